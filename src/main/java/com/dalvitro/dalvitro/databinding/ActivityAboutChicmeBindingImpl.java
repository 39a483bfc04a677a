/*
 * Walks an inflated layout once, collects its root, its included toolbar and its id-bearing rows
 * into an array, and passes them to the superclass by index. A static table records that the
 * include sits in slot 1 and which view ids map to slots 2 to 16; slot 0 is the root. Dirty state
 * is a two-bit mask: bit 0 is set when the toolbar binding reports a whole-object change, and bit
 * 1 is set by a full invalidate. No variables are declared, so executeBindings only clears the
 * mask and runs the toolbar's own pending bindings.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ActivityAboutChicmeBindingImpl extends ActivityAboutChicmeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the slot count (root, include and 15 ids) and must equal the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Index 0 means the include is nested in the root view. Its binding is stored in slot 1,
        // which is the index read as bindings[1] below.
        sIncludes.setIncludes(0, 
            new String[] {"view_normal_toolbar"},
            new int[] {1},
            new int[] {com.dalvitro.dalvitro.R.layout.view_normal_toolbar});
        // Maps each resource id to its array slot, so mapBindings puts a view found by that id at
        // that index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_shipping_policy, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_return_policy, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_privacy_policy, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_out_of_stock, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_intellectual, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_conditions, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlPayPoliceItem, 8);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.rl_faq, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_contact_support, 10);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.rl_about_us, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_credit_policy, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_coupon_policy, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_pre_policy, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_term_service, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_whole_sale, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutChicmeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree once and returns a 17-element array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAboutChicmeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of watched local fields: the toolbar binding is local field 0, handled
        // in onFieldChange. Each index below must match the table; for example, bindings[11] holds
        // the rl_about_us view and becomes rlAboutUs.
        super(bindingComponent, root, 1
            , (com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // Links the included binding to this one, so that its changes are reported here through
        // onFieldChange.
        setContainedBinding(this.aboutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read on the root. setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending toolbar bit is replaced. The mask is
                // still non-zero, so hasPendingBindings reports true.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so that a full rebind reaches the toolbar views.
        aboutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if either this mask or the toolbar binding has any.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (aboutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding, so its observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        aboutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled. Any other id returns false, and no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAboutTitle((com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAboutTitle(com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding AboutTitle, int fieldId) {
        switch (fieldId) {
            // Only BR._all, meaning the whole object changed, sets bit 0. Any other fieldId
            // returns false.
            case BR._all: {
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
            // The mask is cleared before the child runs, so changes reported during the child's
            // execution mark this binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(aboutTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
