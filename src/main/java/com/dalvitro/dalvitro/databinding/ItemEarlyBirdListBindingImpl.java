/*
 * Fills the item_early_bird_list views from a ProductListViewModule. The constructor locates the
 * views and setViewModule records the module. executeBindings then copies the module's image URL
 * and three getPreOff strings into ivProduct, tv3, tv4 and tv5. A dirty-flag word guarded by
 * synchronized(this) links these steps: setters and invalidateAll set bits and request a rebind,
 * and executeBindings takes and clears the bits in one step before touching any view. Bit 0x1
 * means the module changed, and bit 0x2 means a full refresh.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemEarlyBirdListBindingImpl extends ItemEarlyBirdListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the eight id-bearing child views slots 1 to 8 in the array that mapBindings
        // returns; slot 0 is the root, so the array needs 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.gradientProgressBar, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_product, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.line2, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.pb_load, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv3, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv4, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_5, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_no_data, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemEarlyBirdListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemEarlyBirdListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first rebind fills every view, even before a view
        // module is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value of mDirtyFlags with
                // just the full-refresh bit.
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
        // Only BR.viewModule is accepted: any other id returns false, and a value of the wrong
        // type fails the cast.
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
        // The field is written before the flag is set, so a rebind that sees bit 0x1 reads the new
        // module.
        this.mViewModule = ViewModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change notification never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during the bind sets a
            // fresh bit and requests another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule viewModule = mViewModule;
        java.lang.String viewModuleMediumImageUrl = null;
        java.lang.String viewModuleGetPreOff0 = null;
        java.lang.String viewModuleGetPreOff1 = null;
        java.lang.String viewModuleGetPreOff2 = null;

        // Mask 0x3 covers both bits. After setViewModule alone, dirtyFlags is 0x1, and 0x1 & 0x3
        // is 1, so the values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no module the four values stay null, and those nulls are passed to the
                // image and text views below.
                if (viewModule != null) {
                    // read viewModule.mediumImageUrl
                    viewModuleMediumImageUrl = viewModule.getMediumImageUrl();
                    // read viewModule.getPreOff(0)
                    viewModuleGetPreOff0 = viewModule.getPreOff(0);
                    // read viewModule.getPreOff(1)
                    viewModuleGetPreOff1 = viewModule.getPreOff(1);
                    // read viewModule.getPreOff(2)
                    viewModuleGetPreOff2 = viewModule.getPreOff(2);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivProduct, viewModuleMediumImageUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, viewModuleGetPreOff0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv4, viewModuleGetPreOff1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv5, viewModuleGetPreOff2);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModule
        flag 1 (0x2L): null
    flag mapping end*/
}
