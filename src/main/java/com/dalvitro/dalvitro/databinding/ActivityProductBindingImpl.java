/*
 * Implements the product screen binding. A static table gives each id a slot in a 33-entry array,
 * and mapBindings fills that array from the view tree. The constructor passes 31 views and the
 * included toolbar binding to the parent, sorted into the parent's argument order. No expressions
 * are bound: the dirty-flag word tracks the toolbar binding and whether a full invalidation is
 * pending. invalidateAll must run after construction so the toolbar gets its first bind through
 * executeBindings.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public class ActivityProductBindingImpl extends ActivityProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 33 slots are used as follows: 0 is the root, 1 is the included toolbar, and 2 to 32
        // are the views with ids below. The toolbar include is registered with parent slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_product_main"},
            new int[] {1},
            new int[] {com.dalvitro.dalvitro.R.layout.toolbar_product_main});
        // Slot numbers must stay unique and contiguous up to 32, because the constructor reads
        // each one by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBootomOfAddCart, 2);
        sViewsWithIds.put(R.id.ll_add_card_promotion, 3);
        sViewsWithIds.put(R.id.iv_limit, 4);
        sViewsWithIds.put(R.id.cv_product, 5);
        sViewsWithIds.put(R.id.tv_promotion_des, 6);
        sViewsWithIds.put(R.id.rl_bottom_view, 7);
        sViewsWithIds.put(R.id.tv_sold_out, 8);
        sViewsWithIds.put(R.id.linear_buy, 9);
        sViewsWithIds.put(R.id.iv_like_all, 10);
        sViewsWithIds.put(R.id.bt_find, 11);
        sViewsWithIds.put(R.id.bt_notify, 12);
        sViewsWithIds.put(R.id.bt_add_to_cart, 13);
        sViewsWithIds.put(R.id.ponits_add_to_cart, 14);
        sViewsWithIds.put(R.id.tv_ponits, 15);
        // Two of the ids here come from a different R class than the rest. Each is still resolved
        // at runtime to the id found in the inflated tree.
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.smartRefreshLayout, 16);
        sViewsWithIds.put(R.id.scrollerLayout, 17);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.rcv_product, 18);
        sViewsWithIds.put(R.id.llTvAlsoLike, 19);
        sViewsWithIds.put(R.id.tv_alsolike, 20);
        sViewsWithIds.put(R.id.tv_matchwitch, 21);
        sViewsWithIds.put(R.id.rvRecomandProduct, 22);
        sViewsWithIds.put(R.id.rvRecomandProductMatchWith, 23);
        sViewsWithIds.put(R.id.shapeLinerLayout, 24);
        sViewsWithIds.put(R.id.flDiscontActivity, 25);
        sViewsWithIds.put(R.id.textTipstr, 26);
        sViewsWithIds.put(R.id.subTitleTip, 27);
        sViewsWithIds.put(R.id.shapeTextUnlock, 28);
        sViewsWithIds.put(R.id.iv_shop, 29);
        sViewsWithIds.put(R.id.linear_raffle, 30);
        sViewsWithIds.put(R.id.ib_raffle, 31);
        sViewsWithIds.put(R.id.tv_raffle, 32);
    }


    /**
     * With every bit set, the binding reports pending work from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public ActivityProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 33 must match IncludedLayouts and exceed the highest slot, 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed field, the toolbar binding at local id 0. Indices follow the id
        // table rather than argument order: for example, bt_add_to_cart is slot 13 but is the
        // first view argument, and slot 0 (the root) becomes myCoordinatorLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.dalvitro.dalvitro.view.customview.ClockView2) bindings[5]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageButton) bindings[31]
            , (com.dalvitro.dalvitro.databinding.ToolbarProductMainBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[17]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[24]
            , (com.hjq.shape.view.ShapeTextView) bindings[28]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            );
        // Links the toolbar binding as a child of this binding before the first rebind request.
        setContainedBinding(this.includeToolbar);
        // The tag is cleared only on the root, which is the sole view here without an id in the
        // table.
        this.myCoordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending toolbar bit (0x1) with the full-invalidate bit (0x2).
                mDirtyFlags = 0x2L;
        }
        // The toolbar must be invalidated too, or its own pending state would not include the
        // initial bind.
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
        // A toolbar that is still waiting to bind keeps this binding pending, even when all of
        // this binding's own bits are clear.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is handed to the toolbar so both observe against the same owner.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, matching the count of 1 passed to the
                // parent.
                return onChangeIncludeToolbar((com.dalvitro.dalvitro.databinding.ToolbarProductMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.dalvitro.dalvitro.databinding.ToolbarProductMainBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true to request a rebind. Other ids are
            // ignored.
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
            // Clearing before rebinding the toolbar means a change during that call sets a new bit
            // instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): includeToolbar
    flag mapping end*/
}
