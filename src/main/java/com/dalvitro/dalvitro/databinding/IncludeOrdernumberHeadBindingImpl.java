/*
 * Fills two unnamed TextViews of the order-number header from an OrderNoModule: one with its id
 * field and one with getPaymentTime(). Six more views with ids are only located and passed to the
 * base class. mDirtyFlags records what changed, bit 0x1 for a new module and 0x2 for a full
 * invalidation. The setter and invalidateAll set bits and request a rebind, and executeBindings
 * takes and clears the bits under the lock before writing both texts.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class IncludeOrdernumberHeadBindingImpl extends IncludeOrdernumberHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot: slots 1 to 6 feed the base-class fields in this order, slot 0 is
        // the root, and slots 7 and 8 are the bound texts.
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_copy, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_date, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_parcel, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_related, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_orderV1, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_packed, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public IncludeOrdernumberHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, six views with ids and two bound texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeOrdernumberHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is tracked; this matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first pass; if no module has been set, both texts are written as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, leaving only the invalidation bit.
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
        if (BR.ordernomodule == variableId) {
            // A value of the wrong type throws ClassCastException; any other id returns false.
            setOrdernomodule((com.garrivan.domain.entity.OrderNoModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrdernomodule(@Nullable com.garrivan.domain.entity.OrderNoModule Ordernomodule) {
        this.mOrdernomodule = Ordernomodule;
        synchronized(this) {
            // Set before requestRebind so the pending pass sees it.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a bit set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivan.domain.entity.OrderNoModule ordernomodule = mOrdernomodule;
        java.lang.String ordernomoduleId = null;
        java.lang.String ordernomodulePaymentTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both values come from the same module, so a null module blanks both texts. A
                // module with a null id but a payment time shows only the time.
                if (ordernomodule != null) {
                    // read ordernomodule.id
                    ordernomoduleId = ordernomodule.id;
                    // read ordernomodule.paymentTime
                    ordernomodulePaymentTime = ordernomodule.getPaymentTime();
                }
        }
        // The same 0x3 test applies here: for example, flags 0x3 after construction plus one
        // setter call still write each text once.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ordernomoduleId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ordernomodulePaymentTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ordernomodule
        flag 1 (0x2L): null
    flag mapping end*/
}
