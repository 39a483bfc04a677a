/*
 * Builds the fragment_me binding, finding all its views in one pass and keeping the included
 * wishlist binding in step with it. mapBindings fills a 17-slot array: slot 0 is the root
 * LinearLayout, slot 5 holds the include's binding per sIncludes, and slots 1 to 4 and 6 to 16
 * hold plain views per sViewsWithIds. The private constructor hands slots 1 to 16 to the parent in
 * field order, so the slot numbers, the casts and the parent's arguments must all agree.
 * includeWishlist is the one observed field: a whole-child change sets bit 0x1, and 0x2 marks a
 * full rebind of this binding.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 matches the array size used in the constructor below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The include_wisilist include inside the root fills slot 5, so slot 5 is absent from
        // sViewsWithIds.
        sIncludes.setIncludes(0, 
            new String[] {"include_wisilist"},
            new int[] {5},
            new int[] {com.dalvitro.dalvitro.R.layout.include_wisilist});
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots run in field order; adding a view means renumbering here, in the casts and in
        // the parent constructor together.
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_check_out, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.dialog_title, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_bag, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_setting, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_my_close, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivSignInCalendar, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_zixing, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.notice_like, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcvMe, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcv_product_list, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_also, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_clogs, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_likes, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_setting, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_wishlist, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: root, 15 plain views and one included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, local id 0, which is includeWishlist.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (com.dalvitro.dalvitro.databinding.IncludeWisilistBinding) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Makes includeWishlist a child so the library tracks it with this binding.
        setContainedBinding(this.includeWishlist);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, leaving only the full-rebind bit 0x2 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind; clearing 0x1 is harmless because the child is
                // invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        includeWishlist.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no bits of its own, this binding counts as pending while the wishlist child
        // has work.
        if (includeWishlist.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every id; no value is kept.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lifecycle-aware data inside the wishlist include follows the same owner.
        includeWishlist.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 was registered by setContainedBinding; unknown ids fall through to
                // false.
                return onChangeIncludeWishlist((com.dalvitro.dalvitro.databinding.IncludeWisilistBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeWishlist(com.dalvitro.dalvitro.databinding.IncludeWisilistBinding IncludeWishlist, int fieldId) {
        // Example: a whole-child change ORs 0x1 into 0x0, giving 0x1, and returns true so a rebind
        // is requested; a single-field change returns false.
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
            // Both bits are cleared at once, since neither one drives any view update here.
            mDirtyFlags = 0;
        }
        // After the flags are cleared, the wishlist binding applies its own pending work in this
        // same pass.
        executeBindingsOn(includeWishlist);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeWishlist
        flag 1 (0x2L): null
    flag mapping end*/
}
