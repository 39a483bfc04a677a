/*
 * Fills in the order collection pager binding. A static table assigns the root, the included
 * toolbar and twenty-three views with IDs to twenty-five slots. The constructor unpacks them into
 * the parent's fields in the parent's parameter order. The toolbar binding is the single observed
 * local field: a whole-object change to it sets bit 0x1, and invalidateAll sets the full-rebind
 * bit 0x2. executeBindings clears both bits and rebinds only the toolbar, because this layout has
 * no binding expressions. Lifecycle owner and pending-state checks are passed on to the toolbar as
 * well.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

public class ActivityOrderCollectionPagerBindingImpl extends ActivityOrderCollectionPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the toolbar include, and 2 through 24 the IDs below; this count
        // must match the 25 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Slot 0 holds the include, so the toolbar is a direct child of the root.
        sIncludes.setIncludes(0
            , new String[] {"view_normal_toolbar"}
            , new int[] {1}
            , new int[] {com.dalvitro.dalvitro.R.layout.view_normal_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order the views occur in the layout: refresh layout 2, scroller
        // 3, gift section 4 to 7, and so on.
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.scrollerLayout, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llGiftProduct, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvFreeGiftsTitle, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvAddText, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rvGiftRecyclerView, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvRecommend, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llSort, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvSort, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivSort, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llCategory, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvCategory, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivCategory, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llPrice, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvPrice, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivPrice, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.viewLine, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recyclerTags, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcvProduct, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llBootomInfo, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvTotal, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvDestriction, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.shapeBack, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityOrderCollectionPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 25 slots in one walk; views with no entry in either table stay
        // unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityOrderCollectionPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the second
        // and third arguments are slots 14 and 17 (category and price icons), and the product
        // list, slot 20, comes before the tag list, slot 19. The 1 is the local field count for
        // the toolbar.
        super(bindingComponent, root, 1
            , (ViewNormalToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.dalvitro.dalvitro.view.customview.RecyclerViewAtRecycleView) bindings[7]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[24]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.dalvitro.dalvitro.view.customview.expandtext.CollapsedTextView) bindings[22]
            , (android.view.View) bindings[18]
            );
        // includeToolbar is only assigned inside the parent constructor, so it is registered after
        // super returns.
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's slot marker before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending toolbar bit, since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock, then the toolbar's; either being pending makes
            // this binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables: nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is given the same owner so both bindings follow one lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; unknown ids return false and cause no rebind.
                return onChangeIncludeToolbar((ViewNormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(ViewNormalToolbarBinding IncludeToolbar, int fieldId) {
        // With flags at 0x2 after invalidateAll, a BR._all change from the toolbar makes them 0x3;
        // a specific property id leaves them unchanged and returns false.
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
            // Example: flags at 0x3 drop to 0, and the toolbar then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
