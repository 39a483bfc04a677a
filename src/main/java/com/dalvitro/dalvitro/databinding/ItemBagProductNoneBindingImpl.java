/*
 * Concrete binding for item_bag_product_none that shows the bound product's name in one TextView.
 * The static table assigns the eleven child views that have ids to slots 1 through 11. mapBindings
 * also puts the root in slot 0 and, in slot 12, a TextView that has no id and is found through its
 * binding tag. setProduct stores the variable, sets dirty bit 0x1 and schedules a rebind. Later,
 * executeBindings takes and clears the flags; if bit 0x1 or 0x2 is set, it reads
 * product.bagVariantNoneEntity.productName with null checks and writes it to that TextView.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemBagProductNoneBindingImpl extends ItemBagProductNoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the private constructor: slot 1 becomes
        // cbProduct, slot 2 cvProduct, and so on through slot 11.
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.cb_product, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.cv_product, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_delete_product, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_icon, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_movewishlist, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_product, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.line_clear_all, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llLimitTime, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlContent, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_clearall, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_more_like, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * This is the only view with an expression. It has no id, so this field is the only way to
     * reach it.
     */
    @NonNull
    private final android.widget.TextView mboundView12;

    public ItemBagProductNoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, the eleven views with ids, and the TextView without an id at index
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemBagProductNoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.dalvitro.dalvitro.view.customview.ClockView5) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView12.setTag(null);
        // Storing the binding on the root lets later lookups from that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It is separate from the product bit, so a pass
                // runs and writes the text even before any product is set.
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
        // BR.product is the only id accepted. Any other id returns false, which tells the caller
        // the value was ignored.
        if (BR.product == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.BagProductNoneViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.BagProductNoneViewModule Product) {
        // The new value is stored first, and bit 0x1 then marks it as changed.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the product property has changed.
        notifyPropertyChanged(BR.product);
        // Only schedules the pass; the TextView is updated later, not during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works with one value.
        com.dalvitro.dalvitro.databinding.viewmodule.BagProductNoneViewModule product = mProduct;
        com.garrivan.domain.entity.BagVariantNoneEntity productBagVariantNoneEntity = null;
        java.lang.String productBagVariantNoneEntityProductName = null;

        // Mask 0x3 joins the product bit 0x1 and the invalidate bit 0x2. For example, after
        // setProduct alone dirtyFlags is 0x1, and 0x1 & 0x3 is 0x1, so the name is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the product is null, or its entity is null, the name stays null, and that
                // null is then passed to setText.
                if (product != null) {
                    // read product.bagVariantNoneEntity
                    productBagVariantNoneEntity = product.getBagVariantNoneEntity();
                }
                if (productBagVariantNoneEntity != null) {
                    // read product.bagVariantNoneEntity.productName
                    productBagVariantNoneEntityProductName = productBagVariantNoneEntity.productName;
                }
        }
        // Uses the same mask as the read step, so the text is written exactly when the name was
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, productBagVariantNoneEntityProductName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
