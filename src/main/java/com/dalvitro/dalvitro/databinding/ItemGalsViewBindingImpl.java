/*
 * Binds a PruductsGalsModule to a row of five images. The first image shows the first entry of
 * personalImages, and the other four show the first four entries of productImages. Setting pick
 * through setPick or setVariable raises bit 0x1, and invalidateAll raises 0x2. Either bit makes
 * executeBindings read the module again and pass all five URLs to
 * ImageViewBindingAdapter.loadImageFromUrl. The progress bar and the no-data text are located by
 * id, and callers reach them through the parent's fields.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ItemGalsViewBindingImpl extends ItemGalsViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv1, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv2, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv3, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv4, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv5, 5);
        // Slots 6 and 7 bring the array length to 8.
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.pb_load, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_no_data, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGalsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 equals the highest slot, 7, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGalsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends by invalidating so that the first pass loads images, even if pick
        // is never set and the images get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It overwrites a pending 0x1, but both fall inside
                // the 0x3 mask, so the pass does the same work either way.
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
        // Only BR.pick is accepted; any other id returns false to signal that the variable does
        // not belong to this layout. A value of another type makes the cast throw
        // ClassCastException.
        if (BR.pick == variableId) {
            setPick((com.garrivan.domain.entity.PruductsGalsModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPick(@Nullable com.garrivan.domain.entity.PruductsGalsModule Pick) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new module.
        this.mPick = Pick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for BR.pick on this binding before the rebind is
        // requested.
        notifyPropertyChanged(BR.pick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setPick that arrives during the pass then
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrivan.domain.entity.PruductsGalsModule pick = mPick;
        java.util.List<java.lang.String> pickPersonalImages = null;
        java.util.List<java.lang.String> pickProductImages = null;
        java.lang.String pickPersonalImages0 = null;
        java.lang.String pickProductImages0 = null;
        java.lang.String pickProductImages1 = null;
        java.lang.String pickProductImages2 = null;
        java.lang.String pickProductImages3 = null;

        // Either bit in 0x3 (pick changed, or full invalidation) recomputes all five URLs
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null pick leaves both lists null, and getFromList returns null for a null list
                // or an index past the end, so nothing throws. For example, with two
                // productImages, iv2 and iv3 get those URLs while iv4 and iv5 get null.
                if (pick != null) {
                    // read pick.personalImages
                    pickPersonalImages = pick.personalImages;
                    // read pick.productImages
                    pickProductImages = pick.productImages;
                }
                // read pick.personalImages[0]
                pickPersonalImages0 = getFromList(pickPersonalImages, 0);
                // read pick.productImages[0]
                pickProductImages0 = getFromList(pickProductImages, 0);
                // read pick.productImages[1]
                pickProductImages1 = getFromList(pickProductImages, 1);
                // read pick.productImages[2]
                pickProductImages2 = getFromList(pickProductImages, 2);
                // read pick.productImages[3]
                pickProductImages3 = getFromList(pickProductImages, 3);
        }
        // Uses the same mask as the read step, so a URL is never pushed without first being
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // iv1 takes personal image 0, and iv2 to iv5 take product images 0 to 3; product
            // entries from index 4 on are never shown.
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.iv1, pickPersonalImages0, 0);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.iv2, pickProductImages0, 0);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.iv3, pickProductImages1, 0);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.iv4, pickProductImages2, 0);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.iv5, pickProductImages3, 0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pick
        flag 1 (0x2L): null
    flag mapping end*/
}
