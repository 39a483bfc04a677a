/*
 * Binds a product row to a ProductListViewModule, though only one view carries an expression:
 * tvPrice02 shows the model's minimum price as text. setProduct registers for the model's changes
 * and sets bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears those bits
 * under the lock, then rewrites the price if either is set. The other views are only located and
 * exposed through superclass fields.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;
import com.geeko.boutiquefeel.R;

public class ItemProductliveViewBindingImpl extends ItemProductliveViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions and fill slots 2 through 8 of the 9-slot array.
        // Slot 0 is the root and slot 1 is the tagged tvPrice02. Two ids come from the imported R
        // class, the rest from the fully qualified one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_product, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_price_01, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relative_01, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relative_buy, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_expla, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_explaining, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemProductliveViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemProductliveViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: Product, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and tvPrice02 carried binding tags, so only their tags are cleared.
        this.tvPrice02.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; together with 0x1 it makes up the 0x3 mask in
                // executeBindings.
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
        // Any id other than BR.Product returns false and changes nothing.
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
        // Watches the new model in slot 0 in place of the previous one.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product, int fieldId) {
        // Only a whole-object change (BR._all) is handled. A notice for a single property, such as
        // the minimum price, returns false, and tvPrice02 keeps its text until setProduct or
        // invalidateAll runs.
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
            // The flags are copied and cleared under the lock, so changes made during this pass
            // set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productMinPricetoString = null;
        com.garrivan.domain.entity.PriceEntity productMinPrice = null;
        com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule product = mProduct;

        // A null model or a null minimum price leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {


                    if (product != null) {
                        // read product.minPrice
                        productMinPrice = product.getMinPrice();
                    }


                    if (productMinPrice != null) {
                        // read product.minPrice.toString()
                        productMinPricetoString = productMinPrice.toString();
                    }
        }
        // Uses the same mask as the read above, so the text is written only when it was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice02, productMinPricetoString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
