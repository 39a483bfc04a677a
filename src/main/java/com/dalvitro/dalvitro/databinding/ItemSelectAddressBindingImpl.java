/*
 * Binds a ShippingAddressEntity to one address row layout. The constructor collects the inflated
 * views into slots, passes the ten views that have ids to ItemSelectAddressBinding, and keeps the
 * root and three text views for itself. setAddress and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock. If
 * either bit was set, it copies the address's name, detail and phone strings into the three text
 * views.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemSelectAddressBindingImpl extends ItemSelectAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 10 follow this order and
        // match the superclass constructor arguments, so the table and those casts must change
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_delete, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_edit, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ctv_address, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ctv_addressv1, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_back, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_right, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rc_address, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_add, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_default, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_title, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 11 to 13 have no id entry, so mapBindings finds them by their layout tags. They
     * receive the name, detail and phone texts.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;

    public ItemSelectAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 covers slot 0 for the root, slots 1 to 10 from sViewsWithIds and
        // slots 11 to 13 for the tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView11 = (android.widget.TextView) bindings[11];
        // Clears the tag by which mapBindings located this view.
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later bind calls on that view can find it.
        setRootTag(root);
        // The field starts as all ones, and this call replaces it with the invalidate bit. The
        // first executeBindings therefore writes all three texts even if setAddress is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending address bit is replaced. Bit 1
                // alone already passes the 0x3 mask in executeBindings, so that change still gets
                // written.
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
        // Lets code that only knows the BR id set the address. A value of another type makes the
        // cast throw ClassCastException, and any other id returns false without changing state.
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
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.address, then schedules executeBindings instead of
        // updating the views at once.
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setAddress that runs afterwards sets
            // a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivan.domain.entity.ShippingAddressEntity address = mAddress;
        java.lang.String addressShippingNameAddress = null;
        java.lang.String addressShippingDetailAddress = null;
        java.lang.String addressShippingPhoneNumberAddress = null;
        // Bit 0 (setAddress) or bit 1 (invalidateAll) passes the mask. For example, flags 0x1 give
        // 0x1 & 0x3 = 1, so the texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null address the three strings stay null, and each text view is set to null,
            // which shows as empty.
            if (address != null) {
                addressShippingNameAddress = address.getShippingNameAddress();
                addressShippingDetailAddress = address.getShippingDetailAddress();
                addressShippingPhoneNumberAddress = address.getShippingPhoneNumberAddress();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, addressShippingNameAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, addressShippingDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, addressShippingPhoneNumberAddress);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
