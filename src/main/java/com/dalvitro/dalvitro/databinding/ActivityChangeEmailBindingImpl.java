/*
 * Implements the change-email binding by finding the two buttons, three text fields and the
 * included toolbar once, then forwarding rebinding to the toolbar binding. The layout itself holds
 * no variables. The constructor maps the view tree into a seven-slot array, casts slots into the
 * parent constructor, registers the toolbar as a child and schedules a first rebind. mDirtyFlags
 * then tracks whether the toolbar changed or a full refresh is due.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ActivityChangeEmailBindingImpl extends ActivityChangeEmailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has seven slots, 0 to 6. The toolbar included inside the root view at slot 0
        // becomes the nested binding in slot 1. The ids below fill slots 2 to 6; for example,
        // R.id.bt_save in slot 6 becomes the first Button argument.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_normal_toolbar"},
            new int[] {1},
            new int[] {com.dalvitro.dalvitro.R.layout.view_normal_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.et_new_email, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.et_account_password, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_send, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.et_contact_email, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_save, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangeEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the toolbar, observed as localFieldId 0. The casts
        // follow the parent constructor's order, so slot 6 is passed before slot 4.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // Makes the toolbar binding a child, so a rebind it requests is run through this binding.
        setContainedBinding(this.changeEmailTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout that mapBindings used to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set; this replaces it with 0x2, the
                // full-refresh bit one past the toolbar's 0x1.
                mDirtyFlags = 0x2L;
        }
        changeEmailTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while a bit is set here or while the toolbar still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (changeEmailTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        changeEmailTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChangeEmailTitle((com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the toolbar dirty with 0x1; other field ids return false.
     */
    private boolean onChangeChangeEmailTitle(com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding ChangeEmailTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are reset before the toolbar runs, so a change during its run sets a fresh bit.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(changeEmailTitle);
    }

    /**
     * No variables exist in this layout, so any id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changeEmailTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
