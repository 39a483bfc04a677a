package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemFreeshippingEnjoyBindingImpl extends ItemFreeshippingEnjoyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_cretis, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_icon, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_insurance, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_ponits_add, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_ponitsfree, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_01, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_save, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_add, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_coupon, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_order_display, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_pay_holder, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_payment, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.pbCollecion, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recyclerView_gifts, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recyclerViewRecommend, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlAddressAdd, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.sbUsedPoint, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.scReturnInsuranced, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvAdd, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_coupon, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_couponmessage, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_credit, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_gift_title, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_message, 24);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_off1, 25);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_off2, 26);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_off3, 27);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_pick, 28);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_ponits, 29);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_ponitstitle, 30);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_return_insurance_price, 31);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_save, 32);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_us1, 33);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_us2, 34);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_us3, 35);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_view01, 36);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_view02, 37);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_view03, 38);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.v_line_01, 39);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.v_line_02, 40);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.v_line_03, 41);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.v_line_04, 42);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.v_line_05, 43);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.viewSave, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // variables
    public ItemFreeshippingEnjoyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ItemFreeshippingEnjoyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.dalvitro.dalvitro.view.customview.SwitchIosButton) bindings[17]
            , (com.dalvitro.dalvitro.view.customview.SwitchIosButton) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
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
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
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
            setData((java.lang.Object) variable);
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
