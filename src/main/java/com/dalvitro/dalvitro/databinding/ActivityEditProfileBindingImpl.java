/*
 * Concrete binding for the edit-profile layout. The constructor walks the inflated tree once with
 * mapBindings, passes the found views to the parent constructor by slot number, and registers the
 * included toolbar binding as a child. The layout declares no variables, so the only state is
 * mDirtyFlags, guarded by synchronized(this). invalidateAll and onChangeEditToolbar set bits in
 * it, hasPendingBindings reads it together with the toolbar's state, and executeBindings clears it
 * and then runs the toolbar's pending bindings. invalidateAll ends with requestRebind, which
 * schedules executeBindings instead of running it at once.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 24 slots. Slot 0 is the root, and the include rule under it puts the
        // view_normal_toolbar layout into slot 1, which is why bindings[1] is cast to
        // ViewNormalToolbarBinding below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"view_normal_toolbar"},
            new int[] {1},
            new int[] {com.dalvitro.dalvitro.R.layout.view_normal_toolbar});
        // Maps each view id to its slot, from 2 to 23. These numbers fix which array index each
        // constructor argument reads, so a new view needs a matching entry in both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.et_bio, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.et_first_name, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.et_last_name, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_head, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_bio, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_measurements, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_perference, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.lineat_first, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.lineat_last, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlPhoto, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_01, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_02, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_03, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_about, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_bio, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvCategory, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_last, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_measurements, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_nickName, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_order_back, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_preference, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_viewall, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns a 24-entry array filled by the id and include
        // rules. An entry stays null when no matching view is found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: observed field 0 is the toolbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests is forwarded here and carried out from this binding's executeBindings.
        setContainedBinding(this.editToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is not needed after mapping. setRootTag then stores this binding
        // on root, so a later lookup from that view returns this same instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass is pending even though no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), replacing the all-ones start value; flag 0 is left to
                // onChangeEditToolbar. The toolbar is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        editToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so pending work in the included toolbar counts even
        // when this binding's own flags are zero.
        if (editToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variable ids: any id and value are accepted, nothing is stored, and
        // true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar's bindings follow the same lifecycle owner as this
        // binding.
        editToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar, registered through the count of 1 in the constructor;
            // any other id yields false.
            case 0 :
                return onChangeEditToolbar((com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditToolbar(com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding EditToolbar, int fieldId) {
        // Only a change to the whole toolbar object (BR._all) sets flag 0. A single-property
        // change returns false and leaves the flags unchanged.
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
            // The flags are cleared under the lock before the binding work, so a change that
            // arrives during that work sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the binding work here is only running the toolbar's
        // pending bindings.
        executeBindingsOn(editToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
