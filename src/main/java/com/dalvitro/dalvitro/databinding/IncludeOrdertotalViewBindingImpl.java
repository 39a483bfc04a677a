/*
 * Shows four PriceEntity values of an OrderToalModule as text in four unnamed TextViews: item
 * total, shipping, shipping insurance and order total. The setter sets bit 0x1 and invalidateAll
 * sets bit 0x2 of mDirtyFlags, and each then requests a rebind. executeBindings takes and clears
 * the bits under the lock; if either was set, it converts each price with toString and writes all
 * four texts together. No view is looked up by id, so each view is reached by its position in the
 * bindings array.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class IncludeOrdertotalViewBindingImpl extends IncludeOrdertotalViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id, so mapBindings finds all five views without an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public IncludeOrdertotalViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four price texts at 1 to 4, in the order item total,
        // shipping, insurance, order total.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeOrdertotalViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing beyond the root is passed up, because the base class has no view fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass writes all four texts, as nulls if no module has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the invalidation bit.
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
            // A value of another type throws ClassCastException; an unknown id returns false.
            setOrderModule((com.garrivan.domain.entity.OrderToalModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderModule(@Nullable com.garrivan.domain.entity.OrderToalModule OrderModule) {
        this.mOrderModule = OrderModule;
        synchronized(this) {
            // The bit is set before requestRebind so the pass that follows reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so changes to the module's own fields show only after
        // another setOrderModule or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a bit set by a concurrent setter
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivan.domain.entity.OrderToalModule orderModule = mOrderModule;
        com.garrivan.domain.entity.PriceEntity orderModulePaymentItemTotal = null;
        java.lang.String orderModulePaymentItemTotalToString = null;
        com.garrivan.domain.entity.PriceEntity orderModuleShippingPrice = null;
        java.lang.String orderModuleShippingPriceToString = null;
        com.garrivan.domain.entity.PriceEntity orderModuleShippingInsurancePrice = null;
        java.lang.String orderModuleShippingInsurancePriceToString = null;
        com.garrivan.domain.entity.PriceEntity orderModuleOrderTotal = null;
        java.lang.String orderModuleOrderTotalToString = null;

        // Either 0x1 or 0x2 recomputes all four strings; for example, flags 0x2 from construction
        // with no module give four nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null module leaves all four prices null, and every toString below is then
                // skipped.
                if (orderModule != null) {
                    // read orderModule.paymentItemTotal
                    orderModulePaymentItemTotal = orderModule.paymentItemTotal;
                    // read orderModule.shippingPrice
                    orderModuleShippingPrice = orderModule.shippingPrice;
                    // read orderModule.shippingInsurancePrice
                    orderModuleShippingInsurancePrice = orderModule.shippingInsurancePrice;
                    // read orderModule.orderTotal
                    orderModuleOrderTotal = orderModule.orderTotal;
                }
                // read orderModule.paymentItemTotal.toString()
                orderModulePaymentItemTotalToString = (orderModulePaymentItemTotal != null) ? orderModulePaymentItemTotal.toString() : null;
                // read orderModule.shippingPrice.toString()
                orderModuleShippingPriceToString = (orderModuleShippingPrice != null) ? orderModuleShippingPrice.toString() : null;
                // read orderModule.shippingInsurancePrice.toString()
                orderModuleShippingInsurancePriceToString = (orderModuleShippingInsurancePrice != null) ? orderModuleShippingInsurancePrice.toString() : null;
                // read orderModule.orderTotal.toString()
                orderModuleOrderTotalToString = (orderModuleOrderTotal != null) ? orderModuleOrderTotal.toString() : null;
        }
        // Each price is converted and null-checked separately. With a module whose shippingPrice
        // is null, the shipping view is cleared while the other three show their toString text.
        if ((dirtyFlags & 0x3L) != 0) {

            // The view positions fix which price lands where; swapping the target views in these
            // lines swaps the displayed amounts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderModulePaymentItemTotalToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderModuleShippingPriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderModuleShippingInsurancePriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderModuleOrderTotalToString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderModule
        flag 1 (0x2L): null
    flag mapping end*/
}
