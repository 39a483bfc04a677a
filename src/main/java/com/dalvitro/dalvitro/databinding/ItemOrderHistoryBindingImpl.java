/*
 * Binds one order-history row to an OrderListViewModule: setOrderModule stores the model, observes
 * it as local field 0, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the dirty bits under the lock, reads every model value once, turns each boolean into
 * View.VISIBLE or View.GONE, and writes visibility, text and click listeners to the views. Bit 0x4
 * comes only from invalidateAll and forces the same full pass plus the fixed btReviewed state.
 * setOrders only stores the list; it sets no dirty bit and requests no rebind. The two nested
 * listener classes forward clicks to the current model and report them to the analytics helper.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.OrderListViewModule;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ItemOrderHistoryBindingImpl extends ItemOrderHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll1, 11);
        sViewsWithIds.put(R.id.tv_1, 12);
        sViewsWithIds.put(R.id.tv_order_back, 13);
        sViewsWithIds.put(R.id.rv_order_view, 14);
        sViewsWithIds.put(R.id.tv_items, 15);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.tv_total, 16);
        sViewsWithIds.put(R.id.nv_message, 17);
        sViewsWithIds.put(R.id.liner_clock, 18);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.tv_title, 19);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.cv_flash_deal, 20);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.bt_mercadopagoPayURL, 21);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.bt_lmprimir_boleto, 22);
        sViewsWithIds.put(R.id.bt_mercado_pagoPayURL, 23);
        sViewsWithIds.put(R.id.bt_view, 24);
        sViewsWithIds.put(R.id.bt_return, 25);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.bt_return_receipt, 26);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.bt_edit_return_receipt, 27);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.bt_cancel_return, 28);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mOrderModuleToReViewAndroidViewViewOnClickListener;
    /**
     * Cached listeners, created on the first bind that has a non-null model and reused afterwards;
     * each bind only re-points them with setValue, so the views keep the same listener objects.
     */
    private OnClickListenerImpl1 mOrderModuleRepurchaseAndroidViewViewOnClickListener;

    public ItemOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 29-element array, so the highest usable slot
        // is 28; slots with no view found stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 means one observed field, orderModule, as local field 0. The casts must
        // follow the superclass constructor's parameter order, not slot order, which is why the
        // indices jump about.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[24]
            , (com.dalvitro.dalvitro.view.customview.ClockView8) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags no longer
        // hold layout markers.
        this.btConfirm.setTag(null);
        this.btLogistics.setTag(null);
        this.btPaynow.setTag(null);
        this.btRepurchase.setTag(null);
        this.btReviewed.setTag(null);
        this.btToReview.setTag(null);
        this.linerView.setTag(null);
        // Slot 4 is kept only here because the superclass exposes no field for it; it shows the
        // double-points multiple.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.relativePoint.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings does a full pass even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by 0x4, which the 0x5
                // mask still catches (0x4 & 0x5 = 0x4), so every model value is re-read and bit
                // 0x4 also reapplies btReviewed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The check is made under the same lock the setters use
            // to write the bits.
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
            setOrderModule((com.dalvitro.dalvitro.databinding.viewmodule.OrderListViewModule) variable);
        }
        else if (BR.orders == variableId) {
            setOrders((java.util.ArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderModule(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.OrderListViewModule OrderModule) {
        // Moves the observer from the previous model to this one. Later property changes on it
        // arrive in onFieldChange with localFieldId 0; passing null only drops the old observer.
        updateRegistration(0, OrderModule);
        this.mOrderModule = OrderModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so listeners on it learn that the orderModule variable
        // changed.
        notifyPropertyChanged(BR.orderModule);
        super.requestRebind();
    }
    @Override
    public void setOrders(@Nullable java.util.ArrayList Orders) {
        // Stores the list without touching mDirtyFlags or requesting a rebind, so no view changes
        // follow from this call.
        this.mOrders = Orders;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class that the change dirtied this binding and a rebind
        // must be scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderModule((com.dalvitro.dalvitro.databinding.viewmodule.OrderListViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderModule(com.dalvitro.dalvitro.databinding.viewmodule.OrderListViewModule OrderModule, int fieldId) {
        // Only a whole-object change (BR._all) dirties the row. A change reported for any single
        // named property returns false and the views stay as they are until the next full change
        // or setOrderModule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and zeroes the field under the lock. A change that arrives while the
        // views are being written sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderModuleGetDoublePointsMultiple = null;
        android.view.View.OnClickListener orderModuleRepurchaseAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener orderModuleToReViewAndroidViewViewOnClickListener = null;
        int orderModuleShowRepurchaseViewVISIBLEViewGONE = 0;
        int orderModuleFulfillmentStatusInt4ViewVISIBLEViewGONE = 0;
        java.lang.String orderModuleOrderNoString = null;
        boolean orderModuleIsTrackingBtnShow = false;
        boolean orderModuleFulfillmentStatusInt4 = false;
        boolean orderModuleShowConfirm = false;
        int orderModuleGetPayNowViewVISIBLEViewGONE = 0;
        int orderModuleIsPonitsDoubleViewVISIBLEViewGONE = 0;
        int orderModuleIsTrackingBtnShowViewVISIBLEViewGONE = 0;
        java.lang.String orderModuleOrderStatus = null;
        // Reads the field once, so a setter called mid-pass cannot mix values from two models.
        com.dalvitro.dalvitro.databinding.viewmodule.OrderListViewModule orderModule = mOrderModule;
        int orderModuleShowConfirmViewVISIBLEViewGONE = 0;
        boolean orderModuleIsPonitsDouble = false;
        boolean orderModuleGetPayNow = false;
        boolean orderModuleShowRepurchase = false;
        int orderModuleFulfillmentStatus = 0;

        if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= 0x800L;
        }
        // Mask 0x5 means "model replaced or wholly changed" (0x1) or "full invalidate" (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model every local keeps its default: false booleans become View.GONE,
            // texts become null, listeners become null and the fulfillment status is 0. The row
            // therefore shows no buttons and empty text.
            if (orderModule != null) {
                // read orderModule::toReView
                orderModuleToReViewAndroidViewViewOnClickListener = (((mOrderModuleToReViewAndroidViewViewOnClickListener == null) ? (mOrderModuleToReViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mOrderModuleToReViewAndroidViewViewOnClickListener)).setValue(orderModule));
                // read orderModule.getOrderNo()
                orderModuleOrderNoString = orderModule.getOrderNo();
                // read orderModule.isPonitsDouble()
                orderModuleIsPonitsDouble = orderModule.isPonitsDouble();
                // read orderModule.getDoublePointsMultiple()
                orderModuleGetDoublePointsMultiple = orderModule.getDoublePointsMultiple();
                // read orderModule.isTrackingBtnShow()
                orderModuleIsTrackingBtnShow = orderModule.isTrackingBtnShow();
                // read orderModule::repurchase
                orderModuleRepurchaseAndroidViewViewOnClickListener = (((mOrderModuleRepurchaseAndroidViewViewOnClickListener == null) ? (mOrderModuleRepurchaseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mOrderModuleRepurchaseAndroidViewViewOnClickListener)).setValue(orderModule));
                // read orderModule.getFulfillmentStatus()
                orderModuleFulfillmentStatus = orderModule.getFulfillmentStatus();
                // read orderModule.getOrderStatus()
                orderModuleOrderStatus = orderModule.getOrderStatus();
                // read orderModule.showRepurchase()
                orderModuleShowRepurchase = orderModule.showRepurchase();
                // read orderModule.showConfirm()
                orderModuleShowConfirm = orderModule.showConfirm();
                // read orderModule.getPayNow()
                orderModuleGetPayNow = orderModule.getPayNow();
            }
            // Each of these blocks only records, as a dirty bit, which side of a visibility
            // condition was taken; the values themselves are computed below.
            if ((dirtyFlags & 0x5L) != 0) {
                if(orderModuleIsPonitsDouble) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(orderModuleIsTrackingBtnShow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(orderModuleShowRepurchase) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(orderModuleShowConfirm) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(orderModuleGetPayNow) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read orderModule.isPonitsDouble() ? View.VISIBLE : View.GONE
                orderModuleIsPonitsDoubleViewVISIBLEViewGONE = ((orderModuleIsPonitsDouble) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderModule.isTrackingBtnShow() ? View.VISIBLE : View.GONE
                orderModuleIsTrackingBtnShowViewVISIBLEViewGONE = ((orderModuleIsTrackingBtnShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderModule.getFulfillmentStatus() == 4
                orderModuleFulfillmentStatusInt4 = (orderModuleFulfillmentStatus) == (4);
                // read orderModule.showRepurchase() ? View.VISIBLE : View.GONE
                orderModuleShowRepurchaseViewVISIBLEViewGONE = ((orderModuleShowRepurchase) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderModule.showConfirm() ? View.VISIBLE : View.GONE
                orderModuleShowConfirmViewVISIBLEViewGONE = ((orderModuleShowConfirm) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderModule.getPayNow() ? View.VISIBLE : View.GONE
                orderModuleGetPayNowViewVISIBLEViewGONE = ((orderModuleGetPayNow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Only fulfillment status 4 shows btToReview. Status 4 gives View.VISIBLE, and 3 or
            // the null-model default of 0 gives View.GONE.
            if ((dirtyFlags & 0x5L) != 0) {
                if(orderModuleFulfillmentStatusInt4) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read orderModule.getFulfillmentStatus() == 4 ? View.VISIBLE : View.GONE
                orderModuleFulfillmentStatusInt4ViewVISIBLEViewGONE = ((orderModuleFulfillmentStatusInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }

        // All model-driven writes happen together, only when the model was replaced, wholly
        // changed or fully invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btConfirm.setVisibility(orderModuleShowConfirmViewVISIBLEViewGONE);
            this.btLogistics.setVisibility(orderModuleIsTrackingBtnShowViewVISIBLEViewGONE);
            this.btPaynow.setVisibility(orderModuleGetPayNowViewVISIBLEViewGONE);
            // A null listener, from a null model, clears the click handler left by an earlier
            // model.
            this.btRepurchase.setOnClickListener(orderModuleRepurchaseAndroidViewViewOnClickListener);
            this.btRepurchase.setVisibility(orderModuleShowRepurchaseViewVISIBLEViewGONE);
            this.btToReview.setOnClickListener(orderModuleToReViewAndroidViewViewOnClickListener);
            this.btToReview.setVisibility(orderModuleFulfillmentStatusInt4ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderModuleGetDoublePointsMultiple);
            this.relativePoint.setVisibility(orderModuleIsPonitsDoubleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, orderModuleOrderNoString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, orderModuleOrderStatus);
        }
        // Only invalidateAll sets bit 0x4, so this runs on the first bind and after each full
        // invalidate, never on a plain model change.
        if ((dirtyFlags & 0x4L) != 0) {

            // btReviewed is hidden and no model value ever changes it.
            this.btReviewed.setVisibility(View.GONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose toReView method a click calls; it is replaced on every bind.
         */
        private OrderListViewModule value;
        /**
         * Returns null for a null model, so the view gets no listener rather than one that would
         * fail on click.
         */
        public OnClickListenerImpl setValue(OrderListViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The model's handler runs before the analytics call; if the handler throws, the click
            // is not tracked.
            value.toReView(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
     }
    }
    /**
     * Same pattern as OnClickListenerImpl, but a click goes to the model's repurchase method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OrderListViewModule value;
        public OnClickListenerImpl1 setValue(OrderListViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.repurchase(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
     }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
