package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemBagDomesticCountryBindingImpl extends ItemBagDomesticCountryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.cb_product, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_cretis, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_icon, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_insurance, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_ponits_add, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_ponitsfree, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_01, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_save, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_add, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_coupon, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_order_display, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_pay_holder, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_payment, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.pbCollecion, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recyclerView_gifts, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recyclerViewRecommend, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlAddressAdd, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rvGiftRecyclerView, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.sbUsedPoint, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.scReturnInsuranced, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvAdd, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvAddText, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_coupon, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_couponmessage, 24);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_credit, 25);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvFreeGiftsSubTitle, 26);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_gift_title, 27);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_message, 28);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_off1, 29);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_off2, 30);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_off3, 31);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_pick, 32);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_ponits, 33);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_ponitstitle, 34);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_return_insurance_price, 35);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_save, 36);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_us1, 37);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_us2, 38);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_us3, 39);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_view01, 40);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_view02, 41);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_view03, 42);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.v_line_01, 43);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.v_line_02, 44);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.v_line_03, 45);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.v_line_04, 46);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.v_line_05, 47);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.viewSave, 48);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // variables
    public ItemBagDomesticCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ItemBagDomesticCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.dalvitro.dalvitro.view.customview.SwitchIosButton) bindings[19]
            , (com.dalvitro.dalvitro.view.customview.SwitchIosButton) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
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
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[48]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setData((com.dalvitro.dalvitro.modules.ShoppingCartWrapper.CountryDomestic) variable);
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

    public void setData(@Nullable com.dalvitro.dalvitro.modules.ShoppingCartWrapper.CountryDomestic Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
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
        flag 4 (0x10L): null
    flag mapping end*/
}
