/*
 * Binds one ranked-product row. The constructor finds the row's views through a fixed id-to-slot
 * table. Each call to setProduct or invalidateAll then sets a dirty bit and asks for a rebind.
 * When the rebind runs, executeBindings snapshots and clears the bits, reads the image URL,
 * discount, both prices and the product name from the current product, and pushes them into the
 * image view and four text views. A null product, price or entity gives null values, which are
 * passed to the views as they are.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemRankproductViewBindingImpl extends ItemRankproductViewBinding {

    /**
     * Null: no included layouts are handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 7, and the private constructor casts each slot back to its view type
        // in this same order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivNumber, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_product, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlItem, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_discount, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvMaxPrice, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_minPrice, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_name, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRankproductViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids registered above. mapBindings fills the array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRankproductViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root view once it has been mapped.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the initial dirty bit, so the first rebind fills every view even if no product is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x2 alone is enough because executeBindings tests the mask 0x3,
        // which includes it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the setters and executeBindings use, and reports true
        // while any bit is set.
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
        // Only BR.Product is recognised; any other id returns false. A value of another type
        // throws ClassCastException at the cast.
        if (BR.Product == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product) {
        // The field is written before the bit is set under the lock. executeBindings takes the
        // same lock before reading mProduct, so the pass that sees the bit also sees this value.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.Product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits together, so a setter that runs after this point sets its bit
        // again and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule product = mProduct;
        java.lang.String productMediumImageUrl = null;
        java.lang.String productDiscount = null;
        com.garrivan.domain.entity.PriceEntity productMaxPrice = null;
        java.lang.String productMaxPriceToString = null;
        com.garrivan.domain.entity.PriceEntity productMinPrice = null;
        java.lang.String productMinPriceToString = null;
        com.garrivan.domain.entity.ProductEntity productProductEntity = null;
        java.lang.String productProductEntityName = null;

        // Example: after setProduct alone the flags are 0x1, and 0x1 & 0x3 = 1, so the values are
        // read. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2 takes the same path.
        if ((dirtyFlags & 0x3L) != 0) {



                if (product != null) {
                    // read product.mediumImageUrl
                    productMediumImageUrl = product.getMediumImageUrl();
                    // read product.discount
                    productDiscount = product.getDiscount();
                    // read product.maxPrice
                    productMaxPrice = product.getMaxPrice();
                    // read product.minPrice
                    productMinPrice = product.getMinPrice();
                    // read product.productEntity
                    productProductEntity = product.getProductEntity();
                }
                // read product.maxPrice.toString()
                productMaxPriceToString = (productMaxPrice != null) ? productMaxPrice.toString() : null;
                // read product.minPrice.toString()
                productMinPriceToString = (productMinPrice != null) ? productMinPrice.toString() : null;
                if (productProductEntity != null) {
                    // read product.productEntity.name
                    productProductEntityName = productProductEntity.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image and the four texts are set in the same pass, so they always come from the
            // same product snapshot.
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivProduct, productMediumImageUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, productDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxPrice, productMaxPriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinPrice, productMinPriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productProductEntityName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
