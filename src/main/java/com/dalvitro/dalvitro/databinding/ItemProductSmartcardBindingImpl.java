/*
 * Fills a smart card layout from a ProductSmartCardModule: four image URLs, four price texts, a
 * title, and the visibility of the title row and two other rows. setProduct, and property changes
 * reported through onFieldChange, set bits in mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears those bits and updates only the groups whose mask overlaps them. Bit
 * 0x1 means a new model, 0x2 a productEntity change and 0x4 a full invalidate, which the
 * constructor triggers so the first pass fills every view.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.R;

public class ItemProductSmartcardBindingImpl extends ItemProductSmartcardBinding  {

    /**
     * There are no included sub-layouts to descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views are located by resource id into slots 13 to 17 of the 18-slot array; the rest are
     * found by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.liner_collecion, 14);
        sViewsWithIds.put(R.id.banner, 15);
        sViewsWithIds.put(R.id.llTopImage, 16);
        sViewsWithIds.put(R.id.llBootomImage, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row whose visibility follows productEntity.showTitle.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Row shown only while visiLineView is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Row shown only while colorVisibility is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;

    /**
     * mapBindings returns 18 views indexed by slot, 0 to 17.
     */
    public ItemProductSmartcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * There is one observable local, the product at id 0. Slots go to the parent in its field
     * order. banner comes from slot 15, iv01 to iv04 from odd slots 3 to 9, tv01 to tv04 from even
     * slots 4 to 10, and tvSmartCardBanner from slot 2.
     */
    private ItemProductSmartcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Only tag-located views have their tags cleared; the five id-located ones, such as banner
        // and ivBack, keep theirs.
        this.iv01.setTag(null);
        this.iv02.setTag(null);
        this.iv03.setTag(null);
        this.iv04.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.tv01.setTag(null);
        this.tv02.setTag(null);
        this.tv03.setTag(null);
        this.tv04.setTag(null);
        this.tvSmartCardBanner.setTag(null);
        setRootTag(root);
        // Runs last, once all view fields are assigned, because the rebind it requests reads them.
        invalidateAll();
    }

    /**
     * Assigns 0x4, replacing the all-ones initial value. 0x4 overlaps both masks 0x7 and 0x5, so
     * the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit has not yet been consumed by executeBindings.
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
     * Accepts only BR.Product; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.Product == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductSmartCardModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Switches the observed model at local id 0 before storing it, so the old model's changes stop
     * arriving and the new one's reach onFieldChange. Bit 0x1 forces a full reread.
     */
    @Override
    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductSmartCardModule Product) {
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Product);
        super.requestRebind();
    }

    /**
     * Only local id 0 is registered; other ids return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductSmartCardModule) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all marks 0x1, a full reread; productEntity marks 0x2, which refreshes only the title
     * and its row. Any other property id returns false and causes no rebind.
     */
    private boolean onChangeProduct(com.dalvitro.dalvitro.databinding.viewmodule.ProductSmartCardModule Product, int fieldId) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the clear happen in one locked step, so bits set during the pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productPriceV3 = null;
        java.lang.String productPriceV4 = null;
        java.lang.String productPriceV1 = null;
        java.lang.String productPriceV2 = null;
        boolean productColorVisibility = false;
        int productVisiLineViewViewVisibleViewGone = 0;
        java.lang.String productMediumImageUrlV1 = null;
        java.lang.String productMediumImageUrlV2 = null;
        java.lang.String productMediumImageUrlV3 = null;
        java.lang.String productMediumImageUrlV4 = null;
        int productColorVisibilityViewVisibleViewGone = 0;
        boolean productVisiLineView = false;
        com.garrivan.domain.entity.ProductEntity productProductEntity = null;
        boolean productProductEntityShowTitle = false;
        java.lang.String productProductEntityTitle = null;
        int productProductEntityShowTitleViewVisibleViewGone = 0;
        com.dalvitro.dalvitro.databinding.viewmodule.ProductSmartCardModule product = mProduct;

        // Any of the three bits leads here. The inner 0x5 check limits image, price and row reads
        // to a new model or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                // A null product leaves the URLs and prices null and both flags false, so both
                // rows become GONE.
                if (product != null) {
                    // read product.visiLineView
                    productVisiLineView = product.isVisiLineView();
                    // read product.mediumImageUrlV2
                    productMediumImageUrlV2 = product.getMediumImageUrlV2();
                    // read product.mediumImageUrlV4
                    productMediumImageUrlV4 = product.getMediumImageUrlV4();
                    // read product.mediumImageUrlV1
                    productMediumImageUrlV1 = product.getMediumImageUrlV1();
                    // read product.colorVisibility
                    productColorVisibility = product.isColorVisibility();
                    // read product.priceV2
                    productPriceV2 = product.getPriceV2();
                    // read product.priceV4
                    productPriceV4 = product.getPriceV4();
                    // read product.mediumImageUrlV3
                    productMediumImageUrlV3 = product.getMediumImageUrlV3();
                    // read product.priceV1
                    productPriceV1 = product.getPriceV1();
                    // read product.priceV3
                    productPriceV3 = product.getPriceV3();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productVisiLineView) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productColorVisibility) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read product.visiLineView ? View.VISIBLE : View.GONE
                productVisiLineViewViewVisibleViewGone = ((productVisiLineView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read product.colorVisibility ? View.VISIBLE : View.GONE
                productColorVisibilityViewVisibleViewGone = ((productColorVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // The entity is read outside the 0x5 check so that a productEntity change alone
                // still refreshes the title. For example, dirty bits 0x2 skip the 0x5 block (0x2 &
                // 0x5 is 0), read the entity, and update only mboundView1 and tvSmartCardBanner.
                if (product != null) {
                    // read product.productEntity
                    productProductEntity = product.getProductEntity();
                }
            // With no entity, showTitle stays false and the title null, so the title row is
            // hidden.
            if (productProductEntity != null) {
                // read product.productEntity.showTitle
                productProductEntityShowTitle = productProductEntity.isShowTitle();
                // read product.productEntity.title
                productProductEntityTitle = productProductEntity.title;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (productProductEntityShowTitle) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read product.productEntity.showTitle ? View.VISIBLE : View.GONE
            productProductEntityShowTitleViewVisibleViewGone = ((productProductEntityShowTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views pair by index: iv0N loads mediumImageUrlVN and tv0N shows priceVN, for N from 1 to
        // 4.
        if ((dirtyFlags & 0x5L) != 0) {
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.iv01, productMediumImageUrlV1, 0);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.iv02, productMediumImageUrlV2, 0);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.iv03, productMediumImageUrlV3, 0);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.iv04, productMediumImageUrlV4, 0);
            this.mboundView11.setVisibility(productVisiLineViewViewVisibleViewGone);
            this.mboundView12.setVisibility(productColorVisibilityViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv01, productPriceV1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv02, productPriceV2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv03, productPriceV3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv04, productPriceV4);
        }
        // Runs on any dirty bit, matching the unconditional entity read above.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(productProductEntityShowTitleViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmartCardBanner, productProductEntityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): product field 37
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): product.visiLineView ? View.VISIBLE : View.GONE
        flag 4 (0x10L): product.visiLineView ? View.VISIBLE : View.GONE
        flag 5 (0x20L): product.productEntity.showTitle ? View.VISIBLE : View.GONE
        flag 6 (0x40L): product.productEntity.showTitle ? View.VISIBLE : View.GONE
        flag 7 (0x80L): product.colorVisibility ? View.VISIBLE : View.GONE
        flag 8 (0x100L): product.colorVisibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}
