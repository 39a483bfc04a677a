/*
 * Holds a BagCoupon for a coupon row whose root LinearLayout and six id-bearing child views are
 * looked up once at construction. setCoupon and setVariable store the coupon, set dirty bit 0x1
 * and ask for a rebind, while invalidateAll replaces the flags with bit 0x2. executeBindings only
 * clears the dirty bits and writes nothing to the views. So hasPendingBindings turns false after
 * each pass, and the coupon stays readable from the field.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemBagCouponBindingImpl extends ItemBagCouponBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slots 1 to 6 match the casts
        // in the private constructor, so changing one side without the other casts the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flCouponArrow, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivCouponLabel, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_coupon, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_coupon, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_coupon_label, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvCouponPoint, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBagCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills 7 slots: slot 0 is the root, and slots 1 to 6
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBagCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag the layout put on the root, so the view no longer reads as
        // unbound. setRootTag then stores this binding on the root.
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
        if (BR.coupon == variableId) {
            setCoupon((com.dalvitro.dalvitro.modules.BagCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.dalvitro.dalvitro.modules.BagCoupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // ORs in bit 0x1 under the lock, so a coupon set while 0x2 is still pending leaves the
            // flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coupon);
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
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
