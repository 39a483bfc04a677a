/*
 * Shows a search word in the title TextView after parsing it as HTML. setWord stores the value,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * snapshots and clears the bits. When either bit is set, it converts the word with Html.fromHtml
 * and hands the styled result to TextViewBindingAdapter.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemSearchWordBindingImpl extends ItemSearchWordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title takes slot 1; slot 0 is the root LinearLayout.
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_title, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSearchWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit; executeBindings tests 0x3, which covers it.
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
        // Only BR.word is accepted. A value that is not a CharSequence throws ClassCastException
        // at the cast.
        if (BR.word == variableId) {
            setWord((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWord(@Nullable java.lang.CharSequence Word) {
        // Stored before the bit is set under the lock, so the pass that sees the bit also sees
        // this value.
        this.mWord = Word;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.word);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under one lock, so a later setWord keeps its bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence word = mWord;
        android.text.Spanned wordHtml = null;

        // Example: setWord("<b>x</b>") gives flags 0x1, and 0x1 & 0x3 = 1 runs the parse. A null
        // word skips fromHtml, and null is passed to the text setter.
        if ((dirtyFlags & 0x3L) != 0) {
                // read Html.fromHtml(word): the word comes marked up, its typed part in a font tag
                wordHtml = word != null ? android.text.Html.fromHtml(word.toString()) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The view receives a Spanned, so markup such as bold shows as styling rather than as
            // literal tags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, wordHtml);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): word
        flag 1 (0x2L): null
    flag mapping end*/
}
