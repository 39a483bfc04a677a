/*
 * Concrete binding for item_myponits_head that maps 28 id'd views plus the root LinearLayout into
 * a 29-slot array and passes them to the parent constructor. It binds no data, so executeBindings
 * only clears the single dirty bit. invalidateAll and hasPendingBindings still follow the usual
 * flow: set the bit, request a rebind, and report true until that rebind runs.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMyponitsHeadBindingImpl extends ItemMyponitsHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included sub-layouts.
        sIncludes = null;
        // The slot numbers set here are the array indices the private constructor reads. Adding a
        // view means a new slot, a larger array size in the public constructor, and a matching
        // cast and parent parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.imgM1138, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iosSwitch, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivRules, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_redeem, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llSignClicked, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recyclerViewCoupon, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relativeBuyandearn, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relativeClog, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relativeFriend, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relativeMoreways, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relative_point, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relativeRedeem, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relativeReview, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relativeSuggestion, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relativeSurvey, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rvGiftRecyclerView, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvCheckInForTip, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_checkin, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_coupon, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvPointAmount, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_point_history, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_pointsCredit, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_pointsRede, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_soon_number, 24);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvTipExchange, 25);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_totalall, 26);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_usdollars, 27);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_use, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyponitsHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: root at slot 0 plus slots 1 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemMyponitsHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. If a view in the layout changes type while its cast stays
        // the same, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.dalvitro.dalvitro.view.customview.SwitchIosButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting mask with 0x1 and schedules the first, empty, rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, because there are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true from construction until executeBindings has run once.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so no id is matched here.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; zeroing the mask is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
