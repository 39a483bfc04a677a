/*
 * Locates every view of the popwin_reset_passward layout once and manages the dirty flag that
 * drives rebinding. The static table sViewsWithIds maps each view id to a slot. The public
 * constructor asks mapBindings to walk the root and fill a 28-entry array, and the private
 * constructor casts slot 0 to the root LinearLayout and slots 1 to 27 into the parent's fields.
 * The layout declares no variables or observable fields, so setVariable stores nothing,
 * onFieldChange ignores changes and executeBindings only clears mDirtyFlags. invalidateAll sets
 * the flag and schedules a rebind, and hasPendingBindings reports whether that rebind is still
 * outstanding.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopwinResetPasswardBindingImpl extends PopwinResetPasswardBinding {

    /**
     * Null because the layout includes no other layouts that need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with both the array size given to mapBindings and the casts in
        // the private constructor; for example bt_confirm maps to slot 1, which is cast to Button
        // and becomes btConfirm.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_confirm, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_login, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_resend_email, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_submit, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.et_password, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.et_reset_email, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.input_email, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_close, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivOpenPhone, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_first, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llChangeAndForgetPasswordExchange, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llChangeEmailLayout, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llSelectCount, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.popWin_loading, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_content, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_resend, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_reset_password, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.shapeTimeDown, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_email_address, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_FreeShipping, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_online_help, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvPhoneForgetWord, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_regist_email, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_regist_m1072, 24);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_regist_m1520, 25);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_reset_title, 26);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_welcome, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopwinResetPasswardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count: slot 0 for the root plus the 27 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private PopwinResetPasswardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, as nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.hjq.shape.view.ShapeTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first pending-binding pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, so setting it marks everything stale.
                mDirtyFlags = 0x1L;
        }
        // requestRebind arranges for executeBindings to run later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it, so a change made on another thread is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and ignores variable, since the layout has no variables
        // to hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no change in an observed field calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind here; afterward hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
