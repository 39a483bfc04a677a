package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShopItemFlashDealBindingImpl extends ShopItemFlashDealBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flContainer, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.grid_view, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_flash, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llContent, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.picksBanner, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcvFlash, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcv_picks, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlFlashDeal, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlGridTitle, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_01, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_02, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_03, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_04, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_05, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_arrival, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvDescription, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_editor, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_editor_02, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_flash_deal, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_title, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_viewall, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShopItemFlashDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ShopItemFlashDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.GridView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dalvitro.dalvitro.view.customview.autoscrollviewpager.AutoScrollViewPager) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.dalvitro.dalvitro.view.customview.MTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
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
