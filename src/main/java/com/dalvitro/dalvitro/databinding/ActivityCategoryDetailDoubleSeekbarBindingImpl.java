/*
 * Implementation of ActivityCategoryDetailDoubleSeekbarBinding for a layout whose root
 * DrawerLayout holds two included layouts, a toolbar and a drawer filter, plus the id-bearing
 * views. mapBindings fills a 23-slot array from the static tables. The private constructor hands
 * the slots to the parent, links both child bindings to this one and forces a first bind. Three
 * dirty bits track work: 0x1 means the toolbar changed, 0x2 the filter changed and 0x4 a full
 * rebind. executeBindings clears them and flushes the toolbar and then the filter;
 * hasPendingBindings and setLifecycleOwner likewise cover both children.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ActivityCategoryDetailDoubleSeekbarBindingImpl extends ActivityCategoryDetailDoubleSeekbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(n, …) registers includes found under slot n. The filter include, slot 21,
        // sits directly under the root, slot 0. The toolbar include, slot 5, sits under slot 22, a
        // view that is not kept as a field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"view_drawer_filter_double_seek"},
            new int[] {21},
            new int[] {com.dalvitro.dalvitro.R.layout.view_drawer_filter_double_seek});
        sIncludes.setIncludes(22, 
            new String[] {"view_normal_toolbar"},
            new int[] {5},
            new int[] {com.dalvitro.dalvitro.R.layout.view_normal_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // drawer_layout maps to slot 0, the root itself, so the drawerLayout field and mboundView0
        // are the same view.
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.drawer_layout, 0);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.Fl_photo, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bannerOfCollection, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.dl_filter, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_01, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_search, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.list_sortby, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_color, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_filter, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_refine, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llSort, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcvProduct, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recyclerTags, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rvChangeRecyclerView, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.srl, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_01, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_02, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_more, 19);
    }
    // views
    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout mboundView0;

    public ActivityCategoryDetailDoubleSeekbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryDetailDoubleSeekbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for includeToolbar and slot 1 for viewFilter, as used in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ListView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dalvitro.dalvitro.view.customview.MingRecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.dalvitro.dalvitro.databinding.ViewDrawerFilterDoubleSeekBinding) bindings[21]
            );
        setContainedBinding(this.includeToolbar);
        // Both children get this binding as their container, so their rebind requests go through
        // it.
        setContainedBinding(this.viewFilter);
        this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any 0x1 or 0x2 bits, because 0x4 alone stands for a full rebind; both
                // children are then invalidated on their own.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        viewFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock, then each child in turn; the first level
            // found with work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (viewFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so every id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        // Passed to both children after the base has taken it, so all three share one lifecycle
        // owner.
        viewFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) object, fieldId);
            case 1 :
                // Case numbers match bit positions: local field 0 sets 0x1 and field 1 sets 0x2;
                // any other id returns false.
                return onChangeViewFilter((com.dalvitro.dalvitro.databinding.ViewDrawerFilterDoubleSeekBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFilter(com.dalvitro.dalvitro.databinding.ViewDrawerFilterDoubleSeekBinding ViewFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: from 0x4 after construction, a filter _all change gives 0x6, and a
                    // later toolbar _all change gives 0x7.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the children run, so bits set during their execution
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        // The toolbar is flushed before the filter; each executeBindingsOn runs that child's
        // pending bindings.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(viewFilter);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewFilter
        flag 2 (0x4L): null
    flag mapping end*/
}
