/*
 * Binds a ProductListViewModule to the views of one product list item that has a video area,
 * turning the module's boolean flags into view visibilities and its prices, discount, promotion
 * and name into text. Setting the product, or a change notification from it, raises bits in
 * mDirtyFlags and calls requestRebind, which later runs executeBindings. executeBindings snapshots
 * and clears those bits and uses them to choose which views to update. Bit 0x1 means the whole
 * product changed, 0x2 only its productEntity, and 0x4 a full invalidate, so a productEntity
 * change refreshes just the name text while 0x4 also applies the strike-through paint. The
 * constructor ends with invalidateAll, so the first pass runs every step.
 */
package com.dalvitro.dalvitro.databinding;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.view.customview.SaleTextView;
import com.garrivan.domain.entity.PriceEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.geeko.boutiquefeel.R;


public class ItemProductVideoCategoryViewBindingImpl extends ItemProductVideoCategoryViewBinding {

    /**
     * No included layouts, so mapBindings is given null here and resolves only plain views of this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression. Their slots (20-34) come after the bound views
     * (0-19) in the 35-slot bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.marking, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flVideoContainer, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.youtubePlayerView, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivHeadproduct, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivZhezhao, 24);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivPlay, 25);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_func, 26);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_lookleft, 27);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recycler_color, 28);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.collectFolder, 29);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivWishlist, 30);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.moreFilters, 31);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvRemove, 32);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvSimilar, 33);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.videoPlayer, 34);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final TextView mboundView18;
    /**
     * This SaleTextView in slot 3 only has its visibility toggled by isNew; unlike saleText it is
     * given no text in this class.
     */
    @NonNull
    private final SaleTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Starts with every bit set until the constructor's invalidateAll assigns 0x4. Bits 0x1
     * (product replaced or all its properties changed), 0x2 (productEntity changed) and 0x4 (full
     * invalidate) are the only ones written back here; guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills the array, placing bound views in slots 0-19 by
     * their layout tags and id-only views in slots 20-34 through sViewsWithIds.
     */
    public ItemProductVideoCategoryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 must cover the highest slot index used (34); a larger view map would need a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed to the base class is the count of observed local fields, matching slot 0 that
     * setProduct registers; the other arguments hand the base class its public view fields from
     * fixed array slots, slot 0 being the root LinearLayout.
     */
    private ItemProductVideoCategoryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.view.View) bindings[29]
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[30]
                , (android.view.View) bindings[24]
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[31]
                , (androidx.recyclerview.widget.RecyclerView) bindings[28]
                , (com.dalvitro.dalvitro.view.customview.SaleTextView) bindings[2]
                , (TextView) bindings[19]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[32]
                , (TextView) bindings[33]
                , (com.dalvitro.dalvitro.view.customview.VideoPlayerView) bindings[34]
                , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[22]
        );
        // Bound views were located through layout tags; once they are held in fields the tags are
        // cleared, leaving the tag slot free for other code.
        this.ivBuy.setTag(null);
        this.ivLookright.setTag(null);
        this.ivViewmore.setTag(null);
        this.llContent.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (SaleTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.saleText.setTag(null);
        this.tvAddbag.setTag(null);
        this.tvMaxPrice.setTag(null);
        this.tvMinPrice.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets 0x4 and schedules the first executeBindings, which therefore fills every view,
        // including the one-time strike-through paint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone passes both the 0x5 and the 0x7 masks in
            // executeBindings, so it forces every step and any earlier bits would add nothing.
            mDirtyFlags = 0x4L;
        }
        // Queues a later executeBindings pass instead of binding inline, so several changes before
        // that pass are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings to ask, so pending work means a nonzero dirty mask and
            // nothing else.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.Product is accepted; any other id returns false and changes nothing. A non-null
        // value of another type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.Product == variableId) {
            setProduct((ProductListViewModule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable ProductListViewModule Product) {
        // Moves the change listener in slot 0 from the old product to the new one, or drops it for
        // null, so later notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized (this) {
            // 0x1 passes the 0x5 mask, so every flag, price, color and text is recomputed on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to listeners watching this binding's own Product property.
        notifyPropertyChanged(BR.Product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeProduct((ProductListViewModule) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProduct(ProductListViewModule Product, int fieldId) {
        // BR._all means any property may have changed, so it is treated like a new product (0x1).
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.productEntity) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Returning false for other properties means the caller does not request a rebind for
        // them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // set raises fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when product is null: every boolean false,
        // every string and price null.
        boolean productIsCombinatorialPromotion = false;
        boolean productHasDiscount = false;
        boolean productIsViewMore = false;
        boolean productIsAppSpecial = false;
        boolean productIsColorVisibility = false;
        boolean productIsGetLookViewMore = false;
        boolean productIsGetLookBag = false;
        boolean productIsVisibleFlashSaleOffGoods = false;
        boolean productIsNew = false;
        boolean productIsVisiLineView = false;
        boolean productIsPrice = false;
        boolean productIsVisibleFlashSaleOffGoodsGone = false;
        boolean productIsPointsMallSales = false;
        boolean productIsCollectionFlag = false;
        boolean productIsLineViewAppSpecial = false;
        boolean productIsLineView = false;
        boolean productIsBuyFlag = false;
        java.lang.String productDiscount = null;
        java.lang.String productPromotion = null;
        PriceEntity productMaxPrice = null;
        PriceEntity productMinPrice = null;
        java.lang.String productMaxPriceToString = null;
        java.lang.String productMinPriceToString = null;
        ProductEntity productProductEntity = null;
        java.lang.String productProductEntityName = null;
        int productIsCombinatorialPromotionVISIBLEGONE = 0;
        int productHasDiscountMinPriceColor = 0;
        int productIsViewMoreVISIBLEGONE = 0;
        int productIsAppSpecialVISIBLEGONE = 0;
        int productIsColorVisibilityVISIBLEGONE = 0;
        int productIsGetLookViewMoreVISIBLEGONE = 0;
        int productIsGetLookBagVISIBLEGONE = 0;
        int productIsVisibleFlashSaleOffGoodsVISIBLEGONE = 0;
        int productIsNewVISIBLEGONE = 0;
        int productIsVisiLineViewVISIBLEGONE = 0;
        int productIsPriceGONEVISIBLE = 0;
        int productIsVisibleFlashSaleOffGoodsGoneVISIBLEGONE = 0;
        int productIsPointsMallSalesVISIBLEGONE = 0;
        int productIsCollectionFlagINVISIBLEVISIBLE = 0;
        int productIsLineViewAppSpecialVISIBLEINVISIBLE = 0;
        int productIsLineViewVISIBLEINVISIBLE = 0;
        int productIsBuyFlagINVISIBLEVISIBLE = 0;
        // Read once into a local so the whole pass works on one product even if setProduct runs
        // meanwhile.
        ProductListViewModule product = mProduct;

        // 0x7 is any of the three bits; the entity name lookup at the end of this block runs for
        // each of them.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 means a new product or a full invalidate; only then are the view-model getters
            // called.
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null product every flag stays false, so most flagged views become GONE,
                // mboundView13 and mboundView18 INVISIBLE, and tvMaxPrice, tvMinPrice and ivBuy
                // VISIBLE, with black min-price color and null texts.
                if (product != null) {
                    productIsCombinatorialPromotion = product.iscombinatorialPromotion();
                    productHasDiscount = product.hasDiscount();
                    productIsViewMore = product.isViewMore();
                    productDiscount = product.getDiscount();
                    productIsAppSpecial = product.isAppSpecial();
                    productIsColorVisibility = product.isColorVisibility();
                    productIsGetLookViewMore = product.isGetLooKViewMore();
                    productIsGetLookBag = product.isGetLookBag();
                    productIsVisibleFlashSaleOffGoods = product.isVisibleFlashSaleOffGoods();
                    productIsNew = product.isNew();
                    productIsVisiLineView = product.isVisiLineView();
                    productIsPrice = product.isPrice();
                    productIsVisibleFlashSaleOffGoodsGone = product.isVisibleFlashSaleOffGoodsGone();
                    productMaxPrice = product.getMaxPrice();
                    productIsPointsMallSales = product.isPointsMallSales();
                    productPromotion = product.getPromotion();
                    productMinPrice = product.getMinPrice();
                    productIsCollectionFlag = product.isCollectionFlag();
                    productIsLineViewAppSpecial = product.isLineViewAppSpecial();
                    productIsLineView = product.isLineView();
                    productIsBuyFlag = product.isBuyFlag();
                }
                // Each boolean sets one of a pair of bits above 0x4 in the local copy, for example
                // productHasDiscount true sets 0x1000 and false sets 0x800; these bits are not
                // written back to mDirtyFlags, and the tests below check only 0x4, 0x5 and 0x7.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productIsCombinatorialPromotion) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productHasDiscount) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productIsViewMore) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productIsAppSpecial) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productIsColorVisibility) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productIsGetLookViewMore) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productIsGetLookBag) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productIsVisibleFlashSaleOffGoods) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productIsNew) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productIsVisiLineView) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productIsPrice) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productIsVisibleFlashSaleOffGoodsGone) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productIsPointsMallSales) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productIsCollectionFlag) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productIsLineViewAppSpecial) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productIsLineView) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (productIsBuyFlag) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }


                // Most flags map true to VISIBLE and false to GONE, so a hidden view gives up its
                // space in the row.
                productIsCombinatorialPromotionVISIBLEGONE = ((productIsCombinatorialPromotion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Discounted items get the color_e64545 resource for the min price, others black;
                // both are read through tvMinPrice's context.
                productHasDiscountMinPriceColor = ((productHasDiscount) ? (getColorFromResource(this.tvMinPrice, com.dalvitro.dalvitro.R.color.color_e64545)) : (getColorFromResource(this.tvMinPrice, com.dalvitro.dalvitro.R.color.black)));
                productIsViewMoreVISIBLEGONE = ((productIsViewMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                productIsAppSpecialVISIBLEGONE = ((productIsAppSpecial) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                productIsColorVisibilityVISIBLEGONE = ((productIsColorVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                productIsGetLookViewMoreVISIBLEGONE = ((productIsGetLookViewMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                productIsGetLookBagVISIBLEGONE = ((productIsGetLookBag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                productIsVisibleFlashSaleOffGoodsVISIBLEGONE = ((productIsVisibleFlashSaleOffGoods) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                productIsNewVISIBLEGONE = ((productIsNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                productIsVisiLineViewVISIBLEGONE = ((productIsVisiLineView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Inverted: isPrice true hides tvMaxPrice as GONE, false shows it.
                productIsPriceGONEVISIBLE = ((productIsPrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                productIsVisibleFlashSaleOffGoodsGoneVISIBLEGONE = ((productIsVisibleFlashSaleOffGoodsGone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                productIsPointsMallSalesVISIBLEGONE = ((productIsPointsMallSales) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // isCollectionFlag true makes tvMinPrice INVISIBLE, which keeps its space rather
                // than collapsing it.
                productIsCollectionFlagINVISIBLEVISIBLE = ((productIsCollectionFlag) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // Both line-view flags switch between VISIBLE and INVISIBLE, so mboundView18 and
                // the crossed max price in mboundView13 keep their place when hidden.
                productIsLineViewAppSpecialVISIBLEINVISIBLE = ((productIsLineViewAppSpecial) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                productIsLineViewVISIBLEINVISIBLE = ((productIsLineView) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // isBuyFlag true hides ivBuy as INVISIBLE; false shows it.
                productIsBuyFlagINVISIBLEVISIBLE = ((productIsBuyFlag) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // A null price leaves its text null instead of calling toString on it.
                if (productMaxPrice != null) {
                    productMaxPriceToString = productMaxPrice.toString();
                }
                if (productMinPrice != null) {
                    productMinPriceToString = productMinPrice.toString();
                }
            }

            // Reached for any of the three bits, so a productEntity notification (0x2) alone still
            // picks up the new entity's name.
            if (product != null) {
                productProductEntity = product.getProductEntity();
            }
            // A null entity leaves the name null, which clears mboundView7's text.
            if (productProductEntity != null) {
                productProductEntityName = productProductEntity.name;
            }
        }
        // Applied only for 0x1 or 0x4; with just 0x2 set, these views keep the values from the
        // previous pass.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivBuy.setVisibility(productIsBuyFlagINVISIBLEVISIBLE);
            this.ivLookright.setVisibility(productIsGetLookViewMoreVISIBLEGONE);
            this.ivViewmore.setVisibility(productIsViewMoreVISIBLEGONE);
            this.mboundView12.setVisibility(productIsVisiLineViewVISIBLEGONE);
            // The max price is shown twice: mboundView13 under the isLineView flag and tvMaxPrice
            // under the isPrice flag; both get the strike-through paint below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, productMaxPriceToString);
            this.mboundView13.setVisibility(productIsLineViewVISIBLEINVISIBLE);
            this.mboundView14.setVisibility(productIsColorVisibilityVISIBLEGONE);
            this.mboundView17.setVisibility(productIsAppSpecialVISIBLEGONE);
            this.mboundView18.setVisibility(productIsLineViewAppSpecialVISIBLEINVISIBLE);
            this.mboundView3.setVisibility(productIsNewVISIBLEGONE);
            this.mboundView4.setVisibility(productIsVisibleFlashSaleOffGoodsVISIBLEGONE);
            // The discount string feeds both mboundView5 and saleText; they differ only in which
            // flag shows them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, productPromotion);
            this.mboundView6.setVisibility(productIsCombinatorialPromotionVISIBLEGONE);
            // mboundView7 and tvAddbag share the isGetLookBag visibility, so the name and the
            // add-to-bag view appear together.
            this.mboundView7.setVisibility(productIsGetLookBagVISIBLEGONE);

            this.mboundView9.setVisibility(productIsPointsMallSalesVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleText, productDiscount);
            this.saleText.setVisibility(productIsVisibleFlashSaleOffGoodsGoneVISIBLEGONE);
            this.tvAddbag.setVisibility(productIsGetLookBagVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxPrice, productMaxPriceToString);
            this.tvMaxPrice.setVisibility(productIsPriceGONEVISIBLE);
            this.tvMinPrice.setTextColor(productHasDiscountMinPriceColor);
            this.tvMinPrice.setVisibility(productIsCollectionFlagINVISIBLEVISIBLE);
            // The min price goes through this package's own setHtmlText adapter rather than the
            // plain setText used for the other texts.
            com.dalvitro.dalvitro.databinding.component.TextViewBindingAdapter.setHtmlText(this.tvMinPrice, productMinPriceToString);
        }
        // Only a full invalidate sets 0x4, so the strike-through is applied on the first pass
        // after construction and after later invalidateAll calls, not on each product change;
        // setPaintFlags replaces the view's paint flags with this one flag.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView13.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            this.tvMaxPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Gated on 0x7, so the name is written on every pass that has any bit set, including one
        // caused only by a productEntity change.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, productProductEntityName);
        }
    }

}
