/*
 * Completes the coupon alert binding. It finds the layout's views, tracks pending work in a
 * dirty-flag word, and writes the entity's model content into one bound text view. setAlertModule
 * sets flag 0x1 and invalidateAll sets 0x2, and either call schedules executeBindings. That pass
 * takes and clears the flags under the object's lock, then refreshes the text. The setters and the
 * pass share both the flag word and mAlertModule.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class AlertItemCouponBindingImpl extends AlertItemCouponBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so mapBindings puts the three views
        // the parent exposes into slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvTime, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_time_range, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.viewTicket, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Five slots: 0 is the root LinearLayout, 1 to 3 are the views with ids, and 4 is a bound text
     * view with no entry in sViewsWithIds.
     */
    public AlertItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlertItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2, so the first pass writes the text even
        // before any entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the alertModule id is accepted and any other id returns false; a value of another
        // type makes the cast throw.
        if (BR.alertModule == variableId) {
            setAlertModule((com.garrivan.domain.entity.NoticeAlertEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlertModule(@Nullable com.garrivan.domain.entity.NoticeAlertEntity AlertModule) {
        this.mAlertModule = AlertModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.alertModule);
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
            // Because the flags are copied and cleared under the lock, a setter that runs during
            // this pass sets fresh flags and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivan.domain.entity.NoticeAlertEntity alertModule = mAlertModule;
        com.garrivan.domain.entity.NoticeAlerModel alertModuleModel = null;
        java.lang.String alertModuleModelContent = null;

        // Mask 0x3 covers both flags. After setAlertModule the word is 0x1, and 0x1 & 0x3 = 1, so
        // the text is recomputed; after invalidateAll, 0x2 & 0x3 = 2 does the same.
        if ((dirtyFlags & 0x3L) != 0) {



                if (alertModule != null) {
                    // read alertModule.model
                    alertModuleModel = alertModule.model;
                }
                // A null entity or a null model leaves the content null instead of throwing.
                if (alertModuleModel != null) {
                    // read alertModule.model.content
                    alertModuleModelContent = alertModuleModel.content;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, alertModuleModelContent);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alertModule
        flag 1 (0x2L): null
    flag mapping end*/
}
