package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewDrawerFilterDoubleSeekBindingImpl extends ViewDrawerFilterDoubleSeekBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.Fl_photo, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bannerOfCollection, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_go_to_cart, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_go_to_cartNodata, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.cb_sorter, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flCloseViewPromotion, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_promotion, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_raffle, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.include_gifts, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_filter_close, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivPrice, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.line_touch, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_raffle, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_search, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llActiivtyInfo, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_color, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llData, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_delivery_sorter, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_filter, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llGiftTitle, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llGiftTitleView, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llPrice, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llPromotion, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_refine, 24);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llRightNext, 25);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llRightNextTop, 26);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_sort, 27);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_tags, 28);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llTitle, 29);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.notifyBagView, 30);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcv_filter, 31);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcv_product, 32);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recycler_tags, 33);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlFreeGift, 34);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rvChangeRecyclerView, 35);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rvGiftRecyclerView, 36);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.sbRangeSeekBar, 37);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.scrollerLayout, 38);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.shapeTextTitle, 39);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.smartRefrshLayout, 40);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_01, 41);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_02, 42);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_add, 43);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvApply, 44);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_clear, 45);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvDescription, 46);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvFreeGiftCountDetail, 47);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_freegift, 48);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_more, 49);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_perce_v1, 50);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_perce_v2, 51);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_price_01, 52);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_price_02, 53);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_raffle, 54);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvSavePrice, 55);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_sorter, 56);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvTotalPrice, 57);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.viewFreeGiftBootom, 58);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.viewFreeGiftTop, 59);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewDrawerFilterDoubleSeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private ViewDrawerFilterDoubleSeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (com.dalvitro.dalvitro.view.customview.NotificationHollowCircleView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.jaygoo.widget.RangeSeekBar) bindings[37]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[38]
            , (com.hjq.shape.view.ShapeTextView) bindings[39]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (com.dalvitro.dalvitro.view.customview.MTextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[59]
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
