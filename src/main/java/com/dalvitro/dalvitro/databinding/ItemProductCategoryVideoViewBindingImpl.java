/*
 * Binds a ProductListViewModule to the views of a product list item. It locates 25 views, then on
 * each rebind copies the model's flags, prices, discount, promotion and name into view visibility,
 * text and text colour. Setters and change callbacks only set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Bit 0x1 means the whole product changed, 0x2 that its productEntity
 * changed, and 0x4 is the full refresh set by invalidateAll, which the constructor calls so the
 * first pass binds everything, including strike-through on both max-price views.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.BR;
import com.geeko.boutiquefeel.R;

public class ItemProductCategoryVideoViewBindingImpl extends ItemProductCategoryVideoViewBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to fixed slots 20 to 24 of the array
     * mapBindings fills; slots 0 to 19 are found through the layout's binding tags, and the
     * constructor's casts depend on this exact slot numbering.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.marking, 20);
        sViewsWithIds.put(R.id.iv_product, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_func, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_lookleft, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recycler_color, 24);
    }
    // views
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
    @NonNull
    private final com.dalvitro.dalvitro.view.customview.SaleTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Starts with every bit set so hasPendingBindings reports true before the first pass;
     * invalidateAll in the constructor then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemProductCategoryVideoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, covering slot indexes 0 to 24 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemProductCategoryVideoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the product, at local id 0, is
        // tracked. Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.dalvitro.dalvitro.view.customview.SaleTextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Binding tags were only needed by mapBindings to find the views, so they are cleared
        // here; setRootTag then attaches this binding to the root view.
        this.ivBuy.setTag(null);
        this.ivLookright.setTag(null);
        this.ivViewmore.setTag(null);
        this.llContent.setTag(null);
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
        this.mboundView3 = (com.dalvitro.dalvitro.view.customview.SaleTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.saleText.setTag(null);
        this.tvAddbag.setTag(null);
        this.tvMaxPrice.setTag(null);
        this.tvMinPrice.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, because the pass it requests reads them
        // all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes the 0x7, 0x5 and 0x4 checks in
                // executeBindings, so every view is rebound and earlier pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules the pass that consumes these bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.Product is accepted; any other id leaves the binding untouched and returns false
        // so the caller knows this layout lacks that variable. A value of the wrong type fails the
        // cast.
        boolean variableSet = true;
        if (BR.Product == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; the next pass then applies the all-false defaults traced at the start of
     * executeBindings.
     */
    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product) {
        // Registers the new model as local field 0, replacing the previous registration, so the
        // model's property callbacks reach onFieldChange.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute every product-driven view, not only the name.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that Product changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.Product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; 0 is the only one used, so any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product, int fieldId) {
        // BR._all means the whole model changed, so it is treated like a new product (0x1). A
        // productEntity change sets only 0x2, which refreshes just the name text. Returning true
        // asks for a rebind; other field ids are ignored and return false.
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
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mProduct once so the whole pass uses a single model even if setProduct runs
        // meanwhile.
        com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule product = mProduct;
        java.lang.String productProductEntityName = null;
        java.lang.String productDiscount = null;
        java.lang.String productPromotion = null;
        java.lang.String productMinPriceToString = null;
        java.lang.String productMaxPriceToString = null;
        com.garrivan.domain.entity.ProductEntity productProductEntity = null;
        com.garrivan.domain.entity.PriceEntity productMinPrice = null;
        com.garrivan.domain.entity.PriceEntity productMaxPrice = null;
        // With a null product every flag stays false, so tvMinPrice ends black and visible,
        // tvMaxPrice and ivBuy visible, mboundView13 and mboundView18 invisible, every
        // true-means-VISIBLE view gone, and all texts null.
        boolean productCombinatorialPromotion = false;
        boolean productHasDiscount = false;
        boolean productViewMore = false;
        boolean productAppSpecial = false;
        boolean productColorVisibility = false;
        boolean productGetLooKViewMore = false;
        boolean productGetLookBag = false;
        boolean productVisibleFlashSaleOffGoods = false;
        boolean productNew = false;
        boolean productVisiLineView = false;
        boolean productPrice = false;
        boolean productVisibleFlashSaleOffGoodsGone = false;
        boolean productPointsMallSales = false;
        boolean productCollectionFlag = false;
        boolean productLineViewAppSpecial = false;
        boolean productLineView = false;
        boolean productBuyFlag = false;
        int productCombinatorialPromotionViewVISIBLEViewGONE = 0;
        int productHasDiscountTvMinPriceColorE64545TvMinPriceBlack = 0;
        int productViewMoreViewVISIBLEViewGONE = 0;
        int productAppSpecialViewVISIBLEViewGONE = 0;
        int productColorVisibilityViewVISIBLEViewGONE = 0;
        int productGetLooKViewMoreViewVISIBLEViewGONE = 0;
        int productGetLookBagViewVISIBLEViewGONE = 0;
        int productVisibleFlashSaleOffGoodsViewVISIBLEViewGONE = 0;
        int productNewViewVISIBLEViewGONE = 0;
        int productVisiLineViewViewVISIBLEViewGONE = 0;
        int productPriceViewGONEViewVISIBLE = 0;
        int productVisibleFlashSaleOffGoodsGoneViewVISIBLEViewGONE = 0;
        int productPointsMallSalesViewVISIBLEViewGONE = 0;
        int productCollectionFlagViewINVISIBLEViewVISIBLE = 0;
        int productLineViewAppSpecialViewVISIBLEViewINVISIBLE = 0;
        int productLineViewViewVISIBLEViewINVISIBLE = 0;
        int productBuyFlagViewINVISIBLEViewVISIBLE = 0;

        // 0x7 covers all three bits, so any pending change reads something from the product.
        if ((dirtyFlags & 0x7L) != 0) {

                // 0x5 means a whole-product change or a full refresh. A productEntity-only change
                // (0x2) skips this block and leaves these locals at their defaults, but the
                // matching apply block below is skipped too, so no view is reset by mistake.
                if ((dirtyFlags & 0x5L) != 0) {
                        if (product != null) {
                            productCombinatorialPromotion = product.iscombinatorialPromotion();
                            productHasDiscount = product.hasDiscount();
                            productViewMore = product.isViewMore();
                            productDiscount = product.getDiscount();
                            productAppSpecial = product.isAppSpecial();
                            productColorVisibility = product.isColorVisibility();
                            productGetLooKViewMore = product.isGetLooKViewMore();
                            productGetLookBag = product.isGetLookBag();
                            productVisibleFlashSaleOffGoods = product.isVisibleFlashSaleOffGoods();
                            productNew = product.isNew();
                            productVisiLineView = product.isVisiLineView();
                            productPrice = product.isPrice();
                            productVisibleFlashSaleOffGoodsGone = product.isVisibleFlashSaleOffGoodsGone();
                            productMaxPrice = product.getMaxPrice();
                            productPointsMallSales = product.isPointsMallSales();
                            productPromotion = product.getPromotion();
                            productMinPrice = product.getMinPrice();
                            productCollectionFlag = product.isCollectionFlag();
                            productLineViewAppSpecial = product.isLineViewAppSpecial();
                            productLineView = product.isLineView();
                            productBuyFlag = product.isBuyFlag();
                        }

                        if ((dirtyFlags & 0x5L) != 0) {
                                if(productCombinatorialPromotion) {
                                        dirtyFlags |= 0x4000000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000000L;
                                }
                        }
                        if ((dirtyFlags & 0x5L) != 0) {
                                if(productHasDiscount) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                        }
                        if ((dirtyFlags & 0x5L) != 0) {
                                if(productViewMore) {
                                        dirtyFlags |= 0x1000000L;
                                }
                                else {
                                        dirtyFlags |= 0x800000L;
                                }
                        }
                        if ((dirtyFlags & 0x5L) != 0) {
                                if(productAppSpecial) {
                                        dirtyFlags |= 0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000L;
                                }
                        }
                        if ((dirtyFlags & 0x5L) != 0) {
                                if(productColorVisibility) {
                                        dirtyFlags |= 0x100000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000L;
                                }
                        }
                        if ((dirtyFlags & 0x5L) != 0) {
                                if(productGetLooKViewMore) {
                                        dirtyFlags |= 0x100000000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000000L;
                                }
                        }
                        if ((dirtyFlags & 0x5L) != 0) {
                                if(productGetLookBag) {
                                        dirtyFlags |= 0x10000000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000000L;
                                }
                        }
                        if ((dirtyFlags & 0x5L) != 0) {
                                if(productVisibleFlashSaleOffGoods) {
                                        dirtyFlags |= 0x40000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000L;
                                }
                        }
                        if ((dirtyFlags & 0x5L) != 0) {
                                if(productNew) {
                                        dirtyFlags |= 0x1000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x800000000L;
                                }
                        }
                        if ((dirtyFlags & 0x5L) != 0) {
                                if(productVisiLineView) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                        }
                        if ((dirtyFlags & 0x5L) != 0) {
                                if(productPrice) {
                                        dirtyFlags |= 0x10L;
                                }
                                else {
                                        dirtyFlags |= 0x8L;
                                }
                        }
                        if ((dirtyFlags & 0x5L) != 0) {
                                if(productVisibleFlashSaleOffGoodsGone) {
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
                        }
                        if ((dirtyFlags & 0x5L) != 0) {
                                if(productPointsMallSales) {
                                        dirtyFlags |= 0x40000000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000000L;
                                }
                        }
                        if ((dirtyFlags & 0x5L) != 0) {
                                if(productCollectionFlag) {
                                        dirtyFlags |= 0x4000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000L;
                                }
                        }
                        if ((dirtyFlags & 0x5L) != 0) {
                                if(productLineViewAppSpecial) {
                                        dirtyFlags |= 0x400000000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000000L;
                                }
                        }
                        if ((dirtyFlags & 0x5L) != 0) {
                                if(productLineView) {
                                        dirtyFlags |= 0x40L;
                                }
                                else {
                                        dirtyFlags |= 0x20L;
                                }
                        }
                        if ((dirtyFlags & 0x5L) != 0) {
                                if(productBuyFlag) {
                                        dirtyFlags |= 0x400000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000L;
                                }
                        }

                        // Most flags map true to VISIBLE and false to GONE. Exceptions: isPrice
                        // hides with GONE when true, isCollectionFlag and isBuyFlag hide with
                        // INVISIBLE when true, and isLineView and isLineViewAppSpecial turn
                        // INVISIBLE rather than GONE when false. The min-price colour is resolved
                        // from tvMinPrice's resources: color_e64545 when hasDiscount, otherwise
                        // black.
                        productCombinatorialPromotionViewVISIBLEViewGONE = ((productCombinatorialPromotion) ? (View.VISIBLE) : (View.GONE));
                        // read product.hasDiscount ? @color/color_e64545 : @color/black
                        productHasDiscountTvMinPriceColorE64545TvMinPriceBlack = ((productHasDiscount) ? (getColorFromResource(tvMinPrice, com.dalvitro.dalvitro.R.color.color_e64545)) : (getColorFromResource(tvMinPrice, com.dalvitro.dalvitro.R.color.black)));
                        productViewMoreViewVISIBLEViewGONE = ((productViewMore) ? (View.VISIBLE) : (View.GONE));
                        productAppSpecialViewVISIBLEViewGONE = ((productAppSpecial) ? (View.VISIBLE) : (View.GONE));
                        productColorVisibilityViewVISIBLEViewGONE = ((productColorVisibility) ? (View.VISIBLE) : (View.GONE));
                        productGetLooKViewMoreViewVISIBLEViewGONE = ((productGetLooKViewMore) ? (View.VISIBLE) : (View.GONE));
                        productGetLookBagViewVISIBLEViewGONE = ((productGetLookBag) ? (View.VISIBLE) : (View.GONE));
                        productVisibleFlashSaleOffGoodsViewVISIBLEViewGONE = ((productVisibleFlashSaleOffGoods) ? (View.VISIBLE) : (View.GONE));
                        productNewViewVISIBLEViewGONE = ((productNew) ? (View.VISIBLE) : (View.GONE));
                        productVisiLineViewViewVISIBLEViewGONE = ((productVisiLineView) ? (View.VISIBLE) : (View.GONE));
                        productPriceViewGONEViewVISIBLE = ((productPrice) ? (View.GONE) : (View.VISIBLE));
                        productVisibleFlashSaleOffGoodsGoneViewVISIBLEViewGONE = ((productVisibleFlashSaleOffGoodsGone) ? (View.VISIBLE) : (View.GONE));
                        productPointsMallSalesViewVISIBLEViewGONE = ((productPointsMallSales) ? (View.VISIBLE) : (View.GONE));
                        productCollectionFlagViewINVISIBLEViewVISIBLE = ((productCollectionFlag) ? (View.INVISIBLE) : (View.VISIBLE));
                        productLineViewAppSpecialViewVISIBLEViewINVISIBLE = ((productLineViewAppSpecial) ? (View.VISIBLE) : (View.INVISIBLE));
                        productLineViewViewVISIBLEViewINVISIBLE = ((productLineView) ? (View.VISIBLE) : (View.INVISIBLE));
                        productBuyFlagViewINVISIBLEViewVISIBLE = ((productBuyFlag) ? (View.INVISIBLE) : (View.VISIBLE));
                        // read product.maxPrice.toString()
                        productMaxPriceToString = (productMaxPrice) != null ? productMaxPrice.toString() : null;
                        // read product.minPrice.toString()
                        productMinPriceToString = (productMinPrice) != null ? productMinPrice.toString() : null;
                }

                // read product.productEntity.name
                if (product != null) {
                    // Read outside the 0x5 block so a productEntity-only change (0x2) still
                    // refreshes the name; a null product or a null entity leaves the name null.
                    productProductEntity = product.getProductEntity();
                }
                if (productProductEntity != null) {
                    productProductEntityName = productProductEntity.name;
                }
        }
        // Applies the values computed above. mboundView13 and tvMaxPrice both show the max price,
        // saleText and mboundView5 both show the discount, and mboundView7 and tvAddbag share the
        // isGetLookBag visibility. A null min or max price yields null text instead of a
        // NullPointerException.
        if ((dirtyFlags & 0x5L) != 0) {

                this.ivBuy.setVisibility(productBuyFlagViewINVISIBLEViewVISIBLE);
            this.ivLookright.setVisibility(productGetLooKViewMoreViewVISIBLEViewGONE);
            this.ivViewmore.setVisibility(productViewMoreViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(productVisiLineViewViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, productMaxPriceToString);
            this.mboundView13.setVisibility(productLineViewViewVISIBLEViewINVISIBLE);
            this.mboundView14.setVisibility(productColorVisibilityViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(productAppSpecialViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(productLineViewAppSpecialViewVISIBLEViewINVISIBLE);
                this.mboundView3.setVisibility(productNewViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(productVisibleFlashSaleOffGoodsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, productPromotion);
                this.mboundView6.setVisibility(productCombinatorialPromotionViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(productGetLookBagViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(productPointsMallSalesViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleText, productDiscount);
            this.saleText.setVisibility(productVisibleFlashSaleOffGoodsGoneViewVISIBLEViewGONE);
            this.tvAddbag.setVisibility(productGetLookBagViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxPrice, productMaxPriceToString);
                this.tvMaxPrice.setVisibility(productPriceViewGONEViewVISIBLE);
            // Colour chosen from hasDiscount in the 0x5 block; visibility here comes from the
            // inverted isCollectionFlag.
            this.tvMinPrice.setTextColor(productHasDiscountTvMinPriceColorE64545TvMinPriceBlack);
            this.tvMinPrice.setVisibility(productCollectionFlagViewINVISIBLEViewVISIBLE);
            // The minimum price goes through the project's setHtmlText adapter rather than the
            // stock setText used for the other prices.
            com.dalvitro.dalvitro.databinding.component.TextViewBindingAdapter.setHtmlText(this.tvMinPrice, productMinPriceToString);
        }
        // Strike-through does not depend on the product, so it is set only on a full refresh,
        // which the constructor triggers once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView13.setPaintFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
            this.tvMaxPrice.setPaintFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Runs for any of the three bits, so a productEntity-only change updates the name without
        // touching any other view.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, productProductEntityName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): product field 37
        flag 2 (0x4L): null
    flag mapping end*/
}
