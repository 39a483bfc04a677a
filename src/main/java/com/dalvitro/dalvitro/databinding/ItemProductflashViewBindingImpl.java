/*
 * Binds one product list row to a ProductListViewModule: image, name, discount, promotion line,
 * minimum and maximum prices, and whether each badge or icon is shown. setProduct or setVariable
 * stores the model, registers for its property changes and sets a bit in mDirtyFlags;
 * onChangeProduct maps each observed property change to its own bit. The Data Binding library
 * later calls executeBindings. It snapshots and clears those bits, reads only the getters whose
 * group is dirty, and writes only the matching views. Bit 0x10 from invalidateAll is in every
 * group's mask, so a full invalidation rewrites every view.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.R;

/**
 * Bits in mDirtyFlags are 0x1 for the Product variable, 0x2 for productEntity, 0x4 for promotion,
 * 0x8 for promotionDelivery and 0x10 for full invalidation. Each view group in executeBindings
 * tests a mask built from these; for example 0x13 means Product, productEntity or invalidation.
 */
public class ItemProductflashViewBindingImpl extends ItemProductflashViewBinding  {

    /**
     * Null because this layout binds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_price has an id but no binding expression, so mapBindings finds it by id and stores
        // it at slot 13, the last of the 14 slots.
        sViewsWithIds.put(R.id.ll_price, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Like mboundView0, these bound views have no public field; each comes from the bindings slot
     * given by the number in its name.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks root and fills a 14-slot array: tagged bound views go at their tag index,
     * and views listed in sViewsWithIds go at their mapped index. The private constructor then
     * casts each slot.
     */
    public ItemProductflashViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemProductflashViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only Product, watched as field 0 by
        // setProduct and onFieldChange. The slot order here must match the parameter order of the
        // superclass constructor.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.dalvitro.dalvitro.view.customview.SaleTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings located these views by the tags set in the layout; once the views are held
        // in fields, those tags are cleared.
        this.ivBuy.setTag(null);
        this.ivMuticolor.setTag(null);
        this.ivProduct.setTag(null);
        this.ivPromotion.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.saleText.setTag(null);
        this.tvCombinatorialTitle.setTag(null);
        this.tvMaxPrice.setTag(null);
        this.tvMinPrice.setTag(null);
        // Links this binding to the root view so the library can find the binding from the view
        // later.
        setRootTag(root);
        // Overwrites the all-ones start value with 0x10 and schedules the first pass, which runs
        // every view group and also applies the strike-through on tvMaxPrice.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR'ed. Dropping other pending bits loses nothing, because 0x10 is
                // part of every mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.Product is accepted; any other id leaves the state unchanged and returns false,
        // so the caller can tell the variable does not belong to this layout.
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
        // Moves the change listener in slot 0 from the previous model to this one, so later
        // property changes arrive through onFieldChange.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // 0x1 is part of all four group masks, so a new model rereads every getter.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its Product variable changed, then schedules a
        // rebind instead of binding at once.
        notifyPropertyChanged(BR.Product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is observed, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property change on the model to its dirty bit and returns true to ask for a rebind.
     * For example, a productEntity change sets 0x2, which matches only the 0x13 mask, so the next
     * pass rewrites just the name in mboundView3. Properties without a case here, such as
     * minPrice, return false and are reread only when 0x1 or 0x10 is set.
     */
    private boolean onChangeProduct(com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product, int fieldId) {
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
        else if (fieldId == BR.promotion) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.promotionDelivery) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being written then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when product is null: strings stay null and booleans false. A null
        // model therefore shows ivBuy, tvMinPrice and tvMaxPrice, hides ivMuticolor, mboundView12,
        // mboundView4, saleText and ivPromotion, and gives ivPromotion the ic_early_bird drawable.
        int productIsCollectionFlagViewINVISIBLEViewVISIBLE = 0;
        java.lang.String productMediumImageUrl = null;
        com.garrivan.domain.entity.PriceEntity productMinPrice = null;
        android.graphics.drawable.Drawable productIsPromotionFlashLightIcEarlyBird = null;
        java.lang.String productName = null;
        java.lang.String productDiscount = null;
        com.garrivan.domain.entity.PriceEntity productMaxPrice = null;
        boolean productIsPromotionDelivery = false;
        boolean productVisibleFlashSaleOffGoods = false;
        int productIsMultiColorViewVISIBLEViewGONE = 0;
        int productIsPromotionDeliveryViewVISIBLEViewGONE = 0;
        int productIsVisibleFlashSaleOffGoodsGoneViewVISIBLEViewGONE = 0;
        boolean productIsBoutiqueV1 = false;
        java.lang.String productPromotion = null;
        boolean productIsMultiColor = false;
        boolean productIsPromotion = false;
        int productCollectionSaleOutFlagViewINVISIBLEViewVISIBLE = 0;
        boolean productIsVisibleFlashSaleOffGoodsGone = false;
        boolean productIsCollectionFlag = false;
        boolean productCollectionSaleOutFlag = false;
        java.lang.String productMaxPricetoString = null;
        int productVisibleFlashSaleOffGoodsViewVISIBLEViewGONE = 0;
        int productIsBoutiqueV1ViewVISIBLEViewGONE = 0;
        com.garrivan.domain.entity.ProductEntity productProductEntity = null;
        com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule product = mProduct;
        java.lang.String productMinPricetoString = null;

        // 0x1f is the union of all five input bits; if none is set, every read is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The promotion group runs on Product, promotion or invalidation (0x1, 0x4, 0x10). A
            // true isPromotion picks flash_light for ivPromotion, otherwise ic_early_bird, using
            // the ImageView's own context.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (product != null) {
                        // read product.isPromotion
                        productIsPromotion = product.isPromotion();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(productIsPromotion) {
                            // The high bits set here and in the branches below record which side
                            // of each condition was taken. They live only in the local copy and
                            // are never written back to mDirtyFlags.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read product.isPromotion ? @drawable/flash_light : @drawable/ic_early_bird
                    productIsPromotionFlashLightIcEarlyBird = productIsPromotion ? AppCompatResources.getDrawable(ivPromotion.getContext(), R.drawable.flash_light) : AppCompatResources.getDrawable(ivPromotion.getContext(), R.drawable.ic_early_bird);
            }
            // The main group uses 0x1 and 0x10 only. These getters are reread only for a new model
            // or a full invalidation; no single observed property change reaches them.
            if ((dirtyFlags & 0x11L) != 0) {


                    if (product != null) {
                        // read product.discount
                        productDiscount = product.getDiscount();
                        // read product.isBoutiqueV1
                        productIsBoutiqueV1 = product.isBoutiqueV1();
                        // read product.isVisibleFlashSaleOffGoodsGone
                        productIsVisibleFlashSaleOffGoodsGone = product.isVisibleFlashSaleOffGoodsGone();
                        // read product.maxPrice
                        productMaxPrice = product.getMaxPrice();
                        // read product.isMultiColor
                        productIsMultiColor = product.isMultiColor();
                        // read product.promotion
                        productPromotion = product.getPromotion();
                        // read product.minPrice
                        productMinPrice = product.getMinPrice();
                        // read product.isCollectionFlag
                        productIsCollectionFlag = product.isCollectionFlag();
                        // read product.mediumImageUrl
                        productMediumImageUrl = product.getMediumImageUrl();
                        // read product.visibleFlashSaleOffGoods
                        productVisibleFlashSaleOffGoods = product.isVisibleFlashSaleOffGoods();
                        // read product.collectionSaleOutFlag
                        productCollectionSaleOutFlag = product.isCollectionSaleOutFlag();
                    }
                if((dirtyFlags & 0x11L) != 0) {
                    if(productIsBoutiqueV1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(productIsVisibleFlashSaleOffGoodsGone) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(productIsMultiColor) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(productIsCollectionFlag) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(productVisibleFlashSaleOffGoods) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(productCollectionSaleOutFlag) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read product.isBoutiqueV1 ? android.view.View.VISIBLE : android.view.View.GONE
                    productIsBoutiqueV1ViewVISIBLEViewGONE = ((productIsBoutiqueV1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read product.isVisibleFlashSaleOffGoodsGone ? android.view.View.VISIBLE : android.view.View.GONE
                    productIsVisibleFlashSaleOffGoodsGoneViewVISIBLEViewGONE = ((productIsVisibleFlashSaleOffGoodsGone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read product.isMultiColor ? android.view.View.VISIBLE : android.view.View.GONE
                    productIsMultiColorViewVISIBLEViewGONE = ((productIsMultiColor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read product.isCollectionFlag ? android.view.View.INVISIBLE : android.view.View.VISIBLE
                    productIsCollectionFlagViewINVISIBLEViewVISIBLE = ((productIsCollectionFlag) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read product.visibleFlashSaleOffGoods ? android.view.View.VISIBLE : android.view.View.GONE
                    productVisibleFlashSaleOffGoodsViewVISIBLEViewGONE = ((productVisibleFlashSaleOffGoods) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read product.collectionSaleOutFlag ? android.view.View.INVISIBLE : android.view.View.VISIBLE
                    productCollectionSaleOutFlagViewINVISIBLEViewVISIBLE = ((productCollectionSaleOutFlag) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // Prices become text through PriceEntity.toString(); a null price leaves the text
                // null.
                if(productMaxPrice != null) {
                    // read product.maxPrice.toString()
                    productMaxPricetoString = productMaxPrice.toString();
                }
                if(productMinPrice != null) {
                    // read product.minPrice.toString()
                    productMinPricetoString = productMinPrice.toString();
                }
            }
            // The name group uses 0x1, 0x2 and 0x10. Either the model or its productEntity may be
            // null; either case gives a null name.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (product != null) {
                        // read product.productEntity
                        productProductEntity = product.getProductEntity();
                    }


                    if (productProductEntity != null) {
                        // read product.productEntity.name
                        productName = productProductEntity.name;
                    }
            }
            // The delivery group uses 0x1, 0x8 and 0x10. Its result sets the visibility of
            // ivPromotion, apart from the drawable chosen under 0x15.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (product != null) {
                        // read product.promotionDelivery
                        productIsPromotionDelivery = product.isPromotionDelivery();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(productIsPromotionDelivery) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read product.promotionDelivery ? android.view.View.VISIBLE : android.view.View.GONE
                    productIsPromotionDeliveryViewVISIBLEViewGONE = ((productIsPromotionDelivery) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // ivBuy and tvMinPrice share one value: INVISIBLE when the collection flag is set, so they
        // keep their layout space. tvMaxPrice follows the sale-out flag the same way, and the
        // discount text goes to both mboundView5 and saleText.
        if ((dirtyFlags & 0x11L) != 0) {

            this.ivBuy.setVisibility(productIsCollectionFlagViewINVISIBLEViewVISIBLE);
            this.ivMuticolor.setVisibility(productIsMultiColorViewVISIBLEViewGONE);
            // Image loading is passed to the project's adapter with the medium image URL, which
            // may be null.
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivProduct, productMediumImageUrl, 0);
            this.mboundView12.setVisibility(productIsBoutiqueV1ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(productVisibleFlashSaleOffGoodsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleText, productDiscount);
            this.saleText.setVisibility(productIsVisibleFlashSaleOffGoodsGoneViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCombinatorialTitle, productPromotion);
            this.tvMaxPrice.setVisibility(productCollectionSaleOutFlagViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxPrice, productMaxPricetoString);
            this.tvMinPrice.setVisibility(productIsCollectionFlagViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinPrice, productMinPricetoString);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The icon and its visibility come from different properties. A promotion change swaps
            // the drawable without showing or hiding ivPromotion.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPromotion, productIsPromotionFlashLightIcEarlyBird);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.ivPromotion.setVisibility(productIsPromotionDeliveryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productName);
        }
        // Runs only on a full invalidation, never on a product change. setPaintFlags sets the
        // paint flags to exactly the strike-through flag, replacing any other flags on tvMaxPrice.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvMaxPrice.setPaintFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
