/*
 * Drives the variant selection layout from a ProductListViewModule and keeps an included variant
 * picker binding in step with it. The constructor collects the root, seven identified views and
 * the included binding into a nine-slot array, then registers the included binding and marks
 * everything dirty. mDirtyFlags uses 0x1 for a change in the included binding, 0x2 for a new
 * product and 0x4 for a full rebind. executeBindings takes and clears these bits, refreshes the
 * image and price texts when 0x2 or 0x4 is set, and always runs the included binding afterwards.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ViewSelectVariantBindingImpl extends ViewSelectVariantBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included layout is listed under the root (slot 0) and placed at slot 3, which is why
        // slot 3 is absent from the id table below. The 9 matches the size of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_include_select_variant"},
            new int[] {3},
            new int[] {com.dalvitro.dalvitro.R.layout.view_include_select_variant});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_buy, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.design_bottom_sheet, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_product, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_close, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvMaxPrice, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_minPrice, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_off, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewSelectVariantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, the include at 3, and the seven ids at 1, 2 and 4 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewSelectVariantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 declares one observable local field, the included binding, so its changes reach
        // onFieldChange with id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[2]
            , (com.dalvitro.dalvitro.databinding.ViewIncludeSelectVariantBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Makes the included binding hand its rebind requests to this binding, so both are
        // executed in one pass.
        setContainedBinding(this.includeVariantSelect);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views.
        includeVariantSelect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeVariantSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product) {
        this.mProduct = Product;
        synchronized(this) {
            // This is product bit 0x2; together with 0x4 from construction, the flags read 0x6
            // until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        includeVariantSelect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeVariantSelect((com.dalvitro.dalvitro.databinding.ViewIncludeSelectVariantBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeVariantSelect(com.dalvitro.dalvitro.databinding.ViewIncludeSelectVariantBinding IncludeVariantSelect, int fieldId) {
        // Only a change of all properties (BR._all) sets the include bit and returns true, which
        // makes the base class schedule a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule product = mProduct;
        java.lang.String productMediumImageUrl = null;
        java.lang.String productDiscount = null;
        com.garrivan.domain.entity.PriceEntity productMaxPrice = null;
        java.lang.String productMaxPriceToString = null;
        com.garrivan.domain.entity.PriceEntity productMinPrice = null;
        java.lang.String productMinPriceToString = null;

        // 0x6 masks the product and full-rebind bits. For example, flags of 0x1 from an include
        // change give 0x1 & 0x6 = 0, so product is not read again.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null product leaves all four values null; the toString calls are guarded, so a
                // missing price gives null text instead of an exception.
                if (product != null) {
                    // read product.mediumImageUrl
                    productMediumImageUrl = product.getMediumImageUrl();
                    // read product.discount
                    productDiscount = product.getDiscount();
                    // read product.maxPrice
                    productMaxPrice = product.getMaxPrice();
                    // read product.minPrice
                    productMinPrice = product.getMinPrice();
                }
                // read product.maxPrice.toString()
                productMaxPriceToString = (productMaxPrice != null) ? productMaxPrice.toString() : null;
                // read product.minPrice.toString()
                productMinPriceToString = (productMinPrice != null) ? productMinPrice.toString() : null;
        }
        // Same mask as above, so views are written only in the pass where the values were just
        // read.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivProduct, productMediumImageUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxPrice, productMaxPriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinPrice, productMinPriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOff, productDiscount);
        }
        // Runs the included binding's pending work after this binding's own, whatever the flags
        // were.
        executeBindingsOn(includeVariantSelect);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeVariantSelect
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
}
