/*
 * Binds the activity_product_rate layout: a root LinearLayout that includes item_orderv2_view,
 * plus fourteen identified views, among them a Button, six EditTexts, a FlexboxLayout and a
 * RateView. mapBindings fills a 16-slot array, the private constructor casts each slot to the type
 * the parent expects, and the include becomes the nested binding item. Dirty flag 0x1 marks a
 * whole change of item and 0x2 marks a full invalidation. executeBindings clears both and then
 * lets item run its own pending bindings; lifecycle, invalidation and pending checks are all
 * forwarded to item as well.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ActivityProductRateBindingImpl extends ActivityProductRateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the root at 0, the include at 9 and fourteen identified views.
        // setIncludes on slot 0 places the item_orderv2_view binding at slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"item_orderv2_view"},
            new int[] {9},
            new int[] {com.dalvitro.dalvitro.R.layout.item_orderv2_view});
        // The ids skip slot 9 because the include occupies it: bt_confirm goes to slot 1 and is
        // cast to Button, and ivAddPhoto goes to slot 10 and is cast to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_confirm, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ed_bust, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ed_height, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ed_hips, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ed_waist, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ed_weight, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.etCommit, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.fblPhoto, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivAddPhoto, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rateView, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_good_fit, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_small, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_too_large, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.viewCoupons, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot plus one (15 + 1), so the array holds every slot the constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityProductRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the included item binding; slot 9 is passed as a
        // binding object, not a View.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (com.dalvitro.dalvitro.databinding.ItemOrderv2ViewBinding) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.dalvitro.dalvitro.view.customview.RateView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            );
        // Registers item as a child so its change events come back through onFieldChange with
        // local field id 0.
        setContainedBinding(this.item);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the full-invalidation bit, replacing any earlier flags, including
                // the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding in the same step, so the included order view is rebound
        // along with this one.
        item.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass inside item keeps this binding reporting pending even when its own flags
        // are zero.
        if (item.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every id; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // item gets the same lifecycle owner, so whatever it observes is tied to the same
        // lifecycle as this binding.
        item.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; other ids fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.dalvitro.dalvitro.databinding.ItemOrderv2ViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dalvitro.dalvitro.databinding.ItemOrderv2ViewBinding Item, int fieldId) {
        // Only BR._all sets 0x1 and counts as handled; a single-property change in item returns
        // false.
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
        // Clears both bits under the lock before the nested pass, so a change reported during that
        // pass sets a fresh flag instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs item's pending bindings after this binding's flags are cleared, so one pass settles
        // both.
        executeBindingsOn(item);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
