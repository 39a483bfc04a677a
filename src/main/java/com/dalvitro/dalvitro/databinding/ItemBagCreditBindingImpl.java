/*
 * Fills a credit row from a BagCredits value: the points text goes into tvCredit and the points
 * description into an untagged TextView at slot 5. setCredit and setVariable store the value and
 * mark dirty bit 0x1, invalidateAll marks bit 0x2, and each path asks for a rebind.
 * executeBindings takes and clears the flags under the lock. When bit 0x1 or 0x2 was set, it reads
 * the two getters and writes both texts.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemBagCreditBindingImpl extends ItemBagCreditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 match the casts in the private constructor. Slot 5 has no id and is found
        // by its binding tag instead.
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_cretis, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.sbUsedPoint, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_credit, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_ponits, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemBagCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root at 0, four id views, and the TextView at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBagCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.dalvitro.dalvitro.view.customview.SwitchIosButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass fills both texts even if setCredit is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.credit == variableId) {
            setCredit((com.dalvitro.dalvitro.modules.BagCredits) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCredit(@Nullable com.dalvitro.dalvitro.modules.BagCredits Credit) {
        this.mCredit = Credit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.credit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside one lock means a setCredit that lands during the
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvitro.dalvitro.modules.BagCredits credit = mCredit;
        java.lang.String creditPoints = null;
        java.lang.String creditPointsDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null credit leaves both strings null, so the pass blanks both TextViews rather
                // than skipping them.
                if (credit != null) {
                    // read credit.points
                    creditPoints = credit.getPoints();
                    // read credit.pointsDescription
                    creditPointsDescription = credit.getPointsDescription();
                }
        }
        // Example: after setCredit alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so both setText
        // calls run.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCredit, creditPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, creditPointsDescription);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): credit
        flag 1 (0x2L): null
    flag mapping end*/
}
