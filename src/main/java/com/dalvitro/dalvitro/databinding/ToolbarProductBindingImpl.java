/*
 * Implements the toolbar product binding. A single mapBindings pass fills a fourteen-slot array.
 * Thirteen mapped views go to the superclass constructor, and the root RelativeLayout is kept in a
 * private field. As in the other bindings, no variables or observed fields exist, so rebinding
 * only sets and clears the dirty flag.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import com.dalvitro.dalvitro.R;

public class ToolbarProductBindingImpl extends ToolbarProductBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 13, with slot 0 left for the root RelativeLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relative_bag, 1);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.ib_back, 2);
        sViewsWithIds.put(R.id.iv_headproduct, 3);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.ib_bag, 4);
        sViewsWithIds.put(R.id.ib_mune, 5);
        sViewsWithIds.put(R.id.linear_items, 6);
        sViewsWithIds.put(R.id.tv_items, 7);
        sViewsWithIds.put(R.id.line_reviews, 8);
        sViewsWithIds.put(R.id.tv_reviews, 9);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.tv_recommend, 10);
        sViewsWithIds.put(R.id.linear_like, 11);
        sViewsWithIds.put(R.id.tv_alsolike, 12);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.tv_canmatchwith, 13);
    }
    /**
     * Holds the root view. The superclass constructor takes no parameter for it, so this class
     * keeps it itself.
     */
    private final android.widget.RelativeLayout mboundView0;

    public ToolbarProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots: thirteen mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ToolbarProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in parameter order. For example, R.id.tv_reviews maps to 9, so
        // bindings[9] is the last argument, a TextView. Slot 1 (relative_bag) is a separate
        // RelativeLayout from the root in slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Must be assigned before setTag(null) uses it, since a final field is read on the next
        // line.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a rebind as pending; executeBindings sets it back to 0.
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
        // Accepts any variableId, keeps nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field; the base was given 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag under the lock; no view is updated.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
