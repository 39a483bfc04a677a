/*
 * Fills an overseas-delivery bag item from one ShippingMethodEntity. setMethod stores the entity
 * and sets dirty bit 0x1, and the next executeBindings pass reads its shipping string and shipping
 * time and writes both as HTML into two TextViews. The plane icon, arrow and switch row are only
 * exposed as views, with nothing bound to them. invalidateAll sets bit 0x2, so a full refresh and
 * a new method take the same path through the 0x3 mask.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.component.TextViewBindingAdapter;
import com.garrivan.domain.entity.ShippingMethodEntity;

public class ItemBagOverseasDeliveryv2BindingImpl extends ItemBagOverseasDeliveryv2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 5 are views known only by id; slots 1 and 2 are the two bound TextViews and
        // slot 0 is the root, giving 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_switch_shipping_method, 3);
        sViewsWithIds.put(R.id.iv_cart_plane, 4);
        sViewsWithIds.put(R.id.iv_ship_arrow, 5);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public ItemBagOverseasDeliveryv2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemBagOverseasDeliveryv2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[5],
                (android.widget.RelativeLayout) bindings[3],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2]);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOverseasDelivery.setTag(null);
        this.tvShippingMethod.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh, kept apart from the 0x1 method bit; the constructor calls
            // this method so that the first pass always writes the texts.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.method is recognised; any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not handled.
        if (BR.method == variableId) {
            setMethod((ShippingMethodEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a setMethod call that arrives
            // mid-pass sets its bit again and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShippingMethodEntity method = mMethod;
        java.lang.String tvOverseasDeliveryMethodShippingStr = null;
        java.lang.String tvShippingMethodMethodShippingTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null method both strings stay null and are still handed to setHtmlText.
            if (method != null) {
                // read method.shippingStr
                tvOverseasDeliveryMethodShippingStr = method.getShippingStr();
                // read method.shippingTime
                tvShippingMethodMethodShippingTime = method.getShippingTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setHtmlText(this.tvOverseasDelivery, tvOverseasDeliveryMethodShippingStr);
            TextViewBindingAdapter.setHtmlText(this.tvShippingMethod, tvShippingMethodMethodShippingTime);
        }
    }

    @Override
    public void setMethod(@Nullable ShippingMethodEntity Method) {
        this.mMethod = Method;
        // The dirty bit is set under the same lock executeBindings uses, before the change is
        // announced and a rebind is requested.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.method);
        super.requestRebind();
    }
}
