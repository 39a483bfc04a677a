/*
 * Binds a ProductSmartCardModule to a card item layout by showing or hiding two inner
 * LinearLayouts according to its isVisiLineView and isColorVisibility flags. The constructor maps
 * the inflated views into a five-slot array, keeps three of them and passes the two id-bearing
 * ones to the base class, then marks everything dirty. setProduct and whole-object change
 * notifications set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and applies the visibilities. Only the product variable
 * is accepted.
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

public class ItemProductSmartcardStyleFourBindingImpl extends ItemProductSmartcardStyleFourBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id are looked up by id and placed at fixed slots 3 and 4 of the bindings
        // array; slots 0 to 2 hold the root and the two id-less layouts read in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linerCollecion, 3);
        sViewsWithIds.put(R.id.rvJumpView, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * VISIBLE only when the product reports isVisiLineView true; GONE otherwise, including when no
     * product is set.
     */
    @NonNull
    private final LinearLayout lineView;
    /**
     * VISIBLE only when the product reports isColorVisibility true; GONE otherwise, including when
     * no product is set.
     */
    @NonNull
    private final LinearLayout colorView;

    public ItemProductSmartcardStyleFourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the total slot count, covering indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductSmartcardStyleFourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the product, watched at local field
        // id 0.
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
            , (com.dalvitro.dalvitro.view.customview.RecyclerViewAtRecycleView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag on each bound view is cleared once the view has been placed in the bindings
        // array.
        this.rootLayout.setTag(null);
        this.lineView = (LinearLayout) bindings[1];
        this.lineView.setTag(null);
        this.colorView = (LinearLayout) bindings[2];
        this.colorView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies both visibilities even
        // before a product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the all-ones initial value is replaced by bit
                // 0x2 alone, which stands for a full invalidation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a full invalidation with no product.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell the variable was not taken.
        if (BR.Product == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductSmartCardModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductSmartCardModule Product) {
        // Registers for change notifications on the new product at local field 0, the id that
        // onFieldChange switches on.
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
                return onChangeProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductSmartCardModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.dalvitro.dalvitro.databinding.viewmodule.ProductSmartCardModule Product, int fieldId) {
        // Only a whole-object change (BR._all) marks the product dirty; notifications for single
        // properties return false and cause no rebind.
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
            // Flags are copied and cleared together under the lock, so a change that arrives
            // during binding sets new bits that a later pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvitro.dalvitro.databinding.viewmodule.ProductSmartCardModule product = mProduct;
        int productVisiLineViewLineViewColorVisibleGONEVISIBLE = 0;
        boolean productVisiLineView = false;
        int productColorVisibilityLineViewColorVisibleGONEVISIBLE = 0;
        boolean productColorVisibility = false;

        // Mask 0x3 matches a product change (0x1) or a full invalidation (0x2). With a null
        // product both flags stay false and both layouts become GONE. For example, isVisiLineView
        // true and isColorVisibility false give lineView VISIBLE and colorView GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (product != null) {
                    // read product.isVisiLineView
                    productVisiLineView = product.isVisiLineView();
                    // read product.isColorVisibility
                    productColorVisibility = product.isColorVisibility();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(productVisiLineView) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productColorVisibility) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                productVisiLineViewLineViewColorVisibleGONEVISIBLE = productVisiLineView ? View.VISIBLE : View.GONE;
                productColorVisibilityLineViewColorVisibleGONEVISIBLE = productColorVisibility ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.lineView.setVisibility(productVisiLineViewLineViewColorVisibleGONEVISIBLE);
            this.colorView.setVisibility(productColorVisibilityLineViewColorVisibleGONEVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flag 2 (0x4L): product.visiLineView ? View.VISIBLE : View.GONE
        flag 3 (0x8L): product.visiLineView ? View.VISIBLE : View.GONE
        flag 4 (0x10L): product.colorVisibility ? View.VISIBLE : View.GONE
        flag 5 (0x20L): product.colorVisibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}
