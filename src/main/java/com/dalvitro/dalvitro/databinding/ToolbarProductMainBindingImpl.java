package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolbarProductMainBindingImpl extends ToolbarProductMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_add_to_cart, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_find, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_notify, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.cv_product, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flDiscontActivity, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_raffle, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_like_all, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_limit, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_shop, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_buy, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_raffle, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_add_card_promotion, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llBootomOfAddCart, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llTvAlsoLike, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ponits_add_to_cart, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcv_product, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_bottom_view, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rvRecomandProduct, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rvRecomandProductMatchWith, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.scrollerLayout, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.shapeLinerLayout, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.shapeTextUnlock, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.smartRefreshLayout, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.subTitleTip, 24);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.textTipstr, 25);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_alsolike, 26);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_matchwitch, 27);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_ponits, 28);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_promotion_des, 29);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_raffle, 30);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_sold_out, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToolbarProductMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ToolbarProductMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dalvitro.dalvitro.view.customview.ClockView5) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[20]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[21]
            , (com.hjq.shape.view.ShapeTextView) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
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
