/*
 * Writes the payment name of an OrderDetailViewModule into one unnamed TextView of the
 * payment-order header, and passes four views with ids to the base class. Setting the module sets
 * bit 0x1 and invalidateAll sets bit 0x2 of mDirtyFlags, and both then request a rebind.
 * executeBindings takes and clears the bits under the lock; if either was set, it reads
 * getPaymentName and sets the text.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class IncludePaymentorderHeadBindingImpl extends IncludePaymentorderHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids map to slots 1 to 4 in base-constructor order; slot 0 is the root and slot 5 is
        // the payment-name text.
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_icon, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_delivery, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_edit, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_order_time, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView5;

    public IncludePaymentorderHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four views with ids and one bound text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludePaymentorderHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first pass so the text gets set, to null if no module has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, leaving only the invalidation bit.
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
        if (BR.orderModule == variableId) {
            // A value of the wrong type throws ClassCastException; any other id returns false and
            // leaves everything as it was.
            setOrderModule((com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderModule(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule OrderModule) {
        this.mOrderModule = OrderModule;
        synchronized(this) {
            // Marked under the lock before requestRebind so the queued pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the module show only after another
        // setOrderModule or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps bits set by a concurrent setter for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule orderModule = mOrderModule;
        java.lang.String orderModulePaymentName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // getPaymentName is called only for a non-null module; otherwise the text is
                // cleared. For example, flags 0x3 after construction plus one set still call it
                // only once.
                if (orderModule != null) {
                    // read orderModule.paymentName
                    orderModulePaymentName = orderModule.getPaymentName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderModulePaymentName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderModule
        flag 1 (0x2L): null
    flag mapping end*/
}
