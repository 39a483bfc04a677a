/*
 * Concrete binding for item_bag_shipping_address that shows the bound address's name, detail
 * address and phone number in three TextViews that have no ids. mapBindings fills five slots: the
 * root in slot 0, rlAddressAdd in slot 1 through the id table, and the three TextViews in slots 2
 * to 4 through their binding tags. setAddress stores the entity, sets dirty bit 0x1 and schedules
 * a rebind. executeBindings then takes and clears the flags and, under mask 0x3, reads the three
 * getters and writes all three texts.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemBagShippingAddressBindingImpl extends ItemBagShippingAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlAddressAdd, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the shipping name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives the detail address.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives the phone number.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemBagShippingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, rlAddressAdd, and the three TextViews without ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBagShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Each tag is cleared after mapBindings has used it to find the view.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on the root lets later lookups from that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, separate from the address bit, so the first pass
                // writes all three texts even before any address is set.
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
        // BR.address is the only id accepted; any other id returns false.
        if (BR.address == variableId) {
            setAddress((com.garrivan.domain.entity.ShippingAddressEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.garrivan.domain.entity.ShippingAddressEntity Address) {
        // The new value is stored first, and bit 0x1 then marks it as changed.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the address property has changed, then schedules
        // the pass; the views update later.
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change during the pass sets new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivan.domain.entity.ShippingAddressEntity address = mAddress;
        java.lang.String addressShippingNameAddress = null;
        java.lang.String addressShippingDetailAddress = null;
        java.lang.String addressShippingPhoneNumberAddress = null;
        // Mask 0x3 covers the address bit 0x1 and the invalidate bit 0x2. For example, after only
        // invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 is 0x2, so the texts are written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null address leaves all three strings null, and that null is passed to each
            // setText.
            if (address != null) {
                addressShippingNameAddress = address.getShippingNameAddress();
                addressShippingDetailAddress = address.getShippingDetailAddress();
                addressShippingPhoneNumberAddress = address.getShippingPhoneNumberAddress();
            }
            // Name goes to slot 2, detail to slot 3 and phone to slot 4; all three are written
            // together whenever either bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, addressShippingNameAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, addressShippingDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, addressShippingPhoneNumberAddress);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
