/*
 * Concrete binding for item_shop_collection_gals that loads the first entry of the bound object's
 * personalImages list into an ImageView. setColletion and setVariable set dirty bit 0x1,
 * invalidateAll sets 0x2, and both request a rebind from ViewDataBinding. executeBindings
 * snapshots the bits under the lock, clears them, and runs the image load when either bit was set.
 * The lock guards only the bit field, so the snapshot alone decides the work of a pass.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemShopCollectionGalsBindingImpl extends ItemShopCollectionGalsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are looked up. The ImageView is found by its binding tag and placed in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemShopCollectionGalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the ImageView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemShopCollectionGalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass loads an image even if setColletion is never called;
        // in that case the URL passed is null.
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
        // Only the colletion id is handled. Other ids return false without changing anything.
        if (BR.colletion == variableId) {
            setColletion((com.garrivan.domain.entity.PruductsGalsModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColletion(@Nullable com.garrivan.domain.entity.PruductsGalsModule Colletion) {
        this.mColletion = Colletion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of getColletion, then schedules executeBindings.
        notifyPropertyChanged(BR.colletion);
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
            // The snapshot and clear happen under one lock, so a set that lands while views are
            // written leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivan.domain.entity.PruductsGalsModule colletion = mColletion;
        java.util.List<java.lang.String> colletionPersonalImages = null;
        java.lang.String colletionPersonalImages0 = null;

        // The mask 0x3 covers both bits, so either a new colletion (0x1) or invalidateAll (0x2)
        // triggers the work. For example, after only setColletion, 0x1 & 0x3 = 0x1, which is
        // non-zero, so the image is reloaded.
        if ((dirtyFlags & 0x3L) != 0) {



                if (colletion != null) {
                    // read colletion.personalImages
                    colletionPersonalImages = colletion.personalImages;
                }
                // read colletion.personalImages[0]
                colletionPersonalImages0 = getFromList(colletionPersonalImages, 0);
        }
        // Uses the same mask as the read block, so the view is written exactly when the URL was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.mboundView1, colletionPersonalImages0, 0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colletion
        flag 1 (0x2L): null
    flag mapping end*/
}
