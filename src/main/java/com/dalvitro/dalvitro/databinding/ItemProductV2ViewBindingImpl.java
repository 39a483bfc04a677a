/*
 * Binds a ProductListViewModule to a product list item. It loads images from URLs, sets name,
 * price and discount text, and sets the visibility and drawables of the like, free, multicolour
 * and promotion icons. The bindings array holds sixteen slots; the two id-bearing views go to
 * slots 14 and 15, and the rest are read by fixed index. setProduct and per-property notifications
 * from the product each set a distinct bit in mDirtyFlags. executeBindings then uses masks over
 * those bits, so a single property change refreshes only the views that depend on it, while a full
 * invalidation refreshes everything and also strikes through the maximum price.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.R;

public class ItemProductV2ViewBindingImpl extends ItemProductV2ViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_price and iv_buy are found by id and placed at slots 14 and 15; slots 0 to 13 are
        // read by index in the private constructor.
        sViewsWithIds.put(R.id.ll_price, 14);
        sViewsWithIds.put(R.id.iv_buy, 15);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout discountContainer;
    @NonNull
    private final TextView discount1Text;
    @NonNull
    private final ImageView iconV2Image;
    @NonNull
    private final TextView nameText;

    public ItemProductV2ViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the slot count, covering indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemProductV2ViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the product at id 0. The views after it follow
        // the base class's parameter order, which is why the slot indices here are not sequential.
        super(bindingComponent, root, 1
            , (com.dalvitro.dalvitro.view.customview.LikeButton) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dalvitro.dalvitro.view.customview.SaleTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on each view that receives a bound value; the id-found iv_buy and
        // ll_price views are left untouched.
        this.ibLike.setTag(null);
        this.ivFree.setTag(null);
        this.ivMuticolor.setTag(null);
        this.ivProduct.setTag(null);
        this.ivPromotion.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountContainer = (LinearLayout) bindings[11];
        this.discountContainer.setTag(null);
        this.discount1Text = (TextView) bindings[12];
        this.discount1Text.setTag(null);
        this.iconV2Image = (ImageView) bindings[13];
        this.iconV2Image.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.saleText.setTag(null);
        this.tvCombinatorialTitle.setTag(null);
        this.tvMaxPrice.setTag(null);
        this.tvMinPrice.setTag(null);
        setRootTag(root);
        // Starts from the full-invalidation bit, so the first pass fills every view and sets the
        // strike-through.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit, and every mask used in executeBindings
                // includes it, so every block runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a full invalidation with no product.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell the variable was not taken.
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
        // Moves observation at local field 0 onto the new product, so later notifications from
        // this object reach onFieldChange.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // 0x1 is part of every mask in executeBindings except the strike-through one, so
            // replacing the product refreshes every product-driven view but does not reapply the
            // strike-through, which needs 0x20.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product, int fieldId) {
        // Each property id maps to its own bit: _all to 0x1, productEntity to 0x2, wishlist to
        // 0x4, promotion to 0x8 and promotionDelivery to 0x10. Any other property id returns false
        // and causes no rebind. Values without their own bit, such as discount or the prices, are
        // therefore refreshed only by a whole-object change, a new product or an invalidation.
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
        else if (fieldId == BR.wishlist) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.promotion) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.promotionDelivery) {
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
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change that arrives
            // during binding sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule product = mProduct;
        java.lang.String productDiscount = null;
        boolean productWishlist = false;
        android.graphics.drawable.Drawable productWishlistIbLikeGetContextGetDrawableIbLikeGetContextGetDrawableRIdDrawableIcSaveRedRIdDrawableIcBlack = null;
        boolean productDiscountVisible = false;
        boolean productMultiColor = false;
        int productPromotionDeliveryIvPromotionVISIBLEGONE = 0;
        boolean productIsPromotion = false;
        boolean productPromotionDelivery = false;
        android.graphics.drawable.Drawable productPromotionIvPromotionGetContextGetDrawableIvPromotionGetContextGetDrawableRIdDrawableFlashLightRIdDrawableIcEarlyBird = null;
        int productMultiColorMuticolorVISIBLEGONE = 0;
        java.lang.String productMinPriceToString = null;
        java.lang.String productMaxPriceToString = null;
        java.lang.String productDiscount1 = null;
        java.lang.String productDiscount1ToString = null;
        int productDiscountVisibleVISIBLEGONE = 0;
        java.lang.String productFreeImageUrl = null;
        java.lang.String productPromotion = null;
        java.lang.String productMediumImageUrl = null;
        boolean productIconV2Visibility = false;
        com.garrivan.domain.entity.ProductEntity productProductEntity = null;
        int productBooleanFreeIvFreeVISIBLEGONE = 0;
        java.lang.String productIconImg = null;
        java.lang.String productName = null;
        int productIconV2VisibilityIconV2VISIBLEGONE = 0;
        com.garrivan.domain.entity.PriceEntity productMaxPrice = null;
        com.garrivan.domain.entity.PriceEntity productMinPrice = null;
        boolean productBooleanFree = false;
        boolean productMaxPriceVisible = false;
        int productMaxPriceVisibility = 0;

        // 0x3f covers all six source bits; every value below is computed only inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 matches a full invalidation, a promotion notification or a product change. With
            // a null product isPromotion stays false, so ic_early_bird is chosen. Both drawables
            // are resolved against ivPromotion's context.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (product != null) {
                        // read product.isPromotion()
                        productIsPromotion = product.isPromotion();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(productIsPromotion) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read product.isPromotion() ? @drawable/flash_light : @drawable/ic_early_bird
                    productPromotionIvPromotionGetContextGetDrawableIvPromotionGetContextGetDrawableRIdDrawableFlashLightRIdDrawableIcEarlyBird = productIsPromotion ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPromotion.getContext(), R.drawable.flash_light) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPromotion.getContext(), R.drawable.ic_early_bird);
            }
            // 0x21 matches only a product change or a full invalidation, since none of these
            // values has its own notification bit. With a null product each value keeps its
            // default, giving null strings, null prices and false booleans.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (product != null) {
                        // read product.discount
                        productDiscount = product.getDiscount();
                        // read product.discountVisible
                        productDiscountVisible = product.discountVisible();
                        // read product.multiColor
                        productMultiColor = product.isMultiColor();
                        // read product.iconImg
                        productIconImg = product.iconImg();
                        // read product.mediumImageUrl
                        productMediumImageUrl = product.getMediumImageUrl();
                        // read product.booleanFree
                        productBooleanFree = product.booleanFree();
                        // read product.iconV2
                        productIconV2Visibility = product.iconV2();
                        // read product.freeImageUrl
                        productFreeImageUrl = product.getFreeImageUrl();
                        // read product.maxPrice
                        productMaxPrice = product.getMaxPrice();
                        // read product.maxPriceVisible
                        productMaxPriceVisible = product.maxPriceVisible();
                        // read product.promotion
                        productPromotion = product.getPromotion();
                        // read product.minPrice
                        productMinPrice = product.getMinPrice();
                        // read product.discount1
                        productDiscount1 = product.getDiscount1();
                    }
            if((dirtyFlags & 0x21L) != 0) {
                if(productDiscountVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(productMultiColor) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(productBooleanFree) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(productIconV2Visibility) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(productMaxPriceVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // Each boolean maps to View.VISIBLE when true and View.GONE when false, so a
                // hidden view takes no layout space.
                productDiscountVisibleVISIBLEGONE = productDiscountVisible ? View.VISIBLE : View.GONE;
                productMultiColorMuticolorVISIBLEGONE = productMultiColor ? View.VISIBLE : View.GONE;
                productBooleanFreeIvFreeVISIBLEGONE = productBooleanFree ? View.VISIBLE : View.GONE;
                productIconV2VisibilityIconV2VISIBLEGONE = productIconV2Visibility ? View.VISIBLE : View.GONE;
                productMaxPriceVisibility = productMaxPriceVisible ? View.VISIBLE : View.GONE;

                    // Prices and discount1 are converted with toString only when non-null;
                    // otherwise the bound text stays null.
                    if (productMaxPrice != null) {
                        // read product.maxPrice.toString()
                        productMaxPriceToString = productMaxPrice.toString();
                    }


                    if (productMinPrice != null) {
                        // read product.minPrice.toString()
                        productMinPriceToString = productMinPrice.toString();
                    }


                    if (productDiscount1 != null) {
                        // read product.discount1.toString()
                        productDiscount1ToString = productDiscount1.toString();
                    }
            }
            // 0x25 adds the wishlist bit. A true wishlist picks ic_save_red; false or a null
            // product picks ic_black, and both are resolved against ibLike's context.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (product != null) {
                        // read product.wishlist
                        productWishlist = product.isWishlist();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(productWishlist) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read productWishlist ? @drawable/ic_save_red : @drawable/ic_black
                    productWishlistIbLikeGetContextGetDrawableIbLikeGetContextGetDrawableRIdDrawableIcSaveRedRIdDrawableIcBlack = productWishlist ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ibLike.getContext(), R.drawable.ic_save_red) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ibLike.getContext(), R.drawable.ic_black);
            }
            // 0x31 adds the promotionDelivery bit. This value decides ivPromotion's visibility,
            // while the 0x29 block decides which drawable it shows.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (product != null) {
                        // read product.promotionDelivery
                        productPromotionDelivery = product.isPromotionDelivery();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(productPromotionDelivery) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read product.promotionDelivery ? View.VISIBLE : View.GONE
                    productPromotionDeliveryIvPromotionVISIBLEGONE = productPromotionDelivery ? View.VISIBLE : View.GONE;
            }
            // 0x23 adds the productEntity bit; the name stays null when either the product or its
            // entity is null.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (product != null) {
                        // read product.productEntity
                        productProductEntity = product.getProductEntity();
                    }


                    if (productProductEntity != null) {
                        // read product.productEntity.name
                        productName = productProductEntity.name;
                    }
            }
        }
        // Each view is written only under the same mask that computed its value. For example, a
        // wishlist notification sets only 0x4, so of all the blocks only this one runs and only
        // ibLike changes.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ibLike, productWishlistIbLikeGetContextGetDrawableIbLikeGetContextGetDrawableRIdDrawableIcSaveRedRIdDrawableIcBlack);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.ivFree.setVisibility(productBooleanFreeIvFreeVISIBLEGONE);
            // The free icon is loaded from getFreeImageUrl even when booleanFree hides the view.
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivFree, productFreeImageUrl, 0);

            this.ivMuticolor.setVisibility(productMultiColorMuticolorVISIBLEGONE);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivProduct, productMediumImageUrl, 0);

            this.discountContainer.setVisibility(productDiscountVisibleVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discount1Text, productDiscount1ToString);

            this.iconV2Image.setVisibility(productIconV2VisibilityIconV2VISIBLEGONE);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.iconV2Image, productIconImg, 0);
            // saleText shows getDiscount directly, while discount1Text shows getDiscount1; both
            // follow discountVisible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleText, productDiscount);

            this.saleText.setVisibility(productDiscountVisibleVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCombinatorialTitle, productPromotion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxPrice, productMaxPriceToString);

            // Visibility of the maximum price follows maxPriceVisible; the minimum price text gets
            // no visibility from this binding.
            this.tvMaxPrice.setVisibility(productMaxPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinPrice, productMinPriceToString);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPromotion, productPromotionIvPromotionGetContextGetDrawableIvPromotionGetContextGetDrawableRIdDrawableFlashLightRIdDrawableIcEarlyBird);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.ivPromotion.setVisibility(productPromotionDeliveryIvPromotionVISIBLEGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productName);
        }
        // Runs only on the full-invalidation bit, so the strike-through is applied at construction
        // and on explicit invalidateAll calls, not on product changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvMaxPrice.setPaintFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): product.productEntity
        flag 2 (0x4L): product.wishlist
        flag 3 (0x8L): product.promotion
        flag 4 (0x10L): product.promotionDelivery
        flag 5 (0x20L): null
        flag 6 (0x40L): product.multiColor ? View.VISIBLE : View.GONE
        flag 7 (0x80L): product.multiColor ? View.VISIBLE : View.GONE
        flag 8 (0x100L): product.discountVisible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): product.discountVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): product.booleanFree ? View.VISIBLE : View.GONE
        flag 11 (0x800L): product.booleanFree ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): product.promotion ? @drawable/flash_light : @drawable/ic_early_bird
        flag 13 (0x2000L): product.promotion ? @drawable/flash_light : @drawable/ic_early_bird
        flag 14 (0x4000L): product.wishlist ? @drawable/ic_save_red : @drawable/ic_black
        flag 15 (0x8000L): product.wishlist ? @drawable/ic_save_red : @drawable/ic_black
        flag 16 (0x10000L): product.maxPriceVisible ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): product.maxPriceVisible ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): product.promotionDelivery ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): product.promotionDelivery ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): product.iconV2 ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): product.iconV2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
