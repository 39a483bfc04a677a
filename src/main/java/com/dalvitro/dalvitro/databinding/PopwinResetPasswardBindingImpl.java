package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopwinResetPasswardBindingImpl extends PopwinResetPasswardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_confirm, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_resend_email, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_submit, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.et_reset_email, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_close, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_first, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_content, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_FreeShipping, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_online_help, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_regist_email, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_regist_m1072, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_regist_m1520, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_welcome, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopwinResetPasswardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PopwinResetPasswardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
