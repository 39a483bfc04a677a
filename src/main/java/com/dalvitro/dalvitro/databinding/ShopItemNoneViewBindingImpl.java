package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ShopItemNoneViewBindingImpl extends ShopItemNoneViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.cbSelect, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.clock, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flCouponArrow, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.img_outfits, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_best, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivCouponLabel, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_cretis, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_icon, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_insurance, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_ponits_add, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_ponitsfree, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_right, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivShippongMessge, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivTitleMessage, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_01, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_save, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_01, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_add, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llContent, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_coupon, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llItemClick, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_order_display, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_pay_holder, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_payment, 24);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llShipping, 25);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llTimeDownColor, 26);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llTrendingNow, 27);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.marquee_view, 28);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.num_cd_view, 29);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.pbCollecion, 30);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcv_product, 31);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recyclerView_gifts, 32);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recyclerViewProduct, 33);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recyclerViewRecommend, 34);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlAddressAdd, 35);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlTitle, 36);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rvGiftRecyclerView, 37);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rvProductView, 38);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.sbUsedPoint, 39);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.scReturnInsuranced, 40);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.shapeTextOfTitle, 41);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_1, 42);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvAdd, 43);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvAddText, 44);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_coupon, 45);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_coupon_label, 46);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvCouponPoint, 47);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_couponmessage, 48);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_credit, 49);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvFreeGiftsSubTitle, 50);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_gift_title, 51);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvItemcountView, 52);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_message, 53);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvMethodName, 54);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_off1, 55);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_off2, 56);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_off3, 57);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvParcel, 58);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvParcelInternational, 59);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_pick, 60);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_ponits, 61);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_ponitstitle, 62);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_return_insurance_price, 63);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_save, 64);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_shipping_price, 65);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_subtitle, 66);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_title, 67);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_us1, 68);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_us2, 69);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_us3, 70);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_view01, 71);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_view02, 72);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_view03, 73);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.v_line_01, 74);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.v_line_02, 75);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.v_line_03, 76);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.v_line_04, 77);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.v_line_05, 78);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.vendore_banner, 79);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.viewSave, 80);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // variables
    public ShopItemNoneViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    private ShopItemNoneViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.dalvitro.dalvitro.view.customview.ClockBackView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ViewFlipper) bindings[28]
            , (com.dalvitro.dalvitro.view.customview.homeclock.NumberCDView) bindings[29]
            , (android.widget.ProgressBar) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (com.dalvitro.dalvitro.view.customview.SwitchIosButton) bindings[39]
            , (com.dalvitro.dalvitro.view.customview.SwitchIosButton) bindings[40]
            , (com.dalvitro.dalvitro.view.customview.ShapeTextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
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
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[78]
            , (com.dalvitro.dalvitro.view.customview.autoscrollviewpager.AutoScrollViewPager) bindings[79]
            , (android.view.View) bindings[80]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.address == variableId) {
            setAddress((com.garrivan.domain.entity.ShippingAddressEntity) variable);
        }
        else if (BR.coupon == variableId) {
            setCoupon((java.lang.Object) variable);
        }
        else if (BR.credit == variableId) {
            setCredit((java.lang.Object) variable);
        }
        else if (BR.data == variableId) {
            setData((java.lang.Object) variable);
        }
        else if (BR.method == variableId) {
            setMethod((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddress(@Nullable com.garrivan.domain.entity.ShippingAddressEntity Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    public void setCoupon(@Nullable java.lang.Object Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    public void setCredit(@Nullable java.lang.Object Credit) {
        this.mCredit = Credit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.credit);
        super.requestRebind();
    }

    public void setData(@Nullable java.lang.Object Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setMethod(@Nullable java.lang.Object Method) {
        this.mMethod = Method;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.method);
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
        flag 0 (0x1L): address
        flag 1 (0x2L): coupon
        flag 2 (0x4L): credit
        flag 3 (0x8L): data
        flag 4 (0x10L): method
        flag 5 (0x20L): null
    flag mapping end*/
}
