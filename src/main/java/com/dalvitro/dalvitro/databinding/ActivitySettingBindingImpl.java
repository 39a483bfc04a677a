/*
 * Wires the activity_setting views and the included toolbar binding into one parent binding.
 * mapBindings fills a 28-slot array in a single pass, with slot 24 reserved for the included
 * layout. The constructor casts each slot and registers the toolbar as a contained binding. The
 * dirty-flag word uses two bits: 0x2 for a full invalidation and 0x1 for a change the toolbar
 * reports. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * their work on to the toolbar as well, so the two bindings stay in step.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 28 matches the bindings array. The include sits under slot 0, the root, and its
        // binding is stored at slot 24, which is why the id map below jumps from 23 to 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"view_normal_toolbar"},
            new int[] {24},
            new int[] {com.dalvitro.dalvitro.R.layout.view_normal_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot equals its position in the abstract constructor, counting from 1. For
        // example, tv_currency is the twenty-seventh parameter and maps to slot 27.
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_dot, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_adress, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_change_email, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linearChangeEnvironment, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_change_passward, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linearPaymentOptions, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlAboutChicme, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_about_us, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlChangeCurrency, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlClearCache, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_contact_support, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlContactUs, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_coupon_policy, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_credit_policy, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlDelectUser, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_faq, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlNotification, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_pre_policy, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlRateApp, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlSignOut, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_suggestion, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_term_service, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_whole_sale, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_about_app, 25);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_cache_size, 26);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_currency, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field, id 0, which onFieldChange treats as the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // Makes this binding the container of the toolbar binding. A rebind the toolbar requests
        // is then routed here and runs inside this binding's executeBindings.
        setContainedBinding(this.settingTool);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer has run by now, so this narrows the flags to 0x2 before
        // scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x2 and drops any pending 0x1. The toolbar
                // is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        // Marks the toolbar dirty as well, so the pass scheduled next also refreshes the included
        // layout.
        settingTool.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so pending work in the included layout alone
        // still counts as pending.
        if (settingTool.hasPendingBindings()) {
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
        // Forwarded so that the toolbar binding observes the same lifecycle owner as this one.
        settingTool.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingTool((com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingTool(com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding SettingTool, int fieldId) {
        // Only the _all id sets bit 0x1 and returns true, which asks for a rebind. Any other field
        // id returns false and leaves the flags unchanged.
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
        // Runs after the flags are cleared, so the toolbar's pending bindings execute in the same
        // pass, even though this layout writes nothing to its own views.
        executeBindingsOn(settingTool);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingTool
        flag 1 (0x2L): null
    flag mapping end*/
}
