/*
 * Connects the activity_v_shop_search_list view tree to its binding fields and keeps the included
 * toolbar_home binding in step. The constructor maps ten slots, hands nine to the parent
 * constructor, marks the toolbar as contained and invalidates. A long of dirty bits records
 * pending work. invalidateAll and onChangeIncludeToolbar set the bits, and hasPendingBindings
 * reads them together with the toolbar's state. executeBindings clears the bits and then runs the
 * toolbar's bindings.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ActivityVShopSearchListBindingImpl extends ActivityVShopSearchListBinding {

    /**
     * Slot layout: 0 is the root LinearLayout, 2 is the toolbar_home include, and 1 and 3 to 9 are
     * views found by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) puts the toolbar_home include under slot 0 with its binding at slot
        // 2, so 2 is the one index missing from the id table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_home"},
            new int[] {2},
            new int[] {com.dalvitro.dalvitro.R.layout.toolbar_home});
        // mapBindings places each view with a listed id at its index; for example,
        // smartRefreshLayout goes to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_bag, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivBack, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_head, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relative_like, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlContent, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rvVshopRecyclerView, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.smartRefreshLayout, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvTabName, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVShopSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 must equal the largest slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVShopSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes includeToolbar, a binding rather than a View. The count 1 is the
        // observed slot id 0 that onFieldChange routes to it.
        super(bindingComponent, root, 1
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[1]
            , (com.dalvitro.dalvitro.databinding.ToolbarHomeBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Makes this binding the toolbar's container so its rebinds route here. It must run before
        // invalidateAll touches includeToolbar.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used on the root. setRootTag then ties this binding to
        // root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial bits with 0x2 and requests the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1, the whole-binding flag, is left set; a pending toolbar bit 0 is
                // replaced, not kept.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's bits are non-zero; otherwise the answer comes from the
            // toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; other ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.dalvitro.dalvitro.databinding.ToolbarHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.dalvitro.dalvitro.databinding.ToolbarHomeBinding IncludeToolbar, int fieldId) {
        // Only BR._all marks the toolbar dirty (bit 0) and returns true; a single fieldId returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the work means a change during the toolbar pass leaves new bits set
            // rather than being erased.
            mDirtyFlags = 0;
        }
        // Executes the toolbar's pending bindings inside this pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
