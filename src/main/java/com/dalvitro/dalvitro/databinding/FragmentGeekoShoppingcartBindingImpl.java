/*
 * Supplies the concrete binding for the shopping cart layout. A static table gives each view id a
 * slot number, mapBindings walks the inflated tree and fills an array at those slots, and the
 * constructor casts every slot into the matching field of the parent class. No variables are
 * stored and no expressions are evaluated, so the single dirty flag only records that a rebind is
 * pending. Construction ends with invalidateAll, and executeBindings does nothing but clear the
 * flag again.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public class FragmentGeekoShoppingcartBindingImpl extends FragmentGeekoShoppingcartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view resource ids and values are slots in the bindings array; slot 0 is kept
        // for the root, so the entries run from 1 to 52 with no gaps or repeats.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibClose, 1);
        sViewsWithIds.put(R.id.llTitle, 2);
        sViewsWithIds.put(R.id.tv_bag, 3);
        sViewsWithIds.put(R.id.shapeRelativeLayout, 4);
        sViewsWithIds.put(R.id.tvAddressCountry, 5);
        sViewsWithIds.put(R.id.tvDone, 6);
        sViewsWithIds.put(R.id.tvEdit, 7);
        sViewsWithIds.put(R.id.iv_like_all, 8);
        sViewsWithIds.put(R.id.nsEmptyCart, 9);
        sViewsWithIds.put(R.id.iv_bags, 10);
        sViewsWithIds.put(R.id.tvMessage, 11);
        sViewsWithIds.put(R.id.btEmptyLogin, 12);
        sViewsWithIds.put(R.id.btShopNow, 13);
        sViewsWithIds.put(R.id.linearWaiting, 14);
        sViewsWithIds.put(R.id.ivTime, 15);
        sViewsWithIds.put(R.id.clockViewWaiting, 16);
        sViewsWithIds.put(R.id.recyclerWaitPayment, 17);
        sViewsWithIds.put(R.id.tvVieworder, 18);
        sViewsWithIds.put(R.id.linear_Recommend, 19);
        sViewsWithIds.put(R.id.tvMightLikeFill, 20);
        sViewsWithIds.put(R.id.recyclerViewRecommend, 21);
        sViewsWithIds.put(R.id.llHaveProductList, 22);
        sViewsWithIds.put(R.id.relativeEnjoy, 23);
        sViewsWithIds.put(R.id.tv_enjoy, 24);
        sViewsWithIds.put(R.id.tvSignin, 25);
        sViewsWithIds.put(R.id.llEnjoyShip, 26);
        sViewsWithIds.put(R.id.ivShipFree, 27);
        sViewsWithIds.put(R.id.tvMessageShip, 28);
        sViewsWithIds.put(R.id.tvAdd, 29);
        sViewsWithIds.put(R.id.llCounponMsgLin, 30);
        sViewsWithIds.put(R.id.ivConponMsg, 31);
        sViewsWithIds.put(R.id.tvCounponMsgLeftTextView, 32);
        sViewsWithIds.put(R.id.tvCounponMsgTextView, 33);
        sViewsWithIds.put(R.id.tvCounponMsgAdd, 34);
        sViewsWithIds.put(R.id.rcvBag, 35);
        sViewsWithIds.put(R.id.flBuy, 36);
        sViewsWithIds.put(R.id.ll_normal, 37);
        sViewsWithIds.put(R.id.llCheckBox, 38);
        sViewsWithIds.put(R.id.cbAll, 39);
        sViewsWithIds.put(R.id.tv_normal_total, 40);
        sViewsWithIds.put(R.id.slCheckOut, 41);
        sViewsWithIds.put(R.id.tvCheckOut, 42);
        sViewsWithIds.put(R.id.tvCheckOutNumber, 43);
        sViewsWithIds.put(R.id.llEdit, 44);
        sViewsWithIds.put(R.id.cbSelectAll, 45);
        sViewsWithIds.put(R.id.bt_edit_move_wannalist, 46);
        sViewsWithIds.put(R.id.bt_edit_delete, 47);
        sViewsWithIds.put(R.id.tvPayInfo, 48);
        sViewsWithIds.put(R.id.linear_coupon, 49);
        sViewsWithIds.put(R.id.tvCouponMessageTop, 50);
        sViewsWithIds.put(R.id.tvCouponMessage, 51);
        // A new view needs an entry here with the next free slot, a larger slot count in
        // mapBindings, and a cast in its parameter position below.
        sViewsWithIds.put(R.id.iv_coupon_now, 52);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The count of 53 covers slot 0 plus the highest index 52; an index at or above the count
     * would not fit in the array.
     */
    public FragmentGeekoShoppingcartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private FragmentGeekoShoppingcartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, then casts slots in the parent constructor's parameter
        // order rather than index order. Example: bt_edit_delete sits in slot 47, and since
        // btEditDelete is the first view parameter, bindings[47] comes first; ibClose, registered
        // at 1, is cast to ImageButton as the ninth view. A view whose real type differs from its
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[45]
            , (com.dalvitro.dalvitro.view.customview.ClockViewWaiting) bindings[16]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[4]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root RelativeLayout, which has no field in the parent class and is held
        // only here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain view tag after mapping has finished.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so later lookups on that view find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as hasPendingBindings and executeBindings, so flag writes and reads cannot
        // interleave across threads.
        synchronized(this) {
                // Bit 0 is the only flag used; this also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class decides when executeBindings actually runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or any invalidateAll until executeBindings sets the flags to
        // zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind; no view is touched, so views keep whatever state
        // screen code gives them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
