/*
 * Renders a ProductListViewModule into the item_cardproduct layout. Its medium image URL goes to
 * imageView through ImageViewBindingAdapter.loadImageFromUrl, and its minimum price, turned into
 * text with toString, goes to the TextView kept privately as mboundView3. setViewModule, called
 * directly or through setVariable, sets dirty flag 0x1, and invalidateAll sets 0x2. Both only
 * schedule work; executeBindings later snapshots the flags, clears them and writes both views if
 * either flag was set.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemCardproductBindingImpl extends ItemCardproductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 belong to the id views; slot 0 is the root and slot 3 is the price
        // TextView, and neither of those appears in this map.
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.imageView, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relativeView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCardproductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCardproductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them; 0x2 falls inside the 0x3 mask in
                // executeBindings, so both views are rewritten even if no module was ever set.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModule == variableId) {
            // Throws ClassCastException when the object is not a ProductListViewModule; any other
            // id leaves the binding untouched and returns false.
            setViewModule((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModule(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule ViewModule) {
        // The field is written before the flag is raised under the lock, so an executeBindings
        // call that later sees 0x1 under the same lock also sees the new module.
        this.mViewModule = ViewModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told about the change first, and then a rebind is
        // requested; no view is updated within this call.
        notifyPropertyChanged(BR.viewModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setViewModule that arrives
            // during the rest of this method raises a fresh flag and schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule viewModule = mViewModule;
        java.lang.String viewModuleMediumImageUrl = null;
        com.garrivan.domain.entity.PriceEntity viewModuleMinPrice = null;
        java.lang.String viewModuleMinPriceToString = null;

        // The mask 0x3 covers both flags; for example, after setViewModule alone the flags are
        // 0x1, and 0x1 & 0x3 = 0x1, so the module is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null module leaves the URL, the price and the price string null, so both views
                // are then given null.
                if (viewModule != null) {
                    // read viewModule.mediumImageUrl
                    viewModuleMediumImageUrl = viewModule.getMediumImageUrl();
                    // read viewModule.minPrice
                    viewModuleMinPrice = viewModule.getMinPrice();
                }
                // read viewModule.minPrice.toString()
                viewModuleMinPriceToString = (viewModuleMinPrice != null) ? viewModuleMinPrice.toString() : null;
        }
        // Uses the same mask as the reads above, so the views are written only with values read in
        // this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.imageView, viewModuleMediumImageUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModuleMinPriceToString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModule
        flag 1 (0x2L): null
    flag mapping end*/
}
