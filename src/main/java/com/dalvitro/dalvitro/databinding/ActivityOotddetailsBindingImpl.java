/*
 * Binds the OOTD details layout: a root LinearLayout holding an app bar, a toolbar included inside
 * that app bar, a refresh layout and a product list, spread over five slots. The constructor
 * unpacks the slots into the parent class and clears the layout markers on the root and the app
 * bar. The toolbar binding is observed as local field 0 and sets bit 0x1 when it changes as a
 * whole. invalidateAll sets bit 0x2. executeBindings clears the flags and rebinds only the
 * toolbar.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

public class ActivityOotddetailsBindingImpl extends ActivityOotddetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the app bar, 2 the toolbar include, 3 the refresh layout and 4 the
        // product list.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include hangs off slot 1, so the toolbar sits inside the app bar rather than
        // directly under the root.
        sIncludes.setIncludes(1
            , new String[] {"view_normal_toolbar"}
            , new int[] {2}
            , new int[] {com.dalvitro.dalvitro.R.layout.view_normal_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.srl, 3);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.rcv_product, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityOotddetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOotddetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: toolbar 2, app bar 1, product list 4, refresh
        // layout 3. The single local field is the toolbar.
        super(bindingComponent, root, 1
            , (ViewNormalToolbarBinding) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The app bar holds the include, so it was marked for mapBindings; that marker is cleared
        // here just as on the root.
        this.mpsdkAppBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; it replaces whatever earlier toolbar bit was pending.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Routes toolbar notices to the handler below; other ids return false.
                return onChangeIncludeToolbar((ViewNormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(ViewNormalToolbarBinding IncludeToolbar, int fieldId) {
        // Only BR._all marks the toolbar bit and asks for a rebind.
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
            // executeBindings ignores which bit was set, so it clears them all.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
