/*
 * Pushes the fields of a ProductListViewModule into a product card layout: product, promotion and
 * free-item images, discount and price texts, their visibilities, the wishlist icon and the
 * product name. setProduct, and property changes reported through onFieldChange, set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears those bits and
 * refreshes only the view groups whose mask overlaps them. The constructor ends with
 * invalidateAll, so the first pass fills every view. Each access to mDirtyFlags inside the methods
 * is made under the instance lock, because setters and the binding pass may run at different
 * times.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.BR;
import com.geeko.boutiquefeel.R;

public class ItemProductSelectViewBindingImpl extends ItemProductSelectViewBinding  {

    /**
     * There are no included sub-layouts, so mapBindings has nothing to descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are located by resource id rather than by binding tag; linear_all goes to slot
     * 11 of the 12-slot array built in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_all, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Image bound to freeImageUrl, visible only while booleanFree() is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Text bound to productEntity.name, refreshed only under mask 0xb.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks root once and returns 12 views indexed by slot, 0 to 11, which the private
     * constructor then hands out.
     */
    public ItemProductSelectViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 1 is the number of observable locals: only the product, registered as local id
     * 0. Slots are passed in the order the parent constructor declares its view fields, so
     * bindings[9] becomes ibLike and bindings[11] the RelativeLayout.
     */
    private ItemProductSelectViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dalvitro.dalvitro.view.customview.LikeButton) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.dalvitro.dalvitro.view.customview.SaleTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag of each tag-located view once it has been found; slot 11 is skipped
        // because it was located by id.
        this.ibLike.setTag(null);
        this.imgSaleurl.setTag(null);
        this.imgView.setTag(null);
        this.ivProduct.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.saleText.setTag(null);
        this.tvMaxPrice.setTag(null);
        this.tvMinPrice.setTag(null);
        this.tvSale.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view again.
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it requests reads them
        // all.
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of OR-ing it in, which also replaces the all-ones initial value. 0x8
     * overlaps masks 0xf, 0x9, 0xd, 0xb and 0x8, so the next pass rewrites every view and
     * reapplies the strike-through.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.Product is accepted; any other id returns false and leaves the binding untouched. A
     * non-null value of another type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.Product == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new product as observable local 0 before storing it, so its later property
     * changes reach onFieldChange. Bit 0x1 then makes the next pass reread every product value.
     */
    @Override
    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product) {
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Product);
        super.requestRebind();
    }

    /**
     * Local id 0 is the only registered observable; any other id returns false, meaning no rebind
     * is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to the narrowest dirty bit. BR._all gives 0x1, a full reread;
     * productEntity gives 0x2, which refreshes only the name; wishlist gives 0x4, which refreshes
     * only the like icon. Unrecognised ids return false.
     */
    private boolean onChangeProduct(com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.productEntity) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.wishlist) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and the field is zeroed in one locked step, so a change
        // arriving mid-pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productMaxPriceToString = null;
        android.graphics.drawable.Drawable productIsWishlistIbLikeDrawable = null;
        java.lang.String productDiscount = null;
        int productDiscountVisibleViewVisibleViewGone = 0;
        com.garrivan.domain.entity.PriceEntity productMaxPrice = null;
        int productBooleanFreeViewVisibleViewGone = 0;
        java.lang.String productPromotionStyleIcon = null;
        com.garrivan.domain.entity.ProductEntity productProductEntity = null;
        java.lang.String productProductEntityName = null;
        java.lang.String productMediumImageUrl = null;
        int productHavePromotionViewVisibleViewGone = 0;
        java.lang.String productFreeImageUrl = null;
        java.lang.String productDiscount1 = null;
        com.garrivan.domain.entity.PriceEntity productMinPrice = null;
        java.lang.String productMinPriceToString = null;
        boolean productDiscountVisible = false;
        boolean productIsWishlist = false;
        boolean productHavePromotion = false;
        java.lang.String productPromotionProrderIcon = null;
        boolean productBooleanFree = false;
        com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule product = mProduct;

        if ((dirtyFlags & 0xfL) != 0) {
            // Bit 0x1 or 0x8 means the model was replaced or everything was invalidated, so all
            // image, price and discount values are read.
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null product the locals keep their defaults: null texts and URLs and
                // false flags, which the lines below turn into View.GONE.
                if (product != null) {
                    // read product.discount
                    productDiscount = product.getDiscount();
                    // read product.discount1
                    productDiscount1 = product.getDiscount1();
                    // read product.freeImageUrl
                    productFreeImageUrl = product.getFreeImageUrl();
                    // read product.promotionStyleIcon()
                    productPromotionStyleIcon = product.promotionStyleIcon();
                    // read product.discountVisible()
                    productDiscountVisible = product.discountVisible();
                    // read product.maxPrice
                    productMaxPrice = product.getMaxPrice();
                    // read product.minPrice
                    productMinPrice = product.getMinPrice();
                    // read product.mediumImageUrl
                    productMediumImageUrl = product.getMediumImageUrl();
                    // read product.havePromotion()
                    productHavePromotion = product.havePromotion();
                    // read product.promotionProrderIcon()
                    productPromotionProrderIcon = product.promotionProrderIcon();
                    // read product.booleanFree()
                    productBooleanFree = product.booleanFree();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (productDiscountVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (productHavePromotion) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (productBooleanFree) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read productDiscountVisible ? View.VISIBLE : View.GONE
                productDiscountVisibleViewVisibleViewGone = ((productDiscountVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read productHavePromotion ? View.VISIBLE : View.GONE
                productHavePromotionViewVisibleViewGone = ((productHavePromotion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read productBooleanFree ? View.VISIBLE : View.GONE
                productBooleanFreeViewVisibleViewGone = ((productBooleanFree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Guards the toString call, so a missing price leaves the text null.
                if (productMaxPrice != null) {
                    // read product.maxPrice.toString()
                    productMaxPriceToString = productMaxPrice.toString();
                }
                if (productMinPrice != null) {
                    // read product.minPrice.toString()
                    productMinPriceToString = productMinPrice.toString();
                }
            }
        }
        // Mask 0xd covers a new product, a wishlist change or a full invalidate. For example, a
        // wishlist change alone gives 0x4. Then 0x4 & 0x9 is 0, so prices and images are skipped,
        // but 0x4 & 0xd is 4, so only the like drawable is rebuilt: ic_save_red when isWishlist()
        // is true, otherwise ic_black.
        if ((dirtyFlags & 0xdL) != 0) {
                if (product != null) {
                    // read product.isWishlist()
                    productIsWishlist = product.isWishlist();
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if (productIsWishlist) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read product.isWishlist() ? @drawable/ic_save_red : @drawable/ic_black
            productIsWishlistIbLikeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ibLike.getContext(), productIsWishlist ? com.dalvitro.dalvitro.R.drawable.ic_save_red : com.dalvitro.dalvitro.R.drawable.ic_black);
        }
        // Mask 0xb covers a new product, a productEntity change or a full invalidate; a null
        // product or entity leaves the name null.
        if ((dirtyFlags & 0xbL) != 0) {

                if (product != null) {
                    // read product.productEntity
                    productProductEntity = product.getProductEntity();
                }
            if (productProductEntity != null) {
                // read product.productEntity.name
                productProductEntityName = productProductEntity.name;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ibLike, productIsWishlistIbLikeDrawable);
        }
        // Applies the values read under mask 0x9. For a null product every image loads with a null
        // URL, and mboundView2, saleText and tvMaxPrice all become GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.imgSaleurl, productPromotionProrderIcon, 0);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.imgView, productPromotionStyleIcon, 0);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivProduct, productMediumImageUrl, 0);
            this.mboundView2.setVisibility(productBooleanFreeViewVisibleViewGone);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.mboundView2, productFreeImageUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleText, productDiscount);
            this.saleText.setVisibility(productDiscountVisibleViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxPrice, productMaxPriceToString);
            this.tvMaxPrice.setVisibility(productHavePromotionViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinPrice, productMinPriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSale, productDiscount1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, productProductEntityName);
        }
        // Only the invalidate-all bit reaches this. The paint flags of tvMaxPrice are therefore
        // set to strike-through on the first pass and after each invalidateAll, not on ordinary
        // product changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvMaxPrice.setPaintFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): product field 37
        flag 2 (0x4L): product field 47
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): product.havePromotion()? View.VISIBLE : View.GONE
        flag 5 (0x20L): product.havePromotion()? View.VISIBLE : View.GONE
        flag 6 (0x40L): product.discountVisible()? View.VISIBLE : View.GONE
        flag 7 (0x80L): product.discountVisible()? View.VISIBLE : View.GONE
        flag 8 (0x100L): product.booleanFree()? View.VISIBLE : View.GONE
        flag 9 (0x200L): product.booleanFree()? View.VISIBLE : View.GONE
        flag 10 (0x400L): product.isWishlist()
        flag 11 (0x800L): product.isWishlist()
    flag mapping end*/
}
