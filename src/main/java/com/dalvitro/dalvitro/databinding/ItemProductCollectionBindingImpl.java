/*
 * Fills the collection item's views from a ProductListViewModule: four medium image URLs go to
 * iv01 to iv04, and three titles go to tv01 to tv03. setProduct and invalidateAll set bits in
 * mDirtyFlags and call requestRebind. When the binding later runs executeBindings, that method
 * takes and clears the bits under the instance lock. It then touches the views only when bit 0x1
 * or bit 0x2 was set. The binding watches no observable fields, so a change inside the module
 * appears only after setProduct or invalidateAll runs again.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemProductCollectionBindingImpl extends ItemProductCollectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings relies on the id table alone.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, and slots 1 to
        // 9 feed the super constructor's view parameters in order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_01, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_02, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_03, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_04, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linerCollecion, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_01, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_02, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_03, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_04, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProductCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots, one for the root and one for each of the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemProductCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, which matches onFieldChange having nothing to
        // observe.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root so a later
        // bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass, so the views are filled even if setProduct is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of OR-ing them. Bit 0x2 alone forces a full pass
                // because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.product is accepted. Any other id returns false so the caller can tell the
        // variable is not declared here, and a value of another type fails the cast with
        // ClassCastException.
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
            // OR keeps bits already pending. For example, 0x2 left by invalidateAll becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that product changed, before the rebind is
        // queued.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class nothing needs rebinding, since no fields are
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock. A setProduct that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every view in this pass comes from the same module.
        com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule product = mProduct;
        java.lang.String productMediumImageUrlCollectionsV1 = null;
        java.lang.String productMediumImageUrlCollectionsV2 = null;
        java.lang.String productMediumImageUrlCollectionsV3 = null;
        java.lang.String productMediumImageUrlCollectionsV4 = null;
        java.lang.String productTitleCollectionsV1 = null;
        java.lang.String productTitleCollectionsV2 = null;
        java.lang.String productTitleCollectionsV3 = null;

        // After setProduct the flags are 0x1, and 0x1 & 0x3 = 1. After invalidateAll they are 0x2,
        // and 0x2 & 0x3 = 2. Both pass, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null module, every string stays null and the adapters below receive null.
                if (product != null) {
                    // read product.mediumImageUrlCollectionsV1
                    productMediumImageUrlCollectionsV1 = product.getMediumImageUrlCollectionsV1();
                    // read product.mediumImageUrlCollectionsV2
                    productMediumImageUrlCollectionsV2 = product.getMediumImageUrlCollectionsV2();
                    // read product.mediumImageUrlCollectionsV3
                    productMediumImageUrlCollectionsV3 = product.getMediumImageUrlCollectionsV3();
                    // read product.mediumImageUrlCollectionsV4
                    productMediumImageUrlCollectionsV4 = product.getMediumImageUrlCollectionsV4();
                    // read product.titleCollectionsV1
                    productTitleCollectionsV1 = product.getTitleCollectionsV1();
                    // read product.titleCollectionsV2
                    productTitleCollectionsV2 = product.getTitleCollectionsV2();
                    // read product.titleCollectionsV3
                    productTitleCollectionsV3 = product.getTitleCollectionsV3();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each image view gets the URL with the matching suffix, with 0 as the third argument.
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.iv01, productMediumImageUrlCollectionsV1, 0);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.iv02, productMediumImageUrlCollectionsV2, 0);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.iv03, productMediumImageUrlCollectionsV3, 0);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.iv04, productMediumImageUrlCollectionsV4, 0);
            // The library's text adapter receives each title, null included, for the matching
            // TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv01, productTitleCollectionsV1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv02, productTitleCollectionsV2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv03, productTitleCollectionsV3);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
