/*
 * Concrete binding for the coupon popup. The public constructor walks the inflated tree once with
 * mapBindings, collecting views into an eleven-slot array whose indices come from sViewsWithIds,
 * and the private constructor casts those slots into the parent's fields. The layout declares no
 * variables, so the dirty-flag cycle has nothing to push into views: invalidateAll sets bit 0x1
 * and calls requestRebind, which schedules executeBindings, and executeBindings only clears the
 * flags.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.geeko.boutiquefeel.R;

public class PopwwindowsCouponBindingImpl extends PopwwindowsCouponBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llCounponTip, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_apply, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.bt_use, 6);
        sViewsWithIds.put(R.id.rcv_coupon, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llBootonTotalInfo, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvAmountPrice, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.shapeTextView, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopwwindowsCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root slot plus the ten ids mapped above; sIncludes is null, so
        // mapBindings expects no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopwwindowsCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, and the casts must
        // follow the parent's parameter order: for example, slot 6 is bt_use and becomes the first
        // view argument, btUse.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was found through its layout tag; clearing that tag and then calling setRootTag
        // stores this binding on the root, so later lookups of the same view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings pass is scheduled.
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
            // This reports true whenever any flag bit is set, including the all-ones starting
            // value before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * zeroes it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
