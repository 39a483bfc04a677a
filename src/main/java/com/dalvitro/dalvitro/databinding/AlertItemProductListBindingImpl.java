/*
 * Binds one NoticeAlertEntity, under the variable alertEntity, to a row of four thumbnails and an
 * HTML content title. setAlertEntity sets dirty bit 0x1 and invalidateAll sets bit 0x2 under the
 * object lock, and both request a rebind. executeBindings copies and clears the bits and reads
 * model.images and model.content. It takes list entries 0 to 3 with getFromList, maps each through
 * UrlMapper.getImageUrl and loads them into iv1 to iv4. The bound variable is named alertEntity
 * here, while the other alert rows use alertModule.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.BR;
import com.geeko.boutiquefeel.R;

public class AlertItemProductListBindingImpl extends AlertItemProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids give views 6 and 7; views 0 to 5 (the root, the four images and the title) are found
     * through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.viewTicket, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Every bit starts set, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public AlertItemProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, iv1 to iv4, the title and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AlertItemProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each image view.
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.iv3.setTag(null);
        this.iv4.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvContentTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass, which with no entity gives every image getImageUrl(null) and the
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
        // Only BR.alertEntity is accepted; other ids return false, and a value of another type
        // fails the cast.
        if (BR.alertEntity == variableId) {
            setAlertEntity((com.garrivan.domain.entity.NoticeAlertEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlertEntity(@Nullable com.garrivan.domain.entity.NoticeAlertEntity AlertEntity) {
        this.mAlertEntity = AlertEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.alertEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declared 0 observable fields, so field callbacks never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String value5 = null;
        java.lang.String value1 = null;
        java.lang.String value2 = null;
        java.lang.String value3 = null;
        java.lang.String alertLocalString2 = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock, so a setter running during this pass
            // leaves a bit for the next pass.
            mDirtyFlags = 0;
        }
        com.garrivan.domain.entity.NoticeAlertEntity alertEntity = mAlertEntity;
        com.garrivan.domain.entity.NoticeAlerModel alertEntityModel = null;
        java.util.List<java.lang.String> alertEntityModelImages = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (alertEntity != null) {
                    // read alertEntity.model
                    alertEntityModel = alertEntity.model;
                }
                // A missing entity or model leaves images null, and then all four slots and the
                // title stay null.
                if (alertEntityModel != null) {
                    // read alertEntity.model.images
                    alertEntityModelImages = alertEntityModel.images;
                    // read alertEntity.model.content
                    value5 = alertEntityModel.content;
                }
                // getFromList returns null for an index past the end, so a list of two images
                // fills slots 0 and 1 and leaves slots 2 and 3 null; entries beyond index 3 are
                // never shown.
                if (alertEntityModelImages != null) {
                    // read alertEntity.model.images.get(2)
                    value2 = getFromList(alertEntityModelImages, 2);
                    // read alertEntity.model.images.get(0)
                    alertLocalString2 = getFromList(alertEntityModelImages, 0);
                    // read alertEntity.model.images.get(1)
                    value1 = getFromList(alertEntityModelImages, 1);
                    // read alertEntity.model.images.get(3)
                    value3 = getFromList(alertEntityModelImages, 3);
                }


                // Each slot is mapped separately, including slots that are null.
                value2 = com.dalvitro.dalvitro.mapper.UrlMapper.getImageUrl(value2);
                alertLocalString2 = com.dalvitro.dalvitro.mapper.UrlMapper.getImageUrl(alertLocalString2);
                value1 = com.dalvitro.dalvitro.mapper.UrlMapper.getImageUrl(value1);
                value3 = com.dalvitro.dalvitro.mapper.UrlMapper.getImageUrl(value3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // alertLocalString2 holds index 0, value1 index 1, value2 index 2 and value3 index 3,
            // which gives iv1 to iv4 in list order.
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.iv1, alertLocalString2, 0);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.iv2, value1, 0);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.iv3, value2, 0);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.iv4, value3, 0);
            com.dalvitro.dalvitro.databinding.component.TextViewBindingAdapter.setHtmlText(this.tvContentTitle, value5);
        }
    }
}
