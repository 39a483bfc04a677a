/*
 * Holds the views of the shop collection banner layout and binds no variables. The root
 * RelativeLayout is in slot 0, and four ids are mapped to slots 1–4. Slot 4 is a
 * DiscreteScrollView from the discretescrollview library. invalidateAll sets one dirty bit and
 * schedules a pass, and executeBindings only clears that bit.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.R;

public class ShopCollectionBannerBindingImpl extends ShopCollectionBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has no included layouts.
        sIncludes = null;
        // These ids fill slots 1–4. The title row, title text, flash image and scroll view are
        // found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_title, 1);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_flash, 3);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.rcv_product, 4);
    }

    public ShopCollectionBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShopCollectionBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // The casts must match the base constructor's order: flash image, root, title row, scroll
        // view, title text.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Only the root's tag is cleared. The other four views are found by id and keep their
        // tags.
        this.linearBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit. It is set here and cleared in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The binding pass writes nothing to the views and only resets the dirty flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = -1L;
}
