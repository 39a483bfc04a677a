/*
 * Concrete binding for view_order_confirm_head. The constructor collects 27 slots from the
 * inflated tree (the root, 25 views found by id, and the included header's binding) and links that
 * nested binding to this one. Setting orderConfirm or orderDisList, calling invalidateAll, or
 * receiving a whole-object change from the nested binding each set a bit in mDirtyFlags and lead
 * to a rebind. executeBindings then snapshots and clears the bits, writes the view model's m1073
 * text into tvM1073 when the matching bits are set, and finally runs the nested binding. Every
 * method that touches mDirtyFlags does so inside synchronized(this).
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ViewOrderConfirmHeadBindingImpl extends ViewOrderConfirmHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 27 slots as mapBindings. The single entry says that the root (slot 0)
        // contains an include of include_orderconfirmation_head, whose binding goes into slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"include_orderconfirmation_head"},
            new int[] {10},
            new int[] {com.dalvitro.dalvitro.R.layout.include_orderconfirmation_head});
        // Id-to-slot table that skips slot 10, because the include fills that slot. That is why
        // the ids after img_to_order continue at 11 and run to 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_check_orders, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_continue, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_lmprimir_boleto, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_mercadopagoPayURL, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_reset_password, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_update, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.img_digitableLine, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.img_email, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.img_to_order, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivIconImage, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.line_digitableline, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_head, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_message, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_email, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_phone, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_phonemexico, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.reLayboleto, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_copiar, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_digitableLine, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_email, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_m1073, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_meassge, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_pay_method, 24);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_phone, 25);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_phonemexico, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewOrderConfirmHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 27 slots: index 0 is the root, 10 is the nested binding, and the rest are views
        // found through the table above. Every cast in the private constructor depends on these
        // indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ViewOrderConfirmHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and onFieldChange treats that single field, id 0, as
        // includeCoupon.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.dalvitro.dalvitro.databinding.IncludeOrderconfirmationHeadBinding) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // Links the nested binding to this one. This must come after super, because that is where
        // includeCoupon is assigned.
        setContainedBinding(this.includeCoupon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets a later bind on the root return
        // this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the field initializer's all-ones value with 0x8, invalidates the nested binding
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It falls inside executeBindings' mask 0xa, so a
                // full pass rewrites tvM1073.
                mDirtyFlags = 0x8L;
        }
        // The nested binding keeps its own dirty flags, so it must be invalidated separately.
        includeCoupon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, so this stays true until both bindings
        // have run.
        if (includeCoupon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids choose the setter. The cast throws ClassCastException if orderConfirm is given a
        // value of another type.
        if (BR.orderConfirm == variableId) {
            setOrderConfirm((com.dalvitro.dalvitro.databinding.viewmodule.OrderConfirmViewModule) variable);
        }
        else if (BR.orderDisList == variableId) {
            setOrderDisList(variable);
        }
        else {
            // Any other id leaves both fields unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderConfirm(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.OrderConfirmViewModule OrderConfirm) {
        // The value is stored and bit 0x2 is set even when the new value equals the old one, so
        // every call leads to a pass.
        this.mOrderConfirm = OrderConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's orderConfirm property, then asks for the rebind
        // that will read the new value.
        notifyPropertyChanged(BR.orderConfirm);
        super.requestRebind();
    }

    @Override
    public void setOrderDisList(@Nullable java.lang.Object OrderDisList) {
        this.mOrderDisList = OrderDisList;
        synchronized(this) {
            // Bit 0x4 lies outside the 0xa mask used in executeBindings, so this change alone
            // leaves tvM1073 as it was.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderDisList);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down, so the included header observes the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeCoupon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only declared field and maps to includeCoupon. Any other id falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCoupon((com.dalvitro.dalvitro.databinding.IncludeOrderconfirmationHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCoupon(com.dalvitro.dalvitro.databinding.IncludeOrderconfirmationHeadBinding IncludeCoupon, int fieldId) {
        // Only a whole-object change (BR._all) counts: it sets 0x1 and returns true. A change to a
        // single property of the nested binding returns false.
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs afterwards
            // sets its bit again for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the null check and the getter call below use the same object.
        com.dalvitro.dalvitro.databinding.viewmodule.OrderConfirmViewModule orderConfirm = mOrderConfirm;
        java.lang.String orderConfirmM1073 = null;

        // 0xa is 0x8 | 0x2. After setOrderConfirm, the dirty value 0x2 & 0xa = 0x2, so the text is
        // read. After only a nested change, 0x1 & 0xa = 0, and nothing is read.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null view model leaves orderConfirmM1073 null, so the setText call below
                // clears tvM1073.
                if (orderConfirm != null) {
                    // read orderConfirm.m1073
                    orderConfirmM1073 = orderConfirm.getM1073();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // This uses the library's TextView adapter instead of calling setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvM1073, orderConfirmM1073);
        }
        // Runs the nested binding's pending work on every pass, after this binding's own view has
        // been updated.
        executeBindingsOn(includeCoupon);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCoupon
        flag 1 (0x2L): orderConfirm
        flag 2 (0x4L): orderDisList
        flag 3 (0x8L): null
    flag mapping end*/
}
