/*
 * Binds a ProductListViewModule to a product card: image, discount text, minimum and maximum
 * prices, name, and a like button whose drawable shows the wishlist state. Setters and change
 * callbacks only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Bit 0x1 stands for the whole product, 0x2 for productEntity, 0x4 for wishlist and 0x8 for a full
 * rebind, and each view group is guarded by a mask of the bits it depends on.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.R;

/**
 * There is one observable slot, index 0, for the product; updateRegistration in setProduct and the
 * switch in onFieldChange both depend on that index.
 */
@SuppressWarnings("unchecked")
public class ItemProductAllViewBindingImpl extends ItemProductAllViewBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve from other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array;
     * the static block below fills it once.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 7 to 10, and the views whose tags the constructor clears take the lower
        // slots, together making up the 11 slots requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_saleurl, 7);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.linear_all, 8);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.img_view, 9);
        sViewsWithIds.put(R.id.tv_sale, 10);
    }

    /**
     * The root card sits at slot 0; it is held here because it is not passed to the base
     * constructor.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The name TextView at slot 3 is also not passed to the base constructor, so this class keeps
     * it.
     */
    @NonNull
    private final android.widget.TextView nameText;

    /**
     * Scans root once with mapBindings into an array of 11 slots (indices 0 to 10), then hands
     * that array to the private constructor.
     */
    public ItemProductAllViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemProductAllViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields. Each cast picks a view by its slot; for
        // example, slot 5 becomes the LikeButton ibLike and slot 2 the SaleTextView saleText.
        super(bindingComponent, root, 1
                , (com.dalvitro.dalvitro.view.customview.LikeButton) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[8]
                , (com.dalvitro.dalvitro.view.customview.SaleTextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
        );
        // Clears the tags on each view that receives bound values, after mapBindings has already
        // used them to locate the views.
        this.ibLike.setTag(null);
        this.ivProduct.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.saleText.setTag(null);
        this.tvMaxPrice.setTag(null);
        this.tvMinPrice.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Makes the first executeBindings a full pass (bit 0x8), which also applies the paint
        // flags to tvMaxPrice.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x8 rather than adding to them. Because 0x8 lies inside every
     * mask in executeBindings (0x9, 0xb, 0xd), all views refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit waits for executeBindings, which resets mDirtyFlags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.Product is accepted. Any other id returns false and leaves state unchanged, and a
     * value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.Product == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration(0, …) moves the change listener from the previous product to this one, so
     * later property changes reach onFieldChange. A null product drops the listener, and the views
     * then show empty values.
     */
    @Override
    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product) {
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized (this) {
            // Bit 0x1 lies in all three masks, so every bound view is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Product);
        super.requestRebind();
    }

    /**
     * Called when an observed object in a local slot changes; slot 0 is the only one, and any
     * other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property id into a dirty bit and returns true so that a rebind is requested; other
     * ids return false.
     */
    private boolean onChangeProduct(com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.productEntity) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.wishlist) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a change that arrives mid-pass sets
     * fresh bits and gets its own later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mProduct once, so the whole pass uses one product even if setProduct runs
        // meanwhile.
        com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule product = mProduct;
        // These defaults stand when product is null: no promotion, not wishlisted, and null texts
        // and image URL.
        boolean havePromotion = false;
        int productHavePromotionVISIBLEProductHavePromotionGONE = 0;
        java.lang.String productMaxPriceToString = null;
        java.lang.String productMinPriceToString = null;
        com.garrivan.domain.entity.ProductEntity productProductEntity = null;
        boolean productIsWishlist = false;
        java.lang.String productDiscount = null;
        com.garrivan.domain.entity.PriceEntity productMaxPrice = null;
        com.garrivan.domain.entity.PriceEntity productMinPrice = null;
        java.lang.String productMediumImageUrl = null;
        android.graphics.drawable.Drawable productIsWishlistIbLikeAndroidDrawableIcSaveRedibLikeAndroidDrawableIcBlack = null;
        java.lang.String productProductEntityNameJavaLangObjectNull = null;

        // 0xf covers bits 0x1 to 0x8, and nothing is computed unless one of them is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0x9: the price, discount and image values depend only on the whole product or a
            // full rebind.
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null product the getters are skipped, so havePromotion stays false and
                // tvMaxPrice ends up GONE.
                if (product != null) {
                    // read product.discount
                    productDiscount = product.getDiscount();
                    // read product.maxPrice
                    productMaxPrice = product.getMaxPrice();
                    // read product.minPrice
                    productMinPrice = product.getMinPrice();
                    // read product.mediumImageUrl
                    productMediumImageUrl = product.getMediumImageUrl();
                    // read product.havePromotion
                    havePromotion = product.havePromotion();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (havePromotion) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read product.maxPrice.toString()
                productMaxPriceToString = (productMaxPrice != null) ? productMaxPrice.toString() : null;
                // read product.minPrice.toString()
                productMinPriceToString = (productMinPrice != null) ? productMinPrice.toString() : null;
                // read product.havePromotion ? View.VISIBLE : View.GONE
                productHavePromotionVISIBLEProductHavePromotionGONE = ((havePromotion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xd adds the wishlist bit; a null product counts as not wishlisted and shows
            // ic_black.
            if ((dirtyFlags & 0xdL) != 0) {
                if (product != null) {
                    // read product.isWishlist
                    productIsWishlist = product.isWishlist();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (productIsWishlist) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read product.isWishlist ? @drawable/ic_save_red : @drawable/ic_black
                productIsWishlistIbLikeAndroidDrawableIcSaveRedibLikeAndroidDrawableIcBlack = ((productIsWishlist) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ibLike.getContext(), R.drawable.ic_save_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ibLike.getContext(), R.drawable.ic_black)));
            }
            // Mask 0xb adds the productEntity bit; the name is null when either the product or its
            // entity is null.
            if ((dirtyFlags & 0xbL) != 0) {

                if (product != null) {
                    // read product.productEntity
                    productProductEntity = product.getProductEntity();
                }


                // read product.productEntity.name
                productProductEntityNameJavaLangObjectNull = (productProductEntity != null) ? productProductEntity.name : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Each view is applied under the same mask that computed its value, so a default from
            // a skipped block is never written.
            ImageViewBindingAdapter.setImageDrawable(this.ibLike, productIsWishlistIbLikeAndroidDrawableIcSaveRedibLikeAndroidDrawableIcBlack);
        }
        // Prices are shown in their toString form, and tvMaxPrice is visible only when the product
        // has a promotion.
        if ((dirtyFlags & 0x9L) != 0) {

            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivProduct, productMediumImageUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleText, productDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxPrice, productMaxPriceToString);
            this.tvMaxPrice.setVisibility(productHavePromotionVISIBLEProductHavePromotionGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinPrice, productMinPriceToString);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productProductEntityNameJavaLangObjectNull);
        }
        // Only a full rebind sets these paint flags. setPaintFlags replaces the TextView's whole
        // flag set with 16 rather than adding to it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvMaxPrice.setPaintFlags(16);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: product
        0x2L, 0x4L: observed product properties
        0x8L: full rebind
    */
}
