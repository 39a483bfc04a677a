/*
 * Implements the category detail binding by locating every view once, then forwarding all
 * rebinding work to the two nested layout bindings. The layout declares no variables or
 * expressions of its own. The constructor runs mapBindings over the tree with the two static
 * tables, casts the array slots into the parent constructor, registers the toolbar and filter
 * bindings as children and requests a first pass. After that, mDirtyFlags records which child
 * changed, hasPendingBindings reads it plus the children's own state, and executeBindings clears
 * it and runs both children.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ActivityCategoryDetailNofootDoubleSeekBindingImpl extends ActivityCategoryDetailNofootDoubleSeekBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 29 slots, 0 to 28. In setIncludes, the first argument is the slot
        // of the view holding the include and the int array is where the nested binding goes. So
        // the filter drawer inside slot 0 lands in slot 5, and the toolbar inside slot 1 lands in
        // slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"view_drawer_filter_double_seek"},
            new int[] {5},
            new int[] {com.dalvitro.dalvitro.R.layout.view_drawer_filter_double_seek});
        sIncludes.setIncludes(1, 
            new String[] {"view_normal_toolbar"},
            new int[] {4},
            new int[] {com.dalvitro.dalvitro.R.layout.view_normal_toolbar});
        // Maps each android:id to its slot. For example, R.id.Fl_photo goes to slot 12, which the
        // private constructor casts to FlPhoto. Slots 1 and 2 have no id entry here and become
        // mboundView1 and mboundView2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.include_gifts, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_freegift, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_add, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bannerOfCollection, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rvChangeRecyclerView, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_filter, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_search, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.Fl_photo, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_sort, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_tags, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_01, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_color, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_02, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_refine, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recycler_tags, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.smartRefrshLayout, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcv_product, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llPromotion, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flCloseViewPromotion, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_promotion, 24);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_raffle, 25);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_raffle, 26);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_raffle, 27);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_more, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Together with mboundView1, this is a container view with no public field; it is kept only so
     * its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks root once and returns an Object[29] in which each mapped slot holds its
     * view or nested binding. The private constructor then unpacks that array.
     */
    public ActivityCategoryDetailNofootDoubleSeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryDetailNofootDoubleSeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two nested bindings observed as local fields 0 and 1 in onFieldChange.
        // The casts follow the parent constructor's parameter order, not slot order, so slot 12 is
        // passed before slot 8.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageButton) bindings[26]
            , (android.view.View) bindings[3]
            , (com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dalvitro.dalvitro.view.customview.MingRecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.dalvitro.dalvitro.databinding.ViewDrawerFilterDoubleSeekBinding) bindings[5]
            );
        // Clears the tag that mapBindings matched on, so the view no longer carries a binding
        // marker.
        this.drawerLayout.setTag(null);
        // Registers the toolbar binding as a child of this one, so a rebind the child requests is
        // run through this binding.
        setContainedBinding(this.includeToolbar);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.viewFilter);
        // Stores this binding on root, so a later bind or DataBindingUtil.getBinding on that view
        // returns this instance.
        setRootTag(root);
        // mDirtyFlags starts with every bit set. This call narrows it to 0x4 and schedules the
        // first executeBindings, so both children run at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit after the two child bits (0x1 toolbar, 0x2 filter) and means a
                // full refresh. It replaces any earlier bits rather than adding to them.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        viewFilter.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or either child still has work. After invalidateAll, the 0x4
     * bit keeps the first check true until executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Forwarded to both children so anything they observe follows the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        viewFilter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the toolbar binding and 1 the filter binding; any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewFilter((com.dalvitro.dalvitro.databinding.ViewDrawerFilterDoubleSeekBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts: it sets bit 0x1 and returns true, while any
     * narrower field id returns false.
     */
    private boolean onChangeIncludeToolbar(com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the toolbar handler, but it sets bit 0x2.
     */
    private boolean onChangeViewFilter(com.dalvitro.dalvitro.databinding.ViewDrawerFilterDoubleSeekBinding ViewFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change that
            // arrives during their run sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
        executeBindingsOn(viewFilter);
    }

    /**
     * The layout has no variables, so nothing is stored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewFilter
        flag 2 (0x4L): null
    flag mapping end*/
}
