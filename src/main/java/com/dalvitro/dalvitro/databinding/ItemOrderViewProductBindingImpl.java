/*
 * Binds an OrderItem to the SKU, price and SKU-name text views of an order product row. Setting
 * the item marks a dirty bit and requests a rebind. executeBindings later snapshots and clears the
 * bits under the object lock, reads name, sku and price, and writes them to the three text views.
 * invalidateAll sets a separate bit so the same refresh runs without a new item.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemOrderViewProductBindingImpl extends ItemOrderViewProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // ten ids use slots 1 to 10 and 11 slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_01, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_product, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.textSku, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.textView3, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.textView5, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.textView6, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.textView7, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_price, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_skuName, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_titles, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderViewProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOrderViewProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are passed. The views follow slot order, which must match the
        // superclass constructor's parameter order or fields get the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass, so the text
        // views get filled, with nulls if no item is set yet.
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
        // Any other id returns false; a value that is not an OrderItem fails the cast with
        // ClassCastException.
        if (BR.orderModule == variableId) {
            setOrderModule((com.garrivan.domain.entity.OrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderModule(@Nullable com.garrivan.domain.entity.OrderItem OrderModule) {
        this.mOrderModule = OrderModule;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, while 0x1 records the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock: a setter running after this point sets its bit again, so
        // its change is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivan.domain.entity.OrderItem orderModule = mOrderModule;
        java.lang.String orderModuleName = null;
        java.lang.String orderModuleSku = null;
        com.garrivan.domain.entity.PriceEntity orderModulePrice = null;
        java.lang.String orderModulePriceToString = null;

        // Example: after only setOrderModule the flags are 0x1, and 0x1 & 0x3 = 1, so values are
        // read. After invalidateAll they are 0x2, which is also non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, and the views are then given null
                // text.
                if (orderModule != null) {
                    // read orderModule.name
                    orderModuleName = orderModule.name;
                    // read orderModule.sku
                    orderModuleSku = orderModule.sku;
                    // read orderModule.price
                    orderModulePrice = orderModule.price;
                }
                // read orderModule.price.toString()
                orderModulePriceToString = (orderModulePrice != null) ? orderModulePrice.toString() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSku, orderModuleSku);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, orderModulePriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkuName, orderModuleName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderModule
        flag 1 (0x2L): null
    flag mapping end*/
}
