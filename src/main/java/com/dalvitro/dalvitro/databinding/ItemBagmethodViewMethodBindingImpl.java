package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemBagmethodViewMethodBindingImpl extends ItemBagmethodViewMethodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.cbSelect, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flCouponArrow, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivCouponLabel, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivShippongMessge, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivTitleMessage, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_coupon, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llItemClick, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_order_display, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llShipping, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlAddressAdd, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rvProductView, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_1, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_coupon, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_coupon_label, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvCouponPoint, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvItemcountView, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvMethodName, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvParcel, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvParcelInternational, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_return_insurance_price, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_shipping_price, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // variables
    public ItemBagmethodViewMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemBagmethodViewMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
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
                mDirtyFlags = 0x4L;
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
        else if (BR.method == variableId) {
            setMethod((com.garrivan.domain.entity.BagEntity.ShippingMethodsEntity) variable);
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

    public void setMethod(@Nullable com.garrivan.domain.entity.BagEntity.ShippingMethodsEntity Method) {
        this.mMethod = Method;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        flag 1 (0x2L): method
        flag 2 (0x4L): null
    flag mapping end*/
}
