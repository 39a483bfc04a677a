/*
 * Binds one ProductListViewModule to a product card, writing prices, discount, promotion text,
 * colour container and wishlist state into its views. The constructor finds the views through
 * mapBindings and the static id table, then calls invalidateAll so the first pass binds
 * everything. setProduct and the observable callbacks (onFieldChange, then onChangeProduct) only
 * set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views each bit covers, so a wishlist-only
 * change touches just the like icon and ivFunc.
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

public class ItemProductV3NoNewViewBindingImpl extends ItemProductV3NoNewViewBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings and hasPendingBindings has no
     * child bindings to consult.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id but given no binding expression, mapped to their slot in the bindings
        // array; they take slots 10 to 14, after the expression-bound slots 0 to 9, which is why
        // mapBindings is asked for 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.marking, 10);
        sViewsWithIds.put(R.id.iv_product, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_select, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_buy, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recycler_color, 14);
    }
    // views
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Receives the promotion text and is visible only when the product reports a combinatorial
     * promotion.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Container whose visibility follows isColorVisibility.
     */
    @NonNull
    private final LinearLayout mboundView8;

    /**
     * mapBindings walks the inflated tree and returns a 15-element array indexed by binding slot,
     * which the private constructor unpacks.
     */
    public ItemProductV3NoNewViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemProductV3NoNewViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, slot 0 being the product registered in
        // setProduct. Each cast must match the view type at that slot in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (LikeButton) bindings[7]
            , (ImageView) bindings[13]
            , (ImageView) bindings[4]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[0]
            , (View) bindings[10]
            , (RecyclerView) bindings[14]
            , (SaleTextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the tag each bound view carried for mapping, now that the view is held in a
        // field.
        this.ibLike.setTag(null);
        this.ivFunc.setTag(null);
        this.ivViewmore.setTag(null);
        this.llContainer.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.saleText.setTag(null);
        this.tvMaxPrice.setTag(null);
        this.tvMinPrice.setTag(null);
        // Marks the root so the binding can be found again from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned; it replaces the all-ones initial value of
        // mDirtyFlags with 0x4, so the first executeBindings does a full pass including the
        // strike-through.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone passes both the 0x7 and 0x5 tests in
                // executeBindings, so other pending bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including a wishlist-only 0x2, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the Product variable is recognised; any other id returns false and changes nothing.
        // A value of the wrong type fails the cast with ClassCastException.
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
        // Registers the product as observed local field 0, so its property notifications arrive
        // through onFieldChange.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 requests a refresh of every product-derived view; with a null product
            // executeBindings falls back to defaults.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings instead of updating
        // views inside this call.
        notifyPropertyChanged(BR.Product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; other ids return false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((ProductListViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(ProductListViewModule Product, int fieldId) {
        // BR._all means the whole product changed, so it sets the same bit as setProduct.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.wishlist) {
            // A wishlist change sets only 0x2, which executeBindings uses to refresh just the like
            // icon and ivFunc.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Notifications for any other property return false, so those views stay as they are until
        // a full product change or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change that lands while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local; the defaults below (false, null, 0) stand whenever it is null.
        ProductListViewModule mProduct = this.mProduct;
        boolean productComIcon = false;
        boolean productHasDiscount = false;
        boolean productIsViewMore = false;
        String productDiscount = null;
        boolean productIsPrice = false;
        boolean productIsColorVisibility = false;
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
        int productMaxPriceVisibility = 0;
        int productColorVisibility = 0;
        int productSaleVisibility = 0;
        int productMinPriceVisibility = 0;
        int productWishListVisibility = 0;
        Drawable productWishListDrawable = null;

        // 0x7 is any pending bit. Example: a wishlist change leaves dirtyFlags at 0x2, which
        // passes here but fails the 0x5 test below, so only isWishlist is read and only ibLike and
        // ivFunc are written.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 means the product was set or a full rebind was requested; only then are the
            // other getters called.
            if ((dirtyFlags & 0x5L) != 0) {

                // A null product skips these reads, giving null texts, promotion, sale label,
                // view-more and mboundView8 GONE, and both prices VISIBLE with the minimum in
                // black.
                if (mProduct != null) {
                    // read product.iscombinatorialPromotion()
                    productComIcon = mProduct.iscombinatorialPromotion();
                    // read product.hasDiscount()
                    productHasDiscount = mProduct.hasDiscount();
                    // read product.isViewMore()
                    productIsViewMore = mProduct.isViewMore();
                    // read product.getDiscount()
                    productDiscount = mProduct.getDiscount();
                    // read product.isPrice()
                    productIsPrice = mProduct.isPrice();
                    // read product.isColorVisibility()
                    productIsColorVisibility = mProduct.isColorVisibility();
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
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productHasDiscount) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productIsViewMore) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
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
                    if (productIsColorVisibility) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productIsVisibleOff) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productCollection) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Each flag becomes a View visibility constant: true shows the view and false
                // removes it from layout, except for the two prices below.
                productComIconVisibility = ((productComIcon) ? (View.VISIBLE) : (View.GONE));
                // read product.hasDiscount() ? color_e64545 : black
                productMinPriceColor = getColorFromResource(tvMinPrice, productHasDiscount ? com.dalvitro.dalvitro.R.color.color_e64545 : com.dalvitro.dalvitro.R.color.black);
                productViewMoreVisibility = ((productIsViewMore) ? (View.VISIBLE) : (View.GONE));
                // Inverted: isPrice true hides the maximum price.
                productMaxPriceVisibility = ((productIsPrice) ? (View.GONE) : (View.VISIBLE));
                productColorVisibility = ((productIsColorVisibility) ? (View.VISIBLE) : (View.GONE));
                productSaleVisibility = ((productIsVisibleOff) ? (View.VISIBLE) : (View.GONE));
                // isCollectionFlag makes the minimum price INVISIBLE, keeping its space, rather
                // than GONE.
                productMinPriceVisibility = ((productCollection) ? (View.INVISIBLE) : (View.VISIBLE));

                // A missing price leaves the string null, so setText receives null rather than the
                // previous product's text.
                if (productMaxPrice != null) {
                        // read product.getMaxPrice().toString()
                        productMaxPriceString = productMaxPrice.toString();
                }
                if (productMinPrice != null) {
                        // read product.getMinPrice().toString()
                        productMinPriceString = productMinPrice.toString();
                }
            }

            // Read outside the 0x5 block so that a wishlist-only pass (0x2) still picks up the new
            // value.
            if (mProduct != null) {
                // read product.isWishlist()
                productWishList = mProduct.isWishlist();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (productWishList) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            // Wishlisted products get ic_save_red, others ic_black, loaded with ibLike's context;
            // ivFunc is shown only while the product is wishlisted.
            productWishListDrawable = AppCompatResources.getDrawable(ibLike.getContext(), productWishList ? com.dalvitro.dalvitro.R.drawable.ic_save_red : com.dalvitro.dalvitro.R.drawable.ic_black);
            productWishListVisibility = ((productWishList) ? (View.VISIBLE) : (View.GONE));
        }
        // Written under the same 0x7 test that computed these two values.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ibLike, productWishListDrawable);
            this.ivFunc.setVisibility(productWishListVisibility);
        }
        // The 0x5 guard keeps a wishlist-only pass from writing these views, since their locals
        // still hold defaults in that case.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivViewmore.setVisibility(productViewMoreVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, productPromotion);
            this.mboundView3.setVisibility(productComIconVisibility);
            this.mboundView8.setVisibility(productColorVisibility);
            TextViewBindingAdapter.setText(this.saleText, productDiscount);
            this.saleText.setVisibility(productSaleVisibility);
            TextViewBindingAdapter.setText(this.tvMaxPrice, productMaxPriceString);
            this.tvMaxPrice.setVisibility(productMaxPriceVisibility);
            TextViewBindingAdapter.setText(this.tvMinPrice, productMinPriceString);
            this.tvMinPrice.setTextColor(productMinPriceColor);
            this.tvMinPrice.setVisibility(productMinPriceVisibility);
        }
        // 0x4 comes only from invalidateAll, so paint flag 16 is applied on full rebinds, not on
        // each product change.
        if ((dirtyFlags & 0x4L) != 0) {
            // strike-through for the original price
            this.tvMaxPrice.setPaintFlags(16);
        }
    }
// dirty flag: 0x1 product, 0x2 product property change, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
