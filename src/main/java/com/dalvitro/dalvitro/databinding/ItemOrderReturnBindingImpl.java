/*
 * Binds one return-order list row to a ReturnOrderListViewModule. Each bind pass reads the
 * module's flags and strings and turns every flag into View.VISIBLE or View.GONE for a matching
 * button. It also fills the order number, ship and status text views and wires the repurchase and
 * review buttons to the module. Setters and change callbacks only raise bits in mDirtyFlags, 0x1
 * for a module change and 0x4 for a full invalidation, then request a rebind. executeBindings
 * later snapshots and clears those bits and applies just the blocks they select. The module is
 * observed in local slot 0, so a whole-object change notification from it also schedules a rebind.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ReturnOrderListViewModule;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ItemOrderReturnBindingImpl extends ItemOrderReturnBinding  {

    /**
     * No included layouts are merged into this row, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression are found by id and stored at bindings
     * indexes 13 to 26; indexes 0 to 12 hold the views found through their layout binding tags,
     * giving 27 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll1, 13);
        sViewsWithIds.put(R.id.tv_1, 14);
        sViewsWithIds.put(R.id.tv_order_back, 15);
        sViewsWithIds.put(R.id.rv_order_view, 16);
        sViewsWithIds.put(R.id.tv_items, 17);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.tv_total, 18);
        sViewsWithIds.put(R.id.nv_message, 19);
        sViewsWithIds.put(R.id.liner_clock, 20);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.tv_title, 21);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.cv_flash_deal, 22);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.bt_mercadopagoPayURL, 23);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.bt_lmprimir_boleto, 24);
        sViewsWithIds.put(R.id.bt_view, 25);
        sViewsWithIds.put(R.id.bt_return, 26);
    }
    // listeners
    private OnClickListenerImpl mOrderModuleToReViewAndroidViewViewOnClickListener;
    /**
     * Both listener holders start null, are created on the first pass that has a module, and are
     * then reused, with only their target module replaced on each pass.
     */
    private OnClickListenerImpl1 mOrderModuleRepurchaseAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view once and fills a 27-slot array, by tag for bound views and
     * by id through sViewsWithIds, which the private constructor then unpacks.
     */
    public ItemOrderReturnBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemOrderReturnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the module registered in
        // setOrderModule. The casts fix which array index backs each view field of the base class,
        // so their order must match the base constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[25]
            , (com.dalvitro.dalvitro.view.customview.ClockView8) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            );
        // Each bound view has its layout binding tag cleared once mapBindings has located it.
        this.btCancelReturn.setTag(null);
        this.btConfirm.setTag(null);
        this.btEditReturnReceipt.setTag(null);
        this.btLogistics.setTag(null);
        this.btPaynow.setTag(null);
        this.btRepurchase.setTag(null);
        this.btReturnReceipt.setTag(null);
        this.btReviewed.setTag(null);
        this.btToReview.setTag(null);
        this.linerView.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvOrderShip.setTag(null);
        this.tvStatus.setTag(null);
        // Stores this binding on the root view, where the library looks it up when the same view
        // is bound again.
        setRootTag(root);
        // Runs after every field is set and replaces the all-ones initial value of mDirtyFlags
        // with 0x4, so the first pass reads the module and also hides btReviewed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, because 0x4 alone already selects both the module-dependent
        // block (mask 0x5) and the module-independent one (mask 0x4).
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules a pass instead of binding at once, so several changes made before the next
        // frame end in a single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means a pass is due; the lock keeps this read consistent with setters
        // running on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id and returns false for any id other than orderModule or
     * orders, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderModule == variableId) {
            setOrderModule((com.dalvitro.dalvitro.databinding.viewmodule.ReturnOrderListViewModule) variable);
        }
        else if (BR.orders == variableId) {
            setOrders((java.util.ArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new module in slot 0, which drops observation of the previous one. It then
     * stores the module, marks bit 0x1 and asks for a rebind. Passing null makes the next pass
     * hide every flag-driven button and set the three texts to null.
     */
    public void setOrderModule(@Nullable ReturnOrderListViewModule OrderModule) {
        updateRegistration(0, OrderModule);
        this.mOrderModule = OrderModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its orderModule property changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.orderModule);
        super.requestRebind();
    }
    public void setOrders(@Nullable ArrayList Orders) {
        this.mOrders = Orders;
    }

    /**
     * Called when an object observed in a local slot reports a change; only slot 0 exists, so any
     * other slot yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderModule((com.dalvitro.dalvitro.databinding.viewmodule.ReturnOrderListViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderModule(ReturnOrderListViewModule OrderModule, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty; a notification for a single
        // named property returns false and schedules nothing.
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
        // Takes and clears the pending bits under the lock, so a change arriving while this pass
        // runs sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are the null-module result: every flag false, fulfillment status 0, every
        // text null and no click listeners.
        boolean orderModuleFulfillmentStatusInt4 = false;
        int orderModuleIsTrackingBtnShowBtLogisticsandroidViewViewVISIBLEViewGONE = 0;
        java.lang.String orderModuleOrderNo = null;
        int orderModuleShowRepurchaseBtRepurchaseandroidViewViewVISIBLEViewGONE = 0;
        int orderModuleEditReturnRecepitBtEditReturnReceiptandroidViewViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener orderModuleRepurchaseAndroidViewViewOnClickListener = null;
        // Read once into a local so the whole pass works on one module even if the field is
        // replaced meanwhile.
        ReturnOrderListViewModule orderModule = mOrderModule;
        int orderModuleShowConfirmBtConfirmandroidViewViewVISIBLEViewGONE = 0;
        int orderModuleReturnRecepitBtReturnReceiptandroidViewViewVISIBLEViewGONE = 0;
        int orderModulePayNowBtPaynowandroidViewViewVISIBLEViewGONE = 0;
        java.lang.String orderModuleOrderShips = null;
        android.view.View.OnClickListener orderModuleToReViewAndroidViewViewOnClickListener = null;
        int orderModuleCancelReturnBtCancelReturnandroidViewViewVISIBLEViewGONE = 0;
        int orderModuleFulfillmentStatusInt4BtToReviewandroidViewViewVISIBLEViewGONE = 0;
        java.lang.String orderModuleOrderStatus = null;
        boolean orderModulePayNow = false;
        int orderModuleFulfillmentStatus = 0;
        boolean orderModuleCancelReturn = false;
        boolean orderModuleEditReturnRecepit = false;
        boolean orderModuleReturnRecepit = false;
        boolean orderModuleIsTrackingBtnShow = false;
        boolean orderModuleShowRepurchase = false;
        boolean orderModuleShowConfirm = false;

        if ((dirtyFlags & 0x4l) != 0) {
            if((dirtyFlags & 0x4l) != 0) {
                    dirtyFlags |= 0x8000l;
            }
        }
        // Mask 0x5 covers a module change (0x1) and a full invalidation (0x4); flags of 0x1 or 0x4
        // both enter this block, while 0x0 skips it.
        if ((dirtyFlags & 0x5l) != 0) {



                // With a null module none of these getters run and the defaults stand, so no
                // flag-driven button is shown.
                if (orderModule != null) {
                    // read orderModule.fulfillmentStatus
                    orderModuleFulfillmentStatus = orderModule.getFulfillmentStatus();
                    // read orderModule.orderNo
                    orderModuleOrderNo = orderModule.getOrderNo();
                    // read orderModule.cancelReturn
                    orderModuleCancelReturn = orderModule.cancelReturn();
                    // read orderModule.editReturnRecepit
                    orderModuleEditReturnRecepit = orderModule.editReturnRecepit();
                    // read orderModule.orderShips
                    orderModuleOrderShips = orderModule.getOrderShips();
                    // read orderModule.returnRecepit
                    orderModuleReturnRecepit = orderModule.returnRecepit();
                    // read orderModule.isTrackingBtnShow()
                    orderModuleIsTrackingBtnShow = orderModule.isTrackingBtnShow();
                    // read orderModule.showRepurchase
                    orderModuleShowRepurchase = orderModule.showRepurchase();
                    // read orderModule.showConfirm
                    orderModuleShowConfirm = orderModule.showConfirm();
                    // read orderModule.payNow
                    orderModulePayNow = orderModule.getPayNow();
                    // read orderModule.orderStatus
                    orderModuleOrderStatus = orderModule.getOrderStatus();
                }

                // read orderModule.fulfillmentStatus == 4
                orderModuleFulfillmentStatusInt4 = (orderModuleFulfillmentStatus) == (4);

            // Each flag sets one of a pair of bits in the local dirtyFlags copy, the higher bit
            // when true and the lower when false; cancelReturn true adds 0x4000, false adds
            // 0x2000.
            if((dirtyFlags & 0x5l) != 0) {
                if(orderModuleCancelReturn) {
                        dirtyFlags |= 0x4000l;
                }
                else {
                        dirtyFlags |= 0x2000l;
                }
            }
            if((dirtyFlags & 0x5l) != 0) {
                if(orderModuleEditReturnRecepit) {
                        dirtyFlags |= 0x10l;
                }
                else {
                        dirtyFlags |= 0x8l;
                }
            }
            if((dirtyFlags & 0x5l) != 0) {
                if(orderModuleReturnRecepit) {
                        dirtyFlags |= 0x100000l;
                }
                else {
                        dirtyFlags |= 0x80000l;
                }
            }
            if((dirtyFlags & 0x5l) != 0) {
                if(orderModuleIsTrackingBtnShow) {
                        dirtyFlags |= 0x40l;
                }
                else {
                        dirtyFlags |= 0x20l;
                }
            }
            if((dirtyFlags & 0x5l) != 0) {
                if(orderModuleShowRepurchase) {
                        dirtyFlags |= 0x40000l;
                }
                else {
                        dirtyFlags |= 0x20000l;
                }
            }
            if((dirtyFlags & 0x5l) != 0) {
                if(orderModuleShowConfirm) {
                        dirtyFlags |= 0x400l;
                }
                else {
                        dirtyFlags |= 0x200l;
                }
            }
            if((dirtyFlags & 0x5l) != 0) {
                if(orderModulePayNow) {
                        dirtyFlags |= 0x1000l;
                }
                else {
                        dirtyFlags |= 0x800l;
                }
            }
            if((dirtyFlags & 0x5l) != 0) {
                // btToReview is shown only when fulfillmentStatus is exactly 4; a status of 3 or
                // 5, or a null module giving 0, leaves it GONE.
                if(orderModuleFulfillmentStatusInt4) {
                        dirtyFlags |= 0x100l;
                }
                else {
                        dirtyFlags |= 0x80l;
                }
            }


                // read orderModule.isTrackingBtnShow() ? android.view.View.VISIBLE : android.view.View.GONE
                orderModuleIsTrackingBtnShowBtLogisticsandroidViewViewVISIBLEViewGONE = ((orderModuleIsTrackingBtnShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderModule.cancelReturn ? android.view.View.VISIBLE : android.view.View.GONE
                orderModuleCancelReturnBtCancelReturnandroidViewViewVISIBLEViewGONE = ((orderModuleCancelReturn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderModule.editReturnRecepit ? android.view.View.VISIBLE : android.view.View.GONE
                orderModuleEditReturnRecepitBtEditReturnReceiptandroidViewViewVISIBLEViewGONE = ((orderModuleEditReturnRecepit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderModule.returnRecepit ? android.view.View.VISIBLE : android.view.View.GONE
                orderModuleReturnRecepitBtReturnReceiptandroidViewViewVISIBLEViewGONE = ((orderModuleReturnRecepit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderModule.showRepurchase ? android.view.View.VISIBLE : android.view.View.GONE
                orderModuleShowRepurchaseBtRepurchaseandroidViewViewVISIBLEViewGONE = ((orderModuleShowRepurchase) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderModule.showConfirm ? android.view.View.VISIBLE : android.view.View.GONE
                orderModuleShowConfirmBtConfirmandroidViewViewVISIBLEViewGONE = ((orderModuleShowConfirm) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderModule.payNow ? android.view.View.VISIBLE : android.view.View.GONE
                orderModulePayNowBtPaynowandroidViewViewVISIBLEViewGONE = ((orderModulePayNow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderModule.fulfillmentStatus == 4 ? android.view.View.VISIBLE : android.view.View.GONE
                orderModuleFulfillmentStatusInt4BtToReviewandroidViewViewVISIBLEViewGONE = ((orderModuleFulfillmentStatusInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // setValue points the reused holder at the current module and returns it, so both
                // buttons get listeners only when a module exists. Otherwise the listeners stay
                // null, which detaches any earlier ones.
                if (orderModule != null) {
                    // read (orderModule::repurchase)
                    orderModuleRepurchaseAndroidViewViewOnClickListener = (((mOrderModuleRepurchaseAndroidViewViewOnClickListener == null) ? (mOrderModuleRepurchaseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mOrderModuleRepurchaseAndroidViewViewOnClickListener).setValue(orderModule));
                    // read (orderModule::toReView)
                    orderModuleToReViewAndroidViewViewOnClickListener = (((mOrderModuleToReViewAndroidViewViewOnClickListener == null) ? (mOrderModuleToReViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOrderModuleToReViewAndroidViewViewOnClickListener).setValue(orderModule));
                }
        }
        // Applies the values computed above; every visibility is either VISIBLE or GONE, never
        // INVISIBLE, so hidden buttons take no space in the row.
        if ((dirtyFlags & 0x5l) != 0) {

            this.btCancelReturn.setVisibility(orderModuleCancelReturnBtCancelReturnandroidViewViewVISIBLEViewGONE);
            this.btConfirm.setVisibility(orderModuleShowConfirmBtConfirmandroidViewViewVISIBLEViewGONE);
            this.btEditReturnReceipt.setVisibility(orderModuleEditReturnRecepitBtEditReturnReceiptandroidViewViewVISIBLEViewGONE);
            this.btLogistics.setVisibility(orderModuleIsTrackingBtnShowBtLogisticsandroidViewViewVISIBLEViewGONE);
            this.btPaynow.setVisibility(orderModulePayNowBtPaynowandroidViewViewVISIBLEViewGONE);
            // A non-null listener also makes the button clickable; a null one detaches whatever
            // was installed before.
            this.btRepurchase.setOnClickListener(orderModuleRepurchaseAndroidViewViewOnClickListener);
            this.btRepurchase.setVisibility(orderModuleShowRepurchaseBtRepurchaseandroidViewViewVISIBLEViewGONE);
            this.btReturnReceipt.setVisibility(orderModuleReturnRecepitBtReturnReceiptandroidViewViewVISIBLEViewGONE);
            this.btToReview.setOnClickListener(orderModuleToReViewAndroidViewViewOnClickListener);
            this.btToReview.setVisibility(orderModuleFulfillmentStatusInt4BtToReviewandroidViewViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, which saves relayouts on repeated rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, orderModuleOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderShip, orderModuleOrderShips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, orderModuleOrderStatus);
        }
        // btReviewed does not depend on the module, so it is hidden only on a full invalidation
        // (0x4) and left alone on plain module changes.
        if ((dirtyFlags & 0x4l) != 0) {

            this.btReviewed.setVisibility(android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The module that clicks on btToReview are forwarded to, replaced on every bind pass that
         * has a module.
         */
        private ReturnOrderListViewModule value;
        /**
         * Returns null for a null module, so the caller installs no listener rather than one with
         * no target.
         */
        public OnClickListenerImpl setValue(ReturnOrderListViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the module first, then reports it to
            // SensorsDataAutoTrackHelper for click tracking.
            this.value.toReView(arg0); 
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);}
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The module that clicks on btRepurchase are forwarded to, replaced on every bind pass
         * that has a module.
         */
        private ReturnOrderListViewModule value;
        public OnClickListenerImpl1 setValue(ReturnOrderListViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the click to the module's repurchase handler, then records it with
            // SensorsDataAutoTrackHelper.
            this.value.repurchase(arg0); 
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);}
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderModule
        flag 1 (0x2L): orders
        flag 2 (0x4L): null
    flag mapping end*/
}
