package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemMyponitsHeadBindingImpl extends ItemMyponitsHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.imgM1138, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.include_review, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iosSwitch, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_buy, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_copy, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_func, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_getlook, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_lookleft, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_lookright, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_product, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivRules, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_viewmore, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_head, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_redeem, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llSignClicked, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.marking, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recycler_color, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recyclerViewCoupon, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relativeBuyandearn, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relativeClog, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relativeFriend, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relativeMoreways, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relative_point, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relativeRedeem, 24);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relativeReview, 25);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relativeSuggestion, 26);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relativeSurvey, 27);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rvGiftRecyclerView, 28);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.saleText, 29);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tabIndicator, 30);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_addbag, 31);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvCheckInForTip, 32);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_checkin, 33);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_coupon, 34);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_getMore, 35);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvPointAmount, 36);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_point_history, 37);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_pointsCredit, 38);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_pointsRede, 39);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_shopnow, 40);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_soon_number, 41);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvTipExchange, 42);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_totalall, 43);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_usdollars, 44);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_use, 45);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.webView, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // variables
    public ItemMyponitsHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ItemMyponitsHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.dalvitro.dalvitro.view.customview.SaleTextView) bindings[29]
            , (com.google.android.material.tabs.TabLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.webkit.WebView) bindings[46]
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
        if (BR.product == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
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
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
