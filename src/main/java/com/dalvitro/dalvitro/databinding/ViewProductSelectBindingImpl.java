/*
 * Concrete binding for view_product_select that tracks two variables with dirty bits but updates
 * no views. setHandler and setProduct store their value, OR in bit 0x1 or 0x2, notify property
 * listeners and request a rebind. setVariable routes BR ids to those setters. invalidateAll
 * replaces the flags with 0x4, and executeBindings resets them to zero, so hasPendingBindings is
 * true exactly while any bit is set.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ViewProductSelectBindingImpl extends ViewProductSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewProductSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root is bound, so mapBindings fills one slot and no id or include tables are
        // needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewProductSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings read, then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, the catch-all bit, and discards any 0x1 or 0x2 set earlier. The
                // value is still non-zero, so hasPendingBindings stays true until the rebind.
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
        // Dispatches on the BR id. handler and product go to their typed setters, where an object
        // of the wrong type throws ClassCastException at the cast. Any other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.dalvitro.dalvitro.view.presenter.ProductDetailPresenter) variable);
        }
        else if (BR.product == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dalvitro.dalvitro.view.presenter.ProductDetailPresenter Handler) {
        // Stores the value before marking it dirty, so a rebind started by the notification
        // already sees the new handler.
        this.mHandler = Handler;
        synchronized(this) {
            // ORs rather than assigns, keeping other pending bits. For example, setHandler then
            // setProduct from zero leaves 0x1 | 0x2 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered through addOnPropertyChangedCallback that the handler
        // property changed.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Flag 1 marks product. Combined with handler and invalidateAll, the flags can reach
            // 0x7 before a rebind clears them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
}
