/*
 * Binds the header_me_fragment layout by finding all 58 binding slots in one pass and handing them
 * to the parent constructor as typed fields. sViewsWithIds maps each view id to a slot in the
 * array that mapBindings fills, and the private constructor reads those slots back by index. The
 * layout has no variables or expressions, so the dirty-flag cycle does no work. invalidateAll sets
 * a flag and requests a rebind, executeBindings only clears it, and hasPendingBindings reports
 * true in between.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.R;

public class HeaderMeFragmentBindingImpl extends HeaderMeFragmentBinding {

    /**
     * Null, so mapBindings gets no included-layout information and builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs an R.id with the slot in the bindings array where mapBindings stores that
        // view. Slots 1 to 57 each appear once, and slot 0 holds the root RelativeLayout read
        // below, which is why the array size is 58. Changing a number here requires the same
        // change to the matching index in the private constructor, or a view would be cast to the
        // wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_marquee, 1);
        sViewsWithIds.put(R.id.tv_register, 2);
        sViewsWithIds.put(R.id.marquee_view, 3);
        sViewsWithIds.put(R.id.llUserInfo, 4);
        sViewsWithIds.put(R.id.llGradeBg, 5);
        sViewsWithIds.put(R.id.ivLogoGrade, 6);
        sViewsWithIds.put(R.id.relative_head, 7);
        sViewsWithIds.put(R.id.iv_head, 8);
        sViewsWithIds.put(R.id.iv_edit, 9);
        sViewsWithIds.put(R.id.linear_all, 10);
        sViewsWithIds.put(R.id.linear_following, 11);
        sViewsWithIds.put(R.id.tv_following, 12);
        sViewsWithIds.put(R.id.tvBootomFllowing, 13);
        sViewsWithIds.put(R.id.linear_followers, 14);
        sViewsWithIds.put(R.id.tv_follower, 15);
        sViewsWithIds.put(R.id.tvBootomFollower, 16);
        sViewsWithIds.put(R.id.linear_like, 17);
        sViewsWithIds.put(R.id.tv_like, 18);
        sViewsWithIds.put(R.id.tvBootomLike, 19);
        sViewsWithIds.put(R.id.llNickName, 20);
        sViewsWithIds.put(R.id.tv_sign_up, 21);
        sViewsWithIds.put(R.id.ivVipLogo, 22);
        sViewsWithIds.put(R.id.tv_edit, 23);
        sViewsWithIds.put(R.id.llBottomVipInfo, 24);
        sViewsWithIds.put(R.id.tvChicmeMeVipGrade, 25);
        sViewsWithIds.put(R.id.viewDot, 26);
        sViewsWithIds.put(R.id.linear_01, 27);
        sViewsWithIds.put(R.id.relative_coupons, 28);
        sViewsWithIds.put(R.id.tv_coupons, 29);
        sViewsWithIds.put(R.id.iv_coupon, 30);
        sViewsWithIds.put(R.id.relative_point, 31);
        sViewsWithIds.put(R.id.tv_point, 32);
        sViewsWithIds.put(R.id.iv_ponits, 33);
        sViewsWithIds.put(R.id.linear_wallet, 34);
        sViewsWithIds.put(R.id.llVipNotification, 35);
        sViewsWithIds.put(R.id.nvVipNotification, 36);
        sViewsWithIds.put(R.id.linear_02, 37);
        sViewsWithIds.put(R.id.tv_viewall, 38);
        sViewsWithIds.put(R.id.linear_unpaid, 39);
        sViewsWithIds.put(R.id.iv_unpaid, 40);
        sViewsWithIds.put(R.id.linear_processing, 41);
        sViewsWithIds.put(R.id.iv_processing, 42);
        sViewsWithIds.put(R.id.linear_shipped, 43);
        sViewsWithIds.put(R.id.iv_shipped, 44);
        sViewsWithIds.put(R.id.linear_review, 45);
        sViewsWithIds.put(R.id.iv_review, 46);
        sViewsWithIds.put(R.id.linear_return, 47);
        sViewsWithIds.put(R.id.iv_return, 48);
        sViewsWithIds.put(R.id.linear_03, 49);
        sViewsWithIds.put(R.id.linear_support, 50);
        sViewsWithIds.put(R.id.iv_support, 51);
        sViewsWithIds.put(R.id.linear_survey, 52);
        sViewsWithIds.put(R.id.iv_survey, 53);
        sViewsWithIds.put(R.id.linear_suggestion, 54);
        sViewsWithIds.put(R.id.iv_suggestion, 55);
        sViewsWithIds.put(R.id.linear_get, 56);
        sViewsWithIds.put(R.id.tv_point_bg, 57);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HeaderMeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the 58 slots, so all view lookups
        // happen here and never on later field reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private HeaderMeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch. Each slot
        // must line up with both the id map above and the parent constructor's parameter order;
        // for example, slot 30 is R.id.iv_coupon and goes first, into ivCoupon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[33]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[42]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[48]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[46]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[44]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[55]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[51]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[53]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[40]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ViewFlipper) bindings[3]
            , (com.dalvitro.dalvitro.view.customview.NotificationFrontView) bindings[36]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[26]
            );
        // Slot 0 is the root, kept privately because the parent declares no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view, leaving the view's tag
        // free afterwards.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this same
        // binding.
        setRootTag(root);
        // Starts the first binding pass. The field initialiser has already set every dirty bit,
        // and invalidateAll narrows that to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, so plain assignment instead of OR
                // drops nothing.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass cost only one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so the id is not checked and every call reports success
        // without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change here needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; resetting the flags is all that makes
            // hasPendingBindings return false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
