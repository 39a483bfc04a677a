/*
 * Concrete binding for view_drawer_filter_double_seek that maps the root LinearLayout and sixteen
 * views with ids, with no variables or binding expressions. The static sViewsWithIds table gives
 * each id its slot for mapBindings. The private constructor casts slots 1 to 16 into the base
 * class fields in constructor order and keeps slot 0 as the root. invalidateAll then schedules a
 * rebind, and executeBindings only clears mDirtyFlags, so this class writes nothing to the views
 * after construction.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewDrawerFilterDoubleSeekBindingImpl extends ViewDrawerFilterDoubleSeekBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 16, with 0 left for the root; each number must equal the bindings
        // index cast to the matching constructor argument below, e.g. tv_sorter at 16 becomes
        // tvSorter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.cb_sorter, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_filter_close, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivPrice, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.line_touch, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_delivery_sorter, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llPrice, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llTitle, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcv_filter, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.sbRangeSeekBar, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvApply, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_clear, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_perce_v1, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_perce_v2, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_price_01, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_price_02, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_sorter, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewDrawerFilterDoubleSeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the sixteen table entries, so adding an id to the table requires
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewDrawerFilterDoubleSeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 0 means no observable objects are watched; the casts follow the
        // slot numbers above, e.g. bindings[9] is sbRangeSeekBar because R.id.sbRangeSeekBar maps
        // to 9.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.jaygoo.widget.RangeSeekBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 0 alone, the only flag this
                // layout uses; any nonzero value keeps hasPendingBindings true.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taken under the same lock as invalidateAll and hasPendingBindings, so reads and writes
        // of the flags stay consistent across threads.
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
