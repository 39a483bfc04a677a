/*
 * Turns one ProductEntity into the strings, prices, flags and sizes that a product-list item
 * layout binds to. Most getters read the wrapped entity again on each call. The discount and
 * visibility checks build on getMaxPrice and getMinPrice: they parse the amount strings as floats
 * and return false or an empty string when parsing or a null reference throws. The Context
 * supplies resource strings and dimensions, and falls back to the application instance when none
 * was given. Two members hold state across calls: typeView, which callers set to turn off
 * discountboutique, and redPosition, which keeps its value between calls to
 * getRedColorTextPosition.
 */
package com.dalvitro.dalvitro.databinding.viewmodule;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.utils.DeviceUtils;
import com.garrivan.domain.entity.PresellPhaseEntity;
import com.garrivan.domain.entity.PriceEntity;
import com.garrivan.domain.entity.ProductEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Data-binding view model for one product list item. It reads from the wrapped ProductEntity, and
 * setIsNew writes back into it.
 */
public class ProductListViewModule extends BaseObservable {

    /**
     * Phase index last chosen by getRedColorTextPosition. It starts at 0 and is left untouched
     * when no branch there matches, so an earlier call's value is returned.
     */
    private int redPosition;
    private ProductEntity productEntity;
    /**
     * Public and read only by discountboutique, where the value 1 makes it return false.
     */
    public int typeView = 0;
    /**
     * May be null; it is read only through getmContext.
     */
    private Context mContext;

    public ProductListViewModule(ProductEntity productEntity, Context context) {
        this.productEntity = productEntity;
        this.mContext = context;
    }

    /**
     * Substitutes the application instance once when no Context was passed, so resource lookups in
     * getReviews, getMinPrice and the width methods do not depend on the constructor argument
     * being non-null.
     */
    private Context getmContext() {
        if (mContext == null) {
            mContext = BaseApplication.getInstance();
        }
        return mContext;
    }

    @Bindable
    public ProductEntity getProductEntity() {
        return productEntity;
    }

    public String getMediumImageUrl() {
        // Deep-linked or collection products use mainImage with the collection mapping. Other
        // products use pcMainImage, with the goods mapping only when status is 1.
        if (productEntity.deepLink != null || productEntity.isCollection) {
            return UrlMapper.getMediumBitmapUrlColletion(productEntity.mainImage);
        }
        if (productEntity.status == 1) return UrlMapper.getMediumGoodsBitmapUrl(productEntity.pcMainImage);
        return UrlMapper.getMediumBitmapUrl(productEntity.pcMainImage);
    }


    public String getMediumImageUrlCollectionsV1() {

        // Needs at least one element in recommendCollections. The V2, V3 and V4 getters likewise
        // need two, three and four elements, and a shorter or null list throws.
        return UrlMapper.getMediumBitmapUrlColletion(productEntity.recommendCollections.get(0).image);
    }

    public String getTitleCollectionsV1() {
        // An empty or null title becomes an empty string, so the binding never receives null from
        // these title getters.
        if (TextUtils.isEmpty(productEntity.recommendCollections.get(0).title)) {
            return "";
        }
        return productEntity.recommendCollections.get(0).title;
    }

    public String getTitleCollectionsV2() {
        if (TextUtils.isEmpty(productEntity.recommendCollections.get(1).title)) {
            return "";
        }
        return productEntity.recommendCollections.get(1).title;
    }

    public String getTitleCollectionsV3() {
        if (TextUtils.isEmpty(productEntity.recommendCollections.get(2).title)) {
            return "";
        }
        return productEntity.recommendCollections.get(2).title;
    }

    public String getMediumImageUrlCollectionsV2() {

        return UrlMapper.getMediumBitmapUrlColletion(productEntity.recommendCollections.get(1).image);
    }

    public String getMediumImageUrlCollectionsV3() {

        return UrlMapper.getMediumBitmapUrlColletion(productEntity.recommendCollections.get(2).image);
    }

    public String getMediumImageUrlCollectionsV4() {

        return UrlMapper.getMediumBitmapUrlColletion(productEntity.recommendCollections.get(3).image);
    }

    public String getFreeImageUrl() {

        return productEntity.paillette;
    }

    public boolean isNew() {
        return productEntity.isNew;
    }


    public void setIsNew(boolean isNew) {
        productEntity.isNew = isNew;
    }

    /**
     * Shows the discount badge when there is no flash sale. It returns false for new products or
     * when an enabled type-9 promotion with a price exists; otherwise it is true only when
     * getDiscount is non-empty and its rounded percent is above zero. Among non-new items with
     * such a discount, exactly one of this method and isVisibleFlashSaleOffGoods is true.
     */
    public boolean isVisibleFlashSaleOffGoodsGone() {
        try {
            if (productEntity.isNew) {
                return false;
            }
            if (productEntity.promotion != null && productEntity.promotion.type == 9 && productEntity.promotion.enabled && productEntity.promotion.promotionPrice != null) {
                return false;
            }
            if (TextUtils.isEmpty(getDiscount())) {
                return false;
            } else if (!getDiscountBigBigZero()) {
                return false;
            } else {
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public boolean isVisibleFlashSaleOffGoods() {
        try {
            if (productEntity.isNew) {
                return false;
            }
            if (productEntity.promotion != null && productEntity.promotion.type == 9 && productEntity.promotion.enabled && productEntity.promotion.promotionPrice != null) {

                if (TextUtils.isEmpty(getDiscount())) {
                    return false;
                } else if (!getDiscountBigBigZero()) {
                    return false;
                } else {
                    return true;
                }

            } else {
                return false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Returns true when the parsed max price exceeds the parsed min price on a non-new product.
     * Any amount that Float.parseFloat rejects returns false, and getMinPrice puts resource text
     * in the amount when status is not 1.
     */
    public boolean isVisibleOff() {
        try {
            if (isNew()) {
                return false;
            }

            return Float.parseFloat(getMaxPrice().amount) > Float.parseFloat(getMinPrice().amount);
        } catch (Exception ex) {
            return false;
        }
    }

    public boolean isVisibleFlashSaleOff() {
        try {
            // Needs both a visible reduction and an enabled type-9 promotion with a price.
            // isVisibleFlashSaleOffNo covers the same reduction without such a promotion, and it
            // also requires a non-empty getDiscount.
            if (isVisibleOff()) {
                return productEntity.promotion != null && productEntity.promotion.type == 9 && productEntity.promotion.enabled && productEntity.promotion.promotionPrice != null;
            }
            return false;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public boolean isVisibleFlashSaleOffNo() {
        try {
            if (TextUtils.isEmpty(getDiscount())) {
                return false;
            }

            if (isVisibleOff()) {
                return productEntity.promotion == null || productEntity.promotion.type != 9 || !productEntity.promotion.enabled || productEntity.promotion.promotionPrice == null;
            } else {
                return false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public boolean isVisibileFinished() {
        try {
            // Compares sales quantity against total quantity as BigDecimal, and sold at or past
            // total counts as finished. A failure while building either value returns false.
            return productEntity.promotion != null && productEntity.promotion.type == 9 && productEntity.promotion.enabled && new BigDecimal(productEntity.promotion.getSalesQty()).compareTo(new BigDecimal(productEntity.promotion.getTotalQty())) >= 0;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Gives the rounded percent off from max to min. Max 80 and min 60 give (80 - 60) / 80 * 100 =
     * 25, so the result is "-25%". With the default "0" max and min the float division gives NaN,
     * which Math.round turns into 0, so the result is "-0%" rather than empty.
     */
    public String getDiscount() {
        try {
            float max = Float.parseFloat(getMaxPrice().amount);
            float min = Float.parseFloat(getMinPrice().amount);
            return "-" + Math.round((max - min) / max * 100) + "%";
        } catch (Exception ex) {
            return "";
        }
    }

    public Boolean getDiscountBigBigZero() {

        try {
            float max = Float.parseFloat(getMaxPrice().amount);
            float min = Float.parseFloat(getMinPrice().amount);
            float dis = (max - min) / max * 100;
            // Rounds before the test, so a reduction under half a percent counts as zero. Max 1000
            // and min 996 give 0.4, which rounds to 0, so the result is false. This also rejects
            // the "-0%" case of getDiscount.
            if (new BigDecimal(Math.round(dis)).compareTo(BigDecimal.ZERO) > 0) {
                return true;
            }
        } catch (Exception ex) {
            return false;
        }

        return false;
    }

    public boolean isDiscount() {
        try {
            float max = Float.parseFloat(getMaxPrice().amount);
            float min = Float.parseFloat(getMinPrice().amount);
            float dis = (max - min) / max * 100;
            // Tests the unrounded value, so the 0.4 percent case returns true here. Only exactly
            // equal prices, or a failure, give false. A NaN from a zero max makes the BigDecimal
            // constructor throw, so it also gives false.
            if (new BigDecimal(dis).compareTo(BigDecimal.ZERO) == 0) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public String getDiscountV1() {
        String disStr = "";
        try {
            float sMax = Float.parseFloat(getMaxPrice().amount);
            float sMin = Float.parseFloat(getMinPrice().amount);
            // Gives the same rounded percent as getDiscount as a bare number, with no sign or
            // percent symbol. Any failure leaves the empty string.
            disStr = "" + Math.round((sMax - sMin) / sMax * 100);
        } catch (Exception e) {
        }
        return disStr;
    }

    public String getPromotion() {
        // Returns the combined promotion's title only while that promotion is present and enabled.
        if (productEntity.combinatorialPromotion == null) {
            return "";
        } else if (!productEntity.combinatorialPromotion.enabled) {
            return "";
        } else {
            return productEntity.combinatorialPromotion.title;
        }
    }

    public String getReviews() {
        // A count of 0 is still shown; only negative counts give an empty string. For a count of
        // 3, the result is "(3 " followed by the review resource text in lower case and "s)".
        if (productEntity.reviews < 0) {
            return "";
        }
        return "(" + productEntity.reviews + " " + getmContext().getResources().getString(R.string.review).toLowerCase() + "s)";
    }

    public String getDiscount1() {
        String disStr = "";
        try {
            // Returns empty for any status other than 1 before any parsing happens; otherwise it
            // matches getDiscountV1.
            if (productEntity.status != 1) {
                return "";
            }
            float sMax = Float.parseFloat(getMaxPrice().amount);
            float sMin = Float.parseFloat(getMinPrice().amount);

            disStr = "" + Math.round((sMax - sMin) / sMax * 100);
        } catch (Exception e) {
        }
        return disStr;
    }

    public boolean maxPriceVisible() {
        // Makes the same comparison as isVisibleOff, but it is gated on status 1 instead of the
        // new flag.
        if (productEntity.status != 1) {
            return false;
        }
        try {
            return Float.parseFloat(getMaxPrice().amount) > Float.parseFloat(getMinPrice().amount);
        } catch (Exception e) {
            return false;
        }

    }

    public float getReviewAverageScore() {
        // Snaps the score down to the nearest half step within 0 to 5. For example, 4.7 gives 4.5,
        // 1.2 gives 1, 0.3 gives 0, and any value at or above 5 gives 5.
        if (productEntity.reviewAverageScore <= 0) {
            return 0;
        }
        if (productEntity.reviewAverageScore >= 5) return 5;
        if (4.5 <= productEntity.reviewAverageScore && productEntity.reviewAverageScore < 5)
            return (float) 4.5;
        if (4 <= productEntity.reviewAverageScore && productEntity.reviewAverageScore < 4.5)
            return (float) 4;
        if (3.5 <= productEntity.reviewAverageScore && productEntity.reviewAverageScore < 4)
            return (float) 3.5;
        if (3 <= productEntity.reviewAverageScore && productEntity.reviewAverageScore < 3.5)
            return (float) 3;
        if (2.5 <= productEntity.reviewAverageScore && productEntity.reviewAverageScore < 3)
            return (float) 2.5;
        if (2 <= productEntity.reviewAverageScore && productEntity.reviewAverageScore < 2.5)
            return (float) 2;
        if (1.5 <= productEntity.reviewAverageScore && productEntity.reviewAverageScore < 2)
            return (float) 1.5;
        if (1 <= productEntity.reviewAverageScore && productEntity.reviewAverageScore < 2)
            return (float) 1;
        if (0.5 <= productEntity.reviewAverageScore && productEntity.reviewAverageScore < 1)
            return (float) 0.5;
        return 0;
    }

    public PriceEntity getMaxPrice() {
        // Picks the reference price for discounts: msrp first, then price, then the promotion
        // price. The promotion price is returned without a null check, so if it is null, callers
        // that read amount throw and their catch blocks return false or empty.
        if (productEntity.msrp != null) {
            return productEntity.msrp;
        } else if (productEntity.price != null) {
            return productEntity.price;
        } else if (productEntity.promotion != null) {
            return productEntity.promotion.getPromotionPrice();
        }
        return new PriceEntity("0", "$");
    }

    public PriceEntity getMinPrice() {
        // For any status other than 1, the min price carries the sold-out resource text as its
        // amount with an empty unit.
        if (productEntity.status != 1) return new PriceEntity(getmContext().getResources().getString(R.string.sold_out), "");
        // Uses the first non-null price in this order: the gift price when isGiftPrice is set, the
        // price of an enabled promotion, the regular price, then msrp.
        if (productEntity.isGiftPrice && productEntity.giftPrice != null) {
            return productEntity.giftPrice;
        } else if (productEntity.promotion != null && isPromotionStart() && productEntity.promotion.getPromotionPrice() != null) {
            return productEntity.promotion.getPromotionPrice();
        } else if (productEntity.price != null) {
            return productEntity.price;
        } else if (productEntity.msrp != null) {
            return productEntity.msrp;
        }
        return new PriceEntity("0", "$");
    }

    public PriceEntity getMinPriceGift() {
        if (productEntity.status != 1) return new PriceEntity(getmContext().getResources().getString(R.string.sold_out), "");
        // Differs from getMinPrice only in taking the gift price whenever one exists, without
        // checking isGiftPrice.
        if (productEntity.giftPrice != null) {
            return productEntity.giftPrice;
        } else if (productEntity.promotion != null && isPromotionStart() && productEntity.promotion.getPromotionPrice() != null) {
            return productEntity.promotion.getPromotionPrice();
        } else if (productEntity.price != null) {
            return productEntity.price;
        } else if (productEntity.msrp != null) {
            return productEntity.msrp;
        }
        return new PriceEntity("0", "$");
    }


    public PriceEntity getFreeMinprice() {
        if (productEntity != null) {
            if (productEntity.price != null) {
                // A zero price in the product's unit and currency; the product's own price stays.
                PriceEntity freePrice = new PriceEntity("0.00", productEntity.price.unit);
                freePrice.currency = productEntity.price.currency;
                return freePrice;
            }
        }
        return new PriceEntity("0", "$");
    }

    public boolean hasDiscountGift() {
        // True when the product has no gift price at all.
        return productEntity.giftPrice == null;

    }

    private boolean isPromotionStart() {
        // Only the promotion's enabled flag decides this; no time check is made here.
        return productEntity.promotion != null && productEntity.promotion.isEnabled();
    }


    /**
     * Splits the screen into two columns on phones and three on tablets, and subtracts one more
     * margin than there are columns. A 1080 px screen with a 30 px margin gives (1080 - 90) / 2 =
     * 495, and integer division drops any remainder.
     */
    public int getItemWidth() {
        int margin = (int) getmContext().getResources().getDimension(R.dimen.x30);
        int screenWidth = ScreenUtils.getScreenWidth();
        if (DeviceUtils.isPad(getmContext())) {
            return (screenWidth - margin * 4) / 3;
        }
        return (screenWidth - margin * 3) / 2;
    }

    public int getItemScreenWidth() {
        // Uses the same scheme with the x20 margin, but with three columns on phones and four on
        // tablets, and it subtracts four margins in both cases.
        int margin = (int) getmContext().getResources().getDimension(R.dimen.x20);
        int screenWidth = ScreenUtils.getScreenWidth();
        if (DeviceUtils.isPad(getmContext())) {
            return (screenWidth - margin * 4) / 4;
        }
        return (screenWidth - margin * 4) / 3;
    }

    /**
     * Scales the image height to the item width and prefers the pc image size when its width is
     * non-zero. An item width of 495 and a 1000 x 1500 pc image give 1500 * 0.495 = 742.5,
     * truncated to 742. The mainImage scale is computed first; if mainImageWidth is zero it is
     * infinite, but the final zero check returns 0 instead of using it.
     */
    public int getItemHeight() {
        float w = getItemWidth() * 1.0F;
        float scale = w / productEntity.mainImageWidth * 1.0F;

        if (productEntity.pcMainImageWidth != 0) {
            float pcScale = w / productEntity.pcMainImageWidth * 1.0F;
            return (int) (productEntity.pcMainImageHeight * pcScale);
        }
        return productEntity.mainImageWidth == 0 ? 0 : (int) (productEntity.mainImageHeight * scale);
    }

    public int getItemScreenHeight() {
        // Applies the same height rule as getItemHeight, scaled to getItemScreenWidth.
        float w = getItemScreenWidth() * 1.0F;
        float scale = w / productEntity.mainImageWidth * 1.0F;
        if (productEntity.pcMainImageWidth != 0) {
            float pcScale = w / productEntity.pcMainImageWidth * 1.0F;
            return (int) (productEntity.pcMainImageHeight * pcScale);
        }
        return productEntity.mainImageWidth == 0 ? 0 : (int) (productEntity.mainImageHeight * scale);
    }

    public String getPreOff(int i) {
        // Accepts only phase indexes up to 2. A missing promotion, phase list or phase throws and
        // gives an empty string. The percent runs from getMaxPrice to that phase's price.
        if (i > 2) return "";
        try {
            return getDiscount(productEntity.promotion.presellPhases.get(i).price);
        } catch (Exception e) {
            return "";
        }
    }

    // Progress across the presell phases, each phase taking a third of the bar
    public float getPreProgress() {
        // Needs a non-null promotion, since a null one throws here. A null phase list gives a full
        // bar.
        List<PresellPhaseEntity> presellPhases = productEntity.promotion.presellPhases;
        if (presellPhases == null) {
            return 1.0f;
        }
        float section1 = 0.26666668f; // default
        // With three phases and orderNum below the first threshold, the fill is orderNum over that
        // threshold within the first third, but only once orderNum passes 8. Past the first
        // threshold, a share of the next third is added to 0.33 or 0.66. For orderNum 20 with
        // thresholds 10, 50 and 100, the fill is (20 - 10) / 50 / 3 + 0.33 = 0.3967.
        if (presellPhases.size() == 3) {
            if (productEntity.promotion.orderNum >= presellPhases.get(0).endOrderNum) {
                if (productEntity.promotion.orderNum < presellPhases.get(1).endOrderNum) {
                    section1 = (productEntity.promotion.orderNum - 10) * 1.0f / presellPhases.get(1).endOrderNum * 1.0f / 3.0f + 0.33f;
                } else {
                    section1 = (productEntity.promotion.orderNum - 50) * 1.0f / presellPhases.get(2).endOrderNum * 1.0f / 3.0f + 0.66f;
                }
            } else if (productEntity.promotion.orderNum > 8) {
                section1 = productEntity.promotion.orderNum * 1.0f / presellPhases.get(0).endOrderNum * 1.0f / 3.0f;
            }
        }
        // With two phases, reaching the first threshold but not the second fixes the fill at 0.8,
        // while reaching the second keeps the default. Lists of any other size also keep the
        // default.
        if (presellPhases.size() == 2) {
            if (productEntity.promotion.orderNum >= presellPhases.get(0).endOrderNum) {
                if (productEntity.promotion.orderNum < presellPhases.get(1).endOrderNum) {
                    section1 = 0.8f;
                }
            } else {
                if (productEntity.promotion.orderNum > 8) {
                    section1 = productEntity.promotion.orderNum * 1.0f / presellPhases.get(0).endOrderNum * 1.0f / 3.0f;
                }
            }
        }
        return section1;
    }

    public int getRedColorTextPosition() {
        // Follows the branches of getPreProgress to pick the phase to highlight: 0, 1 or 2 for
        // three phases, 0 or 1 for two. It needs a non-null promotion. Paths that set nothing
        // return the stored redPosition, which is 0 on a new instance.
        List<PresellPhaseEntity> presellPhases = productEntity.promotion.presellPhases;
        if (presellPhases == null) {
            return 1;
        }
        if (presellPhases.size() == 3) {
            if (productEntity.promotion.orderNum >= presellPhases.get(0).endOrderNum) {
                if (productEntity.promotion.orderNum < presellPhases.get(1).endOrderNum) {
                    redPosition = 1;
                } else {
                    redPosition = 2;
                }
            } else {
                if (productEntity.promotion.orderNum > 8) {
                    redPosition = 0;
                }
            }
        }
        if (presellPhases.size() == 2) {
            if (productEntity.promotion.orderNum >= presellPhases.get(0).endOrderNum) {
                if (productEntity.promotion.orderNum < presellPhases.get(1).endOrderNum) {
                    redPosition = 1;
                }
            } else {
                if (productEntity.promotion.orderNum > 8) {
                    redPosition = 0;
                }
            }
        }
        return redPosition;
    }

    /**
     * Works like getDiscount but takes the minimum from the given price. A null price throws and
     * gives an empty string.
     */
    private String getDiscount(PriceEntity price) {
        try {
            float max = Float.parseFloat(getMaxPrice().amount);
            float min = Float.parseFloat(price.amount);
            return "-" + Math.round((max - min) / max * 100) + "%";
        } catch (Exception ex) {
            return "";
        }
    }

    public ArrayList<String> getProductMainImages() {
        // Builds a new list on each call: pcMainImage, then pcMainImage2, then each extra URL,
        // each passed through the large-image mapping. Empty main images are skipped, but extra
        // entries are mapped as they are.
        ArrayList<String> extraImageUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(productEntity.pcMainImage))
            extraImageUrls.add(UrlMapper.getLargeBitmapUrl(productEntity.pcMainImage));
        if (!TextUtils.isEmpty(productEntity.pcMainImage2))
            extraImageUrls.add(UrlMapper.getLargeBitmapUrl(productEntity.pcMainImage2));
        if (productEntity.pcExtraImageUrls != null && productEntity.pcExtraImageUrls.size() > 0) {
            for (String imageUrlXlarge : productEntity.pcExtraImageUrls) {
                extraImageUrls.add(UrlMapper.getLargeBitmapUrl(imageUrlXlarge));
            }
        }

        return extraImageUrls;
    }

    @Bindable
    public boolean isWishlist() {

        // Checks membership against the session's allWannalistIds on each call, so the result
        // follows that shared set rather than any field held here.
        return BaseApplication.getMessSession().allWannalistIds.contains(TextNotEmptyUtilsKt.isEmptyNotNull(productEntity.id));
    }

    @Bindable
    public boolean isPromotion() {
        return productEntity.isFlashDeals;
    }

    @Bindable
    public boolean isPromotionDelivery() {
        if (productEntity.isFlashDeals) {
            return true;
        }
        // Flash deals and promotions of type 4 both count.
        if (productEntity.promotion != null && productEntity.promotion.type == 4) {
            return true;
        }
        return false;
    }

    public boolean isBoutiqueV1() {
        // Always false, as are the next four flags and booleanFree, whatever the product holds.
        return false;
    }

    public boolean isCollectionVisibility() {
        return false;
    }

    public boolean isDomesticDelivery() {
        return false;
    }

    public boolean isMultiColor() {
        return false;
    }

    public boolean isPointsMallSales() {
        return false;
    }

    public boolean booleanIsOff() {
        // An enabled combined promotion makes this false. Otherwise it is true only for a
        // promotion style whose type equals the string "1", and a null style type throws.
        if (productEntity.combinatorialPromotion != null && productEntity.combinatorialPromotion.enabled) return false;
        return productEntity.promotion != null
                && productEntity.promotion.style != null && productEntity.promotion.style.getType().equals("1");
    }

    public boolean booleanFree() {
        return false;
    }

    public boolean boolaenFreePromotion() {
        return productEntity.combinatorialPromotion != null && productEntity.combinatorialPromotion.enabled;
    }

    public boolean iconV1() {
        // Needs a non-new product whose max and min amounts differ, a promotion on a product whose
        // status is not 2, and a non-empty icon1. It uses the entity's own getMaxPrice and
        // getMinPrice rather than the ones in this class.
        if (productEntity.isNew) {
            return false;
        }
        // Compares strings, so "10" and "10.0" count as different; isPrice adds a BigDecimal check
        // for that case.
        if (productEntity.getMaxPrice().amount.equals(productEntity.getMinPrice().amount)) {
            return false;
        }
        return havePromotion() && !TextUtils.isEmpty(productEntity.icon1);
    }

    public boolean hasDiscount() {
        // Any points-mall sale counts as a discount before prices are compared.
        if (productEntity.pointsMallSales != null) return true;
        return !productEntity.getMaxPrice().amount.equals(productEntity.getMinPrice().amount);
    }

    public String getIconV1() {
        if (!TextUtils.isEmpty(productEntity.icon1)) {
            return productEntity.icon1;
        }
        return "";
    }

    public boolean iconV2() {
        // This method and discountVisible are never both true. When discountVisible is false, this
        // needs a non-empty icon1.
        if (discountVisible()) {
            return false;
        }
        return !(productEntity.icon1 == null || productEntity.icon1.equals(""));
    }

    public boolean iconVisibility() {
        // An enabled combined promotion wins over booleanIsOff. After that, a style type of "1"
        // hides the icon, and a non-empty promotion icon shows it.
        if (productEntity.combinatorialPromotion != null && productEntity.combinatorialPromotion.enabled)
            return true;
        if (booleanIsOff()) return false;
        return productEntity.promotion != null && !TextUtils.isEmpty(productEntity.promotion.icon);
    }

    public boolean iconProOrderVisibility() {
        // Makes the same test as iconVisibility, without the combined-promotion override.
        if (productEntity.promotion != null && productEntity.promotion.style != null
                && productEntity.promotion.style.getType().equals("1")) {
            return false;
        }
        return productEntity.promotion != null && !TextUtils.isEmpty(productEntity.promotion.icon);
    }

    public boolean havePromotion() {
        // A status of 2 hides the promotion even when one exists.
        return productEntity.promotion != null && productEntity.status != 2;
    }


    public boolean discountVisible() {
        boolean vis;
        // A true result needs all of these: a non-empty icon1, no style-1 promotion, a promotion
        // on a product whose status is not 2, status 1 so that getDiscount1 is non-empty, and
        // iconVisibility false.
        if (!(productEntity.icon1 == null || productEntity.icon1.equals(""))) {
            if (booleanIsOff()) return false;
            vis = havePromotion() && !getDiscount1().equals("") && !iconVisibility();
            return vis;
        }
        vis = false;
        return vis;
    }

    public boolean isNewCont() {
        // True only for products flagged new and not line-new whose entity max and min amounts
        // differ as strings.
        if (productEntity.getMaxPrice().amount.equals(productEntity.getMinPrice().amount)) {
            return false;
        }
        if (productEntity.isLineNew) return false;
        return productEntity.isNew;
    }

    public boolean isLineView() {
        return productEntity.isLineNew;
    }

    public boolean isVisiLineView() {
        return productEntity.isNewVIsibility;
    }

    public boolean isAppSpecial() {
        return productEntity.isAppViewSpecial;
    }

    public boolean isLineViewAppSpecial() {
        return productEntity.isAppSpecial();
    }

    public boolean isGetLookBag() {
        if (productEntity.isGERLOOK) return true;

        return false;
    }

    public boolean isBuyFlag() {
        // Returns true for isGERLOOK products. For other products, wish-list items give false
        // before the deep-link or collection test.
        if (productEntity.isGERLOOK) return productEntity.isGERLOOK;
        if (productEntity.wishList) return false;
        return productEntity.deepLink != null || productEntity.isCollection;
    }

    public boolean isCollectionFlag() {
        return productEntity.deepLink != null || productEntity.isCollection;
    }

    public boolean isCollectionSaleOutFlag() {
        // Any status other than 1 makes this true, whatever the deep link or collection flags
        // hold.
        if (productEntity.status != 1) return true;

        return productEntity.deepLink != null || productEntity.isCollection;
    }

    /**
     * Returns false for points-mall sales. It returns true for line-new, deep-linked or collection
     * products, and when the entity max is not above the min. Equal strings return at once;
     * otherwise BigDecimal compares the values, so "10" against "10.00" still gives true. An
     * amount BigDecimal cannot parse is logged and ends in false.
     */
    public boolean isPrice() {
        if (productEntity.pointsMallSales != null) return false;
        if (productEntity.isLineNew) return true;
        if (productEntity.deepLink != null || productEntity.isCollection) return true;
        if (productEntity.getMaxPrice().amount.equals(productEntity.getMinPrice().amount)) {
            return true;
        }
        try {
            if (new BigDecimal(productEntity.getMaxPrice().amount).compareTo(new BigDecimal(productEntity.getMinPrice().amount)) <= 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isPromotionViSiBLE() {
        return !TextUtils.isEmpty(productEntity.icon1);
    }

    public boolean discountVisiblev1() {

        // A true result needs a non-empty getDiscount, a product that is neither deep-linked nor a
        // collection and not new, and entity max and min amounts that differ as strings.
        if (TextUtils.isEmpty(getDiscount())) return false;

        if (productEntity.deepLink != null || productEntity.isCollection) return false;
        if (isNew()) return false;
        if (productEntity.getMaxPrice().amount.equals(productEntity.getMinPrice().amount)) {
            return false;
        }
        return true;
    }


    public boolean discountboutique() {
        // A typeView of 1 turns this off. Otherwise it compares the two PriceEntity objects with
        // equals rather than comparing their amounts.
        if (typeView == 1) return false;
        if (productEntity.deepLink == null && !productEntity.isCollection) {
            if (productEntity.getMaxPrice().equals(productEntity.getMinPrice()))
                return false;
            else
                return true;
        }
        return false;
    }

    public boolean discountVisibleenabled() {
        return havePromotion();
    }

    public boolean isVisibility() {
        return productEntity.isVisibility;
    }

    public boolean iscombinatorialPromotion() {
        // Requires an enabled combined promotion on a product that is neither deep-linked nor a
        // collection.
        if (productEntity.deepLink == null && !productEntity.isCollection && productEntity.combinatorialPromotion != null && productEntity.combinatorialPromotion.enabled) {
            return true;
        }
        return false;
    }

    public boolean isReviewsVisibility() {
        return productEntity.isReviewsVisibility;
    }

    public boolean isColorVisibility() {
        return productEntity.isColor;
    }

    public boolean isViewMore() {
        // More than six colour-style variants show the link, except for isGERLOOK products, which
        // use isGetLooKViewMore. The two methods are never true together.
        if (productEntity.isGERLOOK) return false;
        if (productEntity.getDifferentColorStyleVariants() == null) return false;
        return productEntity.getDifferentColorStyleVariants().size() > 6;
    }

    public boolean isGetLooKViewMore() {
        if (!productEntity.isGERLOOK) return false;
        if (productEntity.getDifferentColorStyleVariants() == null) return false;
        return productEntity.getDifferentColorStyleVariants().size() > 6;
    }

    public boolean isReviews() {
        // Deep-linked products, collections and products with an enabled combined promotion hide
        // reviews. Otherwise at least one review is needed, unlike getReviews, which formats a
        // count of 0.
        if (productEntity.deepLink != null || productEntity.isCollection) {
            return false;
        }

        if (productEntity.combinatorialPromotion != null && productEntity.combinatorialPromotion.enabled)
            return false;
        if (productEntity.reviews > 0) {
            return true;
        }
        return false;
    }

    public String promotionIcon() {
        // Returns the promotion icon, which may itself be null; only a missing promotion becomes
        // an empty string. promotionProrderIcon returns the same value.
        if (productEntity.promotion != null) {
            return productEntity.promotion.icon;
        } else {
            return "";
        }
    }

    public String iconImg() {
        if (productEntity.icon1 != null) {
            return productEntity.icon1;
        } else {
            return "";
        }
    }

    public String promotionProrderIcon() {
        if (productEntity.promotion != null) {
            return productEntity.promotion.icon;
        } else {
            return "";
        }
    }

    public String promotionStyleIcon() {
        // Returns the style's image URL, or an empty string when either the promotion or its style
        // is missing.
        if (productEntity.promotion != null && productEntity.promotion.style != null) {
            return productEntity.promotion.style.getImageURL();
        } else {
            return "";
        }
    }

}
