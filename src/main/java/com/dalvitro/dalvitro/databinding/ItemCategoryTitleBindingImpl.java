/*
 * Binds item_category_title, which has no variables, so no view content is ever written here. The
 * constructor gathers nine views with mapBindings, the root in slot 0 and eight id views in slots
 * 1 to 8. It casts each view to the type of the matching parent field, keeps the root privately
 * and schedules a rebind. invalidateAll sets the dirty flag and executeBindings clears it, both
 * under the instance lock.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCategoryTitleBindingImpl extends ItemCategoryTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the parent constructor's order; the views in category_viewpager,
        // view_01 and view_banner are cast only to View.
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.category_viewpager, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flow_layout, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.image, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_aging, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcv_category, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_title, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.view_01, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.view_banner, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCategoryTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCategoryTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.dalvitro.dalvitro.view.customview.FlowLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier flags are replaced by the single flag 0x1 before the rebind is
                // requested.
                mDirtyFlags = 0x1L;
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
            // Returns true whatever the id, storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps the two from interleaving on
        // mDirtyFlags.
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
