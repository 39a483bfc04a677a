/*
 * Concrete binding for the wish-list product item: the constructor maps the layout's views into a
 * 16-slot array, takes the public and private view fields from it, and schedules a first full
 * bind. Pending work is tracked as bits in mDirtyFlags: 0x1 means the product was replaced or all
 * its properties changed, 0x2 means only its wishlist property changed, and 0x4 means
 * invalidateAll. setProduct and the observer callback in onFieldChange set these bits under a lock
 * and request a rebind. executeBindings then takes a snapshot of the bits and clears them, reads
 * only the product values the set bits need, and writes them to the views in three groups chosen
 * by the masks 0x7, 0x5 and 0x4.
 */
package com.dalvitro.dalvitro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.BR;
import com.garrivan.domain.entity.PriceEntity;
import com.geeko.boutiquefeel.R;

public class ItemProductWishBindingImpl extends ItemProductWishBinding {

    /**
     * The layout has no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have ids but no binding expressions to fixed slots 13 to 15 of
     * the bindings array; slots 0 to 12 are filled by mapBindings from the views the layout marks
     * for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.marking, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_select, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recycler_color, 15);
    }
    /**
     * These private fields hold views that receive bound values but have no public field in the
     * base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final com.dalvitro.dalvitro.view.customview.SaleTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemProductWishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemProductWishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot (index 0) that holds the product, and each cast
        // picks the array index that mapBindings filled for that view.
        super(bindingComponent, root, 1
            , (com.dalvitro.dalvitro.view.customview.LikeButton) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.dalvitro.dalvitro.view.customview.SaleTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the marker tags that mapBindings used to find these views, so the views' tags are
        // free again once mapping is done.
        this.ibLike.setTag(null);
        this.ivBuy.setTag(null);
        this.ivFunc.setTag(null);
        this.ivProduct.setTag(null);
        this.ivViewmore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (com.dalvitro.dalvitro.view.customview.SaleTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.saleText.setTag(null);
        this.tvMaxPrice.setTag(null);
        this.tvMinPrice.setTag(null);
        // Stores this binding on the root view, so that a later bind on the same view can find it
        // instead of mapping it again.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4 and requests the first pass, so every view
        // group, including the strike-through on tvMaxPrice, is applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x4 falls inside all three masks in
                // executeBindings, so any bits pending before are covered anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that setProduct and onChangeProduct use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Product is the only variable; any other id returns false to show that this binding does
        // not have it. A value of the wrong type makes the cast throw.
        if (BR.Product == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product) {
        // Moves the property-change listener from the previous product to the new one in
        // observable slot 0, so changes to the new product reach onFieldChange.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // 0x1 lies inside both the 0x5 and 0x7 masks, so a new product redraws every view, the
            // like icon included.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that its Product variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.Product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable slot, registered in setProduct; changes from any
                // other slot are ignored.
                return onChangeProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product, int fieldId) {
        // BR._all means every property may have changed, so it is treated like a new product.
        // BR.wishlist sets only 0x2, which is inside 0x7 but not 0x5, so only the like drawable
        // and ivFunc are redrawn. Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.wishlist) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Change notices for any other product property return false and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productMediumImageUrl = null;
        boolean productIsViewMore = false;
        int productIsViewMoreViewVISIBLEViewGONE = 0;
        PriceEntity productMinPrice = null;
        java.lang.String productMinPriceToString = null;
        java.lang.String productDiscount = null;
        int productHasDiscountColor = 0;
        boolean productWishlist = false;
        boolean productCombinatorialPromotion = false;
        int productCombinatorialPromotionVISIBLEGONE = 0;
        boolean productIsBuyFlag = false;
        int productIsBuyFlagViewINVISIBLEViewVISIBLE = 0;
        PriceEntity productMaxPrice = null;
        java.lang.String productMaxPriceToString = null;
        boolean productIsColorVisibility = false;
        int productIsColorVisibilityViewVISIBLEViewGONE = 0;
        boolean productIsNew = false;
        int productIsNewViewVISIBLEViewGONE = 0;
        java.lang.String productPromotion = null;
        boolean productVisibleOff = false;
        int productVisibleOffViewVISIBLEViewGONE = 0;
        boolean productHasDiscount = false;
        // The product is read once into a local, so the whole pass uses the same object even if
        // setProduct runs at the same time.
        com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product = mProduct;
        Drawable productWishlistIbLikeDrawable = null;
        int productWishlistViewVISIBLEViewGONE = 0;
        boolean productIsCollectionFlag = false;
        int productIsCollectionFlagViewINVISIBLEViewVISIBLE = 0;
        boolean productIsPrice = false;
        int productIsPriceViewGONEViewVISIBLE = 0;

        // 0x7 is true for any pending bit: new product, wishlist change or invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 (new product or invalidateAll) guards the fourteen getter calls; a change that
            // only affects the wishlist skips them.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null product, every flag stays false and every string stays null, so
                // tvMaxPrice, tvMinPrice and ivBuy become VISIBLE with null text where they have
                // text, and the other views controlled by flags become GONE.
                if (Product != null) {
                    productCombinatorialPromotion = Product.iscombinatorialPromotion();
                    productHasDiscount = Product.hasDiscount();
                    productIsViewMore = Product.isViewMore();
                    productDiscount = Product.getDiscount();
                    productIsColorVisibility = Product.isColorVisibility();
                    productMediumImageUrl = Product.getMediumImageUrl();
                    productIsNew = Product.isNew();
                    productIsPrice = Product.isPrice();
                    productMaxPrice = Product.getMaxPrice();
                    productPromotion = Product.getPromotion();
                    productMinPrice = Product.getMinPrice();
                    productVisibleOff = Product.isVisibleOff();
                    productIsCollectionFlag = Product.isCollectionFlag();
                    productIsBuyFlag = Product.isBuyFlag();
                }
                // Each pair of high bits, from 0x8 up to 0x1000000, records which side of a
                // conditional was taken. For example, hasDiscount true sets 0x100 and false sets
                // 0x80. These bits change only the local copy and never reach mDirtyFlags.
                if((dirtyFlags & 0x5L) != 0) {
                    if(productCombinatorialPromotion) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productHasDiscount) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productIsViewMore) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productIsColorVisibility) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productIsNew) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productIsPrice) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productVisibleOff) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productIsCollectionFlag) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productIsBuyFlag) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read Product.iscombinatorialPromotion ? View.VISIBLE : View.GONE
                    productCombinatorialPromotionVISIBLEGONE = ((productCombinatorialPromotion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read Product.hasDiscount ? R.color.color_e64545 : R.color.black
                    productHasDiscountColor = productHasDiscount ? getColorFromResource(tvMinPrice, com.dalvitro.dalvitro.R.color.color_e64545) : getColorFromResource(tvMinPrice, com.dalvitro.dalvitro.R.color.black);
                    // read Product.isViewMore ? View.VISIBLE : View.GONE
                    productIsViewMoreViewVISIBLEViewGONE = ((productIsViewMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read Product.isColorVisibility ? View.VISIBLE : View.GONE
                    productIsColorVisibilityViewVISIBLEViewGONE = ((productIsColorVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read Product.isNew ? View.VISIBLE : View.GONE
                    productIsNewViewVISIBLEViewGONE = ((productIsNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read Product.isPrice ? View.GONE : View.VISIBLE
                    productIsPriceViewGONEViewVISIBLE = ((productIsPrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read Product.isVisibleOff ? View.VISIBLE : View.GONE
                    productVisibleOffViewVISIBLEViewGONE = ((productVisibleOff) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read Product.isCollectionFlag ? View.INVISIBLE : View.VISIBLE
                    productIsCollectionFlagViewINVISIBLEViewVISIBLE = ((productIsCollectionFlag) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read Product.isBuyFlag ? View.INVISIBLE : View.VISIBLE
                    productIsBuyFlagViewINVISIBLEViewVISIBLE = ((productIsBuyFlag) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read Product.getMaxPrice().toString()
                    productMaxPriceToString = (productMaxPrice != null) ? productMaxPrice.toString() : null;
                    // read Product.getMinPrice().toString()
                    productMinPriceToString = (productMinPrice != null) ? productMinPrice.toString() : null;
            }

                // wishlist is read whenever any bit in 0x7 is set, so a wishlist-only change still
                // picks up the current value.
                if (Product != null) {
                    productWishlist = Product.isWishlist();
                }
            // The wishlist value adds 0x1000 and 0x4000 when true, or 0x800 and 0x2000 when false,
            // to the local copy only.
            if((dirtyFlags & 0x7L) != 0) {
                if(productWishlist) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read Product.wishlist ? @drawable/ic_save_red : @drawable/ic_black
                productWishlistIbLikeDrawable = productWishlist ? AppCompatResources.getDrawable(ibLike.getContext(), com.dalvitro.dalvitro.R.drawable.ic_save_red) : AppCompatResources.getDrawable(ibLike.getContext(), com.dalvitro.dalvitro.R.drawable.ic_black);
                // read Product.wishlist ? View.VISIBLE : View.GONE
                productWishlistViewVISIBLEViewGONE = ((productWishlist) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When wishlist is true, ibLike shows ic_save_red and ivFunc is VISIBLE; when false, it
        // shows ic_black and ivFunc is GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ibLike, productWishlistIbLikeDrawable);
            this.ivFunc.setVisibility(productWishlistViewVISIBLEViewGONE);
        }
        // Writes all views driven by the product, using the values computed under the same 0x5
        // mask above.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivBuy.setVisibility(productIsBuyFlagViewINVISIBLEViewVISIBLE);
            // The image is loaded by the app's own loadImageFromUrl adapter, and the medium image
            // URL may be null when there is no product.
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivProduct, productMediumImageUrl, 0);
            this.ivViewmore.setVisibility(productIsViewMoreViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(productIsColorVisibilityViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(productIsNewViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productPromotion);
            this.mboundView5.setVisibility(productCombinatorialPromotionVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleText, productDiscount);
            this.saleText.setVisibility(productVisibleOffViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxPrice, productMaxPriceToString);
            this.tvMaxPrice.setVisibility(productIsPriceViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinPrice, productMinPriceToString);
            this.tvMinPrice.setTextColor(productHasDiscountColor);
            this.tvMinPrice.setVisibility(productIsCollectionFlagViewINVISIBLEViewVISIBLE);
        }
        // 0x4 is set only by invalidateAll, so the strike-through is applied on the first pass and
        // after each invalidateAll, not when the product changes. setPaintFlags replaces all of
        // tvMaxPrice's paint flags with just STRIKE_THRU_TEXT_FLAG.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvMaxPrice.setPaintFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
