/*
 * Fills the tracking-id and status text views of a track-order row from the orderModule variable.
 * mapBindings places the root, the two id-marked views and two further text views in a five-slot
 * array. setOrderModule stores the module and raises dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings takes and clears those bits, reads trackingId and statusView from the module's
 * entity, and writes them to the text views.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemTrackorderBindingImpl extends ItemTrackorderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ivState and rvTrack are listed here; slots 3 and 4 hold the two text views this
        // class writes to, which mapBindings places without an entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivState, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rvTrack, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemTrackorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 2 come from sViewsWithIds, and 3 and 4 are the bound
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTrackorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These two text views stay private because only executeBindings writes them; their tags
        // are cleared once mapping is done.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs and sets both texts, to null if no module has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2; the 0x3 mask in executeBindings still
                // triggers a full update.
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
        // Any other variable id is refused with false, and nothing changes.
        if (BR.orderModule == variableId) {
            setOrderModule((com.dalvitro.dalvitro.databinding.viewmodule.TrackOrderModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderModule(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.TrackOrderModule OrderModule) {
        // Stored before the flag is raised, so the next pass reads this module.
        this.mOrderModule = OrderModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 means no observed fields, so there is never anything to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setOrderModule call during this
        // pass leaves 0x1 set for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvitro.dalvitro.databinding.viewmodule.TrackOrderModule orderModule = mOrderModule;
        com.garrivan.domain.entity.TrackOrderEntity.ResultBean orderModuleTrackOrderEntity = null;
        java.lang.String orderModuleTrackOrderEntityTrackingId = null;
        java.lang.String orderModuleTrackOrderEntityStatusView = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null module or null entity leaves both strings null, so both views are
                // cleared. For example, an entity with trackingId set and statusView null shows
                // the id and an empty status.
                if (orderModule != null) {
                    // read orderModule.trackOrderEntity
                    orderModuleTrackOrderEntity = orderModule.getTrackOrderEntity();
                }
                if (orderModuleTrackOrderEntity != null) {
                    // read orderModule.trackOrderEntity.trackingId
                    orderModuleTrackOrderEntityTrackingId = orderModuleTrackOrderEntity.trackingId;
                    // read orderModule.trackOrderEntity.statusView
                    orderModuleTrackOrderEntityStatusView = orderModuleTrackOrderEntity.statusView;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Routed through TextViewBindingAdapter rather than calling TextView.setText directly;
            // a null value leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderModuleTrackOrderEntityTrackingId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderModuleTrackOrderEntityStatusView);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderModule
        flag 1 (0x2L): null
    flag mapping end*/
}
