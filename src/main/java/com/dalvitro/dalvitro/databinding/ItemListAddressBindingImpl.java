/*
 * Copies a shipping address into the item_list_address views. setAddress records the entity and
 * marks it dirty, requestRebind schedules a pass, and executeBindings writes the name, detail and
 * phone text plus the default checkbox. A long bit mask, read and written under this object's
 * lock, tracks what needs rebinding: bit 0x1 is set by an address change and bit 0x2 by
 * invalidateAll. The constructor maps the views once and then calls invalidateAll, so the first
 * pass runs even if no address is ever set.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemListAddressBindingImpl extends ItemListAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 6 become the public
        // fields. Slot 0 (the root) and slots 7 to 9 (the three texts written in executeBindings)
        // are located without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_delete, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_edit, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.cb_default, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_back, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rc_address, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_add, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemListAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 10 covers slots 0 through 9: the root, the six id-mapped views and the
        // three bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemListAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier address bit is dropped. That is
                // harmless because 0x2 alone still passes the 0x3 test in executeBindings, so
                // every bound view is rewritten.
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
        // Only BR.address is accepted. Any other id leaves the binding unchanged and returns
        // false, telling the caller this layout has no such variable.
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
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding that its address property changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0 passed to the
        // superclass, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the mask under the lock. A setAddress landing after this point sets
        // its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivan.domain.entity.ShippingAddressEntity address = mAddress;
        java.lang.String addressShippingNameAddress = null;
        java.lang.String addressShippingDetailAddress = null;
        java.lang.String addressShippingPhoneNumberAddress = null;
        boolean addressIsDefaultAddress = false;
        // Example: after setAddress the mask is 0x1, and 0x1 & 0x3 is nonzero; the same holds for
        // 0x2 after invalidateAll. Only a mask of 0 skips all view updates.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null address the locals keep their defaults, so the three texts become null
            // and the checkbox is unchecked.
            if (address != null) {
                addressShippingNameAddress = address.getShippingNameAddress();
                addressShippingDetailAddress = address.getShippingDetailAddress();
                addressShippingPhoneNumberAddress = address.getShippingPhoneNumberAddress();
                addressIsDefaultAddress = address.isDefaultAddress;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, addressShippingNameAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, addressShippingDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, addressShippingPhoneNumberAddress);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDefault, addressIsDefaultAddress);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
