/*
 * Implements the environment-switch binding by finding its views once and delegating all rebinding
 * to the included toolbar binding. The layout has no variables of its own. The constructor maps
 * the tree into a six-slot array, casts slots into the parent constructor, registers the toolbar
 * as a child and schedules a first pass. The dirty bits then record a toolbar change (0x1) or a
 * pending full refresh (0x2).
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ActivityChangeEnvironmentBindingImpl extends ActivityChangeEnvironmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has six slots, 0 to 5. The toolbar included inside the root view at slot 0
        // becomes the nested binding in slot 1. The four ids below fill slots 2 to 5; for example,
        // R.id.recycler_item_sb in slot 4 becomes recyclerItemSb.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_normal_toolbar"},
            new int[] {1},
            new int[] {com.dalvitro.dalvitro.R.layout.view_normal_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvCurrentEnvironment, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvCustomertEnvironment, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recycler_item_sb, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rvChangeEnviormentView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangeEnvironmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangeEnvironmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for settingTool, observed as localFieldId 0. The casts
        // follow the parent constructor's order, so slot 4 is passed first.
        super(bindingComponent, root, 1
            , (com.dalvitro.dalvitro.view.customview.SwitchButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child, so a rebind it requests goes through this binding.
        setContainedBinding(this.settingTool);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones flags with 0x2, the full-refresh bit beyond the
                // toolbar's 0x1, and then invalidates the toolbar too.
                mDirtyFlags = 0x2L;
        }
        settingTool.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if a bit is set here or if the toolbar has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingTool.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        settingTool.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingTool((com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the toolbar dirty; narrower field ids return false and trigger nothing.
     */
    private boolean onChangeSettingTool(com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding SettingTool, int fieldId) {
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
            // The flags are cleared under the lock before the toolbar runs, so a change during
            // that run sets a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(settingTool);
    }

    /**
     * The layout declares no variables, so any id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingTool
        flag 1 (0x2L): null
    flag mapping end*/
}
