/*
 * Shows a SelfContactQuestion's question text in the single TextView of the item_self_question
 * layout. The constructor takes the root and that TextView from a two-slot array, found by layout
 * tags since no ids are mapped. setQuestion and invalidateAll set dirty bits and request a rebind.
 * executeBindings snapshots and clears the bits under the lock and, when either is set, copies
 * question.question into the TextView.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemSelfQuestionBindingImpl extends ItemSelfQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSelfQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slot 1 is the tagged TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelfQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate bit. Like setQuestion's bit, it passes the 0x3 mask, so the next pass
                // rewrites the text.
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
        // Other ids return false and change nothing. A value of another type makes the cast throw
        // ClassCastException.
        if (BR.question == variableId) {
            setQuestion((com.garrivan.domain.entity.SelfContactQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable com.garrivan.domain.entity.SelfContactQuestion Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // ORed in, so an earlier invalidate bit is kept until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.question);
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
            // Taking and zeroing in one locked step keeps a later setQuestion from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivan.domain.entity.SelfContactQuestion question = mQuestion;
        java.lang.String questionQuestion = null;

        // The value is read in this block and written in the next. Both use the same mask, so they
        // always run together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null question leaves the text null, and the TextView then shows empty text.
                if (question != null) {
                    // read question.question
                    questionQuestion = question.question;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after only invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the
            // current question text, or null, is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, questionQuestion);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
