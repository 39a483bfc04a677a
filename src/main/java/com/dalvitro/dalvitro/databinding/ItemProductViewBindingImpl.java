/*
 * Binds a product list item layout to a ProductListViewModule. The constructor gathers the
 * layout's views into a slot array, and setProduct or setVariable stores the model and marks it
 * dirty. executeBindings later copies the model's values into the views. Pending work is kept as
 * bits in mDirtyFlags, set under a lock by setProduct, invalidateAll and onChangeProduct and
 * consumed in one snapshot by executeBindings. Bit 0x1 means the whole model changed, 0x2 its
 * product entity, 0x4 its wishlist state and 0x8 a full refresh; each group of view updates runs
 * only when a bit it depends on is set.
 */
package com.dalvitro.dalvitro.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalvitro.dalvitro.BR;
import com.garrivan.domain.entity.PriceEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.geeko.boutiquefeel.R;

/**
 * Holds direct references to the views that take bound values but have no superclass field; views
 * such as ibLike, tvMinPrice and saleText are inherited from ItemProductViewBinding.
 */
public class ItemProductViewBindingImpl extends ItemProductViewBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives four views that carry no bound values slots 20 to 23 of the bindings array by
        // layout id, after the tagged views that fill slots 0 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.marking, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_func, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_lookleft, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recycler_color, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This and the neighbouring mboundViewN fields each hold the view found in slot N of the
     * bindings array; they are updated in executeBindings but not exposed to callers.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Shown only when the model reports isNew; the view in slot 4 must really be a SaleTextView,
     * or the cast in the constructor throws.
     */
    @NonNull
    private final com.dalvitro.dalvitro.view.customview.SaleTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shown only when the model reports points mall sales.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * mapBindings walks the view tree under root and returns a 24-slot array, one slot per tagged
     * view or per id listed in sViewsWithIds; the private constructor then takes its views from
     * that array.
     */
    public ItemProductViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the number of observed objects, matching the single local field id 0 used by
     * setProduct, followed by thirteen views for the superclass fields in the order its
     * constructor declares them. A slot holding a view of another type makes its cast throw
     * ClassCastException.
     */
    private ItemProductViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dalvitro.dalvitro.view.customview.LikeButton) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.dalvitro.dalvitro.view.customview.SaleTextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to find each view, leaving the views' tags free;
        // setRootTag then ties root to this binding.
        this.ibLike.setTag(null);
        this.ivBuy.setTag(null);
        this.ivLookright.setTag(null);
        this.ivProduct.setTag(null);
        this.ivViewmore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (com.dalvitro.dalvitro.view.customview.SaleTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.saleText.setTag(null);
        this.tvAddbag.setTag(null);
        this.tvMaxPrice.setTag(null);
        this.tvMinPrice.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the views are filled even if setProduct is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8 is contained in every mask executeBindings tests, so this
        // bit alone already makes every group run.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters write under, so a flag set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.Product is accepted; any other id returns false and changes nothing. A value
        // that is not a ProductListViewModule makes the cast throw.
        boolean variableSet = true;
        if (BR.Product == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product) {
        // Registers Product under local field id 0, so its property notifications arrive at
        // onFieldChange with that id.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 is part of the masks 0x9, 0xd and 0xb, so a new model refreshes every
            // product-dependent view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true records the change and asks for a rebind; other property ids return false and
     * leave the views alone. For example, a wishlist notification sets only 0x4, which falls
     * inside mask 0xd but not 0x9 or 0xb, so only the like icon and promotion text are rewritten.
     */
    private boolean onChangeProduct(com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.productEntity) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.wishlist) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mProduct once, so every value below comes from the same model.
        com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule product = mProduct;
        // Visibility ints use the View constants 0 for VISIBLE, 4 for INVISIBLE and 8 for GONE;
        // each is written to a view only under the same mask that computed it.
        int productColorVisibilityVisibility = 0;
        int productVisiLineViewVisibility = 0;
        int productPriceVisibility = 0;
        int productPointsMallSalesVisibility = 0;
        String productMaxPriceString = null;
        int productBuyFlagVisibility = 0;
        String productPromotion = null;
        String productMinPriceString = null;
        int productCollectionFlagVisibility = 0;
        int productLineViewAppSpecialVisibility = 0;
        int productVisibleOffVisibility = 0;
        int productAppSpecialVisibility = 0;
        int productIsNewVisibility = 0;
        String productDiscount = null;
        String productName = null;
        String productImage = null;
        int productCombinatorialPromotionVisibility = 0;
        int productGetLooKViewMoreVisibility = 0;
        int productHasDiscountColor = 0;
        int productLineViewVisibility = 0;
        int productViewMoreVisibility = 0;
        Drawable productWishlistDrawable = null;
        int productGetLookBagVisibility = 0;

        // 0xf covers all four tracked bits. The inner masks pick subsets: 0x9 for a new model or a
        // full refresh, 0xd adding wishlist and 0xb adding product entity.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                boolean productIscombinatorialPromotion = false;
                boolean productHasDiscount = false;
                boolean productViewMore = false;
                boolean productAppSpecial = false;
                boolean productColorVisibility = false;
                boolean productGetLooKViewMore = false;
                boolean productGetLookBag = false;
                boolean productIsNew = false;
                boolean productVisiLineView = false;
                boolean productPrice = false;
                PriceEntity productMaxPrice = null;
                boolean productPointsMallSales = false;
                PriceEntity productMinPrice = null;
                boolean productVisibleOff = false;
                boolean productCollectionFlag = false;
                boolean productLineViewAppSpecial = false;
                boolean productLineView = false;
                boolean productBuyFlag = false;

                // With a null model every flag stays false and the image and prices stay null.
                // Traced through the ternaries below, that leaves tvMaxPrice, tvMinPrice and ivBuy
                // visible, mboundView13 and mboundView18 invisible, and the other flag-driven
                // views gone.
                if (product != null) {
                    // read product.iscombinatorialPromotion
                    productIscombinatorialPromotion = product.iscombinatorialPromotion();
                    // read product.hasDiscount
                    productHasDiscount = product.hasDiscount();
                    // read product.isViewMore
                    productViewMore = product.isViewMore();
                    // read product.isAppSpecial
                    productAppSpecial = product.isAppSpecial();
                    // read product.isColorVisibility
                    productColorVisibility = product.isColorVisibility();
                    // read product.isGetLooKViewMore
                    productGetLooKViewMore = product.isGetLooKViewMore();
                    // read product.isGetLookBag
                    productGetLookBag = product.isGetLookBag();
                    // read product.mediumImageUrl
                    productImage = product.getMediumImageUrl();
                    // read product.isNew
                    productIsNew = product.isNew();
                    // read product.isVisiLineView
                    productVisiLineView = product.isVisiLineView();
                    // read product.isPrice
                    productPrice = product.isPrice();
                    // read product.maxPrice
                    productMaxPrice = product.getMaxPrice();
                    // read product.isPointsMallSales
                    productPointsMallSales = product.isPointsMallSales();
                    // read product.minPrice
                    productMinPrice = product.getMinPrice();
                    // read product.isVisibleOff
                    productVisibleOff = product.isVisibleOff();
                    // read product.isCollectionFlag
                    productCollectionFlag = product.isCollectionFlag();
                    // read product.isLineViewAppSpecial
                    productLineViewAppSpecial = product.isLineViewAppSpecial();
                    // read product.isLineView
                    productLineView = product.isLineView();
                    // read product.isBuyFlag
                    productBuyFlag = product.isBuyFlag();
                }
            // Each of these blocks sets one of a pair of bits in the local copy, for example
            // 0x8000000 when the combinatorial promotion flag is true and 0x4000000 when it is
            // false; mDirtyFlags itself is not touched.
            if((dirtyFlags & 0x9L) != 0) {
                if(productIscombinatorialPromotion) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(productHasDiscount) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(productViewMore) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(productAppSpecial) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(productColorVisibility) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(productGetLooKViewMore) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(productGetLookBag) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(productIsNew) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(productVisiLineView) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(productPrice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(productPointsMallSales) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(productVisibleOff) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(productCollectionFlag) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(productLineViewAppSpecial) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(productLineView) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(productBuyFlag) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // Most flags map true to VISIBLE and false to GONE; the cases that differ are
                // noted below.
                productCombinatorialPromotionVisibility = ((productIscombinatorialPromotion) ? (0x0) : (0x8));
                // Resolves the price color against tvMinPrice's context: a discount gives
                // color_e64545, otherwise black.
                productHasDiscountColor = getColorFromResource(tvMinPrice, ((productHasDiscount) ? (com.dalvitro.dalvitro.R.color.color_e64545) : (com.dalvitro.dalvitro.R.color.black)));
                productViewMoreVisibility = ((productViewMore) ? (0x0) : (0x8));
                productAppSpecialVisibility = ((productAppSpecial) ? (0x0) : (0x8));
                productColorVisibilityVisibility = ((productColorVisibility) ? (0x0) : (0x8));
                productGetLooKViewMoreVisibility = ((productGetLooKViewMore) ? (0x0) : (0x8));
                productGetLookBagVisibility = ((productGetLookBag) ? (0x0) : (0x8));
                productIsNewVisibility = ((productIsNew) ? (0x0) : (0x8));
                productVisiLineViewVisibility = ((productVisiLineView) ? (0x0) : (0x8));
                // Inverted: when isPrice is true tvMaxPrice becomes GONE, and when it is false
                // tvMaxPrice shows.
                productPriceVisibility = ((productPrice) ? (0x8) : (0x0));
                productPointsMallSalesVisibility = ((productPointsMallSales) ? (0x0) : (0x8));
                productVisibleOffVisibility = ((productVisibleOff) ? (0x0) : (0x8));
                // True hides tvMinPrice as INVISIBLE rather than GONE, so it keeps its space; the
                // buy flag below works the same way for ivBuy.
                productCollectionFlagVisibility = ((productCollectionFlag) ? (0x4) : (0x0));
                // Here false gives INVISIBLE, so mboundView18 and mboundView13 keep their layout
                // space when hidden.
                productLineViewAppSpecialVisibility = ((productLineViewAppSpecial) ? (0x0) : (0x4));
                productLineViewVisibility = ((productLineView) ? (0x0) : (0x4));
                productBuyFlagVisibility = ((productBuyFlag) ? (0x4) : (0x0));
                // A missing price yields null text rather than a string for the price object.
                productMaxPriceString = ((productMaxPrice != null) ? (productMaxPrice.toString()) : (null));
                productMinPriceString = ((productMinPrice != null) ? (productMinPrice.toString()) : (null));
        }
        // Runs for a new model, a wishlist notification or a full refresh; promotion is read in
        // this group, so a wishlist change also rewrites the promotion text.
        if ((dirtyFlags & 0xdL) != 0) {

                // read product.promotion
                productPromotion = ((product != null) ? (product.getPromotion()) : (null));
                // read product.isWishlist
                boolean productWishlist = ((product != null) ? (product.isWishlist()) : (false));
            // Both icons are loaded with ibLike's context through AppCompatResources; a null model
            // counts as not wishlisted and gets ic_black.
            if((dirtyFlags & 0xdL) != 0) {
                if(productWishlist) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read product.isWishlist ? ic_save_red : ic_black
                productWishlistDrawable = productWishlist ? AppCompatResources.getDrawable(ibLike.getContext(), com.dalvitro.dalvitro.R.drawable.ic_save_red) : AppCompatResources.getDrawable(ibLike.getContext(), com.dalvitro.dalvitro.R.drawable.ic_black);
        }
        // Runs for a new model, a productEntity notification or a full refresh. A null model or a
        // null entity gives a null name, and discount is re-read here, so it follows entity
        // changes.
        if ((dirtyFlags & 0xbL) != 0) {


                // read product.productEntity
                ProductEntity productEntity = ((product != null) ? (product.getProductEntity()) : (null));


                // read product.productEntity.name
                productName = ((productEntity) != (null)) ? (productEntity.name) : (null);
                // read product.discount
                productDiscount = ((product != null) ? (product.getDiscount()) : (null));
        }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Views are written only after all values are computed, each group under the mask that
            // produced its values.
            ImageViewBindingAdapter.setImageDrawable(this.ibLike, productWishlistDrawable);
            TextViewBindingAdapter.setText(this.mboundView5, productPromotion);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivBuy.setVisibility(productBuyFlagVisibility);
            this.ivLookright.setVisibility(productGetLooKViewMoreVisibility);
            // The image goes through the app's own loadImageFromUrl adapter; with a null model the
            // URL passed is null.
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivProduct, productImage, 0);
            this.ivViewmore.setVisibility(productViewMoreVisibility);
            // mboundView13 and tvMaxPrice both show the max price string, but their visibility
            // comes from different flags: isLineView and the inverted isPrice.
            this.mboundView12.setVisibility(productVisiLineViewVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, productMaxPriceString);
            this.mboundView13.setVisibility(productLineViewVisibility);
            this.mboundView14.setVisibility(productColorVisibilityVisibility);
            this.mboundView17.setVisibility(productAppSpecialVisibility);
            this.mboundView18.setVisibility(productLineViewAppSpecialVisibility);
            this.mboundView4.setVisibility(productIsNewVisibility);
            this.mboundView5.setVisibility(productCombinatorialPromotionVisibility);
            // mboundView6 and tvAddbag share the get-look-bag visibility; mboundView6 gets the
            // product name in the 0xb group.
            this.mboundView6.setVisibility(productGetLookBagVisibility);
            this.mboundView8.setVisibility(productPointsMallSalesVisibility);
            this.saleText.setVisibility(productVisibleOffVisibility);
            this.tvAddbag.setVisibility(productGetLookBagVisibility);
            TextViewBindingAdapter.setText(this.tvMaxPrice, productMaxPriceString);
            this.tvMaxPrice.setVisibility(productPriceVisibility);
            this.tvMinPrice.setTextColor(productHasDiscountColor);
            this.tvMinPrice.setVisibility(productCollectionFlagVisibility);
            // tvMinPrice goes through the app's setHtmlText, unlike the max price views, which use
            // plain setText.
            com.dalvitro.dalvitro.databinding.component.TextViewBindingAdapter.setHtmlText(this.tvMinPrice, productMinPriceString);
        }
        // The strike-through does not depend on the model, so it is set only on a full refresh,
        // which the constructor schedules through invalidateAll; setPaintFlags replaces any other
        // paint flags these views had.
        if ((dirtyFlags & 0x8L) != 0) {

            // strike-through paint flag
            this.mboundView13.setPaintFlags(16);
            this.tvMaxPrice.setPaintFlags(16);
        }
        // saleText gets the discount text here, while its visibility comes from isVisibleOff in
        // the 0x9 group.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, productName);
            TextViewBindingAdapter.setText(this.saleText, productDiscount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): product.discount
        flag 2 (0x3L): product.promotion
        flag 3 (0x4L): null
    flag mapping end*/
}
