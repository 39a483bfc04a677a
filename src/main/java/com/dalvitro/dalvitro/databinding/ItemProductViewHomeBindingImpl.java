/*
 * Binds one ProductListViewModule to a home-page product item, putting its image URLs, texts,
 * prices, drawables and visibility states into the item's views. setProduct and the property
 * callbacks (onFieldChange, then onChangeProduct) only OR bits into the shared mDirtyFlags under a
 * lock and request a rebind. executeBindings later snapshots and clears those bits and updates
 * only the views whose masks match. Bits 0x1 to 0x10 stand for the product and its productEntity,
 * wishlist, promotion and promotionDelivery properties, and 0x20 is the full-refresh bit set by
 * invalidateAll, which the constructor calls last so the first pass binds everything.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.R;

/**
 * 首页商品
 */
public class ItemProductViewHomeBindingImpl extends ItemProductViewHomeBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no bound expression; mapBindings uses this map to place them in
     * the listed slots of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ll_price goes into slot 17 and iv_buy into slot 18 of the 19-slot array, matching the
        // casts the constructor passes to the superclass.
        sViewsWithIds.put(R.id.ll_price, 17);
        sViewsWithIds.put(R.id.iv_buy, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView10;

    /**
     * mapBindings walks the root once and collects the 19 views into an array whose slot numbers
     * the private constructor relies on.
     */
    public ItemProductViewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemProductViewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects (the product, local id 0); each cast must match
        // the view type mapBindings put in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.dalvitro.dalvitro.view.customview.LikeButton) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (com.dalvitro.dalvitro.view.customview.SaleTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing tags removes the markers mapBindings used to find views; setRootTag below then
        // links the root view back to this binding.
        this.ibLike.setTag(null);
        this.imgView.setTag(null);
        this.ivFree.setTag(null);
        this.ivMuticolor.setTag(null);
        this.ivProduct.setTag(null);
        this.ivPromotion.setTag(null);
        this.linearAll.setTag(null);
        // Views with no superclass field are kept here so executeBindings can update them; slot 0
        // is the root layout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.saleText.setTag(null);
        this.tvCombinatorialTitle.setTag(null);
        this.tvMaxPrice.setTag(null);
        this.tvMinPrice.setTag(null);
        this.tvSale.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x20 alone and schedules the first pass, which
        // then runs every block including the one-time strike-through.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x20 by itself matches every mask tested in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the Product variable is handled; any other id returns false and changes nothing,
        // and an object of the wrong type throws ClassCastException.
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
        // Moves the property listener to the new product under local id 0, so its later
        // notifications reach onFieldChange with localFieldId 0; a null product just drops the old
        // listener.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 is part of every product mask (0x29, 0x21, 0x25, 0x31, 0x23), so a new
            // product rebinds all product-driven views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that Product changed, then schedules executeBindings.
        notifyPropertyChanged(BR.Product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product, int fieldId) {
        // A true return makes the caller request a rebind; a property id not listed here returns
        // false and causes no rebind. BR._all marks the whole product as changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.productEntity) {
            // Of all the masks, only 0x23 includes 0x2, so this rebinds just the entity-name text.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.wishlist) {
            // Reaches only mask 0x25, the like button's drawable.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.promotion) {
            // Reaches only mask 0x29, the ivPromotion drawable.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.promotionDelivery) {
            // Reaches only mask 0x31, the ivPromotion visibility; for example, dirty 0x10 passes
            // the 0x3f and 0x31 tests and skips every other block.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the pass sets fresh bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when product is null: booleans stay false so the views go GONE, and
        // texts and URLs stay null.
        java.lang.String productProductEntityName = null;
        com.garrivan.domain.entity.ProductEntity productProductEntity = null;
        android.graphics.drawable.Drawable productIsWishlistDrawable = null;
        android.graphics.drawable.Drawable productIsPromotionDrawable = null;
        boolean productIsPromotion = false;
        boolean productIsWishlist = false;
        boolean productIsPromotionDelivery = false;
        boolean productBooleanIsOff = false;
        boolean productDiscountVisible = false;
        boolean productIsMultiColor = false;
        boolean productBooleanFree = false;
        boolean productIsDomesticDelivery = false;
        boolean productIsVisibility = false;
        boolean productIconVisibility = false;
        int productBooleanIsOffVisibleGone = 0;
        int productDiscountVisibleVisibleGone = 0;
        int productIsMultiColorVisibleGone = 0;
        int productBooleanFreeVisibleGone = 0;
        int productIsDomesticDeliveryVisibleGone = 0;
        int productIsVisibilityVisibleGone = 0;
        int productIconVisibilityVisibleGone = 0;
        int productPromotionDeliveryVisibleGone = 0;
        java.lang.String productDiscount = null;
        java.lang.String productDiscount1 = null;
        java.lang.String productPromotionStyleIcon = null;
        java.lang.String productMediumImageUrl = null;
        java.lang.String productFreeImageUrl = null;
        java.lang.String productPromotion = null;
        java.lang.String productPromotionIcon = null;
        java.lang.String productPriceMaxTxt = null;
        java.lang.String productPriceMinTxt = null;
        com.garrivan.domain.entity.PriceEntity productMaxPrice = null;
        com.garrivan.domain.entity.PriceEntity productMinPrice = null;
        // Read once into a local so the whole pass works on one product even if setProduct runs in
        // between.
        com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule product = mProduct;

        // 0x3f covers bits 0x1 to 0x20; with none set, no value needs computing.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x29 is product, isPromotion or full refresh.
            if ((dirtyFlags & 0x29L) != 0) {
                if (product != null) {
                    // read product.isPromotion
                        productIsPromotion = product.isPromotion();
                }
                // Repeats the outer test, so it always holds here; the branch bits go into the
                // local copy only, never into mDirtyFlags.
                if((dirtyFlags & 0x29L) != 0) {
                    if(productIsPromotion) {
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read product.isPromotion ? flash_light : ic_early_bird
                productIsPromotionDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPromotion.getContext(), productIsPromotion ? R.drawable.flash_light : R.drawable.ic_early_bird);
            }
            // 0x21 is product or full refresh; every plain getter is read in this block, so a
            // change to discount, prices or URLs only shows after setProduct or a BR._all
            // notification.
            if ((dirtyFlags & 0x21L) != 0) {
                // With a null product none of these reads run, so every view in the 0x21 group
                // ends up hidden or empty.
                if (product != null) {
                    // read product.discount
                        productDiscount = product.getDiscount();
                    // read product.discount1
                        productDiscount1 = product.getDiscount1();
                    // read product.promotionStyleIcon
                        productPromotionStyleIcon = product.promotionStyleIcon();
                    // read product.booleanIsOff
                        productBooleanIsOff = product.booleanIsOff();
                    // read product.discountVisible
                        productDiscountVisible = product.discountVisible();
                    // read product.isMultiColor
                        productIsMultiColor = product.isMultiColor();
                    // read product.mediumImageUrl
                        productMediumImageUrl = product.getMediumImageUrl();
                    // read product.booleanFree
                        productBooleanFree = product.booleanFree();
                    // read product.isDomesticDelivery
                        productIsDomesticDelivery = product.isDomesticDelivery();
                    // read product.isVisibility
                        productIsVisibility = product.isVisibility();
                    // read product.freeImageUrl
                        productFreeImageUrl = product.getFreeImageUrl();
                    // read product.iconVisibility
                        productIconVisibility = product.iconVisibility();
                    // read product.maxPrice
                        productMaxPrice = product.getMaxPrice();
                    // read product.promotion
                        productPromotion = product.getPromotion();
                    // read product.minPrice
                        productMinPrice = product.getMinPrice();
                    // read product.promotionIcon
                        productPromotionIcon = product.promotionIcon();
                }
                // Each of these seven checks records the true or false branch of one boolean in
                // the local copy; the VISIBLE or GONE values below are taken from the booleans
                // themselves.
                if((dirtyFlags & 0x21L) != 0) {
                    if(productBooleanIsOff) {
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(productDiscountVisible) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(productIsMultiColor) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(productBooleanFree) {
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(productIsDomesticDelivery) {
                            dirtyFlags |= 0x800000L;
                    } else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(productIsVisibility) {
                            dirtyFlags |= 0x80000L;
                    } else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(productIconVisibility) {
                            dirtyFlags |= 0x2000000L;
                    } else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                        // read product.booleanIsOff ? View.VISIBLE : View.GONE
                        productBooleanIsOffVisibleGone = ((productBooleanIsOff) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read product.discountVisible ? View.VISIBLE : View.GONE
                        productDiscountVisibleVisibleGone = ((productDiscountVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read product.isMultiColor ? View.VISIBLE : View.GONE
                        productIsMultiColorVisibleGone = ((productIsMultiColor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read product.booleanFree ? View.VISIBLE : View.GONE
                        productBooleanFreeVisibleGone = ((productBooleanFree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read product.isDomesticDelivery ? View.VISIBLE : View.GONE
                        productIsDomesticDeliveryVisibleGone = ((productIsDomesticDelivery) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read product.isVisibility ? View.VISIBLE : View.GONE
                        productIsVisibilityVisibleGone = ((productIsVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read product.iconVisibility ? View.VISIBLE : View.GONE
                        productIconVisibilityVisibleGone = ((productIconVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read product.maxPrice != null ? product.maxPrice.toString() : null
                        productPriceMaxTxt = ((productMaxPrice) != (null)) ? (productMaxPrice.toString()) : (null);
                        // read product.minPrice != null ? product.minPrice.toString() : null
                        productPriceMinTxt = ((productMinPrice) != (null)) ? (productMinPrice.toString()) : (null);
            }
            // 0x25 is product, isWishlist or full refresh.
            if ((dirtyFlags & 0x25L) != 0) {
                if (product != null) {
                    // read product.isWishlist
                    productIsWishlist = product.isWishlist();
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(productIsWishlist) {
                            dirtyFlags |= 0x8000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read product.isWishlist ? ic_save_red : ic_black
                productIsWishlistDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ibLike.getContext(), productIsWishlist ? R.drawable.ic_save_red : R.drawable.ic_black);
            }
            // 0x31 is product, isPromotionDelivery or full refresh.
            if ((dirtyFlags & 0x31L) != 0) {
                if (product != null) {
                    // read product.isPromotionDelivery
                    productIsPromotionDelivery = product.isPromotionDelivery();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(productIsPromotionDelivery) {
                            dirtyFlags |= 0x200000L;
                    } else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read product.isPromotionDelivery ? View.VISIBLE : View.GONE
                productPromotionDeliveryVisibleGone = ((productIsPromotionDelivery) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x23 is product, productEntity or full refresh; the two null checks give a null name
            // when either the product or its entity is missing.
            if ((dirtyFlags & 0x23L) != 0) {

                    // read product == null ? null : product.productEntity
                    productProductEntity = ((product) == (null)) ? (null) : (product.getProductEntity());
                    // read product.productEntity == null ? null : product.productEntity.name
                    productProductEntityName = ((productProductEntity) == (null)) ? (null) : (productProductEntity.name);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {
            // ic_save_red when wishlisted, ic_black otherwise, including when product is null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ibLike, productIsWishlistDrawable);
        }
        // Example: setProduct with a non-null product gives dirty 0x1, which matches here and in
        // every later block except the 0x20 one.
        if ((dirtyFlags & 0x21L) != 0) {
            // Every URL load in this block passes 0 as its third argument.
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.imgView, productPromotionStyleIcon, 0);
            this.ivFree.setVisibility(productBooleanFreeVisibleGone);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivFree, productFreeImageUrl, 0);
            this.ivMuticolor.setVisibility(productIsMultiColorVisibleGone);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivProduct, productMediumImageUrl, 0);
            // linearAll shows only when booleanIsOff is true.
            this.linearAll.setVisibility(productBooleanIsOffVisibleGone);
            this.mboundView10.setVisibility(productIsVisibilityVisibleGone);
            this.mboundView3.setVisibility(productIsDomesticDeliveryVisibleGone);
            this.mboundView5.setVisibility(productIconVisibilityVisibleGone);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.mboundView5, productPromotionIcon, 0);
            // saleText shows discount while tvSale shows discount1, two separate getters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleText, productDiscount);
            this.saleText.setVisibility(productDiscountVisibleVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCombinatorialTitle, productPromotion);
            // Each price text is PriceEntity.toString(), or null when that price is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxPrice, productPriceMaxTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinPrice, productPriceMinTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSale, productDiscount1);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full refresh, including the constructor's first pass; setPaintFlags
            // replaces the view's paint flags with strike-through alone, and nothing later in this
            // method changes them.
            this.tvMaxPrice.setPaintFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // flash_light when isPromotion, ic_early_bird otherwise.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPromotion, productIsPromotionDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // ivPromotion's image and visibility depend on different bits (0x8 and 0x10), so
            // either can update without the other.
            this.ivPromotion.setVisibility(productPromotionDeliveryVisibleGone);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // mboundView4 shows the product entity's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, productProductEntityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): product.productEntity
        flag 2 (0x4L): product.isWishlist
        flag 3 (0x8L): product.isPromotion
        flag 4 (0x10L): product.isPromotionDelivery
        flag 5 (0x20L): null
    flag mapping end*/
}
