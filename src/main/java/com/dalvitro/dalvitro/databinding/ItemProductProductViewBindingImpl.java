/*
 * Binds one ProductListViewModule to a product list item row, turning its flags into view
 * visibilities and its prices, discount, promotion text, image URL, wishlist state and product
 * name into view content. setProduct and the observable's change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the view groups whose bits are set. Bit 0x1 marks a new view module, 0x2
 * a productEntity change, 0x4 a wishlist change and 0x8 a full invalidation, which reaches every
 * group and also the one-time strike-through setup.
 */
package com.dalvitro.dalvitro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.view.customview.LikeButton;
import com.dalvitro.dalvitro.view.customview.SaleTextView;
import com.garrivan.domain.entity.PriceEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.geeko.boutiquefeel.R;

public class ItemProductProductViewBindingImpl extends ItemProductProductViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that need an id but get no bound values. They are listed here so mapBindings
        // stores them in binding slots 17 to 19 of the 20-slot array.
        sViewsWithIds.put(R.id.marking, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_func, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recycler_color, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final LinearLayout mboundView12;
    @Nullable
    private final TextView mboundView13;
    @Nullable
    private final LinearLayout mboundView14;
    @Nullable
    private final SaleTextView mboundView4;
    @Nullable
    private final TextView mboundView5;
    @Nullable
    private final TextView mboundView6;
    @Nullable
    private final ImageView mboundView8;

    /**
     * Finds all 20 views in one pass over the inflated layout. The private constructor then hands
     * them to the base class or stores them in fields.
     */
    public ItemProductProductViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemProductProductViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which matches the single local field id 0 used
        // by updateRegistration and onFieldChange. The array positions passed here must match the
        // slots mapBindings filled.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
            , (LikeButton) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[18]
            , (ImageView) bindings[16]
            , (ImageView) bindings[2]
            , (TextView) bindings[15]
            , (View) bindings[17]
            , (RecyclerView) bindings[19]
            , (SaleTextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each bound view, once that view has been
        // captured.
        this.flContent.setTag(null);
        this.ibLike.setTag(null);
        this.ivBuy.setTag(null);
        this.ivLookright.setTag(null);
        this.ivProduct.setTag(null);
        this.ivViewmore.setTag(null);
        // Views that are bound but have no id are kept only in these private fields. Some of them,
        // such as mboundView13 and mboundView4, are written only by executeBindings.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (SaleTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.saleText.setTag(null);
        this.tvMaxPrice.setTag(null);
        this.tvMinPrice.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass fills every view, including the strike-through
        // setup that runs only on bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the field's all-ones start value is replaced by 0x8
                // alone. Every mask tested in executeBindings (0x9, 0xd, 0xb and 0x8) contains
                // 0x8, so this one bit refreshes all view groups.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, whether from invalidateAll, setProduct or an
            // observed field change not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the Product variable is accepted. Returning false for any other id tells the caller
        // this layout has no such variable.
        if (BR.Product == variableId) {
            setProduct((ProductListViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable ProductListViewModule Product) {
        // Moves the change listener from the previous view module to this one. Passing null just
        // drops the old registration, and executeBindings then shows every view in its false-flag
        // state.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 alone reaches every group except the strike-through setup, because 0x9, 0xd
            // and 0xb all contain it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Product);
        // Only schedules the rebind. The views are updated later, in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view module, is observed. Any other id is ignored and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((ProductListViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(ProductListViewModule Product, int fieldId) {
        // BR._all means the whole object changed, so it is treated like a new view module with bit
        // 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.productEntity) {
            synchronized(this) {
                    // A productEntity change sets bit 0x2, which only the 0xb mask tests. Only the
                    // name text is then rebound.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.wishlist) {
            synchronized(this) {
                    // A wishlist change sets bit 0x4, which only the 0xd mask tests. Only the
                    // like-button drawable is then rebound.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step. A change that arrives
        // while the views are being written sets fresh bits and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productEntityName = null;
        boolean productVisibleOff = false;
        boolean productViewMore = false;
        boolean productHasDiscount = false;
        String productDiscount = null;
        int productMinPriceVisibility = 0;
        int productPointsMallVisibility = 0;
        int productVisibleOffViewVISIBLEViewGONE = 0;
        boolean productWishlist = false;
        int productLineViewVisibility = 0;
        int productColorVisibility = 0;
        Drawable productWishlistAndroidDrawableIbLikeAndroidContentContextIc = null;
        int productViewMoreViewVISIBLEViewGONE = 0;
        boolean productCombinatorialPromotion = false;
        String productMaxPriceString = null;
        String productMediumImageUrl = null;
        int productNew = 0;
        boolean productGetLooKViewMore = false;
        int productGetLooKViewMoreVisibility = 0;
        int productCombinatorialPromotionViewVISIBLEViewGONE = 0;
        boolean productIsNew = false;
        boolean productGetLookBag = false;
        int productGetLookBagVisibility = 0;
        int productBuyFlagViewINVISIBLEViewVISIBLE = 0;
        String productPromotion = null;
        int productVisiLineViewVisibility = 0;
        ProductEntity product = null;
        PriceEntity productMaxPrice = null;
        boolean productIsPointsMallSales = false;
        boolean productPrice = false;
        int productPriceVisibility = 0;
        boolean productVisiLineView = false;
        String productMinPriceString = null;
        boolean productIsColorVisibility = false;
        boolean productBuyFlag = false;
        PriceEntity productMinPrice = null;
        boolean productLineView = false;
        boolean productCollectionFlag = false;
        int productLowPriceColorHasDiscountViewColor_e64545ViewBlack = 0;

        // Read once so that all groups below see the same view module even if setProduct runs
        // concurrently.
        ProductListViewModule product1 = mProduct;

        // 0x9 is bit 0x1 (new view module) or bit 0x8 (full invalidation). For example, a
        // wishlist-only change leaves the flags at 0x4, and 0x4 & 0x9 is 0, so the prices, image
        // and visibilities are not recomputed.
        if ((dirtyFlags & 0x9L) != 0) {

            // When the view module is null, every local keeps its false or null default. The
            // ternaries below then choose their false branch, so views such as tvMaxPrice and
            // ivBuy end up VISIBLE, while saleText, mboundView5 and the others end up GONE or
            // INVISIBLE.
            if (product1 != null) {
                // read Product.combinatorialPromotion
                productCombinatorialPromotion = product1.iscombinatorialPromotion();
                // read Product.hasDiscount
                productHasDiscount = product1.hasDiscount();
                // read Product.viewMore
                productViewMore = product1.isViewMore();
                // read Product.discount
                productDiscount = product1.getDiscount();
                // read Product.colorVisibility
                productIsColorVisibility = product1.isColorVisibility();
                // read Product.getLooKViewMore
                productGetLooKViewMore = product1.isGetLooKViewMore();
                // read Product.getLookBag
                productGetLookBag = product1.isGetLookBag();
                // read Product.mediumImageUrl
                productMediumImageUrl = product1.getMediumImageUrl();
                // read Product.isNew
                productIsNew = product1.isNew();
                // read Product.visiLineView
                productVisiLineView = product1.isVisiLineView();
                // read Product.price
                productPrice = product1.isPrice();
                // read Product.maxPrice
                productMaxPrice = product1.getMaxPrice();
                // read Product.isPointsMallSales
                productIsPointsMallSales = product1.isPointsMallSales();
                // read Product.promotion
                productPromotion = product1.getPromotion();
                // read Product.minPrice
                productMinPrice = product1.getMinPrice();
                // read Product.visibleOff
                productVisibleOff = product1.isVisibleOff();
                // read Product.collectionFlag
                productCollectionFlag = product1.isCollectionFlag();
                // read Product.lineView
                productLineView = product1.isLineView();
                // read Product.buyFlag
                productBuyFlag = product1.isBuyFlag();
            }
            // These bits are added only to the local snapshot, which is cleared from mDirtyFlags
            // already. They do not affect the outer 0x9 test or the later view writes.
            if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= (productCombinatorialPromotion) ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= (productHasDiscount) ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= (productViewMore) ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= (productIsColorVisibility) ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= (productGetLooKViewMore) ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= (productGetLookBag) ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= (productIsNew) ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= (productVisiLineView) ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= (productPrice) ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= (productIsPointsMallSales) ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= (productVisibleOff) ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= (productCollectionFlag) ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= (productLineView) ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= (productBuyFlag) ? 0x200000L : 0x100000L;
            }


                // read Product.combinatorialPromotion ? View.VISIBLE : View.GONE
                productCombinatorialPromotionViewVISIBLEViewGONE = ((productCombinatorialPromotion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Product.hasDiscount ? @color/color_e64545 : @color/black
                productLowPriceColorHasDiscountViewColor_e64545ViewBlack = getColorFromResource(tvMinPrice, (productHasDiscount) ? (com.dalvitro.dalvitro.R.color.color_e64545) : (com.dalvitro.dalvitro.R.color.black));
                // read Product.viewMore ? View.VISIBLE : View.GONE
                productViewMoreViewVISIBLEViewGONE = ((productViewMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Product.colorVisibility ? View.VISIBLE : View.INVISIBLE
                productColorVisibility = ((productIsColorVisibility) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read Product.getLooKViewMore ? View.VISIBLE : View.GONE
                productGetLooKViewMoreVisibility = ((productGetLooKViewMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Product.getLookBag ? View.VISIBLE : View.GONE
                productGetLookBagVisibility = ((productGetLookBag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Product.isNew ? View.VISIBLE : View.GONE
                productNew = ((productIsNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Product.visiLineView ? View.VISIBLE : View.GONE
                productVisiLineViewVisibility = ((productVisiLineView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Product.price ? View.GONE : View.VISIBLE
                productPriceVisibility = ((productPrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Product.isPointsMallSales ? View.VISIBLE : View.GONE
                productPointsMallVisibility = ((productIsPointsMallSales) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Product.visibleOff ? View.VISIBLE : View.GONE
                productVisibleOffViewVISIBLEViewGONE = ((productVisibleOff) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Product.collectionFlag ? View.INVISIBLE : View.VISIBLE
                productMinPriceVisibility = ((productCollectionFlag) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read Product.lineView ? View.VISIBLE : View.INVISIBLE
                productLineViewVisibility = ((productLineView) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read Product.buyFlag ? View.INVISIBLE : View.VISIBLE
                productBuyFlagViewINVISIBLEViewVISIBLE = ((productBuyFlag) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

            // A null maxPrice leaves the string null, so both max-price text views are cleared
            // rather than showing a stale price.
            if (productMaxPrice != null) {
                // read Product.maxPrice.toString()
                productMaxPriceString = productMaxPrice.toString();
            }
            if (productMinPrice != null) {
                // read Product.minPrice.toString()
                productMinPriceString = productMinPrice.toString();
            }
        }
        // 0xd is bit 0x1, 0x4 or 0x8. For example, a wishlist change alone gives 0x4 & 0xd = 0x4,
        // so only this group and its matching view write at 0xd run.
        if ((dirtyFlags & 0xdL) != 0) {

            if (product1 != null) {
                // read Product.wishlist
                productWishlist = product1.isWishlist();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= (productWishlist) ? 0x20000L : 0x10000L;
            }

                // read Product.wishlist ? @drawable/ic_save_red : @drawable/ic_black
                productWishlistAndroidDrawableIbLikeAndroidContentContextIc = ((productWishlist) ? (AppCompatResources.getDrawable(ibLike.getContext(), com.dalvitro.dalvitro.R.drawable.ic_save_red)) : (AppCompatResources.getDrawable(ibLike.getContext(), com.dalvitro.dalvitro.R.drawable.ic_black)));
        }
        // 0xb is bit 0x1, 0x2 or 0x8. A productEntity change gives 0x2 & 0xb = 0x2, so the name is
        // re-read without touching prices or visibilities.
        if ((dirtyFlags & 0xbL) != 0) {

            if (product1 != null) {
                // read Product.productEntity
                product = product1.getProductEntity();
            }


            // A view module without a ProductEntity leaves the name null, and mboundView6 is
            // cleared.
            if (product != null) {
                // read Product.productEntity.name
                productEntityName = product.name;
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ibLike, productWishlistAndroidDrawableIbLikeAndroidContentContextIc);
        }
        // The view writes repeat the 0x9 test so each view is touched only when its values were
        // recomputed above. Views outside a dirty group keep what the last pass gave them.
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivBuy.setVisibility(productBuyFlagViewINVISIBLEViewVISIBLE);
            this.ivLookright.setVisibility(productGetLooKViewMoreVisibility);
            // Uses the project's own adapter, not the androidx ImageViewBindingAdapter imported
            // above. The 0 is passed through to it unchanged.
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivProduct, productMediumImageUrl, 0);
            this.ivViewmore.setVisibility(productViewMoreViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(productVisiLineViewVisibility);
            // The same max-price string is shown in two places. mboundView13 follows lineView
            // (VISIBLE or INVISIBLE), while tvMaxPrice is hidden with GONE when price is true.
            TextViewBindingAdapter.setText(this.mboundView13, productMaxPriceString);
            this.mboundView13.setVisibility(productLineViewVisibility);
            this.mboundView14.setVisibility(productColorVisibility);
            this.mboundView4.setVisibility(productNew);
            TextViewBindingAdapter.setText(this.mboundView5, productPromotion);
            this.mboundView5.setVisibility(productCombinatorialPromotionViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(productGetLookBagVisibility);
            this.mboundView8.setVisibility(productPointsMallVisibility);
            TextViewBindingAdapter.setText(this.saleText, productDiscount);
            this.saleText.setVisibility(productVisibleOffViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvMaxPrice, productMaxPriceString);
            this.tvMaxPrice.setVisibility(productPriceVisibility);
            // The colour is set before the HTML text, so the text is drawn in the discount or
            // normal colour chosen above.
            this.tvMinPrice.setTextColor(productLowPriceColorHasDiscountViewColor_e64545ViewBlack);
            this.tvMinPrice.setVisibility(productMinPriceVisibility);
                // The min price goes through the project's setHtmlText adapter rather than plain
                // setText. Its visibility comes from collectionFlag, which makes the view
                // INVISIBLE when true, so the view still takes up its space in the layout.
                com.dalvitro.dalvitro.databinding.component.TextViewBindingAdapter.setHtmlText(this.tvMinPrice, productMinPriceString);
        }
        // Bit 0x8 is set only by invalidateAll, so the strike-through paint flag is applied once
        // after construction and not again on product or field changes. setPaintFlags replaces all
        // paint flags on these two views.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView13.setPaintFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
            this.tvMaxPrice.setPaintFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Tested separately from the 0x9 group so that a productEntity-only change, with flags at
        // 0x2, still updates the name shown in mboundView6.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, productEntityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
