/*
 * Binds fragment_clog, whose root LinearLayout holds nine id'd views and an included toolbar_home
 * layout. Static tables give each one a slot in an eleven-slot bindings array. The constructor
 * casts the slots into the parent's fields and links the toolbar binding as contained.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding, then pass on to the toolbar binding. A two-bit dirty mask, read and written under this
 * object's lock, tracks the layout as a whole and changes reported by the toolbar.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class FragmentClogBindingImpl extends FragmentClogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 3 is the include, and 1, 2 and 4 to 10 are the id'd views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include lies under slot 0 and fills slot 3, which is why bindings[3] is cast to
        // ToolbarHomeBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_home"},
            new int[] {3},
            new int[] {com.dalvitro.dalvitro.R.layout.toolbar_home});
        // Nine ids map to slots 1, 2 and 4 to 10; slot 3 is left out because the include fills it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.clogBanner, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.coorLayout, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.pbWebLoad, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlWebView, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tab_product, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_tab_title, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.vpProductv1, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.webView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentClogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must match IncludedLayouts(11) and reach slot 10, the webView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentClogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 sets aside field 0 for the toolbar; the casts must follow the parent
        // constructor's order.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[1]
            , (android.view.View) bindings[2]
            , (com.dalvitro.dalvitro.databinding.ToolbarHomeBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.webkit.WebView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.dalvitro.dalvitro.view.customview.HeaderViewPager) bindings[9]
            , (com.dalvitro.dalvitro.view.customview.MyWebView) bindings[10]
            );
        // Marks this binding as the container of the included toolbar binding.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Follows the tag clear on the root layout view, so the binding tag set here is kept.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the layout-wide bit 0x2 and drops the toolbar bit 0x1, since the next line
                // invalidates the toolbar itself.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before this binding asks for a rebind.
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
        // Read outside the lock; true if the toolbar still has pending work even when this
        // binding's flags are 0.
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
        // The included toolbar gets the same lifecycle owner.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only field 0, the toolbar, is handled; other ids return false.
            case 0 :
                return onChangeIncludeToolbar((com.dalvitro.dalvitro.databinding.ToolbarHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.dalvitro.dalvitro.databinding.ToolbarHomeBinding IncludeToolbar, int fieldId) {
        // Only a BR._all change sets bit 0x1; for example, a pending 0x2 becomes 0x3. Any other
        // field id returns false with the flags unchanged.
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
            // Zeroed before the child runs, so a change that comes in during that run sets the
            // flags again.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
