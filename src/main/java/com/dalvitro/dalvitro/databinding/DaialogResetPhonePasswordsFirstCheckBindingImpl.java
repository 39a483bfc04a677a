/*
 * Completes the reset dialog binding by locating the layout's views and passing them up to the
 * parent class. The binding has no variables and no bound expressions, so the single dirty flag
 * only records that an initial pass is pending. executeBindings has nothing to write and just
 * clears that flag. All fourteen id-mapped views come from one mapBindings call over the root.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DaialogResetPhonePasswordsFirstCheckBindingImpl extends DaialogResetPhonePasswordsFirstCheckBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each of the fourteen view ids its slot from 1 to 14, and the private constructor
        // casts those same slots into the parent's fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.btChangeIubmit, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_submit, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.etCodeNumber, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.etFirstPassword, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.et_password, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.etPhoneNumber, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_close, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llEmailLayout, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_reset_password, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.shapeTimeDown, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvBr, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvPasswordAgainError, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvPasswordError, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvPhoneNumberCode, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Fifteen slots: slot 0 holds the root LinearLayout and slots 1 to 14 hold the id-mapped
     * views.
     */
    public DaialogResetPhonePasswordsFirstCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * A cast fails here if the layout changes a view's type without this list changing to match.
     */
    private DaialogResetPhonePasswordsFirstCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.dalvitro.dalvitro.view.customview.widget.CofferTextInputLayout) bindings[4]
            , (com.dalvitro.dalvitro.view.customview.widget.CofferTextInputLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The root's tag is cleared and setRootTag then stores this binding on the root view, so a
        // later bind on that view can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with 0x1, which hasPendingBindings reports until
     * executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * No variables exist, so the id and value are ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because the binding observes no fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view depends on data, so the pass only resets the flags, under the same lock that
     * invalidateAll takes.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
