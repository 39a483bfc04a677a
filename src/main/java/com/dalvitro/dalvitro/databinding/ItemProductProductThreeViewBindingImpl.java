/*
 * Copies the state of one ProductListViewModule into the views of the three-view product row.
 * setProduct, and change callbacks from the observed product, only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and reads the product, then updates
 * just the views whose inputs changed. Three flags are shared: 0x1 for a new or wholly changed
 * product, 0x2 for a change to its productEntity, and 0x4, set by invalidateAll, for the first
 * full bind. Every read and write of mDirtyFlags happens inside synchronized(this), so setters and
 * the binding pass can run on different threads without losing bits.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.R;

public class ItemProductProductThreeViewBindingImpl extends ItemProductProductThreeViewBinding  {

    /**
     * No included layouts are bound, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get fixed slots: flContent goes to 13 and
        // recycler_color to 14; the other slots are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flContent, 13);
        sViewsWithIds.put(R.id.recycler_color, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * This field and those after it, like mboundView10 above, are views with expressions but no
     * id. Each number is the view's slot in the bindings array; for example, mboundView4 shows the
     * promotion and mboundView5 the entity name.
     */
    @NonNull
    private final com.dalvitro.dalvitro.view.customview.SaleTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ItemProductProductThreeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: slots 0 to 12 hold tagged views, and 13 and 14
        // hold the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemProductProductThreeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed objects, the product at local field id 0. Slot 0 is the root
        // LinearLayout llContentAll.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.dalvitro.dalvitro.view.customview.SaleTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags once the views are mapped, leaving each tag free for other use;
        // every view with an expression gets this call.
        this.ivBuy.setTag(null);
        this.ivLookright.setTag(null);
        this.ivProduct.setTag(null);
        this.ivViewmore.setTag(null);
        this.llContentAll.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (com.dalvitro.dalvitro.view.customview.SaleTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.saleText.setTag(null);
        this.tvMaxPrice.setTag(null);
        this.tvMinPrice.setTag(null);
        // Stores this binding on the root view, so the same view can later be looked up for its
        // binding.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x4 and schedules the first bind. That
        // bind sets every view from a product that is still null.
        invalidateAll();
    }

    /**
     * Flag 0x4 alone forces a full bind: it matches both the 0x5 and 0x7 masks in executeBindings,
     * and it is the only flag that applies the strike-through paint.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a bind is still owed, including the 0x4 left by invalidateAll before
        // the first pass runs.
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
        if (BR.Product == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product) {
        // Stops observing the previous product and observes this one at local field id 0, so its
        // later property changes arrive through onFieldChange.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // 0x1 makes the next pass re-read every product property, not just the entity name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Product);
        // Schedules executeBindings rather than running it here, so the views change after this
        // method returns.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind. Local field 0 is the product registered in setProduct,
        // and no other id is registered.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product, int fieldId) {
        // BR._all reports a change with no property named, so it is treated like a new product
        // (0x1). A productEntity change sets 0x2, which refreshes only the entity name. Any other
        // property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.productEntity) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while this pass runs
        // then sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the product or a price is null: null texts, false conditions
        // and zeroed visibilities until computed.
        java.lang.String productDiscount = null;
        java.lang.String productMediumImageUrl = null;
        java.lang.String productProductEntityName = null;
        java.lang.String productPromotion = null;
        java.lang.String productMinPriceToString = null;
        java.lang.String productMaxPriceToString = null;
        boolean productIsCombinatorialPromotion = false;
        boolean productHasDiscount = false;
        boolean productIsViewMore = false;
        boolean productIsGetLooKViewMore = false;
        boolean productIsGetLookBag = false;
        boolean productIsNew = false;
        boolean productIsPrice = false;
        boolean productIsPointsMallSales = false;
        boolean productIsVisibleOff = false;
        boolean productIsCollectionFlag = false;
        boolean productIsLineView = false;
        boolean productIsBuyFlag = false;
        int productIsCombinatorialPromotionVisibility = 0;
        int colorFromResourceTvMinPriceRColorE64545TvMinPriceRColorBlack = 0;
        int productIsViewMoreVisibility = 0;
        int productIsGetLooKViewMoreVisibility = 0;
        int productIsGetLookBagVisibility = 0;
        int productIsNewVisibility = 0;
        int productIsPriceVisibility = 0;
        int productIsPointsMallSalesVisibility = 0;
        int productIsVisibleOffVisibility = 0;
        int productIsCollectionFlagVisibility = 0;
        int productIsLineViewVisibility = 0;
        int productIsBuyFlagVisibility = 0;
        // mProduct is read once, so the whole pass works on one product even if setProduct swaps
        // it meanwhile.
        com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule product = mProduct;
        com.garrivan.domain.entity.PriceEntity productMinPrice = null;
        com.garrivan.domain.entity.PriceEntity productMaxPrice = null;
        com.garrivan.domain.entity.ProductEntity productProductEntity = null;

        // 0x7 means something changed. 0x5 means the product itself changed or the first bind is
        // pending, and then every product property is read. Flag 0x2 alone skips ahead to the
        // productEntity read.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null product every condition stays false, and every string and price
                // stays null.
                if (product != null) {
                    // read product.iscombinatorialPromotion()
                    productIsCombinatorialPromotion = product.iscombinatorialPromotion();
                    // read product.hasDiscount()
                    productHasDiscount = product.hasDiscount();
                    // read product.isViewMore()
                    productIsViewMore = product.isViewMore();
                    // read product.discount
                    productDiscount = product.getDiscount();
                    // read product.isGetLooKViewMore()
                    productIsGetLooKViewMore = product.isGetLooKViewMore();
                    // read product.isGetLookBag()
                    productIsGetLookBag = product.isGetLookBag();
                    // read product.mediumImageUrl
                    productMediumImageUrl = product.getMediumImageUrl();
                    // read product.isNew()
                    productIsNew = product.isNew();
                    // read product.isPrice()
                    productIsPrice = product.isPrice();
                    // read product.maxPrice
                    productMaxPrice = product.getMaxPrice();
                    // read product.isPointsMallSales()
                    productIsPointsMallSales = product.isPointsMallSales();
                    // read product.promotion
                    productPromotion = product.getPromotion();
                    // read product.minPrice
                    productMinPrice = product.getMinPrice();
                    // read product.isVisibleOff()
                    productIsVisibleOff = product.isVisibleOff();
                    // read product.isCollectionFlag()
                    productIsCollectionFlag = product.isCollectionFlag();
                    // read product.isLineView()
                    productIsLineView = product.isLineView();
                    // read product.isBuyFlag()
                    productIsBuyFlag = product.isBuyFlag();
                }
            // Each condition sets one of two bits in the local dirtyFlags to record the branch
            // taken; for example, isPrice sets 0x10 when true and 0x8 when false. These bits live
            // only in the local copy, and mDirtyFlags stays cleared.
            if ((dirtyFlags & 0x5L) != 0) {
                if(productIsCombinatorialPromotion) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(productHasDiscount) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(productIsViewMore) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(productIsGetLooKViewMore) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(productIsGetLookBag) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(productIsNew) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(productIsPrice) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(productIsPointsMallSales) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(productIsVisibleOff) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(productIsCollectionFlag) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(productIsLineView) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(productIsBuyFlag) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read product.iscombinatorialPromotion() ? View.VISIBLE : View.GONE
                    productIsCombinatorialPromotionVisibility = ((productIsCombinatorialPromotion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read product.hasDiscount() ? @color/color_e64545 : @color/black
                    colorFromResourceTvMinPriceRColorE64545TvMinPriceRColorBlack = ((productHasDiscount) ? (getColorFromResource(tvMinPrice, R.color.color_e64545)) : (getColorFromResource(tvMinPrice, R.color.black)));
                    // read product.isViewMore() ? View.VISIBLE : View.GONE
                    productIsViewMoreVisibility = ((productIsViewMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read product.isGetLooKViewMore() ? View.VISIBLE : View.GONE
                    productIsGetLooKViewMoreVisibility = ((productIsGetLooKViewMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read product.isGetLookBag() ? View.VISIBLE : View.GONE
                    productIsGetLookBagVisibility = ((productIsGetLookBag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read product.isNew() ? View.VISIBLE : View.GONE
                    productIsNewVisibility = ((productIsNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read product.isPrice() ? View.GONE : View.VISIBLE
                    productIsPriceVisibility = ((productIsPrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read product.isPointsMallSales() ? View.VISIBLE : View.GONE
                    productIsPointsMallSalesVisibility = ((productIsPointsMallSales) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read product.isVisibleOff() ? View.VISIBLE : View.GONE
                    productIsVisibleOffVisibility = ((productIsVisibleOff) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read product.isCollectionFlag() ? View.INVISIBLE : View.VISIBLE
                    productIsCollectionFlagVisibility = ((productIsCollectionFlag) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read product.isLineView() ? View.VISIBLE : View.INVISIBLE
                    productIsLineViewVisibility = ((productIsLineView) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read product.isBuyFlag() ? View.INVISIBLE : View.VISIBLE
                    productIsBuyFlagVisibility = ((productIsBuyFlag) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // A price becomes text only when it is present; a null maxPrice leaves both
                // mboundView10 and tvMaxPrice with null text.
                if (productMaxPrice != null) {
                    // read product.maxPrice.toString()
                    productMaxPriceToString = productMaxPrice.toString();
                }
                if (productMinPrice != null) {
                    // read product.minPrice.toString()
                    productMinPriceToString = productMinPrice.toString();
                }
            }

                // Reached for any of the three flags, so a productEntity change alone still
                // re-reads the entity from the current product.
                if (product != null) {
                    // read product.productEntity
                    productProductEntity = product.getProductEntity();
                }

                // A null product or entity leaves the name null, which clears mboundView5's text.
                if (productProductEntity != null) {
                    // read product.productEntity.name
                    productProductEntityName = productProductEntity.name;
                }
        }
        // Worked case, product null: ivBuy, tvMaxPrice and tvMinPrice are VISIBLE, and
        // mboundView10 is INVISIBLE. ivLookright, ivViewmore, mboundView3, 4, 5 and 7, and
        // saleText are all GONE. tvMinPrice is black.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivBuy.setVisibility(productIsBuyFlagVisibility);
            this.ivLookright.setVisibility(productIsGetLooKViewMoreVisibility);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivProduct, productMediumImageUrl, 0);
            this.ivViewmore.setVisibility(productIsViewMoreVisibility);
            // The max price appears twice: here in mboundView10, shown only when isLineView is
            // true, and again in tvMaxPrice below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, productMaxPriceToString);
            this.mboundView10.setVisibility(productIsLineViewVisibility);
            this.mboundView3.setVisibility(productIsNewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, productPromotion);
            this.mboundView4.setVisibility(productIsCombinatorialPromotionVisibility);
            this.mboundView5.setVisibility(productIsGetLookBagVisibility);
            this.mboundView7.setVisibility(productIsPointsMallSalesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleText, productDiscount);
            this.saleText.setVisibility(productIsVisibleOffVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxPrice, productMaxPriceToString);
            // Inverted rule: isPrice true hides the max price with GONE, so it also gives up its
            // space.
            this.tvMaxPrice.setVisibility(productIsPriceVisibility);
            // hasDiscount picks color_e64545 over black, resolved against tvMinPrice's own
            // context.
            this.tvMinPrice.setTextColor(colorFromResourceTvMinPriceRColorE64545TvMinPriceRColorBlack);
            // isCollectionFlag true makes the min price INVISIBLE, which, unlike GONE, keeps its
            // space in the layout.
            this.tvMinPrice.setVisibility(productIsCollectionFlagVisibility);
            com.dalvitro.dalvitro.databinding.component.TextViewBindingAdapter.setHtmlText(this.tvMinPrice, productMinPriceToString);
        }
        // Only flag 0x4 applies the strike-through, so it is set after invalidateAll and not on
        // each setProduct.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView10.setPaintFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
            this.tvMaxPrice.setPaintFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // The entity name is rebound for any flag, including 0x2 alone, even when the block above
        // leaves the other views untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productProductEntityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): product.productEntity
        flag 2 (0x4L): null
    flag mapping end*/
}
