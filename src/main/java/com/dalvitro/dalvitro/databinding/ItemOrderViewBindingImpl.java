/*
 * Binds one order-item row to an OrderItemViewModule. A pass reads the module's order item,
 * color-and-size text and image URL, then the item's product name, quantity and price, and writes
 * them into one image view and four text views. setOrderItemModule and whole-object change
 * notifications from the module, observed in slot 0, set bit 0x1. invalidateAll sets 0x2, which
 * also underlines tvReview. executeBindings snapshots and clears the bits under the lock before
 * applying them, and missing data at any level falls back to null text and a quantity of 0.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.databinding.viewmodule.OrderItemViewModule;

public class ItemOrderViewBindingImpl extends ItemOrderViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id alone; all seven bindings slots are filled from layout binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The price text view, held privately like the root layout mboundView0 rather than as a
     * base-class field.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemOrderViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the views' binding tags for the private
        // constructor to unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOrderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.ivProduct.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.tvReview.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass binds the module data
        // and also underlines tvReview.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both the 0x3 data mask and the 0x2 underline check, so one bit
                // triggers a complete pass.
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
        // Only orderItemModule is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.orderItemModule == variableId) {
            setOrderItemModule((com.dalvitro.dalvitro.databinding.viewmodule.OrderItemViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderItemModule(@Nullable OrderItemViewModule OrderItemModule) {
        // Moves observation to the new module in slot 0, stores it, marks bit 0x1 and schedules a
        // rebind; null clears every bound text and passes a null URL to the image adapter.
        updateRegistration(0, OrderItemModule);
        this.mOrderItemModule = OrderItemModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderItemModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderItemModule((com.dalvitro.dalvitro.databinding.viewmodule.OrderItemViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderItemModule(OrderItemViewModule OrderItemModule, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty; a change to a single named
        // property returns false and schedules nothing.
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
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so changes during this pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderItemModuleOrderItemQuantityX = null;
        java.lang.String orderItemModuleOrderItemPriceToString = null;
        java.lang.String orderItemModuleColorAndSize = null;
        java.lang.String orderItemModuleImageUrl = null;
        java.lang.String orderItemModuleOrderItemProductName = null;
        com.garrivan.domain.entity.PriceEntity orderItemModuleOrderItemPrice = null;
        com.garrivan.domain.entity.OrderItem orderItemModuleOrderItem = null;
        int orderItemModuleOrderItemQuantity = 0;
        com.dalvitro.dalvitro.databinding.viewmodule.OrderItemViewModule orderItemModule = mOrderItemModule;

        // Mask 0x3 covers a module change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (orderItemModule != null) {
                    // read orderItemModule.orderItem
                    orderItemModuleOrderItem = orderItemModule.getOrderItem();
                    // read orderItemModule.colorAndSize
                    orderItemModuleColorAndSize = orderItemModule.getColorAndSize();
                    // read orderItemModule.imageUrl
                    orderItemModuleImageUrl = orderItemModule.getImageUrl();
                }


                // Reads fields directly from the entity; a null item leaves the name and price
                // null and the quantity 0.
                if (orderItemModuleOrderItem != null) {
                    // read orderItemModule.orderItem.productName
                    orderItemModuleOrderItemProductName = orderItemModuleOrderItem.productName;
                    // read orderItemModule.orderItem.quantity
                    orderItemModuleOrderItemQuantity = orderItemModuleOrderItem.quantity;
                    // read orderItemModule.orderItem.price
                    orderItemModuleOrderItemPrice = orderItemModuleOrderItem.price;
                }


                // read "X" + orderItemModule.orderItem.quantity
                orderItemModuleOrderItemQuantityX = ("X"+((orderItemModuleOrderItemQuantity)));


                // The quantity label is built even without an item, so quantity 3 gives "X3" and a
                // missing item gives "X0". The price text stays null when the price is null, and
                // otherwise it is whatever PriceEntity.toString returns.
                if (orderItemModuleOrderItemPrice != null) {
                    // read orderItemModule.orderItem.price.toString()
                    orderItemModuleOrderItemPriceToString = orderItemModuleOrderItemPrice.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL, even when null, and the 0 are handed unchanged to the project's
            // loadImageFromUrl adapter.
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivProduct, orderItemModuleImageUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderItemModuleOrderItemPriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, orderItemModuleOrderItemProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, orderItemModuleColorAndSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, orderItemModuleOrderItemQuantityX);
        }
        // The underline does not depend on data, so it is applied only on a full invalidation;
        // setPaintFlags replaces the view's paint flags with this single flag.
        if ((dirtyFlags & 0x2l) != 0) {

            this.tvReview.setPaintFlags(android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderItemModule
        flag 1 (0x2L): null
    flag mapping end*/
}
