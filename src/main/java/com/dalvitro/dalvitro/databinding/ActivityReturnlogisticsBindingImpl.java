/*
 * Concrete binding for activity_returnlogistics. It maps ten named children of the root
 * LinearLayout, one of them the included toolbar binding, and holds no variables. A dirty-flag
 * word records work: bit 0 for a whole-object change reported by the toolbar, bit 1 for full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * handle this binding and then forward to includeToolbar, so a single pass covers both.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ActivityReturnlogisticsBindingImpl extends ActivityReturnlogisticsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, the toolbar include at 4, and nine id-tagged views in 1 to
        // 3 and 5 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_normal_toolbar"},
            new int[] {4},
            new int[] {com.dalvitro.dalvitro.R.layout.view_normal_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The include holds slot 4, so the ids skip from 3 to 5; the slots follow the base class's
        // constructor order.
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.et_company, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.et_trackingnumber, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.fblPhoto, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_clean, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_company, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_pic, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relative_img, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_submit, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_views, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReturnlogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: after mapping, bindings[4] holds the toolbar binding and bindings[10] the
        // tv_views TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReturnlogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Makes this binding the toolbar's container, so the toolbar's rebind requests are
        // forwarded here.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1; a pending bit 0 is dropped because the full pass includes the
                // toolbar.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child before scheduling, so the coming pass refreshes the toolbar too.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts as this binding's pending work.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any id and value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so both follow one lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding IncludeToolbar, int fieldId) {
        // Only BR._all marks bit 0. Example: flags 0 become 0x1 and the method returns true; any
        // specific field id returns false and leaves the flags unchanged.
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
        // Clears both bits, then runs the toolbar's pending bindings inside the same pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
