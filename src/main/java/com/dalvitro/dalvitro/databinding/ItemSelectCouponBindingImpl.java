/*
 * Connects a UseCouponEntity to the item_select_coupon layout. The constructor collects nineteen
 * views into a slot array, passes slots 1 to 18 to ItemSelectCouponBinding in a fixed order, and
 * keeps the root. setUseCoupon and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock. When either bit was set, it
 * writes the coupon's name, formatted validity time and info message into tvCouponName, tvDate and
 * tvInfo.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemSelectCouponBindingImpl extends ItemSelectCouponBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the bindings slot that is cast for the matching superclass argument.
        // Reordering entries here without reordering those casts hands views to the wrong fields
        // or makes a cast fail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_select, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_use, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.et_code, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_back, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_top, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcv_coupon, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recyclerViewCoupon, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv2, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_available, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_coupon_name, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_date, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_description, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_expired, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_info, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_name, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_right, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_title, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_validcoupons, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSelectCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: 0 for the root and 1 to 18 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemSelectCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.dalvitro.dalvitro.view.customview.MTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag by which mapBindings located the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so bind calls on that view can return it.
        setRootTag(root);
        // The field starts as all ones, and this call replaces it with the invalidate bit. The
        // first pass therefore writes the three coupon texts even before setUseCoupon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 replaces any pending bits, and it alone passes the 0x3 mask, so a pending
                // coupon change is still written.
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
        // Only BR.useCoupon is accepted. Other ids return false and change nothing, and a value
        // that is not a UseCouponEntity makes the cast throw.
        if (BR.useCoupon == variableId) {
            setUseCoupon((com.garrivan.domain.entity.UseCouponEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUseCoupon(@Nullable com.garrivan.domain.entity.UseCouponEntity UseCoupon) {
        this.mUseCoupon = UseCoupon;
        synchronized(this) {
            // Bit 0 records the coupon change. It is ORed in, so an earlier invalidate bit
            // survives.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.useCoupon hear of the change now, while the views wait for the scheduled
        // executeBindings.
        notifyPropertyChanged(BR.useCoupon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field callbacks never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter that runs afterwards
            // starts a new dirty cycle instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivan.domain.entity.UseCouponEntity useCoupon = mUseCoupon;
        java.lang.String useCouponCouponName = null;
        java.lang.String useCouponCouponFormatValidityTime = null;
        java.lang.String useCouponCouponInfoMsg = null;
        // For example, after only setUseCoupon the flags are 0x1, and 0x1 & 0x3 = 1, so all three
        // texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            if (useCoupon != null) {
                // Each getter is guarded twice: a null useCoupon or a null useCoupon.coupon leaves
                // the string null. The matching TextView is then set to null, which shows as
                // empty.
                useCouponCouponName = useCoupon.coupon == null ? null : useCoupon.coupon.getName();
                useCouponCouponFormatValidityTime = useCoupon.coupon == null ? null : useCoupon.coupon.getFormatValidityTime();
                useCouponCouponInfoMsg = useCoupon.coupon == null ? null : useCoupon.coupon.getInfoMsg();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponName, useCouponCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, useCouponCouponFormatValidityTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, useCouponCouponInfoMsg);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): useCoupon
        flag 1 (0x2L): null
    flag mapping end*/
}
