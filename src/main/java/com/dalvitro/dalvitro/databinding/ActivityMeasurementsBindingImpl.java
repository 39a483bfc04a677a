/*
 * Concrete binding for activity_measurements, which holds no variables but nests the toolbar's
 * binding. The constructor maps the inflated tree into 23 slots: 0 is the root LinearLayout, 8 is
 * the included toolbar's binding, and the rest are views found by id. Invalidation, pending
 * checks, the lifecycle owner and executeBindings are forwarded to the nested binding, so the
 * toolbar rebinds together with this screen. Its one observed local field, index 0, is the nested
 * binding. A change reported on that field sets dirty bit 0x1, while invalidateAll sets bit 0x2.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ActivityMeasurementsBindingImpl extends ActivityMeasurementsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the same 23 slots as the binding array. setIncludes under
        // index 0 records that the root contains view_normal_toolbar, whose binding goes to slot
        // 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"view_normal_toolbar"},
            new int[] {8},
            new int[] {com.dalvitro.dalvitro.R.layout.view_normal_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 and 9 to 22 follow alphabetical id order; slot 8 is skipped here because it
        // belongs to the include.
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ed_bar, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ed_barch, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ed_bust, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ed_height, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ed_hips, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ed_waist, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ed_weight, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_bust, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_height, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_hip, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_true, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_waist, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_weight, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.list_sortby, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_bust, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_height, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_hip, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_save, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_true, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_waist, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_weight, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMeasurementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMeasurementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of observed local fields; the nested toolbar
        // binding is field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ListView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Links include01 to this binding as its container; this runs after super because
        // include01 is only assigned there.
        setContainedBinding(this.include01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full rebind refreshes the toolbar as well.
        include01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (include01.hasPendingBindings()) {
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
        // The toolbar gets the same owner, so both bindings observe against one lifecycle.
        include01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude01((com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude01(com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding Include01, int fieldId) {
        // Only a BR._all change marks the include dirty; any other field id returns false and
        // leaves the flags untouched.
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
            mDirtyFlags = 0;
        }
        // Flags are cleared first and then the nested binding is executed, so rebinding this
        // screen also flushes the toolbar's pending bindings.
        executeBindingsOn(include01);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include01
        flag 1 (0x2L): null
    flag mapping end*/
}
