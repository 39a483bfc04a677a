package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShopSaleViewBindingImpl extends ShopSaleViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flContainer, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flow_layout, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.img_outfits, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_best, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_flash, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_sale, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_back, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llContent, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_early_bird, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llTrendingNow, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.pbCollecion, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcvPreOrder, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcv_product, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recyclerViewCollecion, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.reecyclerViewSale, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relative_back, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl38Content, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_content, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlTitle, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_early_bird, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_title, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShopSaleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ShopSaleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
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
