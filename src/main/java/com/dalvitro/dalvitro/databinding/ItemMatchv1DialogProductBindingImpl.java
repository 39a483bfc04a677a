/*
 * Shows a product's maximum price in the item_matchv1_dialog_product layout. setProduct stores the
 * ProductListViewModule, marks bit 0x1 of a shared dirty mask and requests a rebind;
 * executeBindings then turns product.getMaxPrice() into text for tvMaxPrice. invalidateAll marks
 * bit 0x2 instead, and both bits pass the 0x3 test, so either path rewrites the price. The mask is
 * read and written under this object's lock, and the other views are only mapped into the
 * superclass fields and receive no values here.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemMatchv1DialogProductBindingImpl extends ItemMatchv1DialogProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 become the superclass fields in this order. Slot 0 is the root, so
        // mapBindings below asks for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.fl_img_add, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.fl_img_minus, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_edit, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.producTitle, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_color, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvMaxPrice, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_price, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_quantity, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_size, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMatchv1DialogProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMatchv1DialogProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending product bit is dropped. That is
                // harmless because 0x2 alone still satisfies the 0x3 check in executeBindings.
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
        // Only BR.product is accepted; any other id changes nothing and returns false.
        if (BR.product == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding that the product property changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(BR.product);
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
            // Copies then clears the mask under the lock. A setProduct arriving after this point
            // sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule product = mProduct;
        com.garrivan.domain.entity.PriceEntity productMaxPrice = null;
        java.lang.String productMaxPriceToString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each step is null-guarded: a null product or a null maxPrice both leave the text
                // null, and only a present PriceEntity is converted with its toString().
                if (product != null) {
                    // read product.maxPrice
                    productMaxPrice = product.getMaxPrice();
                }
                // read product.maxPrice.toString()
                productMaxPriceToString = (productMaxPrice != null) ? productMaxPrice.toString() : null;
        }
        // Example: after setProduct alone the mask is 0x1, and 0x1 & 0x3 is nonzero, so tvMaxPrice
        // gets the new string. With a mask of 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxPrice, productMaxPriceToString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
