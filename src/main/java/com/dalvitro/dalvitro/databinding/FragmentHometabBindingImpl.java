/*
 * Builds the fragment_hometab binding and keeps its included toolbar binding in step with it.
 * mapBindings fills an 8-slot array: the root at 0, the toolbar's binding at 3 per sIncludes, and
 * the six plain views at the other slots per sViewsWithIds. The private constructor hands slots 1
 * to 7 to the parent in field order. includeToolbar is the one observed field, so invalidation,
 * pending checks, the lifecycle owner and binding execution are all passed on to it, and a
 * whole-child change sets bit 0x1 of mDirtyFlags.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class FragmentHometabBindingImpl extends FragmentHometabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 matches the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The toolbar_home_category include inside the root view fills slot 3; sViewsWithIds
        // leaves 3 out for that reason.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_home_category"},
            new int[] {3},
            new int[] {com.dalvitro.dalvitro.R.layout.toolbar_home_category});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must line up with the casts below: 1, 2, then 4 to 7 around the include at 3.
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flCloseViewPromotion, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_promotion, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llPromotion, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tabHome, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_tab_title, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.vpHome, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHometabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHometabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field; local id 0 refers to includeToolbar.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (com.dalvitro.dalvitro.databinding.ToolbarHomeCategoryBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.dalvitro.dalvitro.view.customview.HeaderViewPager) bindings[7]
            );
        // Registers the toolbar binding as a child so its updates run alongside this one.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x2 and clears a pending 0x1; the toolbar is
                // invalidated separately below.
                mDirtyFlags = 0x2L;
        }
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
        // Own bits are zero, so the result now depends on the toolbar binding.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // true for every id though nothing is stored, because this binding has no variables to
            // hold.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so lifecycle-aware data in the toolbar uses the same owner.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 is registered; other ids return false.
                return onChangeIncludeToolbar((com.dalvitro.dalvitro.databinding.ToolbarHomeCategoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.dalvitro.dalvitro.databinding.ToolbarHomeCategoryBinding IncludeToolbar, int fieldId) {
        // Reacts only to a whole-binding change; a single-field change returns false and requests
        // no rebind.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Called after the flags are cleared, so the toolbar binding runs its pending bindings in
        // the same pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
