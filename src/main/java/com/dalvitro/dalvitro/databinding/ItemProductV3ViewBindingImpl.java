/*
 * Binds a ProductListViewModule to a product card, setting prices, discount label, promotion text,
 * a view shown only for new products, a colour container and the wishlist icon. The constructor
 * maps views by slot and calls invalidateAll; setProduct and the observable callbacks only set
 * bits in mDirtyFlags under the instance lock, and executeBindings later consumes those bits. Bit
 * 0x2, a wishlist change, rebinds only ibLike and ivFunc; 0x1 or 0x4 rebinds every product view,
 * and 0x4 also applies the strike-through to tvMaxPrice.
 */
package com.dalvitro.dalvitro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.view.customview.LikeButton;
import com.dalvitro.dalvitro.view.customview.SaleTextView;
import com.garrivan.domain.entity.PriceEntity;
import com.geeko.boutiquefeel.R;

public class ItemProductV3ViewBindingImpl extends ItemProductV3ViewBinding  {

    /**
     * No included layouts, so there are no child bindings to create or check.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views take slots 11 to 15, after the expression-bound slots 0 to 10, giving the
        // 16 slots requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.marking, 11);
        sViewsWithIds.put(R.id.iv_product, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_select, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_buy, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recycler_color, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Shown only when the product reports isNew; its text is not set by this binding.
     */
    @NonNull
    private final SaleTextView mboundView3;
    /**
     * Receives the promotion text and is shown only for combinatorial promotions.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Container shown or hidden by isColorVisibility.
     */
    @NonNull
    private final LinearLayout mboundView9;

    /**
     * mapBindings fills a 16-element array indexed by binding slot for the private constructor to
     * unpack.
     */
    public ItemProductV3ViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemProductV3ViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the product. The casts follow the slot order the base
        // constructor expects, for example like button 8, ivFunc 5, view-more 10, sale label 2,
        // prices 7 and 6; a wrong view type at any slot throws ClassCastException.
        super(bindingComponent, root, 1
            , (LikeButton) bindings[8]
            , (ImageView) bindings[14]
            , (ImageView) bindings[5]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[10]
            , (View) bindings[11]
            , (RecyclerView) bindings[15]
            , (SaleTextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.ibLike.setTag(null);
        this.ivFunc.setTag(null);
        this.ivViewmore.setTag(null);
        // Slot 0 is kept in a private field because the base class exposes no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (SaleTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.saleText.setTag(null);
        this.tvMaxPrice.setTag(null);
        this.tvMinPrice.setTag(null);
        // Marks the root so the binding can be found again from that view.
        setRootTag(root);
        // Last step: resets mDirtyFlags from its all-ones initial value to 0x4, so the first pass
        // binds everything and sets the strike-through.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; 0x4 alone passes both the 0x7 and 0x5 checks,
                // covering all other bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.Product is handled; other ids return false, and a value of the wrong type fails
        // the cast.
        if (BR.Product == variableId) {
            setProduct((ProductListViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable ProductListViewModule Product) {
        // Observes the new product as local field 0, so its notifications are routed to
        // onFieldChange.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // 0x1 alone rebinds every product view; the wishlist branch runs too, because 0x1 lies
            // inside 0x7.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change, then queues executeBindings; views are not touched inside this
        // call.
        notifyPropertyChanged(BR.Product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable; anything else yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((ProductListViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(ProductListViewModule Product, int fieldId) {
        // A whole-object change marks everything product-derived, as setProduct does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.wishlist) {
            // BR.wishlist sets only 0x2, limiting the next pass to ibLike and ivFunc.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property changes report false, leaving the views as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; bits set by changes arriving during this pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy so every read in this pass sees one product; when it is null each value below
        // keeps its default.
        ProductListViewModule mProduct = this.mProduct;
        boolean productComIcon = false;
        boolean productHasDiscount = false;
        boolean productIsViewMore = false;
        String productDiscount = null;
        boolean productIsColorVisibility = false;
        boolean productIsNew = false;
        boolean productIsPrice = false;
        PriceEntity productMaxPrice = null;
        String productPromotion = null;
        PriceEntity productMinPrice = null;
        boolean productIsVisibleOff = false;
        boolean productCollection = false;
        boolean productWishList = false;
        String productMaxPriceString = null;
        String productMinPriceString = null;
        int productComIconVisibility = 0;
        int productMinPriceColor = 0;
        int productViewMoreVisibility = 0;
        int productColorVisibility = 0;
        int productIsNewVisibility = 0;
        int productMaxPriceVisibility = 0;
        int productSaleVisibility = 0;
        int productMinPriceVisibility = 0;
        int productWishListVisibility = 0;
        Drawable productWishListDrawable = null;

        // Example: after setProduct the flags are 0x1, which passes both this and the 0x5 test, so
        // every getter is read; a lone 0x2 passes only this one.
        if ((dirtyFlags & 0x7L) != 0) {

            // True when the product was set or a full rebind was requested.
            if ((dirtyFlags & 0x5L) != 0) {

                // Skipped for a null product, which yields null texts; the new-product view,
                // promotion, sale label, view-more and colour container GONE; and both prices
                // VISIBLE with a black minimum.
                if (mProduct != null) {
                    // read product.iscombinatorialPromotion()
                    productComIcon = mProduct.iscombinatorialPromotion();
                    // read product.hasDiscount()
                    productHasDiscount = mProduct.hasDiscount();
                    // read product.isViewMore()
                    productIsViewMore = mProduct.isViewMore();
                    // read product.getDiscount()
                    productDiscount = mProduct.getDiscount();
                    // read product.isColorVisibility()
                    productIsColorVisibility = mProduct.isColorVisibility();
                    // read product.isNew()
                    productIsNew = mProduct.isNew();
                    // read product.isPrice()
                    productIsPrice = mProduct.isPrice();
                    // read product.getMaxPrice()
                    productMaxPrice = mProduct.getMaxPrice();
                    // read product.getPromotion()
                    productPromotion = mProduct.getPromotion();
                    // read product.getMinPrice()
                    productMinPrice = mProduct.getMinPrice();
                    // read product.isVisibleOff()
                    productIsVisibleOff = mProduct.isVisibleOff();
                    // read product.isCollectionFlag()
                    productCollection = mProduct.isCollectionFlag();
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    if (productComIcon) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productHasDiscount) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productIsViewMore) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productIsColorVisibility) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productIsNew) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productIsPrice) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productIsVisibleOff) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productCollection) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Worked example: isNew true, hasDiscount true and isCollectionFlag false give
                // mboundView3 VISIBLE and a minimum price VISIBLE in color_e64545.
                productComIconVisibility = ((productComIcon) ? (View.VISIBLE) : (View.GONE));
                // read product.hasDiscount() ? color_e64545 : black
                productMinPriceColor = getColorFromResource(tvMinPrice, productHasDiscount ? com.dalvitro.dalvitro.R.color.color_e64545 : com.dalvitro.dalvitro.R.color.black);
                productViewMoreVisibility = ((productIsViewMore) ? (View.VISIBLE) : (View.GONE));
                productColorVisibility = ((productIsColorVisibility) ? (View.VISIBLE) : (View.GONE));
                productIsNewVisibility = ((productIsNew) ? (View.VISIBLE) : (View.GONE));
                // Inverted: the maximum price is hidden when isPrice is true.
                productMaxPriceVisibility = ((productIsPrice) ? (View.GONE) : (View.VISIBLE));
                productSaleVisibility = ((productIsVisibleOff) ? (View.VISIBLE) : (View.GONE));
                // INVISIBLE, not GONE, so a collection item keeps the minimum price's space while
                // hiding it.
                productMinPriceVisibility = ((productCollection) ? (View.INVISIBLE) : (View.VISIBLE));

                // PriceEntity.toString supplies the displayed text; a null price leaves the text
                // null.
                if (productMaxPrice != null) {
                        // read product.getMaxPrice().toString()
                        productMaxPriceString = productMaxPrice.toString();
                }
                if (productMinPrice != null) {
                        // read product.getMinPrice().toString()
                        productMinPriceString = productMinPrice.toString();
                }
            }

            // Read outside the 0x5 block so a wishlist-only pass still sees the new value.
            if (mProduct != null) {
                // read product.isWishlist()
                productWishList = mProduct.isWishlist();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (productWishList) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // ic_save_red for a wishlisted product, ic_black otherwise, loaded with ibLike's
            // context; ivFunc follows the same flag, visible only when wishlisted.
            productWishListDrawable = AppCompatResources.getDrawable(ibLike.getContext(), productWishList ? com.dalvitro.dalvitro.R.drawable.ic_save_red : com.dalvitro.dalvitro.R.drawable.ic_black);
            productWishListVisibility = ((productWishList) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ibLike, productWishListDrawable);
            this.ivFunc.setVisibility(productWishListVisibility);
        }
        // Skipped on a wishlist-only pass, because these locals were not computed then and still
        // hold defaults.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivViewmore.setVisibility(productViewMoreVisibility);
            this.mboundView3.setVisibility(productIsNewVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, productPromotion);
            this.mboundView4.setVisibility(productComIconVisibility);
            this.mboundView9.setVisibility(productColorVisibility);
            TextViewBindingAdapter.setText(this.saleText, productDiscount);
            this.saleText.setVisibility(productSaleVisibility);
            TextViewBindingAdapter.setText(this.tvMaxPrice, productMaxPriceString);
            this.tvMaxPrice.setVisibility(productMaxPriceVisibility);
            TextViewBindingAdapter.setText(this.tvMinPrice, productMinPriceString);
            this.tvMinPrice.setTextColor(productMinPriceColor);
            this.tvMinPrice.setVisibility(productMinPriceVisibility);
        }
        // Only invalidateAll sets 0x4, so paint flag 16 is applied on full rebinds, not on later
        // product changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // strike-through for the original price
            this.tvMaxPrice.setPaintFlags(16);
        }
    }
// dirty flag: 0x1 product, 0x2 product property change, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
