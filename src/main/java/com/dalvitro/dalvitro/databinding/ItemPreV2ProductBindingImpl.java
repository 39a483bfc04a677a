/*
 * Binds a ProductListViewModule to a product card: image, optional badge icon, review count and
 * star rating, minimum and maximum price, and a discount label. setViewModule stores the model and
 * registers it as observed field 0, so whole-object change notifications arrive through
 * onFieldChange; both paths set dirty bit 0x1 and ask for a rebind. invalidateAll sets bit 0x2
 * instead. executeBindings later takes and clears the flags under the lock, reads each model value
 * once, turns booleans into visibility constants and pushes everything to the views. The
 * strike-through on tv2 is applied only on a 0x2 pass.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.geeko.boutiquefeel.R;

public class ItemPreV2ProductBindingImpl extends ItemPreV2ProductBinding {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression (slots 10 to 14); slots 0 to 9 are found through their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liner_01, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_01, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_back, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_percentage, 13);
        sViewsWithIds.put(R.id.tv_off, 14);
    }

    // views
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * These views and mboundView0 above are bound but have no id, so the base class has no field
     * for them; each is taken from the bindings slot named in its field.
     */
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.RelativeLayout mboundView7;
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks the root view once and fills an array of 15 slots (indices 0 to 14) from
     * layout tags and sViewsWithIds, then hands it to the private constructor.
     */
    public ItemPreV2ProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }


    /**
     * The argument 1 passed to the base class is the number of observable local fields, matching
     * the single field id 0 used by setViewModule and onFieldChange. Each slot is cast to its
     * expected view type, so a layout whose views differ from these types fails with
     * ClassCastException here.
     */
    private ItemPreV2ProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RatingBar) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
        );
        // Views located by their layout tags have the tag set back to null once they are held.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.svRating.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tvDiscount.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // The field initializer's all-ones value is replaced here with 0x2, so the first pass runs
        // both the model bindings and the one-time strike-through.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the 0x3 test in
     * executeBindings, so every model binding reruns anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, that is, after invalidateAll or a model change and
     * before executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModule is accepted; any other id is ignored and returns false. A value of the
     * wrong type for that id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModule == variableId) {
            setViewModule((ProductListViewModule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration swaps the object observed as local field 0 before the field is stored, so
     * later notifications come from the new model only. A null model is allowed; executeBindings
     * then uses its defaults.
     */
    @Override
    public void setViewModule(ProductListViewModule ViewModule) {
        updateRegistration(0, ViewModule);
        this.mViewModule = ViewModule;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModule);
        super.requestRebind();
    }

    /**
     * Dispatches by local field id; 0 is the only id registered, and a true result makes the base
     * class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModule((ProductListViewModule) object, fieldId);
        }
        return false;
    }


    /**
     * Only a whole-object notification (BR._all) marks the binding dirty. A notification for a
     * single property returns false and causes no rebind, because no per-property dirty bits
     * exist.
     */
    private boolean onChangeViewModule(ProductListViewModule ViewModule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name
        java.lang.String viewModuleMediumImageUrl = null;
        // These defaults stand when viewModule is null: texts and image URLs null, rating 0, every
        // boolean false, which hides or blanks each optional view.
        boolean viewModuleReviewsVisibility = false;
        java.lang.String viewModuleReviews = null;
        float viewModuleReviewAverageScore = 0f;
        java.lang.String viewModuleMaxPriceToString = null;
        boolean viewModuleMaxPriceVisibility = false;
        com.garrivan.domain.entity.PriceEntity viewModuleMaxPrice = null;
        boolean viewModuleIconV2 = false;
        int viewModuleReviewsVisibilityVISIBLEGone = 0;
        int viewModuleReviewsVisibilityVISIBLEGoneViewModuleReviewsVisibilityVISIBLEGoneVISIBLE = 0;
        java.lang.String viewModuleDiscount1 = null;
        boolean viewModuleDiscountVisibility = false;
        int viewModuleDiscountVisibilityVISIBLEGone = 0;
        java.lang.String viewModuleMinPriceToString = null;
        int viewModuleIconV2VISIBLEInVISIBLEGoneViewModuleIconV2VISIBLEInVISIBLEGone = 0;
        java.lang.String viewModuleIconImg = null;
        int viewModuleMaxPriceVisibilityVISIBLEInVISIBLEGoneViewModuleMaxPriceVisibilityVISIBLEInVISIBLEGone = 0;
        com.garrivan.domain.entity.PriceEntity viewModuleMinPrice = null;
        com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule viewModule = mViewModule;
        boolean viewModuleIsReviews = false;

        // 0x3 covers both triggers: model set or changed (0x1) and full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every read is skipped, so the defaults above are bound.
            if (viewModule != null) {
                // read viewModule.mediumImageUrl
                viewModuleMediumImageUrl = viewModule.getMediumImageUrl();
                // read viewModule.reviewsVisibility
                viewModuleReviewsVisibility = viewModule.isReviewsVisibility();
                // read viewModule.reviews
                viewModuleReviews = viewModule.getReviews();
                // read viewModule.maxPrice
                viewModuleMaxPrice = viewModule.getMaxPrice();
                // read viewModule.reviewAverageScore
                viewModuleReviewAverageScore = viewModule.getReviewAverageScore();
                // read viewModule.maxPriceVisible()
                viewModuleMaxPriceVisibility = viewModule.maxPriceVisible();
                // read viewModule.iconV2
                viewModuleIconV2 = viewModule.iconV2();
                // read viewModule.isReviews()
                viewModuleIsReviews = viewModule.isReviews();
                // read viewModule.discount1
                viewModuleDiscount1 = viewModule.getDiscount1();
                // read viewModule.discountVisible()
                viewModuleDiscountVisibility = viewModule.discountVisible();
                // read viewModule.iconImg()
                viewModuleIconImg = viewModule.iconImg();
                // read viewModule.minPrice
                viewModuleMinPrice = viewModule.getMinPrice();
            }


            // These blocks record in the local flag copy which branch each condition took, one bit
            // pair per condition; for example isReviews true sets 0x20 and false sets 0x10.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModuleIsReviews) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModuleReviewsVisibility) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModuleMaxPriceVisibility) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModuleIconV2) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModuleDiscountVisibility) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // isReviews picks VISIBLE or INVISIBLE, not GONE, so the review text mboundView6 and
            // svRating keep their space when hidden.
            viewModuleReviewsVisibilityVISIBLEGone = ((viewModuleIsReviews) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // reviewsVisibility picks VISIBLE or GONE for the enclosing row mboundView4. Example:
            // reviewsVisibility true and isReviews false shows the row while its text and stars
            // stay invisible but still take space.
            viewModuleReviewsVisibilityVISIBLEGoneViewModuleReviewsVisibilityVISIBLEGoneVISIBLE = ((viewModuleReviewsVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModuleDiscountVisibilityVISIBLEGone = ((viewModuleDiscountVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModuleIconV2VISIBLEInVISIBLEGoneViewModuleIconV2VISIBLEInVISIBLEGone = ((viewModuleIconV2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModuleMaxPriceVisibilityVISIBLEInVISIBLEGoneViewModuleMaxPriceVisibilityVISIBLEInVISIBLEGone = ((viewModuleMaxPriceVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (viewModule.maxPrice) != (null)
            boolean viewModuleMaxPricJavaLangObjectNull = false;
            // read (viewModule.minPrice) != (null)
            boolean viewModuleMinPricJavaLangObjectNull = false;


            // Each price is turned into text only when it is non-null; a null price leaves its
            // string null, and the TextView then shows no text.
            viewModuleMaxPricJavaLangObjectNull = (viewModuleMaxPrice) != (null);
            viewModuleMinPricJavaLangObjectNull = (viewModuleMinPrice) != (null);
            if (viewModuleMaxPricJavaLangObjectNull) {
                // read viewModule.maxPrice.toString()
                viewModuleMaxPriceToString = viewModuleMaxPrice.toString();
            }
            if (viewModuleMinPricJavaLangObjectNull) {
                // read viewModule.minPrice.toString()
                viewModuleMinPriceToString = viewModuleMinPrice.toString();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.imageView, viewModuleMediumImageUrl, 0);
            // Collapses or shows the whole review row.
            this.mboundView4.setVisibility(viewModuleReviewsVisibilityVISIBLEGoneViewModuleReviewsVisibilityVISIBLEGoneVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModuleReviews);
            this.mboundView6.setVisibility(viewModuleReviewsVisibilityVISIBLEGone);
            this.mboundView7.setVisibility(viewModuleDiscountVisibilityVISIBLEGone);
            this.mboundView9.setVisibility(viewModuleIconV2VISIBLEInVISIBLEGoneViewModuleIconV2VISIBLEInVISIBLEGone);
            // The badge image is loaded even when iconV2 is false and the view is GONE.
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.mboundView9, viewModuleIconImg, 0);
            // The rating comes from reviewAverageScore and is 0 when the model is null.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.svRating, viewModuleReviewAverageScore);
            this.svRating.setVisibility(viewModuleReviewsVisibilityVISIBLEGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModuleMinPriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, viewModuleMaxPriceToString);
            // tv2 holds the maximum price and is GONE unless maxPriceVisible() is true.
            this.tv2.setVisibility(viewModuleMaxPriceVisibilityVISIBLEInVISIBLEGoneViewModuleMaxPriceVisibilityVISIBLEInVISIBLEGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, viewModuleDiscount1);
        }
        // Runs only on passes started by invalidateAll; setting a new model alone does not reapply
        // it. setPaintFlags replaces all of tv2's paint flags with strike-through only.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.tv2.setPaintFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
