/*
 * Shows two strings from an OrderDetailViewModule, the shipping address name and the shipping
 * address, in two TextViews under the root LinearLayout. setOrderModule stores and observes the
 * module as local field 0 and sets bit 0x1, while invalidateAll sets 0x2. Any bit under the 0x3
 * mask makes executeBindings call both getters and push the results to the views. Only
 * whole-object change notifications mark the module dirty, since onChangeOrderModule accepts just
 * BR._all.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class IncludeBillingaddressHeadBindingImpl extends IncludeBillingaddressHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: the root and the two TextViews are found without one, giving the array size 3
        // below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncludeBillingaddressHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeBillingaddressHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the order module in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 later receives the address name and slot 2 the address.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit, kept apart from the module bit 0x1 and still caught by
                // the 0x3 mask.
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
        // Only BR.orderModule is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.orderModule == variableId) {
            setOrderModule((com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderModule(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule OrderModule) {
        // Moves the change listener from any previous module to this one.
        updateRegistration(0, OrderModule);
        this.mOrderModule = OrderModule;
        synchronized(this) {
            // For example, with 0x2 still pending this makes the flags 0x3, and one pass covers
            // both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderModule((com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderModule(com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule OrderModule, int fieldId) {
        // A notification naming a single property returns false and is ignored. The text therefore
        // refreshes only when the module reports a whole-object change or is replaced through
        // setOrderModule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during the pass sets fresh bits
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderModuleShippingAddressShippingAddress = null;
        com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule orderModule = mOrderModule;
        java.lang.String orderModuleShippingAddressShippingAddressName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both getters run together whenever any bit is set; with a null module both
                // strings stay null.
                if (orderModule != null) {
                    // read orderModule.shippingAddressName
                    orderModuleShippingAddressShippingAddressName = orderModule.getShippingAddressName();
                    // read orderModule.shippingAddress
                    orderModuleShippingAddressShippingAddress = orderModule.getShippingAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderModuleShippingAddressShippingAddressName);
            // With a null module both views receive null and show empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderModuleShippingAddressShippingAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderModule
        flag 1 (0x2L): null
    flag mapping end*/
}
