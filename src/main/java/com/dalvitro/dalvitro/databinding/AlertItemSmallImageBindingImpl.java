/*
 * Binds one NoticeAlertEntity to a row with a small image and an HTML content title.
 * setAlertModule (bit 0x1) and invalidateAll (bit 0x2) mark the binding dirty under the object
 * lock and request a rebind. executeBindings then copies and clears the bits and reads model.image
 * and model.content. It maps the image through UrlMapper.getImageUrl and writes the URL and the
 * title to their views in the same pass.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.BR;
import com.geeko.boutiquefeel.R;

public class AlertItemSmallImageBindingImpl extends AlertItemSmallImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids give views 3 and 4; the root, image and title at indices 0 to 2 come from layout tags,
     * which the constructor clears.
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
    private final android.widget.ImageView imageView;

    /**
     * Starts with all bits set, so a bind is pending until executeBindings first clears the field.
     */
    private long mDirtyFlags = -1L;

    public AlertItemSmallImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlertItemSmallImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the title and the id-mapped views go to the superclass; the image at index 1 is
        // held in a private field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.tvContentTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass, which with no entity yet gives the image getImageUrl(null) and the
        // title null.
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
        // Returns true only for BR.alertModule; a value that is not a NoticeAlertEntity fails the
        // cast.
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
        // With 0 observable fields declared in the super call, this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String value1 = null;
        java.lang.String value2 = null;
        java.lang.String image = null;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a setter call made during the pass from
            // being lost; it sets a new bit and another pass follows.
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
                // image and value2 stay null if the entity or its model is null.
                if (alertModuleModel != null) {
                    // read alertModule.model.image
                    image = alertModuleModel.image;
                    // read alertModule.model.content
                    value2 = alertModuleModel.content;
                }


                // The raw image string stays in image, and the mapped URL goes into value1 for the
                // image view.
                value1 = com.dalvitro.dalvitro.mapper.UrlMapper.getImageUrl(image);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.imageView, value1, 0);
            com.dalvitro.dalvitro.databinding.component.TextViewBindingAdapter.setHtmlText(this.tvContentTitle, value2);
        }
    }
}
