/*
 * Binds one NoticeAlertEntity to a row showing an HTML content title and a signed number whose
 * color depends on the number's sign. setAlertModule stores the entity and sets dirty bit 0x1,
 * while invalidateAll sets bit 0x2, and both request a rebind. executeBindings later copies and
 * clears those bits, reads entity.model.content and entity.model.num, and writes the title, the
 * number text and its color. The setter and the binding pass share the mAlertModule field and the
 * mDirtyFlags bits, and the bits are only read or written inside synchronized(this).
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.BR;
import com.geeko.boutiquefeel.R;

public class AlertItemCreditBindingImpl extends AlertItemCreditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id are placed at the given index of the bindings array; indices 0 to 2 (root,
     * title, number) are found through their layout tags instead.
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
    @NonNull
    private final android.widget.TextView numberView;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings pass clears the field.
     */
    private long mDirtyFlags = -1L;

    public AlertItemCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each indexed view from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlertItemCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.numberView = (android.widget.TextView) bindings[2];
        // mapBindings has already found this view through its tag, so the tag is cleared.
        this.numberView.setTag(null);
        this.tvContentTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass, which with no entity yet shows "+0" in color_FF00FF77 and a null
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
        // Returns true only for BR.alertModule; a value of another type fails the cast with
        // ClassCastException.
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
        // The super call passes 0 observable fields, so no field change ever triggers a rebind
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int alertColor = 0;
        java.lang.String value = null;
        int num = 0;
        java.lang.String zeroNumberAlertModuleModelNum = null;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter call made during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivan.domain.entity.NoticeAlertEntity alertModule = mAlertModule;
        com.garrivan.domain.entity.NoticeAlerModel alertModuleModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity or a null model leaves content null and num 0.
                if (alertModule != null) {
                    // read alertModule.model
                    alertModuleModel = alertModule.model;
                }
                if (alertModuleModel != null) {
                    // read alertModule.model.content
                    value = alertModuleModel.content;
                    // read alertModule.model.num
                    num = alertModuleModel.num;
                }


                // read ("+") + (alertModule.model.num)
                zeroNumberAlertModuleModelNum = ("+")+(num);
            // The same num > 0 test picks the color below: num 3 gives "+3" in colorAccent, while
            // num 0 gives "+0" and num -2 gives "+-2", both in color_FF00FF77.
            if((dirtyFlags & 0x3L) != 0) {
                if((num) > (0)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ((alertModule.model.num) > (0)) ? (@color/colorAccent) : (@color/color_FF00FF77)
                alertColor = ((num) > (0)) ? getColorFromResource(numberView, com.dalvitro.dalvitro.R.color.colorAccent) : getColorFromResource(numberView, com.dalvitro.dalvitro.R.color.color_FF00FF77);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, zeroNumberAlertModuleModelNum);
            this.numberView.setTextColor(alertColor);
            com.dalvitro.dalvitro.databinding.component.TextViewBindingAdapter.setHtmlText(this.tvContentTitle, value);
        }
    }
}
