/*
 * Binds the shopping-cart layout, whose root LinearLayout directly contains four included layouts
 * plus two views found by id. mapBindings fills a 7-slot array, creating the nested bindings in
 * slots 1–4 and putting the plain views in slots 5–6. onFieldChange maps local field ids 0–3 to
 * those four nested bindings and, on a whole-binding change, sets dirty bits 0x1, 0x2, 0x4 or 0x8.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to all four nested bindings, so the included layouts are invalidated, queried, given a lifecycle
 * owner and re-executed together with this one.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class PopuwindowsShoppingcartBindingImpl extends PopuwindowsShoppingcartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the array size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Index 0 is the view that directly contains the includes, here the root; the three arrays
        // give, in matching order, each include's layout name, its slot and its layout id, e.g.
        // include_search_view goes to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"include_filter_view", "item_popuwindows_home", "include_search_view", "include_searchresult_view"},
            new int[] {1, 2, 3, 4},
            new int[] {com.dalvitro.dalvitro.R.layout.include_filter_view, com.dalvitro.dalvitro.R.layout.item_popuwindows_home, com.dalvitro.dalvitro.R.layout.include_search_view, com.dalvitro.dalvitro.R.layout.include_searchresult_view});
        // Id-mapped views take the slots after the includes: progressBar in 5 and relativeCart in
        // 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.progressBar, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relativeCart, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopuwindowsShoppingcartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopuwindowsShoppingcartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per nested binding, matching localFieldId 0–3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.dalvitro.dalvitro.databinding.IncludeFilterViewBinding) bindings[1]
            , (com.dalvitro.dalvitro.databinding.ItemPopuwindowsHomeBinding) bindings[2]
            , (com.dalvitro.dalvitro.databinding.IncludeSearchViewBinding) bindings[3]
            , (com.dalvitro.dalvitro.databinding.IncludeSearchresultViewBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Links each nested binding to this one as its container, so a rebind requested by a
        // nested binding is routed through this binding's pass.
        setContainedBinding(this.includeFilter);
        setContainedBinding(this.includeHome);
        setContainedBinding(this.includeSearch);
        setContainedBinding(this.includeSearchresult);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the general flag and also invalidates every nested binding, so the first pass
        // covers them too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10), the general flag, and replaces any include bits already
                // pending; bits 0x1–0x8 are set only by the onChange handlers below.
                mDirtyFlags = 0x10L;
        }
        // Each nested binding is invalidated as well, so their views are rebound in the same pass.
        includeFilter.invalidateAll();
        includeHome.invalidateAll();
        includeSearch.invalidateAll();
        includeSearchresult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then the includes in order, returning at the first one that
        // still has pending work.
        if (includeFilter.hasPendingBindings()) {
            return true;
        }
        if (includeHome.hasPendingBindings()) {
            return true;
        }
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        if (includeSearchresult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to every nested binding, so lifecycle-aware data in the included
        // layouts follows this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeFilter.setLifecycleOwner(lifecycleOwner);
        includeHome.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
        includeSearchresult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id; an id outside 0–3 falls through to false, meaning no rebind is
        // triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFilter((com.dalvitro.dalvitro.databinding.IncludeFilterViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHome((com.dalvitro.dalvitro.databinding.ItemPopuwindowsHomeBinding) object, fieldId);
            case 2 :
                return onChangeIncludeSearch((com.dalvitro.dalvitro.databinding.IncludeSearchViewBinding) object, fieldId);
            case 3 :
                return onChangeIncludeSearchresult((com.dalvitro.dalvitro.databinding.IncludeSearchresultViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFilter(com.dalvitro.dalvitro.databinding.IncludeFilterViewBinding IncludeFilter, int fieldId) {
        // Only a change to the whole nested binding (BR._all) marks it dirty; a single-property
        // change returns false. E.g. a BR._all notice from includeFilter sets bit 0x1 and returns
        // true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHome(com.dalvitro.dalvitro.databinding.ItemPopuwindowsHomeBinding IncludeHome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 belongs to includeHome; OR-ing keeps other pending bits such as
                    // 0x10.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.dalvitro.dalvitro.databinding.IncludeSearchViewBinding IncludeSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 belongs to includeSearch.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSearchresult(com.dalvitro.dalvitro.databinding.IncludeSearchresultViewBinding IncludeSearchresult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 belongs to includeSearchresult, the highest include bit, just below
                    // the general flag 0x10.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared before the nested passes run, so a change arriving during them
            // sets fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending bindings within this pass, in the fixed order filter,
        // home, search, search result.
        executeBindingsOn(includeFilter);
        executeBindingsOn(includeHome);
        executeBindingsOn(includeSearch);
        executeBindingsOn(includeSearchresult);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFilter
        flag 1 (0x2L): includeHome
        flag 2 (0x4L): includeSearch
        flag 3 (0x8L): includeSearchresult
        flag 4 (0x10L): null
    flag mapping end*/
}
