/*
 * Implements the suggestion binding, which has no variables but contains the binding of an
 * included toolbar layout. The static tables give mapBindings a 34-slot array: slot 0 is the root
 * LinearLayout, slot 7 receives the toolbar's ViewNormalToolbarBinding, and the other slots come
 * from view ids. Two dirty bits are kept: 0x1 when the toolbar reports a change, and 0x2 for a
 * full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also pass through to the toolbar binding, so the two stay in step.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ActivitySuggetionv2BindingImpl extends ActivitySuggetionv2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 34 matches the slot count given to mapBindings. The include is recorded on slot
        // 0, the root, with the toolbar placed in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"view_normal_toolbar"},
            new int[] {7},
            new int[] {com.dalvitro.dalvitro.R.layout.view_normal_toolbar});
        // Slot 7 is absent here because the include fills it; every other index from 1 to 33
        // appears exactly once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_save, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.cb_lunar, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.edit_desciption, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.edit_messge, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.gridLayout, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.include_success, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_cancel, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_time, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_top, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.line_radio, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llSuggestState, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.radio_app_crush, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.radio_freeze, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.radioGroup, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.radiohter, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.radioreboot, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.radioscreen, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.radioslowly, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlDesciption, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.scrollView, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.timepicker, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_date, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_description, 24);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_finish, 25);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_getMore, 26);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_number, 27);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_question, 28);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_select, 29);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_shopnow, 30);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvTime, 31);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_upload, 32);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.webView, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySuggetionv2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivitySuggetionv2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, which onFieldChange handles as
        // index 0, the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.GridLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.view.ViewGroup) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.dalvitro.dalvitro.view.customview.MTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.webkit.WebView) bindings[33]
            );
        // Links the toolbar binding to this one as its container. This runs before invalidateAll
        // below, which also invalidates the toolbar.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the full-invalidation flag, dropping any 0x1 left from a toolbar
                // change. The toolbar is then invalidated too, so both bindings have a pass
                // pending.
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
        // Even with this binding clean, a pending pass in the toolbar binding makes the answer
        // true.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the toolbar binding so both observe under one lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the toolbar binding, per the flag mapping below.
                return onChangeIncludeToolbar((com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding IncludeToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty. For example, with flags
        // at 0 the OR gives 0x1, and hasPendingBindings returns true until executeBindings clears
        // it. Other field ids return false and set nothing.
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
            // Clears both bits under the lock first, then lets the toolbar binding run its own
            // pending pass through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
