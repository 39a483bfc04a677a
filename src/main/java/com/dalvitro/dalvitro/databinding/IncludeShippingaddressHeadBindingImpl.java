/*
 * Binds two ShippingAddressEntity values to six TextViews in include_shippingaddress_head. The
 * address fills slots 4 to 6 and the billing address fills slots 7 to 9, each group taking the
 * entity's name, detail and phone-number text. Each setter stores its value, sets its own dirty
 * bit, notifies property callbacks and requests a rebind. executeBindings later takes a copy of
 * the bits, clears them, and refreshes only the group whose bit, or the full-refresh bit 0x4, is
 * set. setVariable maps BR ids onto the setters, so code holding only a ViewDataBinding can set
 * either value by id.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class IncludeShippingaddressHeadBindingImpl extends IncludeShippingaddressHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views with ids are mapped here; slots 4 to 9 are the text views without
        // ids, which mapBindings places by their binding tags.
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_billing, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_shipping, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_billing, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 4 to 6 show the address's name, detail and phone-number text; slots 7 to 9 show the
     * same for the billing address.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public IncludeShippingaddressHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, three views found by id, and six tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeShippingaddressHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Each text view's binding tag is cleared once it is captured, leaving its tag free.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-set initial flags with 0x4 so the first pass fills both groups, even if
        // they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings, so both groups are
                // rewritten.
                mDirtyFlags = 0x4L;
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
        // An unknown id leaves variableSet false so the caller learns the value was not taken; a
        // value of another type fails the cast with ClassCastException.
        if (BR.address == variableId) {
            setAddress((com.garrivan.domain.entity.ShippingAddressEntity) variable);
        }
        else if (BR.billingaddress == variableId) {
            setBillingaddress((com.garrivan.domain.entity.ShippingAddressEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.garrivan.domain.entity.ShippingAddressEntity Address) {
        // The value is stored before its bit is set. Because the bits are ORed, several calls
        // before the next pass leave one combined set of flags.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered with addOnPropertyChangedCallback are told the address property
        // changed.
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public void setBillingaddress(@Nullable com.garrivan.domain.entity.ShippingAddressEntity Billingaddress) {
        this.mBillingaddress = Billingaddress;
        synchronized(this) {
            // Bit 0x2 marks only the billing group, so the next pass leaves the address views
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.billingaddress);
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
            // Copying and zeroing under the lock means a setter that runs during this method sets
            // a fresh bit for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivan.domain.entity.ShippingAddressEntity address = mAddress;
        java.lang.String addressShippingNameAddress = null;
        java.lang.String addressShippingDetailAddress = null;
        java.lang.String addressShippingPhoneNumberAddress = null;
        // Mask 0x5 is address (0x1) or full refresh (0x4). Example: after setBillingaddress alone
        // the flags are 0x2; 0x2 & 0x5 is 0, so this block is skipped, while 0x2 & 0x6 runs the
        // billing block.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null address leaves all three strings null, so the views get null text rather than
            // keeping the previous values.
            if (address != null) {
                addressShippingNameAddress = address.getShippingNameAddress();
                addressShippingDetailAddress = address.getShippingDetailAddress();
                addressShippingPhoneNumberAddress = address.getShippingPhoneNumberAddress();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, addressShippingNameAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, addressShippingDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, addressShippingPhoneNumberAddress);
        }
        com.garrivan.domain.entity.ShippingAddressEntity billingaddress = mBillingaddress;
        // Mask 0x6 is billing (0x2) or full refresh (0x4); after invalidateAll the flags are 0x4,
        // which matches both masks, so all six views are rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String billingaddressShippingNameAddress = null;
            java.lang.String billingaddressShippingDetailAddress = null;
            java.lang.String billingaddressShippingPhoneNumberAddress = null;
            // The billing entity is read through the same three getters as the shipping address,
            // into views 7 to 9.
            if (billingaddress != null) {
                billingaddressShippingNameAddress = billingaddress.getShippingNameAddress();
                billingaddressShippingDetailAddress = billingaddress.getShippingDetailAddress();
                billingaddressShippingPhoneNumberAddress = billingaddress.getShippingPhoneNumberAddress();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, billingaddressShippingNameAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, billingaddressShippingDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, billingaddressShippingPhoneNumberAddress);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): billingaddress
        flag 2 (0x4L): null
    flag mapping end*/
}
