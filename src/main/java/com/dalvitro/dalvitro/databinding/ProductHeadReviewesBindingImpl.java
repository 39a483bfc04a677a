/*
 * Concrete binding for the review header. The public constructor fills a ten-slot array: slots 0
 * to 2 come from layout tags (the root LinearLayout, the RelativeLayout kept in mboundView1 and
 * the view-more button), and slots 3 to 9 come from the ids in sViewsWithIds. Two dirty bits are
 * used: 0x1 is set by onChangeProduct when the product reports a change, and 0x2 is set by
 * invalidateAll. executeBindings takes a copy of the flags and clears them under the lock, then
 * sets the button's paint flags only if bit 0x2 was in that copy.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.R;

public class ProductHeadReviewesBindingImpl extends ProductHeadReviewesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 3 to 9 because slots 0 to 2 are taken by the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_review, 3);
        sViewsWithIds.put(R.id.ll_review_container, 4);
        sViewsWithIds.put(R.id.linear_review_by, 5);
        sViewsWithIds.put(R.id.tv_review_by, 6);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.tv_ratings, 7);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.sv_rating, 8);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.rcv_reviews, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ProductHeadReviewesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProductHeadReviewesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the product, which matches the
        // single case in onFieldChange; linearHeadType receives bindings[0], the layout root.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RatingBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tags of the tagged views once they have been mapped.
        this.btViewMoreReview.setTag(null);
        this.linearHeadType.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, not 0x1, and 0x2 is the only bit that executeBindings acts on.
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
        // Only the BR.product id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.product == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule Product) {
        // Only stores the reference; executeBindings reads nothing from the product.
        this.mProduct = Product;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule Product, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to any single property
        // returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the copy is 0x2, so this branch runs; after only a product
        // change the copy is 0x1, and nothing is applied.
        if ((dirtyFlags & 0x2L) != 0) {
            // Value 8 is the Paint.UNDERLINE_TEXT_FLAG bit; setPaintFlags replaces every existing
            // paint flag on the button with exactly this value.
            this.btViewMoreReview.setPaintFlags(8);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
