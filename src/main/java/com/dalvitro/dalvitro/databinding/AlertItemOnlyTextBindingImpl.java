/*
 * Binds one NoticeAlertEntity to a row whose only data-driven view is the content title. That
 * title is set as plain text through the standard TextViewBindingAdapter.setText, not through
 * setHtmlText. setAlertModule and invalidateAll each set a dirty bit under the object lock and
 * request a rebind. executeBindings then copies and clears the bits and, if bit 0x1 or 0x2 is set,
 * writes entity.model.content into tvContentTitle.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.BR;
import com.geeko.boutiquefeel.R;

public class AlertItemOnlyTextBindingImpl extends AlertItemOnlyTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views 2 and 3 are found by id; views 0 and 1 are found by their layout tags, which the
     * constructor clears after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.viewTicket, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * -1L marks every bit dirty until the first executeBindings pass resets the field to 0.
     */
    private long mDirtyFlags = -1L;

    public AlertItemOnlyTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AlertItemOnlyTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvContentTitle.setTag(null);
        setRootTag(root);
        // Guarantees a first pass, which with no entity yet passes null text to the title.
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
        // Returns true only for BR.alertModule; any other id leaves the binding unchanged.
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
        java.lang.String value = null;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter call during the pass adds a new
            // bit and another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivan.domain.entity.NoticeAlertEntity alertModule = mAlertModule;
        com.garrivan.domain.entity.NoticeAlerModel alertModelModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity or a null model both leave value null, so setText receives null
                // for the title.
                if (alertModule != null) {
                    // read alertModule.model
                    alertModelModel = alertModule.model;
                }
                if (alertModelModel != null) {
                    // read alertModule.model.content
                    value = alertModelModel.content;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentTitle, value);
        }
    }
}
