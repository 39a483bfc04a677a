/*
 * Keeps one TextView in step with the name of the product held by a ProductDetailViewModule.
 * setProduct stores the module, registers it as observable local field 0 and marks it dirty. When
 * the module notifies a change, onChangeProduct sets a dirty bit and, by returning true, leads the
 * library to rerun executeBindings. That method walks from the module to its productDetailEntity,
 * then to that entity's product, to read its name. Three bits track state: 0x1 for the module, 0x2
 * for its productDetailEntity property and 0x4 for a full invalidate.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class HeaderProductDetailViewBindingImpl extends HeaderProductDetailViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: mapBindings finds the root and the one TextView without it, which
        // gives the array size 2 below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public HeaderProductDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeaderProductDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields, matching the single slot 0 that setProduct
        // registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // bindings[1] is the TextView whose text executeBindings sets.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the two data bits, so a full refresh is recorded separately
                // from a product change; the 0x7 mask in executeBindings still picks it up.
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
        // Callers that know only the BR id can set the module through here; any other id returns
        // false.
        if (BR.product == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule Product) {
        // Moves the change listener from any previous module to this one, so a module that is no
        // longer bound cannot trigger rebinds.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // OR keeps bits already pending; for example, if 0x4 is still set this makes the flags
            // 0x5, and one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding hear that product changed.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId comes from the module's own notification. BR._all signals a change of the whole
     * object, and BR.productDetailEntity a change of that one property.
     */
    private boolean onChangeProduct(com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule Product, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.productDetailEntity) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            // Other properties do not affect the shown name, so they return false and cause no
            // rebind.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule product = mProduct;
        com.garrivan.domain.entity.ProductDetailEntity productProductDetailEntity = null;
        java.lang.String productName = null;
        com.garrivan.domain.entity.ProductEntity productProduct = null;

        // 0x7 covers all three bits, so any of them, including a bare invalidate, reruns the whole
        // chain of reads.
        if ((dirtyFlags & 0x7L) != 0) {



                // Each step is guarded, so a null module, entity or inner product leaves
                // productName null instead of throwing.
                if (product != null) {
                    // read product.productDetailEntity
                    productProductDetailEntity = product.getProductDetailEntity();
                }


                if (productProductDetailEntity != null) {
                    // read product.productDetailEntity.product
                    productProduct = productProductDetailEntity.product;
                }


                if (productProduct != null) {
                    // read product.productDetailEntity.product.name
                    productName = productProduct.name;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // productName is set on the view even when null, so a missing product leaves the
            // TextView empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): productDetailEntity
        flag 2 (0x4L): null
    flag mapping end*/
}
