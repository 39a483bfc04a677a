/*
 * Binds the order-detail header layout to an OrderDetailViewModule and drives one view from it:
 * btCancel is shown or hidden from the module's cancelVisiable value. Changes reach the view
 * through a two-bit dirty mask, 0x1 for a new module and 0x2 for a full refresh. setOrderModule or
 * invalidateAll sets a bit and calls requestRebind. executeBindings later snapshots and clears the
 * mask, then applies the visibility if either bit was set. The constructor maps six slots, passes
 * slots 1 to 5 to the parent and triggers the first pass.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class OrderDetail01HeadviewBindingImpl extends OrderDetail01HeadviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order fixes the casts below; for example, recyclerHead is slot 4 and reaches the
        // parent as the RecyclerView.
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_cancel, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_hasReturnLabel, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_line, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recyclerHead, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_often, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderDetail01HeadviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderDetail01HeadviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2, so btCancel gets a visibility even if no module is ever set; in that case it
        // is GONE.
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
        if (BR.orderModule == variableId) {
            // Any id other than BR.orderModule returns false and changes nothing. A value of
            // another type under that id fails at the cast.
            setOrderModule((com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderModule(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule OrderModule) {
        // The field is written before the flag is raised, so the next pass reads the new module.
        this.mOrderModule = OrderModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderModule);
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
            // Snapshots and clears the mask under the lock, so a change arriving after this point
            // raises a fresh bit for a later pass instead of being cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one module reference.
        com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule orderModule = mOrderModule;
        boolean orderModuleCancelVisiable = false;
        int orderModuleCancelVisiableViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both the module bit and the full-refresh bit, so either cause recomputes
        // the visibility.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null module leaves cancelVisiable false, so the button becomes GONE.
                if (orderModule != null) {
                    // read orderModule.cancelVisiable
                    orderModuleCancelVisiable = orderModule.getCancelVisiable();
                }
                // read orderModule.cancelVisiable ? View.VISIBLE : View.GONE
                orderModuleCancelVisiableViewVISIBLEViewGONE = ((orderModuleCancelVisiable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A pass with neither bit set leaves btCancel untouched.
            this.btCancel.setVisibility(orderModuleCancelVisiableViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderModule
        flag 1 (0x2L): null
    flag mapping end*/
}
