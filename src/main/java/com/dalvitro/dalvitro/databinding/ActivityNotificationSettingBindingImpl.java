/*
 * Binds the notification settings layout to its views. A static table assigns the root, one
 * included toolbar layout and six views with IDs to slots in an eight-element array. The
 * constructor fills that array from the inflated tree and hands the views to the parent class. The
 * other methods track a single dirty bit and pass invalidation, pending checks, the lifecycle
 * owner and execution on to the toolbar binding. The layout has no variables or observed fields,
 * so a rebind only rebinds the toolbar.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNotificationSettingBindingImpl extends ActivityNotificationSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 is the included toolbar, and 2 through 7 are
        // the views with IDs listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include is registered under slot 0, which makes the toolbar a direct child of the
        // root layout.
        sIncludes.setIncludes(0
            , new String[] {"view_normal_toolbar"}
            , new int[] {1}
            , new int[] {com.dalvitro.dalvitro.R.layout.view_normal_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.ll_setting, 2);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.tv_when, 3);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.relative_notification, 4);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.tv_message, 5);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.tv_off, 6);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.sc_all, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final ViewNormalToolbarBinding toolbarBinding;

    public ActivityNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and returns the filled slot array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because this binding observes nothing, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.toolbarBinding = (ViewNormalToolbarBinding) bindings[1];
        // Marking the toolbar as contained routes rebinds it requests through this binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the slot marker mapBindings used to find the root before setRootTag stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer set the flags to all ones; this narrows them to the single
        // full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it means everything is dirty, so plain assignment is
                // enough.
                mDirtyFlags = 0x1L;
        }
        toolbarBinding.invalidateAll();
        // Only schedules executeBindings; nothing is bound synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are clear, so any pending work can only come from the toolbar.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no value is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar executes, so a change flagged during that call
            // leaves this binding pending again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
