/*
 * Binds a layout whose root is a LinearLayout holding an empty view, an alert row and its text, a
 * RecyclerView inside a refresh layout, and an included view_normal_toolbar. A static table lets
 * mapBindings place each view in a seven-slot array. The constructor reads that array by index,
 * registers the toolbar binding as a child and invalidates. A two-bit dirty mask under this
 * object's lock tracks work. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to toolbarall, which keeps the nested binding in step.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ActivityOrderhistoryBindingImpl extends ActivityOrderhistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, 0 to 6; the root, slot 0, includes view_normal_toolbar, whose binding goes
        // into bindings[5].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_normal_toolbar"},
            new int[] {5},
            new int[] {com.dalvitro.dalvitro.R.layout.view_normal_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 and 6 are found by id, so the toolbar include at 5 and the root at 0
        // complete the array.
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.empty_view, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_review_alert, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcvOrders, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_review_alert, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderhistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers slot indexes 0 to 6, read by position in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOrderhistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the one observed field, toolbarall, reported as localFieldId 0; the casts
        // follow the slot numbers in the static table.
        super(bindingComponent, root, 1
            , (com.dalvitro.dalvitro.view.customview.EmptyView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Makes toolbarall a nested child before invalidateAll below calls into it.
        setContainedBinding(this.toolbarall);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks the whole layout; flag 0 stays clear while toolbarall is
                // invalidated directly instead.
                mDirtyFlags = 0x2L;
        }
        toolbarall.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this mask is nonzero, otherwise whatever toolbarall reports; the child is
            // queried after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarall.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The arguments are not read, since this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner.
        toolbarall.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar binding, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarall((com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarall(com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding Toolbarall, int fieldId) {
        // A whole-object change (BR._all) sets flag 0 and returns true; a single property change
        // returns false.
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
            // Resetting the mask before running the child means a flag raised during its pass
            // schedules another; the only remaining work is the toolbar's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarall);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarall
        flag 1 (0x2L): null
    flag mapping end*/
}
