/*
 * Concrete binding for view_item_review that keeps one variable, the comment, in sync with three
 * views. The constructor maps 37 slots from the inflated tree. Slot 0 is the root, slots 1 to 34
 * are the children listed in sViewsWithIds, and slots 35 and 36 are two TextViews that mapBindings
 * finds by their binding tags, not by a listed id. setComment and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under a lock.
 * If either bit was set, it writes the comment's customer name, content and score into
 * mboundView35, mboundView36 and svReviews.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ViewItemReviewBindingImpl extends ViewItemReviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here line up with the cast list in the private constructor. For example,
        // svReviews is put at 23, and bindings[23] is cast to RatingBar and passed as the
        // svReviews argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flAddMore, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_01, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_02, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_03, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_04, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_05, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_06, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_07, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_08, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_close, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_like, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_fit, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_bust, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_height, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_hips, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_review, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_waist, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_weight, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llLike, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llShowSelect, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.pb_load, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlContent, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.svReviews, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_bust, 24);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_color, 25);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_fit, 26);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_height, 27);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_hips, 28);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_like, 29);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_no_data, 30);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvTranceLate, 31);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvTranceLateEnglish, 32);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_waist, 33);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_weight, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 35 receives the comment's customer name on each rebind. It has no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView35;
    /**
     * Slot 36 receives the comment's content on each rebind. It has no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView36;

    public ViewItemReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: the root, 34 listed children and the two TextViews that the binding writes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ViewItemReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RatingBar) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            );
        this.mboundView35 = (android.widget.TextView) bindings[35];
        // Clears the tag mapBindings used to find this view, so the view's tag is free again. The
        // same is done for slot 36 and the root.
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later bind of the same view can return it.
        setRootTag(root);
        // Schedules the first pass so the three views get values even if setComment is never
        // called. With no comment, they receive null text and a rating of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means everything is stale. It replaces the field rather than ORing into
                // it, which drops any pending bit 0. executeBindings treats both bits the same, so
                // the same work still happens.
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
        // Only BR.comment is accepted. Any other id returns false and leaves the binding
        // unchanged. A value that is not a CommentEntity fails the cast.
        if (BR.comment == variableId) {
            setComment((com.garrivan.domain.entity.CommentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.garrivan.domain.entity.CommentEntity Comment) {
        // There is no equality check, so setting the same entity again still marks the binding
        // dirty and rebinds.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding for BR.comment that the value changed.
        // requestRebind then schedules executeBindings, so the views update later, not during this
        // call.
        notifyPropertyChanged(BR.comment);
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
            // Copy and then clear inside the lock. A setComment that runs after this point sets a
            // fresh bit and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivan.domain.entity.CommentEntity comment = mComment;
        java.lang.String commentCustomerName = null;
        java.lang.String commentContent = null;
        float commentScore = 0;
        // 0x3 covers bit 0 (the comment changed) and bit 1 (invalidateAll), so either one rewrites
        // all three views. For example, after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 =
        // 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null comment the initial values stand: both texts are set to null and the
            // rating to 0.
            if (comment != null) {
                commentCustomerName = comment.customerName;
                commentContent = comment.content;
                commentScore = comment.score;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, commentCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, commentContent);
            // svReviews is a public field, and it is the only public view this binding writes.
            this.svReviews.setRating(commentScore);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
