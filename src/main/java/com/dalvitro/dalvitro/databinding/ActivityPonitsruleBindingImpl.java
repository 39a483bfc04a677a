/*
 * Binds the points-rule screen layout to typed fields. A static table gives each view id a slot in
 * a seven-entry array, and the constructor takes the root, the included toolbar binding and five
 * views from that array. One dirty-flag word drives rebinding, and the only thing it tracks is the
 * included toolbar: invalidateAll marks everything dirty, onFieldChange records toolbar changes,
 * and executeBindings clears the flags and rebinds the toolbar. The constructor ends with
 * invalidateAll so that the first bind is always scheduled.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public class ActivityPonitsruleBindingImpl extends ActivityPonitsruleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven slots are used as follows: 0 is the root, 1 is the included toolbar, and 2 to
        // 6 are the views listed below. The include is registered under slot 0 because its parent
        // is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_normal_toolbar"},
            new int[] {1},
            new int[] {com.dalvitro.dalvitro.R.layout.view_normal_toolbar});
        // Each id maps to the slot where mapBindings stores that view. For example, the recycler
        // lands at index 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.recycler_ponits, 2);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.tv_01, 3);
        sViewsWithIds.put(R.id.tv_information, 4);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.tv_02, 5);
        sViewsWithIds.put(R.id.tv_preference, 6);
    }


    /**
     * -1L sets every bit, so a binding read before invalidateAll runs still reports pending work.
     */
    private long mDirtyFlags = -1L;

    public ActivityPonitsruleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must match the size given to IncludedLayouts and cover the highest slot
        // index, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPonitsruleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the toolbar binding at local id 0.
        // Arguments are picked by slot index, so tv_02 at slot 5 is passed before tv_information
        // at slot 4.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.activityRootView.setTag(null);
        // Registers the toolbar binding as a child of this one, so that its pending work is tied
        // to this binding.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier toolbar bit is replaced by the
                // full-invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, because this binding never rebinds it except through
        // executeBindings.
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
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the toolbar observes against the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the toolbar bit and asks for a rebind. Any other id returns
            // false and changes nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar rebinds, so a change that arrives during that
            // rebind sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): includeToolbar
    flag mapping end*/
}
