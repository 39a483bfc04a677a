/*
 * Implements the toolbar_home_category binding. mapBindings scans the inflated tree once into a
 * ten-slot array, using the id-to-slot table, and the constructor casts the slots into the
 * parent's fields. With no variables or observed fields, the invalidate and execute cycle only
 * sets and clears the dirty flag.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import com.dalvitro.dalvitro.R;

public class ToolbarHomeCategoryBindingImpl extends ToolbarHomeCategoryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id a slot from 1 to 9. Slot 0 is the root, cast to Toolbar in the
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.notification_view, 1);
        sViewsWithIds.put(R.id.ib_search, 2);
        sViewsWithIds.put(R.id.iv_menu, 3);
        sViewsWithIds.put(R.id.llSeach, 4);
        sViewsWithIds.put(R.id.textBanner, 5);
        sViewsWithIds.put(R.id.Fl_photo, 6);
        sViewsWithIds.put(R.id.iv_like, 7);
        sViewsWithIds.put(R.id.iv_clog, 8);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.ib_bag, 9);
    }

    public ToolbarHomeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the array length: nine mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolbarHomeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in parameter order. For example, R.id.iv_clog maps to 8, so bindings[8]
        // becomes the ImageButton ivClog, and bindings[0] becomes toolbar.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[1]
            , (com.dalvitro.dalvitro.view.textabanner.TextBanner) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a pending rebind, which hasPendingBindings reports until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Takes any variableId without storing anything and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observed field exists, since the base was told 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions, so no view changes.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
