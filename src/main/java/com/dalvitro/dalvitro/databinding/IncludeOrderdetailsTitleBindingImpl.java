package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class IncludeOrderdetailsTitleBindingImpl extends IncludeOrderdetailsTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_01, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_billing, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_copy, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_icon, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_product, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_shipping, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_add, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_billing, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_date, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_delivery, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_parcel, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_related, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.returnOrderView, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.textView7, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_bag, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_edit, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_order_time, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_orderV1, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_packed, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvReturnCancel, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_statusView, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_title, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_titles, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_toreview, 24);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_total, 25);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvVieworder, 26);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.webView, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // variables
    public IncludeOrderdetailsTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private IncludeOrderdetailsTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.dalvitro.dalvitro.view.customview.expandtext.CollapsedTextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.webkit.WebView) bindings[27]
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
        else if (BR.billingaddress == variableId) {
            setBillingaddress((com.garrivan.domain.entity.ShippingAddressEntity) variable);
        }
        else if (BR.orderModule == variableId) {
            setOrderModule((com.garrivan.domain.entity.OrderItemsModule) variable);
        }
        else if (BR.ordernomodule == variableId) {
            setOrdernomodule((java.lang.Object) variable);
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

    public void setBillingaddress(@Nullable com.garrivan.domain.entity.ShippingAddressEntity Billingaddress) {
        this.mBillingaddress = Billingaddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.billingaddress);
        super.requestRebind();
    }

    public void setOrderModule(@Nullable com.garrivan.domain.entity.OrderItemsModule OrderModule) {
        this.mOrderModule = OrderModule;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderModule);
        super.requestRebind();
    }

    public void setOrdernomodule(@Nullable java.lang.Object Ordernomodule) {
        this.mOrdernomodule = Ordernomodule;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ordernomodule);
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
        flag 1 (0x2L): billingaddress
        flag 2 (0x4L): orderModule
        flag 3 (0x8L): ordernomodule
        flag 4 (0x10L): null
    flag mapping end*/
}
