/*
 * Binds one NoticeAlertEntity to a row holding a content title and a separate signed number view
 * colored by the number's sign. setAlertModule stores the entity and sets bit 0x1, while
 * invalidateAll sets bit 0x2, and each requests a rebind. executeBindings copies and clears the
 * bits under the lock, reads model.content and model.num, and writes both text views plus the
 * number color in one step. The title here is set as plain text with the standard setText adapter.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.BR;
import com.geeko.boutiquefeel.R;

public class AlertItemOnlyTextNewsBindingImpl extends AlertItemOnlyTextNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids give views 3 and 4; views 0 to 2 come from layout tags, which the constructor clears
     * once they are mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.viewTicket, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * All bits start set, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public AlertItemOnlyTextNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, three text views and the viewTicket view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlertItemOnlyTextNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvContentTitle.setTag(null);
        this.tvContentTitleNumber.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which with no entity shows "+0" in color_FF00FF77 and a null
        // title.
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
        // Only BR.alertModule is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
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
        // The super constructor was given 0 observable fields, so nothing here ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int num = 0;
        int numberColor = 0;
        java.lang.String value = null;
        java.lang.String zeroNumberAlertModuleModelNum1 = null;
        synchronized(this) {
            // Flags are taken and cleared together under the lock, so bits set by a concurrent
            // setter land in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivan.domain.entity.NoticeAlertEntity alertModule = mAlertModule;
        com.garrivan.domain.entity.NoticeAlerModel alertModuleModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (alertModule != null) {
                    // read alertModule.model
                    alertModuleModel = alertModule.model;
                }
                // num stays 0 when either the entity or its model is null.
                if (alertModuleModel != null) {
                    // read alertModule.model.content
                    value = alertModuleModel.content;
                    // read alertModule.model.num
                    num = alertModuleModel.num;
                }


                // read ("+") + (alertModule.model.num)
                zeroNumberAlertModuleModelNum1 = ("+")+(num);
            // This sign test matches the color choice below: num 5 gives "+5" in colorAccent,
            // while num 0 gives "+0" and num -1 gives "+-1", both in color_FF00FF77.
            if((dirtyFlags & 0x3L) != 0) {
                if((num) > (0)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ((alertModule.model.num) > (0)) ? (@color/colorAccent) : (@color/color_FF00FF77)
                numberColor = ((num) > (0)) ? getColorFromResource(tvContentTitleNumber, com.dalvitro.dalvitro.R.color.colorAccent) : getColorFromResource(tvContentTitleNumber, com.dalvitro.dalvitro.R.color.color_FF00FF77);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text and color come from the same snapshot of the entity, so the number and its
            // color always match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentTitle, value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentTitleNumber, zeroNumberAlertModuleModelNum1);
            this.tvContentTitleNumber.setTextColor(numberColor);
        }
    }
}
