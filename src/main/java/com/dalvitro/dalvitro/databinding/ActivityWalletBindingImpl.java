/*
 * Maps the activity_wallet view tree onto the fifteen view fields of its parent binding. Each id
 * in the static table names the slot mapBindings puts that view in. The private constructor casts
 * slots 1 to 15 in order and keeps slot 0 as the root LinearLayout. No variable or observable
 * field is bound and executeBindings writes no views, so the dirty flag only records that a pass
 * is due and is cleared when the pass runs.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWalletBindingImpl extends ActivityWalletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // include_toolbar is mapped below as an ordinary id, so no include table is needed.
        sIncludes = null;
        // For example, R.id.rl_credit goes to slot 5, which is cast to RelativeLayout and becomes
        // rlCredit, and R.id.smartRefreshLayout goes to slot 8 for the refresh layout. Slots must
        // match the constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_back, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.include_toolbar, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_right, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_coupon, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_credit, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_mycredis, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rvMyWalletView, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.smartRefreshLayout, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvAll, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_expired, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvMoney, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvPurchases, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_recived, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_title, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_used, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots are the root at 0 plus the fifteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 declares no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker that let mapBindings find the root, and setRootTag then ties the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones from its initializer at this point. invalidateAll narrows it to
        // 0x1 and requests the first pass.
        invalidateAll();
    }

    /**
     * Bit 0 (0x1) is the only flag and means a full rebind. It is set under the lock shared with
     * hasPendingBindings and executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any flag remains set, that is, from invalidateAll until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout declares no variables. The method answers true for any id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is all a pass does here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
