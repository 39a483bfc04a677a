/*
 * Fills the product header layout from a ProductDetailViewModule and a ProductDetailPresenter.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits and updates only the views whose inputs changed. The view
 * model is observed as local field 0, so a productDetailEntity or commentEntity notification marks
 * only the matching section dirty instead of the whole header. The product and handler are passed
 * on to the included variant-selector binding, which is rebound after this one, and so is the
 * promotion stub once it has been inflated.
 */
package com.dalvitro.dalvitro.databinding;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.component.TextViewBindingAdapter;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule;
import com.dalvitro.dalvitro.view.presenter.ProductDetailPresenter;
import com.garrivan.domain.entity.CommentEntity;
import com.garrivan.domain.entity.CommentSumaryEntity;
import com.garrivan.domain.entity.ProductCommentEntity;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;

import java.util.ArrayList;

/**
 * Dirty bits are 0x1 product, 0x2 included selector, 0x4 handler, 0x8 productDetailEntity, 0x10
 * commentEntity and 0x20 full invalidate. Bits from 0x40 up are set only inside executeBindings,
 * to record which way a condition went in that pass.
 */
public class ViewProductHeadBindingImpl extends ViewProductHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included view_product_select layout is mapped into the root view (index 0), and its
        // binding goes into slot 14 of the 27-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"view_product_select"},
            new int[] {14},
            new int[] {R.layout.view_product_select});
        // Views that only have ids take slots 15 to 26, after the tagged bound views in slots 0 to
        // 13 and the include in 14. The casts in the private constructor rely on these slot
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_share, 15);
        sViewsWithIds.put(R.id.ll_save, 16);
        sViewsWithIds.put(R.id.vs_promotion, 17);
        sViewsWithIds.put(R.id.ll_shipping_promotion, 18);
        sViewsWithIds.put(R.id.iv_plane, 19);
        sViewsWithIds.put(R.id.tv_free_shipping, 20);
        sViewsWithIds.put(R.id.rl_description, 21);
        sViewsWithIds.put(R.id.tv_1, 22);
        sViewsWithIds.put(R.id.ib_description, 23);
        sViewsWithIds.put(R.id.ib_review, 24);
        sViewsWithIds.put(R.id.ll_comments, 25);
        sViewsWithIds.put(R.id.rl_return_policy, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.RatingBar mboundView9;

    public ViewProductHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 27-entry array by tag and by id. The
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ViewProductHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for the product view model and
        // slot 1 for the included selector binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[24]
            , (com.dalvitro.dalvitro.databinding.ViewProductSelectBinding) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (com.dalvitro.dalvitro.view.customview.LikeButton) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            );
        // The tags the layout used to locate the bound views are cleared, now that the views are
        // held in fields.
        this.ivSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RatingBar) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDescription.setTag(null);
        this.tvMaxPrice.setTag(null);
        this.tvMinPrice.setTag(null);
        this.tvName.setTag(null);
        this.tvReviewNum.setTag(null);
        // Registers the included selector as a child binding, and lets the promotion stub bind
        // against this binding once it is inflated.
        setContainedBinding(this.includeVariantSelect);
        this.vsPromotion.setContainingBinding(this);
        setRootTag(root);
        // Starts with a full rebind (bit 0x20), so every view is set on the first executeBindings
        // pass.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x20, which every section mask in executeBindings includes,
     * and invalidates the included selector as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includeVariantSelect.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included selector still
     * has pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeVariantSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for any id other than product or handler, telling the
     * caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((ProductDetailViewModule) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((ProductDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration puts the property listener on this view model under local field 0, so its
     * later property changes reach onChangeProduct.
     */
    @Override
    public void setProduct(@Nullable ProductDetailViewModule Product) {
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    /**
     * The handler is not observed. Its bit 0x4 only causes executeBindings to pass it on to the
     * included selector.
     */
    @Override
    public void setHandler(@Nullable ProductDetailPresenter Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Passed on so the included layout observes with the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeVariantSelect.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the product view model registered in setProduct and 1 is the included
     * selector. A true return marks this binding for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((ProductDetailViewModule) object, fieldId);
            case 1 :
                return onChangeIncludeVariantSelect((com.dalvitro.dalvitro.databinding.ViewProductSelectBinding) object, fieldId);
        }
        return false;
    }
    /**
     * An _all change marks the whole product dirty (0x1), while productDetailEntity (0x8) and
     * commentEntity (0x10) mark only their own sections. Any other property id is ignored and
     * returns false.
     */
    private boolean onChangeProduct(ProductDetailViewModule Product, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.productDetailEntity) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.commentEntity) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeVariantSelect(com.dalvitro.dalvitro.databinding.ViewProductSelectBinding IncludeVariantSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and cleared under the lock, so changes that arrive while views
        // are being updated set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int productProductDetailEntityProductNumberSaves = 0;
        int descriptionVisibility = 0;
        int commentsVisibility = 0;
        boolean sumaCommentsCommentsSizeGt99 = false;
        java.lang.String htmlTextProductM1018 = null;
        java.lang.String stringValueOfSumaCommentsComments = null;
        java.lang.String sumRatingsText = null;
        java.lang.String reviewCountText = null;
        Drawable appCompatResourcesGetDrawableIvSaveContextIsWishListRId2drawableIcSaveRedRId2drawableIcUnlike = null;
        java.lang.String productMaxPrice = null;
        java.lang.String productMinPrice = null;
        java.lang.String androidStringReviewedByMboundView13ResourcesGetStringR2stringReviewedByStringValueOfSumaCommentsComments = null;
        ProductDetailPresenter handler = mHandler;
        java.lang.String productProductDetailEntityProductDescriptionStr = null;
        ProductDetailViewModule product = mProduct;
        float productRating = 0;
        boolean isWishList = false;
        java.lang.String productProductDetailEntityProductName = null;
        java.lang.String productDiscount = null;
        java.lang.String mboundView3AndroidStringSaveProductProductDetailEntityProductNumberSaves = null;
        ProductCommentEntity productCommentEntity = null;

        // Runs on a product change (0x1), a commentEntity change (0x10) or a full invalidate
        // (0x20). A null view model, comment entity or list each count as zero comments.
        if ((dirtyFlags & 0x31L) != 0) {


                if (product != null) {
                    // read product.commentEntity
                    productCommentEntity = product.getCommentEntity();
                }
                ArrayList<CommentEntity> sumaCommentsComments = null;
                if (productCommentEntity != null) {
                    // read product.commentEntity.comments
                    sumaCommentsComments = productCommentEntity.comments;
                }
                int sumaCommentsCommentsSize = 0;
                if (sumaCommentsComments != null) {
                    // read product.commentEntity.comments.size()
                    sumaCommentsCommentsSize = sumaCommentsComments.size();
                }
                // Example: 5 comments make the comment rows VISIBLE and give the count text "(5)";
                // being at most 99, they also set bit 0x100, so the rating sum is shown. 150
                // comments give "(99)" in tvReviewNum instead.
                boolean sumaCommentsCommentsSizeGt0 = sumaCommentsCommentsSize > 0;
                sumaCommentsCommentsSizeGt99 = sumaCommentsCommentsSize > 99;
                // These branch bits (0x400/0x800 and 0x100/0x200) exist only for this pass, and
                // only 0x100 is tested later.
                if (sumaCommentsCommentsSizeGt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if (sumaCommentsCommentsSizeGt99) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                commentsVisibility = sumaCommentsCommentsSizeGt0 ? android.view.View.VISIBLE : android.view.View.GONE;
                stringValueOfSumaCommentsComments = "(" + sumaCommentsCommentsSize + ")";
                // The reviewed_by string resource is formatted with the count in brackets, such as
                // "(5)".
                androidStringReviewedByMboundView13ResourcesGetStringR2stringReviewedByStringValueOfSumaCommentsComments = mboundView13.getResources().getString(R.string.reviewed_by, stringValueOfSumaCommentsComments);
        }
        // Runs on a product change (0x1), a productDetailEntity change (0x8) or a full invalidate.
        // A null anywhere along product, productDetailEntity, product leaves the saves count at 0
        // and the name and description null.
        if ((dirtyFlags & 0x29L) != 0) {

                if (product != null) {
                    // read product.productDetailEntity
                    ProductDetailEntity productProductDetailEntity = product.getProductDetailEntity();
                    if (productProductDetailEntity != null) {
                        // read product.productDetailEntity.product
                        ProductEntity productProductDetailEntityProduct = productProductDetailEntity.product;
                        if (productProductDetailEntityProduct != null) {
                            // read product.productDetailEntity.product.numberSaves
                            productProductDetailEntityProductNumberSaves = productProductDetailEntityProduct.numberSaves;
                            // read product.productDetailEntity.product.descriptionStr
                            productProductDetailEntityProductDescriptionStr = productProductDetailEntityProduct.getDescriptionStr();
                            // read product.productDetailEntity.product.name
                            productProductDetailEntityProductName = productProductDetailEntityProduct.name;
                        }
                    }
                }

                // The save label is the save string followed by the count in brackets: 12 saves
                // give the save text plus "(12)", and a missing product gives "(0)".
                java.lang.String mboundView3AndroidStringSaveProductProductDetailEntityProductNumberSaves1 = mboundView3.getResources().getString(R.string.save) + "(" + productProductDetailEntityProductNumberSaves;
                mboundView3AndroidStringSaveProductProductDetailEntityProductNumberSaves = mboundView3AndroidStringSaveProductProductDetailEntityProductNumberSaves1 + ")";
        }
        // These getters are re-read only on setProduct, an _all notification or a full invalidate.
        // A null product leaves the prices, discount and m1018 null, the rating at 0 and
        // isWishList false.
        if ((dirtyFlags & 0x21L) != 0) {

                if (product != null) {
                    // read product.discount
                    productDiscount = product.getDiscount();
                    // read product.m1018
                    htmlTextProductM1018 = product.getM1018();
                    // read product.rating
                    productRating = product.getRating();
                    // read product.wishList
                    isWishList = product.isWishList();
                    // read product.maxPrice
                    productMaxPrice = product.getMaxPrice();
                    // read product.minPrice
                    productMinPrice = product.getMinPrice();
                }


                // A wish-listed product gets ic_save_red and any other gets ic_unlike, loaded
                // through AppCompatResources with the save button's context.
                if(isWishList) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }


                // read isWishList ? @drawable/ic_save_red : @drawable/ic_unlike
                appCompatResourcesGetDrawableIvSaveContextIsWishListRId2drawableIcSaveRedRId2drawableIcUnlike = isWishList ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSave.getContext(), R.drawable.ic_save_red) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSave.getContext(), R.drawable.ic_unlike);

                // A null m1018 hides the view that shows it (GONE). Any non-null value, even an
                // empty one, makes it VISIBLE.
                boolean htmlTextProductM10180 = htmlTextProductM1018 == null;
                if(htmlTextProductM10180) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if (htmlTextProductM10180) {
                        descriptionVisibility = android.view.View.GONE;
                }
                else {
                        descriptionVisibility = android.view.View.VISIBLE;
                }
        }
        // the rating sum is only needed when the review count is not capped at 99
        if ((dirtyFlags & 0x100L) != 0) {
                // A missing comment summary gives "(0)"; otherwise the value of sumRatings() is
                // put in brackets.
                CommentSumaryEntity sumaCommentsCommentsCommentSummary = null;
                if (productCommentEntity != null) {
                    // read product.commentEntity.commentSummary
                    sumaCommentsCommentsCommentSummary = productCommentEntity.commentSummary;
                }
                sumRatingsText = "(" + (sumaCommentsCommentsCommentSummary != null ? sumaCommentsCommentsCommentSummary.sumRatings() : 0) + ")";
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // Above 99 comments the text is capped at "(99)"; otherwise it is the rating-sum
                // text built just above.
                reviewCountText = sumaCommentsCommentsSizeGt99 ? "(99)" : sumRatingsText;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The same zero-comments check hides or shows both comment containers together.
            this.mboundView12.setVisibility(commentsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, androidStringReviewedByMboundView13ResourcesGetStringR2stringReviewedByStringValueOfSumaCommentsComments);
            this.mboundView8.setVisibility(commentsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewNum, reviewCountText);
        }
        // Paint flags are set only on a full invalidate. setPaintFlags replaces every flag, so the
        // max price keeps only strike-through and the review count only underline.
        if ((dirtyFlags & 0x20L) != 0) {
            this.tvMaxPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            this.tvReviewNum.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringSaveProductProductDetailEntityProductNumberSaves);
            TextViewBindingAdapter.setHtmlText(this.tvDescription, productProductDetailEntityProductDescriptionStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productProductDetailEntityProductName);
        }
        // The handler is used only here, passed on to the included selector.
        if ((dirtyFlags & 0x24L) != 0) {
            this.includeVariantSelect.setHandler(handler);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The included selector receives the same view model instance as this layout.
            this.includeVariantSelect.setProduct(product);
            ImageViewBindingAdapter.setImageDrawable(this.ivSave, appCompatResourcesGetDrawableIvSaveContextIsWishListRId2drawableIcSaveRedRId2drawableIcUnlike);
            this.mboundView1.setVisibility(descriptionVisibility);
            // m1018 and the description go through the app's own setHtmlText adapter instead of
            // plain setText.
            TextViewBindingAdapter.setHtmlText(this.mboundView1, htmlTextProductM1018);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, productDiscount);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView9, productRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxPrice, productMaxPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinPrice, productMinPrice);
        }
        // The included selector always gets a rebind pass after its variables are set above. The
        // promotion stub gets one only after it has been inflated and has a binding.
        executeBindingsOn(includeVariantSelect);
        if (vsPromotion.getBinding() != null) {
            executeBindingsOn(vsPromotion.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
