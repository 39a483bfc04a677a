/*
 * Concrete binding for the live-screen layout. mapBindings fills a 21-entry array, with the root
 * LinearLayout at slot 0 and the twenty id-mapped views at slots 1 to 20. The private constructor
 * casts each slot to its declared type and passes it to the parent with zero observed fields. The
 * layout has no variables or includes, so the only state is one dirty bit: invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFacebookliveBindingImpl extends ActivityFacebookliveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include rules: each view is a direct part of this layout.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. These numbers fix which index each
        // constructor argument reads, so the two lists must stay in step when views change.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ed_comment, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_live, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_send, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.list_comment, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recyclerViewProduct, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relative_all, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relative_close, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relativeMessage, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relativePraise, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relativeShare, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relativeShop, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relative_top, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_comments, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_live, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_message, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_name, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_numbers, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_numer, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_praise, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.wbFace, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFacebookliveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one slot for the root plus the twenty mapped ids. A slot stays null if its id is
        // missing from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityFacebookliveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange is never asked to handle one.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ListView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.dalvitro.dalvitro.view.customview.PraiseRelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.dalvitro.dalvitro.view.customview.MyWebView) bindings[20]
            );
        // The cast requires the layout's top element to be a LinearLayout. Its tag is cleared
        // after mapping, and setRootTag stores this binding on root for later lookups.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only flag and overwrites the all-ones start value.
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
            // No variables exist: any id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
