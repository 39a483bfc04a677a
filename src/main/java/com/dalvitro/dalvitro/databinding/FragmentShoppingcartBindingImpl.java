package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShoppingcartBindingImpl extends FragmentShoppingcartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_check_out, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_edit_delete, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_edit_move_wannalist, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_normal_checkout, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_place_order, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.cbAll, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.cbSelectAll, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flBuy, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ibClose, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_coupon_now, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_like_all, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivShipFree, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_coupon, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llEdit, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llEnjoyShip, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_no_address, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_normal, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcvBag, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relativeEnjoy, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlPaypalQuick, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvAdd, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_bag, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvCouponMessage, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvDone, 24);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvEdit, 25);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_enjoy, 26);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_message, 27);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_normal_total, 28);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_normal_total_paypal, 29);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_paypal, 30);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvSignin, 31);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.vsShoppingcart, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShoppingcartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingcartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[32])
            );
        this.vsShoppingcart.setContainingBinding(this);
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
