/*
 * Binds a product card to a ProductListViewModule. Bit 0x1 means the model was replaced or wholly
 * changed, 0x2 means only its productEntity property changed, and 0x4 means a full invalidate.
 * Under mask 0x5 the images, badge visibility, min/max price texts and discount are re-read. Any
 * of the three bits refreshes the product name, and only 0x4 reapplies the strike-through on tv3.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.BR;
import com.garrivan.domain.entity.PriceEntity;
import com.garrivan.domain.entity.ProductEntity;

public class ItemOrderProductBindingImpl extends ItemOrderProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemOrderProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the CardView root in slot 0 and eight expression views in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, viewModule, as local field 0; the casts follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.icList.setTag(null);
        this.imageView.setTag(null);
        this.imgView.setTag(null);
        this.linearAll.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tvSale.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits and is caught by both the 0x5 and 0x7 masks, so
                // the first pass writes every view and sets the strike-through.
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
        // Any id but viewModule returns false and leaves the binding unchanged.
        if (BR.viewModule == variableId) {
            setViewModule((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModule(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule ViewModule) {
        // Moves the observer to the new model, so its property changes reach onFieldChange as
        // local field 0.
        updateRegistration(0, ViewModule);
        this.mViewModule = ViewModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModule((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModule(com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule ViewModule, int fieldId) {
        // A BR._all change re-reads everything. A BR.productEntity change sets only 0x2: in
        // executeBindings 0x2 & 0x7 is non-zero, so the name is re-read, but 0x2 & 0x5 is 0, so
        // images and prices are left alone. Other properties return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModulePromotionIcon = null;
        java.lang.String viewModuleProductEntityNameString = null;
        java.lang.String viewModuleGetMediumImageUrl = null;
        com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule viewModule = mViewModule;
        java.lang.String viewModuleGetDiscount1 = null;
        java.lang.String viewModulePromotionStyleIcon = null;
        PriceEntity viewModuleMaxPrice = null;
        java.lang.String viewModuleMaxPriceString = null;
        boolean viewModuleIconVisibility = false;
        PriceEntity viewModuleMinPrice = null;
        java.lang.String viewModuleMinPriceString = null;
        boolean viewModuleBooleanIsOff = false;
        int viewModuleIconVisibilityViewVISIBLEViewGONE = 0;
        int viewModuleBooleanIsOffViewVISIBLEViewGONE = 0;
        ProductEntity viewModuleProductEntity = null;

        // Skips the whole read when no relevant bit is set.
        if ((dirtyFlags & 0x7L) != 0) {

            // The costlier model reads run only when the model itself changed or everything was
            // invalidated.
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null model the booleans stay false (badge and linearAll become GONE) and
                // the strings and prices stay null.
                if(viewModule != null) {
                    // read viewModule.booleanIsOff()
                    viewModuleBooleanIsOff = viewModule.booleanIsOff();
                    // read viewModule.getMaxPrice()
                    viewModuleMaxPrice = viewModule.getMaxPrice();
                    // read viewModule.getMinPrice()
                    viewModuleMinPrice = viewModule.getMinPrice();
                    // read viewModule.promotionIcon()
                    viewModulePromotionIcon = viewModule.promotionIcon();
                    // read viewModule.iconVisibility()
                    viewModuleIconVisibility = viewModule.iconVisibility();
                    // read viewModule.promotionStyleIcon()
                    viewModulePromotionStyleIcon = viewModule.promotionStyleIcon();
                    // read viewModule.getMediumImageUrl()
                    viewModuleGetMediumImageUrl = viewModule.getMediumImageUrl();
                    // read viewModule.getDiscount1()
                    viewModuleGetDiscount1 = viewModule.getDiscount1();
                }
                // These blocks only record, as dirty bits, which visibility branch was taken.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(viewModuleBooleanIsOff) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(viewModuleIconVisibility) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read viewModule.booleanIsOff() ? View.VISIBLE : View.GONE
                    viewModuleBooleanIsOffViewVISIBLEViewGONE = ((viewModuleBooleanIsOff) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModule.iconVisibility() ? View.VISIBLE : View.GONE
                    viewModuleIconVisibilityViewVISIBLEViewGONE = ((viewModuleIconVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModule.getMaxPrice() != null ? viewModule.getMaxPrice().toString() : null
                    viewModuleMaxPriceString = ((viewModuleMaxPrice != null) ? (viewModuleMaxPrice.toString()) : (null));
                    // read viewModule.getMinPrice() != null ? viewModule.getMinPrice().toString() : null
                    viewModuleMinPriceString = ((viewModuleMinPrice != null) ? (viewModuleMinPrice.toString()) : (null));

            }
            // Read outside the 0x5 block so that a productEntity-only change (0x2) still picks up
            // the new entity.
            if(viewModule != null) {
                viewModuleProductEntity = viewModule.getProductEntity();
            }
            // A null entity, or a null model, leaves the name null, which clears tv1.
            if(viewModuleProductEntity != null) {
                // read viewModule.getProductEntity().name
                viewModuleProductEntityNameString = viewModuleProductEntity.name;
            }
        }

        // Every model-derived value except the name is written here, under the same 0x5 condition
        // used for reading it.
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility is set before the image load, so a badge hidden by iconVisibility stays
            // hidden whatever image arrives.
            this.icList.setVisibility(viewModuleIconVisibilityViewVISIBLEViewGONE);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.icList, viewModulePromotionIcon, 0);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.imageView, viewModuleGetMediumImageUrl, 0);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.imgView, viewModulePromotionStyleIcon, 0);
            this.linearAll.setVisibility(viewModuleBooleanIsOffViewVISIBLEViewGONE);
            // A null price becomes null text, since toString is called only on a non-null
            // PriceEntity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, viewModuleMinPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, viewModuleMaxPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSale, viewModuleGetDiscount1);
        }
        // The name is written on any of the three bits, matching the wider read condition above.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModuleProductEntityNameString);
        }
        // Only a full invalidate reaches this. setPaintFlags replaces the paint's flags with
        // strike-through alone, and model changes never touch it again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tv3.setPaintFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModule
        flag 1 (0x2L): viewModule.productEntity
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModule.iconVisibility() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModule.iconVisibility() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModule.booleanIsOff() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModule.booleanIsOff() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
