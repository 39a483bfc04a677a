/*
 * Builds the shopping-cart binding from an inflated fragment_shoppingcart tree. One mapBindings
 * pass collects the root LinearLayout and 42 id'd views into a 43-slot array. The private
 * constructor casts each slot and passes it to FragmentShoppingcartBinding's constructor. The
 * ViewStub in the last slot is wrapped in a ViewStubProxy and linked back to this binding. With no
 * variables or observed fields, the only state is one dirty bit. invalidateAll sets it and
 * executeBindings clears it, both under the object's lock.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShoppingcartBindingImpl extends FragmentShoppingcartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 42 in the same order as the parent constructor's view parameters, and
        // slot 0 is the root. Adding a view here means adding a slot, a parameter and a larger
        // array size together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_check_out, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_edit_delete, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_edit_move_wannalist, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_login, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_normal_checkout, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_place_order, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_shop_now, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.cbAll, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.cbSelectAll, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.content, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.cv_flash_deal, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flBuy, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_close, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_coupon_now, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_like_all, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivShipFree, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_time, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_coupon, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_Recommend, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_waiting, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llEdit, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llEnjoyShip, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_no_address, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_normal, 24);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcv_bag, 25);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recycler_payment, 26);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recyclerViewRecommend, 27);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relativeEnjoy, 28);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlPaypalQuick, 29);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_add, 30);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_bag, 31);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvCouponMessage, 32);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_done, 33);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_edit, 34);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_enjoy, 35);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_message, 36);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_normal_total, 37);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_normal_total_paypal, 38);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_paypal, 39);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvSignin, 40);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_vieworder, 41);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.vsShoppingcart, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShoppingcartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the root plus 42 mapped ids. The size must cover slot 42, which the private
        // constructor reads as bindings[42].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingcartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so nothing is watched. Each cast is checked at run time against
        // the layout's element, and a mismatch throws ClassCastException before the parent stores
        // any field. The last argument wraps the raw ViewStub so the parent holds a proxy rather
        // than the stub itself.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (com.dalvitro.dalvitro.view.customview.ClockViewWaiting) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[42])
            );
        // This must run after super(), because vsShoppingcart is assigned there. Linking lets the
        // proxy know which binding it belongs to when the stub is later inflated.
        this.vsShoppingcart.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root so it isn't taken for an unbound view tag. setRootTag then
        // attaches this binding to root, so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules executeBindings. Since that only clears the bit, the
        // visible effect is that hasPendingBindings turns false once the pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use, so
                // those methods see a consistent value across threads.
                mDirtyFlags = 0x1L;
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
            // Returns true for every id and value and keeps nothing. Callers therefore cannot tell
            // a known variable from an unknown one.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty bit; no view property is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
