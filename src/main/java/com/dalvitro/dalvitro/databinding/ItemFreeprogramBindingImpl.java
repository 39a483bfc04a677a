package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFreeprogramBindingImpl extends ItemFreeprogramBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.BaseApplication, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.LayoutInflater, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.View, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ViewGroup, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.activity, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.adapter, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.customview, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_icon, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_ponits_add, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_ponitsfree, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.manager, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_ponitstitle, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFreeprogramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFreeprogramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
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
