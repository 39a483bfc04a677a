package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemEarlyBirdListBindingImpl extends ItemEarlyBirdListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.LayoutInflater, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.View, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ViewGroup, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.activity, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.adapter, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.gradientProgressBar, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivProduct, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.line2, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.pb_load, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv3, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv4, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_5, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_no_data, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // variables
    public ItemEarlyBirdListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemEarlyBirdListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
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
                mDirtyFlags = 0x2L;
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
        if (BR.viewModule == variableId) {
            setViewModule((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModule(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule ViewModule) {
        this.mViewModule = ViewModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModule);
        super.requestRebind();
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
        flag 0 (0x1L): viewModule
        flag 1 (0x2L): null
    flag mapping end*/
}
