/*
 * Binds a product item whose image view and price text are refreshed from a ProductListViewModule.
 * setProduct stores the module, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock. If either bit is set, it
 * reads the medium image URL and minimum price from the stored module and writes them to ivProduct
 * and mboundView5. mapBindings collects six views in all, four by id and two by position.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemShowsProductBindingImpl extends ItemShowsProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 4. Slot 0 is the root, and slot 5 is a TextView without an id in
        // this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_buy, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_product, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.pb_load, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_no_data, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * This unnamed TextView receives the price text and is reached only through its slot.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemShowsProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root, the four id-mapped views and the price TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemShowsProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // The price view's tag is cleared too, just like the root's.
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. It replaces any pending 0x1, which is harmless
                // because executeBindings treats both bits alike.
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
        // Only the product variable is accepted. Any other id returns false and leaves everything
        // unchanged.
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
        // The field is written before the dirty bit is set, so a rebind triggered by this call
        // reads the new value.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the product property, then requests a rebind. For example,
        // setProduct(p) leaves the flags at 0x1, and the next executeBindings sees 0x1 & 0x3 = 1.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock, so a setProduct arriving during
        // the view writes sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule product = mProduct;
        java.lang.String productMediumImageUrl = null;
        com.garrivan.domain.entity.PriceEntity productMinPrice = null;
        java.lang.String productMinPriceToString = null;

        // Mask 0x3 covers both the product bit and the invalidate bit. After invalidateAll alone,
        // for example, 0x2 & 0x3 = 2, so the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product, the URL and price stay null, so the image gets a null URL
                // and the text is set to null.
                if (product != null) {
                    // read product.mediumImageUrl
                    productMediumImageUrl = product.getMediumImageUrl();
                    // read product.minPrice
                    productMinPrice = product.getMinPrice();
                }
                // read product.minPrice.toString()
                productMinPriceToString = (productMinPrice != null) ? productMinPrice.toString() : null;
        }
        // The same mask as above, so the views are written exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivProduct, productMediumImageUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productMinPriceToString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
