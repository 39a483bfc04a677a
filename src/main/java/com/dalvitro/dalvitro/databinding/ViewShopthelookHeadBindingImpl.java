package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewShopthelookHeadBindingImpl extends ViewShopthelookHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bannerCountTime, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.discountViewBottom, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_description, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ic_matchWitch, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.img_aging_view, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.include_banner, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.include_beautyknow, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.include_beautylist, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.include_review, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_best01, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_plane, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_policy, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_share, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_shippingin, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_view_more_review, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_estimatedArrivalTime, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_review_by, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_aging, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llCouponseDiscount, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_shipping_promotion, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcv_reviews, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recycler_methed, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_description, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_ingredients, 24);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_return_policy, 25);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_shipping_info, 26);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rvActivityRecyclerView, 27);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rvGiftView, 28);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.sv_rating, 29);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_1, 30);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_aging, 31);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_alsolike, 32);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_clearanceMsg, 33);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvCurrentTotle, 34);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_easyReturnMsg, 35);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_easytitle, 36);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_estimatedArrivalTime, 37);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_free_shipping, 38);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_freeShippingMs, 39);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_matchwitch, 40);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_minPrice, 41);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvModelItemSet, 42);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvOlderTotle, 43);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvPromotionTitle, 44);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_ratings, 45);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_review_by, 46);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_shipping_to, 47);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_special, 48);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_usaddress, 49);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.view_rank, 50);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.vs_flash, 51);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.vs_pre, 52);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewShopthelookHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ViewShopthelookHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.dalvitro.dalvitro.view.customview.RecyclerViewAtRecycleView) bindings[28]
            , (android.widget.RatingBar) bindings[29]
            , (android.widget.TextView) bindings[30]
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
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[50]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[51])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[52])
            );
        this.vsFlash.setContainingBinding(this);
        this.vsPre.setContainingBinding(this);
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
