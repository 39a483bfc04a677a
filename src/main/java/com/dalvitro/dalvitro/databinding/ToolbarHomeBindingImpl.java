/*
 * Implements the toolbar_home binding. A fourteen-slot array filled by one mapBindings pass is
 * cast into the parent's fields. The static table gives each view id its slot. The constructor
 * clears the root tag, registers the binding on the root, then marks it dirty. Nothing is bound to
 * data, so each rebind only clears the dirty flag.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import com.dalvitro.dalvitro.R;

public class ToolbarHomeBindingImpl extends ToolbarHomeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 1 to 13. Slot 0 is the root, which the constructor casts to
     * Toolbar.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.notification_view, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ib_search, 3);
        sViewsWithIds.put(R.id.iv_menu, 4);
        sViewsWithIds.put(R.id.rlRightInfo, 5);
        sViewsWithIds.put(R.id.iv_like, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.iv_clog, 8);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.ib_bag, 9);
        sViewsWithIds.put(R.id.ivLogo, 10);
        sViewsWithIds.put(R.id.llSeach, 11);
        sViewsWithIds.put(R.id.textBanner, 12);
        sViewsWithIds.put(R.id.Fl_photo, 13);
    }

    public ToolbarHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the array length: thirteen mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ToolbarHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the matching parameter type. For example, R.id.iv_head was mapped
        // to 7 above, so bindings[7] becomes the CircleImageView ivHead. Changing a slot number in
        // the table without changing it here would hand the wrong view to a field, or throw a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dalvitro.dalvitro.view.textabanner.TextBanner) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Clears the root's tag so that setRootTag can then store this binding on the root view.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a rebind as pending until executeBindings clears it.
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
        // Any variableId is accepted, nothing is stored, and the call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change triggers a rebind; the local field
        // count given to the base was 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock, so hasPendingBindings reads false afterwards. No view is
            // updated here.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
