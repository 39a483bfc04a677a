package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewNormalToolbarBindingImpl extends ViewNormalToolbarBinding {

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
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_save, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_send, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.et_account_password, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.et_contact_email, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.et_new_email, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.et_other_courier, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flCloseViewPromotion, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_back, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_bag, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_promotion, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_raffle, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.include_gifts, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivCategory, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_live, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_look_left, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_look_right, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivPrice, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_right, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_select, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivSort, 24);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_next, 25);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_previous, 26);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_raffle, 27);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_search, 28);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llActiivtyInfo, 29);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llBootomInfo, 30);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llCategory, 31);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_color, 32);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llContactServiceVip, 33);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llData, 34);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_filter, 35);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llGiftProduct, 36);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llGiftTitle, 37);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llGiftTitleView, 38);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llPrice, 39);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llPromotion, 40);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_refine, 41);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llRightNext, 42);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llRightNextTop, 43);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_setting, 44);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_sort, 45);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_tags, 46);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.notifyBagView, 47);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcv_filter, 48);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcv_product, 49);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcv_product_list, 50);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recycler_item_sb, 51);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recycler_ponits, 52);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recycler_tags, 53);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recyclerView_commonly, 54);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relative_live, 55);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relative_next, 56);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relative_notification, 57);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_about_us, 58);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_conditions, 59);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_contact_support, 60);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_coupon_policy, 61);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_credit_policy, 62);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_faq, 63);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlFreeGift, 64);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_intellectual, 65);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_out_of_stock, 66);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlPayPoliceItem, 67);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_pre_policy, 68);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_privacy_policy, 69);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_return_policy, 70);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_shipping_policy, 71);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_term_service, 72);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_whole_sale, 73);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rvChangeEnviormentView, 74);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rvChangeRecyclerView, 75);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rvGiftRecyclerView, 76);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.sc_all, 77);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.scrollerLayout, 78);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.shapeBack, 79);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.shapeTextTitle, 80);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.smartRefreshLayout, 81);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.smartRefrshLayout, 82);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.srl, 83);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.toolbar, 84);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_01, 85);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_02, 86);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_add, 87);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvAddText, 88);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvCategory, 89);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_confirm, 90);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvContactServiceVip, 91);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvCurrentEnvironment, 92);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvCustomertEnvironment, 93);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvDescription, 94);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvDestriction, 95);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvFreeGiftCountDetail, 96);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvFreeGiftsTitle, 97);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_freegift, 98);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_information, 99);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_message, 100);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_more, 101);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_next, 102);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_off, 103);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_others, 104);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_preference, 105);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_previous, 106);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvPrice, 107);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_raffle, 108);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvRecommend, 109);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_right, 110);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvSavePrice, 111);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvSort, 112);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_title, 113);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvTotal, 114);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvTotalPrice, 115);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_when, 116);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.view_01, 117);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.viewFreeGiftBootom, 118);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.viewFreeGiftTop, 119);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.viewLine, 120);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewNormalToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 121, sIncludes, sViewsWithIds));
    }
    private ViewNormalToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.view.View) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (com.dalvitro.dalvitro.view.customview.NotificationHollowCircleView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (com.dalvitro.dalvitro.view.customview.SwitchButton) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (android.view.View) bindings[77]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[78]
            , (com.hjq.shape.view.ShapeTextView) bindings[79]
            , (com.hjq.shape.view.ShapeTextView) bindings[80]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[81]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[82]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[83]
            , (androidx.appcompat.widget.Toolbar) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[93]
            , (com.dalvitro.dalvitro.view.customview.MTextView) bindings[94]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[113]
            , (com.dalvitro.dalvitro.view.customview.expandtext.CollapsedTextView) bindings[114]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[116]
            , (android.view.View) bindings[117]
            , (android.view.View) bindings[118]
            , (android.view.View) bindings[119]
            , (android.view.View) bindings[120]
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
