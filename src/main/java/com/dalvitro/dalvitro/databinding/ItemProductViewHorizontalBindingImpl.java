/*
 * Binds a ProductListViewModule to a horizontal product card, setting its image, discount, title,
 * prices and entity name, and showing or hiding its flash-sale, finished and price views.
 * setProduct and onChangeProduct only OR bits into mDirtyFlags under a lock and request a rebind;
 * executeBindings snapshots and clears those bits and updates the views whose masks match. Bit 0x1
 * is the product, 0x2 its productEntity and 0x4 the full refresh from invalidateAll, which the
 * constructor calls last so the first pass binds everything.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.R;

/**
 * 横向商品列表
 */
public class ItemProductViewHorizontalBindingImpl extends ItemProductViewHorizontalBinding  {

    /**
     * No included sub-layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ll_price has an id but no bound expression; mapBindings puts it in slot 10, the last of
        // 11.
        sViewsWithIds.put(R.id.ll_price, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root once and fills the 11 slots the private constructor reads.
     */
    public ItemProductViewHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemProductViewHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects (the product); slot 0 is the CardView root, and
        // each cast must match its slot's view type.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.dalvitro.dalvitro.view.customview.SaleTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing tags removes the markers mapBindings used; setRootTag then links the root back
        // to this binding.
        this.cardview.setTag(null);
        this.ivProduct.setTag(null);
        // Views with no superclass field, kept for executeBindings.
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlFinished.setTag(null);
        this.saleText.setTag(null);
        this.tvCombinatorialTitle.setTag(null);
        this.tvMinPrice.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches masks 0x7, 0x5 and 0x4, so every view is bound and the
                // strike-through is applied.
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
        // Only Product is handled; other ids return false without changing state.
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
        // Moves the property listener to the new product under local id 0; null only drops the old
        // listener.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // 0x1 matches masks 0x7 and 0x5, so everything except the strike-through is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product, int fieldId) {
        // Only BR._all and productEntity raise bits; any other property notification returns false
        // and triggers no rebind, so values such as discount refresh only through setProduct or
        // _all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.productEntity) {
            // 0x2 matches only mask 0x7, so just the entity name is recomputed and set; the 0x5
            // block is skipped.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes during the pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productProductEntityName = null;
        java.lang.String productPriceMaxTxt = null;
        java.lang.String productDiscount = null;
        com.garrivan.domain.entity.PriceEntity productMaxPrice = null;
        java.lang.String productPriceMinTxt = null;
        java.lang.String productPromotion = null;
        com.garrivan.domain.entity.ProductEntity productProductEntity = null;
        // One read of mProduct for the whole pass.
        com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule product = mProduct;
        com.garrivan.domain.entity.PriceEntity productMinPrice = null;
        int productIsFinishedRlFinishedVisibleGone = 0;
        int productIsFlashSaleMboundView4VisibleGone = 0;
        boolean productIsFinished = false;
        int productIsVisibleFlashSaleOffNoVisibleGone = 0;
        int productIsCollectionInvisibleVisible = 0;
        boolean productIsVisibleFlashSaleOff = false;
        boolean productIsVisibleFlashSaleOffNo = false;
        boolean productIsCollection = false;
        java.lang.String productMediumImageUrl = null;

        // 0x7 is any of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 is product or full refresh.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null product the booleans stay false and all texts and the URL stay null.
                if (product != null) {
                    // read product.isVisibleFlashSaleOff
                        productIsVisibleFlashSaleOff = product.isVisibleFlashSaleOff();
                    // read product.discount
                        productDiscount = product.getDiscount();
                    // read product.maxPrice
                        productMaxPrice = product.getMaxPrice();
                    // read product.promotion
                        productPromotion = product.getPromotion();
                    // read product.minPrice
                        productMinPrice = product.getMinPrice();
                    // read product.isCollection
                        productIsCollection = product.isCollectionFlag();
                    // read product.mediumImageUrl
                        productMediumImageUrl = product.getMediumImageUrl();
                    // read product.isVisibleFlashSaleOffNo
                        productIsVisibleFlashSaleOffNo = product.isVisibleFlashSaleOffNo();
                    // read product.isFinished
                        productIsFinished = product.isVisibileFinished();
                }

                // Repeats the outer test; the branch bits land only in the local copy.
                if((dirtyFlags & 0x5L) != 0) {
                    if(productIsVisibleFlashSaleOff) {
                            dirtyFlags |= 0x10L;
                    } else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productIsCollection) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productIsVisibleFlashSaleOffNo) {
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(productIsFinished) {
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x200L;
                    }
                }

                        // read product.isFinished ? View.VISIBLE : View.GONE
                        productIsFinishedRlFinishedVisibleGone = ((productIsFinished) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read product.isVisibleFlashSaleOff ? View.VISIBLE : View.GONE
                        productIsFlashSaleMboundView4VisibleGone = ((productIsVisibleFlashSaleOff) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read product.isCollection ? View.INVISIBLE : View.VISIBLE
                        productIsCollectionInvisibleVisible = ((productIsCollection) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                        // read product.isVisibleFlashSaleOffNo ? View.VISIBLE : View.GONE
                        productIsVisibleFlashSaleOffNoVisibleGone = ((productIsVisibleFlashSaleOffNo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read product.maxPrice != null ? product.maxPrice.toString() : null
                productPriceMaxTxt = ((productMaxPrice) != (null)) ? (productMaxPrice.toString()) : (null);
            // read product.minPrice != null ? product.minPrice.toString() : null
                productPriceMinTxt = ((productMinPrice) != (null)) ? (productMinPrice.toString()) : (null);
            }

            // read product == null ? null : product.productEntity
                productProductEntity = ((product) == (null)) ? (null) : (product.getProductEntity());
            // read product.productEntity == null ? null : product.productEntity.name
                productProductEntityName = ((productProductEntity) == (null)) ? (null) : (productProductEntity.name);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a productEntity notification gives dirty 0x2, so this block is skipped
            // while the name at the end is still set.
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivProduct, productMediumImageUrl, 0);
            this.mboundView4.setVisibility(productIsFlashSaleMboundView4VisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, productPriceMaxTxt);
            // isCollection gives INVISIBLE, which keeps the view's space in the layout, and
            // VISIBLE otherwise; the same value drives tvMinPrice.
            this.mboundView9.setVisibility(productIsCollectionInvisibleVisible);
            this.rlFinished.setVisibility(productIsFinishedRlFinishedVisibleGone);
            // saleText and mboundView5 both show discount, but saleText's visibility follows
            // isVisibleFlashSaleOffNo while the mboundView4 container follows
            // isVisibleFlashSaleOff.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleText, productDiscount);
            this.saleText.setVisibility(productIsVisibleFlashSaleOffNoVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCombinatorialTitle, productPromotion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinPrice, productPriceMinTxt);
            this.tvMinPrice.setVisibility(productIsCollectionInvisibleVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // On a full refresh only, mboundView9 (the max-price text) gets strike-through as its
            // sole paint flag.
            this.mboundView9.setPaintFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Set whenever any bit is set, since the name was recomputed under mask 0x7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, productProductEntityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): product.productEntity
        flag 2 (0x4L): null
    flag mapping end*/
}
