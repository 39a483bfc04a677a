/*
 * Concrete binding for item_input_title: a static table maps eighteen view ids to slots 1 to 18 of
 * the array that mapBindings fills, slot 0 being the root LinearLayout, and the private
 * constructor hands those slots to the parent in order. The layout declares no variables, so the
 * dirty mask only tracks whether the first binding pass is still pending, and that pass merely
 * clears it.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemInputTitleBindingImpl extends ItemInputTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are positions in the bindings array; each must match the index cast
        // for the same view in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.etBrState, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.et_search, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.et_state, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flLogin, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_back, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivBrCity, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivBrZip, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_city, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_close, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_state, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_zip, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_select, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.mRecyclerView, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.sideBar, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_city, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_country, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_state, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_title, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInputTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root plus eighteen mapped views; adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemInputTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.dalvitro.dalvitro.view.customview.SideBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root, so this cast needs the layout's root to be a LinearLayout or it
        // throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the queued pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial mask with the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled; every call returns true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the mask inside the lock, matching how invalidateAll sets it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
