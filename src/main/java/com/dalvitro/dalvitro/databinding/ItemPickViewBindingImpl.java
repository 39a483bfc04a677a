/*
 * Backs the item_pick_view binding, which shows the pick's name in a text view. mapBindings fills
 * 7 slots. Slots 1 to 5 hold the image views found by id, slot 0 holds the root, and slot 6 holds
 * the text view, which has no id entry. setPick stores the value, sets flag 0x1 and schedules a
 * pass. invalidateAll sets flag 0x2 instead. Either flag makes executeBindings read pick.name and
 * write it to the text view, so the order is always set, then schedule, then a later pass reads
 * the value.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemPickViewBindingImpl extends ItemPickViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there is nothing to expand.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids map only to slots 1 to 5, and these numbers must match the indices cast in the
        // private constructor.
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv1, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv2, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv3, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv4, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv5, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * This text view receives pick.name; it has no id in the table, so mapBindings finds it at
     * slot 6 by other means.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemPickViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, five mapped images and the unmapped text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPickViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        // Clearing these tags leaves only the binding's own tag on the root, which setRootTag sets
        // next.
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that means everything is dirty. It differs from the pick bit 0x1,
                // yet both fall inside the 0x3 mask, so a full invalidate also rewrites the text.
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
        // Only BR.pick is accepted; any other id returns false and nothing is stored.
        if (BR.pick == variableId) {
            setPick((com.garrivan.domain.entity.PickColletionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPick(@Nullable com.garrivan.domain.entity.PickColletionEntity Pick) {
        // The value is stored before the flag is set, so the pass that the flag triggers reads the
        // new pick.
        this.mPick = Pick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that pick changed, separately from the rebind request
        // that follows.
        notifyPropertyChanged(BR.pick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setPick that arrives during
            // this pass sets a fresh flag and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivan.domain.entity.PickColletionEntity pick = mPick;
        java.lang.String pickName = null;

        // Example: after setPick the flags are 0x1, and 0x1 & 0x3 = 1; after invalidateAll they
        // are 0x2, and 0x2 & 0x3 = 2. Both are nonzero, so the name is read either way.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null pick leaves pickName null, and that null is what reaches setText.
                if (pick != null) {
                    // read pick.name
                    pickName = pick.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text view is written only on a pass with a pick or full-invalidate flag, so a
            // pass with no dirty bits leaves the text as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, pickName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pick
        flag 1 (0x2L): null
    flag mapping end*/
}
