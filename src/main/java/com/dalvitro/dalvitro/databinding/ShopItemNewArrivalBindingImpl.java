package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShopItemNewArrivalBindingImpl extends ShopItemNewArrivalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flContainer, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_best, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_sale, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_early_bird, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llTrendingNow, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.pbCollecion, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcvPreOrder, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcv_product, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recyclerViewCollecion, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.reecyclerViewSale, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl38Content, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_content, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_early_bird, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_title, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShopItemNewArrivalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ShopItemNewArrivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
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
