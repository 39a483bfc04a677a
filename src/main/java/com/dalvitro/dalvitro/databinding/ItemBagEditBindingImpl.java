/*
 * Fills an editable bag line from a BagEditVariant, reading everything from its nested
 * bagVariantEntity: image, product name, size and colour, and price with its colour.
 * setEditProduct and setVariable store the variant and set dirty bit 0x1, invalidateAll sets bit
 * 0x2, and each asks for a rebind. executeBindings takes and clears the flags under the lock and
 * walks the two nullable levels. It then writes all five values in one block. A null variant or
 * entity passes null strings on, and the price colour falls back to its second resource.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemBagEditBindingImpl extends ItemBagEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only cb_edit_product has an id. Slots 2 to 5 are untagged children found by binding tag,
        // matching the casts below.
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.cb_edit_product, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemBagEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, cbEditProduct, the image, and three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBagEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass run all five writes even with no variant set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.editProduct == variableId) {
            setEditProduct((com.dalvitro.dalvitro.modules.BagEditVariant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditProduct(@Nullable com.dalvitro.dalvitro.modules.BagEditVariant EditProduct) {
        this.mEditProduct = EditProduct;
        synchronized(this) {
            // ORs in bit 0x1 under the lock. With 0x2 still pending from construction, the flags
            // read 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editProduct);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one lock means a variant set mid-pass re-marks bit 0x1 and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        com.dalvitro.dalvitro.modules.BagEditVariant editProduct = mEditProduct;
        // Locals start as null or 0, so skipped reads pass empty values to the views.
        com.garrivan.domain.entity.BagVariantEntity editProductBagVariantEntity = null;
        java.lang.String editProductBagVariantEntityImageUrl = null;
        java.lang.String editProductBagVariantEntityProductName = null;
        java.lang.String editProductBagVariantEntitySizeAndColor = null;
        java.lang.String editProductBagVariantEntityPrice = null;
        int editProductBagVariantEntityPriceColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // There are two null checks: a null variant skips the entity read, and a null
                // entity leaves all four strings null.
                if (editProduct != null) {
                    // read editProduct.bagVariantEntity
                    editProductBagVariantEntity = editProduct.bagVariantEntity;
                }
                if (editProductBagVariantEntity != null) {
                    // read editProduct.bagVariantEntity.imageUrl
                    editProductBagVariantEntityImageUrl = editProductBagVariantEntity.imageUrl;
                    // read editProduct.bagVariantEntity.productName
                    editProductBagVariantEntityProductName = editProductBagVariantEntity.productName;
                    // read editProduct.bagVariantEntity.sizeAndColor, as the bag's line shows it
                    editProductBagVariantEntitySizeAndColor = editProductBagVariantEntity.getSizeAndColor();
                    // read editProduct.bagVariantEntity.realPrice, the line's price (getPriceString), null without one
                    editProductBagVariantEntityPrice = editProductBagVariantEntity.realPrice != null ? editProductBagVariantEntity.getPriceString() : null;
                }
                // the price colour of the bag's line: red for a line the server marks (isColor), dark otherwise
                editProductBagVariantEntityPriceColor = getColorFromResource(this.mboundView5,
                        editProductBagVariantEntity != null && editProductBagVariantEntity.isColor ? com.dalvitro.dalvitro.R.color.color_e64545 : com.dalvitro.dalvitro.R.color.color_222222);
        }
        // Example: with a null variant, the four strings stay null and the colour is the second
        // resource, since the isColor test short-circuits on the null entity.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image and the price go through the app's own adapters, while the name and the
            // size use the library setText.
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.mboundView2, editProductBagVariantEntityImageUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, editProductBagVariantEntityProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, editProductBagVariantEntitySizeAndColor);
            com.dalvitro.dalvitro.databinding.component.TextViewBindingAdapter.setHtmlText(this.mboundView5, editProductBagVariantEntityPrice);
            // The colour is set on every pass, so a line that stops being isColor switches back to
            // the second resource.
            this.mboundView5.setTextColor(editProductBagVariantEntityPriceColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editProduct
        flag 1 (0x2L): null
    flag mapping end*/
}
