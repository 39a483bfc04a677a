/*
 * Builds the concrete binding for the full event discount layout. A static table records which
 * views are wanted and where the two included layouts sit. The constructor walks the inflated tree
 * once through mapBindings into a 41-slot array and unpacks it into the parent's fields. With no
 * variables or expressions of its own, the other methods only keep a dirty-flag word and pass
 * invalidation, lifecycle owner and pending-binding work down to the included toolbar and filter
 * bindings. A change reported by either child sets a bit, and executeBindings clears all bits
 * before running the children's bindings.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.R;

public class ActivityFullEventDiscountBindingImpl extends ActivityFullEventDiscountBinding  {

    /**
     * Records, for each containing slot, which layouts are included there and which array slots
     * receive their bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 41 is the size of the bindings array: slots 0 to 2 hold views found by tag, slots 3 and
        // 4 the two included bindings, and slots 5 to 40 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // Slot 1, the DrawerLayout, contains the filter layout include, and its binding is placed
        // in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_drawer_filter_double_seek"},
            new int[] {4},
            new int[] {R.layout.view_drawer_filter_double_seek});
        // Slot 2, the RelativeLayout kept as mboundView2, contains the toolbar include, and its
        // binding goes to slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"view_normal_toolbar"},
            new int[] {3},
            new int[] {R.layout.view_normal_toolbar});
        // Maps each view id to its slot in the bindings array. The private constructor reads the
        // same slot numbers, so a slot changed here must be changed in its casts too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefrshLayout, 5);
        sViewsWithIds.put(R.id.scrollerLayout, 6);
        sViewsWithIds.put(R.id.viewFreeGiftTop, 7);
        sViewsWithIds.put(R.id.rlFreeGift, 8);
        sViewsWithIds.put(R.id.llGiftTitle, 9);
        sViewsWithIds.put(R.id.tvFreeGiftCountDetail, 10);
        sViewsWithIds.put(R.id.llRightNextTop, 11);
        sViewsWithIds.put(R.id.llGiftTitleView, 12);
        sViewsWithIds.put(R.id.llRightNext, 13);
        sViewsWithIds.put(R.id.rvGiftRecyclerView, 14);
        sViewsWithIds.put(R.id.viewFreeGiftBootom, 15);
        sViewsWithIds.put(R.id.ll_filter, 16);
        sViewsWithIds.put(R.id.liner_search, 17);
        sViewsWithIds.put(R.id.Fl_photo, 18);
        sViewsWithIds.put(R.id.ll_sort, 19);
        sViewsWithIds.put(R.id.ll_tags, 20);
        sViewsWithIds.put(R.id.tv_01, 21);
        sViewsWithIds.put(R.id.ll_color, 22);
        sViewsWithIds.put(R.id.tv_02, 23);
        sViewsWithIds.put(R.id.ll_refine, 24);
        sViewsWithIds.put(R.id.recycler_tags, 25);
        sViewsWithIds.put(R.id.rcv_product, 26);
        sViewsWithIds.put(R.id.ib_promotion, 27);
        sViewsWithIds.put(R.id.linear_raffle, 28);
        sViewsWithIds.put(R.id.ib_raffle, 29);
        sViewsWithIds.put(R.id.tv_raffle, 30);
        sViewsWithIds.put(R.id.tv_more, 31);
        sViewsWithIds.put(R.id.llActiivtyInfo, 32);
        sViewsWithIds.put(R.id.shapeTextTitle, 33);
        sViewsWithIds.put(R.id.tvDescription, 34);
        sViewsWithIds.put(R.id.notifyBagView, 35);
        sViewsWithIds.put(R.id.llData, 36);
        sViewsWithIds.put(R.id.tvTotalPrice, 37);
        sViewsWithIds.put(R.id.tvSavePrice, 38);
        sViewsWithIds.put(R.id.bt_go_to_cart, 39);
        sViewsWithIds.put(R.id.bt_go_to_cartNodata, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Held here because slot 2 hosts the toolbar include but has no public field in the parent
     * class.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityFullEventDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before any field is assigned, because the array it returns is the
        // only source of the views passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityFullEventDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the toolbar binding is field 0 and the
        // filter binding field 1, matching the cases in onFieldChange. Each cast slot must line up
        // with the parent constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[29]
            , (com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.dalvitro.dalvitro.view.customview.NotificationHollowCircleView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[33]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (com.dalvitro.dalvitro.view.customview.MTextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (com.dalvitro.dalvitro.databinding.ViewDrawerFilterDoubleSeekBinding) bindings[4]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[7]
            );
        // Slots 0 to 2 have no id entry, so mapping located them through their view tags; those
        // tags are reset to null once the views are captured.
        this.drawerLayout.setTag(null);
        // Registers the toolbar binding as a child of this binding, so its changes are reported
        // back here.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the filter binding as a child in the same way as the toolbar.
        setContainedBinding(this.viewFilter);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting flag value with 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, this binding's own bit. The child bits 0x1 and 0x2 stay clear
                // because the children are invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        viewFilter.invalidateAll();
        // Only schedules executeBindings; it does not run it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own flag is set or if either child still has pending
        // bindings, checking its own flags first under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (viewFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so LiveData they observe follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        viewFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variables: both arguments are ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which observed child reported the change. Ids other than 0 and 1 fall
        // through to false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewFilter((com.dalvitro.dalvitro.databinding.ViewDrawerFilterDoubleSeekBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding IncludeToolbar, int fieldId) {
        // Only BR._all marks the toolbar dirty; any other field id returns false. For example,
        // flags 0 become 0x1, and hasPendingBindings then reports true until executeBindings runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFilter(com.dalvitro.dalvitro.databinding.ViewDrawerFilterDoubleSeekBinding ViewFilter, int fieldId) {
        // The same rule applies to the filter binding, which sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed under the lock before the children run. A change reported while
            // they rebind therefore sets a fresh bit for the next pass instead of being erased.
            mDirtyFlags = 0;
        }
        // With no expressions here, rebinding consists only of running the toolbar's pending
        // bindings and then the filter's.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(viewFilter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewFilter
        flag 2 (0x4L): null
    flag mapping end*/
}
