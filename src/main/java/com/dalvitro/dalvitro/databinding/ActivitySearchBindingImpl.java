/*
 * Builds the concrete search-screen binding. mapBindings walks the inflated tree once into an
 * eighteen-slot array, and the constructor casts each slot to its field type, wrapping slot 17, a
 * ViewStub, in a new ViewStubProxy. There are no variables or observed fields, so the dirty-flag
 * word only records that a rebind was requested, and executeBindings clears it without writing
 * anything. invalidateAll, hasPendingBindings and executeBindings each touch that word only while
 * holding the object's lock.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the constructor order of the abstract class. Slot 0 is the root
        // LinearLayout, so the seventeen ids take slots 1 through 17, and the array passed to
        // mapBindings has 18 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.et_search, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_back, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_clearall, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_delete_all, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_photo_iv, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_history, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llMoreHotClick, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rlSearch, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.take_photo, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.textBanner, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_cancel, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.upload_img, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.zlSearchHistory, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_clear, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_search, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcvTag, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.vsSearch, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing in this layout is registered for change tracking.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (com.dalvitro.dalvitro.view.textabanner.TextBanner) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.dalvitro.dalvitro.view.customview.ZFlowLayoutV1) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            );
        // Links the proxy to this binding. When the stub is inflated later, the new layout is then
        // bound with this binding's component.
        this.vsSearch.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to place the root at slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run, so this replaces its all-ones value with
        // 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This reports true from construction until executeBindings sets the word to 0, and again
        // after every invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
