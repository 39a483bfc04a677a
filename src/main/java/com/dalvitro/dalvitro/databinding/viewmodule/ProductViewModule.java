/*
 * Wraps a product, and optionally its detail entity, as a bindable observable that turns raw
 * product fields into display values: a gallery image list, price and discount strings, promotion
 * flags and countdown, size-chart visibility and grid item sizes. Nearly every getter reads
 * productEntity directly, so it must be set before binding. The context is filled lazily from the
 * application instance when none was given, and resources, the tablet check and category labels go
 * through it. getItemHeight builds on getItemWidth, so both share one width calculation.
 */
package com.dalvitro.dalvitro.databinding.viewmodule;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.utils.DeviceUtils;
import com.garrivan.domain.entity.PostProductImage;
import com.garrivan.domain.entity.PriceEntity;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.YoutubeUrl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProductViewModule extends BaseObservable {
    public ProductEntity productEntity;
    private Context mContext;

    /**
     * May be null; sizeChart picks a different, stricter rule set when it is present.
     */
    private ProductDetailEntity productDetailEntity;

    /**
     * Returns the given context, falling back to the application instance.
     */
    private Context getmContext() {
        if (mContext == null) {
            // Caches the fallback so later calls reuse the same context.
            mContext = BaseApplication.getInstance();
        }
        return mContext;
    }

    public ProductViewModule(ProductEntity productEntity, ProductDetailEntity productDetailEntity, Context context) {
        this.productEntity = productEntity;
        this.productDetailEntity = productDetailEntity;
        this.mContext = context;
    }

    public void setProductEntity(ProductEntity productEntity) {
        this.productEntity = productEntity;
    }

    public ProductEntity getProductEntity() {
        return productEntity;
    }


    /**
     * Builds the gallery: the main image first, then the extra URLs except those equal to the main
     * image, then one extra entry at the front when both listing video fields are set. Every URL
     * goes through UrlMapper.getLargeBitmapUrl. For example main "a" and extras ["a", "b"] give
     * two entries, for "a" and "b". Any exception is printed and null is returned, so callers must
     * handle null.
     */
    public List<PostProductImage> getProductMainImages() {

        try {
            List<PostProductImage> postProductImageList = new ArrayList<>();
            if (!TextUtils.isEmpty(productEntity.pcMainImage)) {
                PostProductImage image = new PostProductImage();
                image.productImage = UrlMapper.getLargeBitmapUrl(productEntity.pcMainImage);
                postProductImageList.add(image);
            }

            if (productEntity.pcExtraImageUrls != null && productEntity.pcExtraImageUrls.size() > 0) {
                for (String url : productEntity.pcExtraImageUrls) {
                    // The main image is compared only when both strings are non-empty, so an empty
                    // or null extra URL is added without a comparison.
                    if (TextUtils.isEmpty(productEntity.pcMainImage) || TextUtils.isEmpty(url)) {
                        PostProductImage image = new PostProductImage();
                        image.productImage = UrlMapper.getLargeBitmapUrl(url);
                        postProductImageList.add(image);

                    } else {
                        if (!productEntity.pcMainImage.equals(url)) {
                            PostProductImage image = new PostProductImage();
                            image.productImage = UrlMapper.getLargeBitmapUrl(url);
                            postProductImageList.add(image);
                        }
                    }
                }
            }

            if (!TextUtils.isEmpty(productEntity.listingVideoImage)
                    && !TextUtils.isEmpty(productEntity.listingVideoLink)) {
                PostProductImage image = new PostProductImage();
                image.productImage = UrlMapper.getLargeBitmapUrl(productEntity.pcMainImage);
                // Index 0 puts this entry ahead of the main image entry.
                postProductImageList.add(0, image);

            }

            return postProductImageList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public boolean isDie() {
        return productEntity.isNew;
    }

    public boolean isNew() {
        return productEntity.isNew;
    }

    public boolean isWishList() {
        // Reads the session's wishlist ids at call time, so the result changes as the session set
        // changes.
        return BaseApplication.getMessSession().allWannalistIds.contains(productEntity.id);
    }

    public String getMinPrice() {
        // The gift price wins only when the flag is set and a gift price exists; otherwise the
        // entity's minPrice() is used.
        if (productEntity.isGiftPrice && productEntity.giftPrice != null) {
            return productEntity.giftPrice.toString();
        } else {
            return productEntity.minPrice().toString();
        }
    }

    public String getMinPriceNoUnit() {
        if (productEntity.isGiftPrice && productEntity.giftPrice != null) {
            return productEntity.giftPrice.toAmountString();
        } else {
            return productEntity.minPrice().toAmountString();
        }
    }

    public PriceEntity getMinPriceEntity() {
        return productEntity.minPrice();
    }

    public String getMaxPrice() {
        return productEntity.maxPrice().toString();
    }

    public String getMaxPriceNoUnit() {
        return productEntity.maxPrice().toAmountString();
    }

    public boolean maxPriceVisible() {
        return productEntity.maxPriceVisible();
    }

    /**
     * Discount is (max - min) / max as a rounded percentage: max "50" and min "40" give 0.2, so
     * "-20%". Unparsable amounts give "-0%".
     */
    public String getDiscount() {

        try {
            float max = Float.parseFloat(productEntity.maxPrice().amount);
            float min = Float.parseFloat(productEntity.minPrice().amount);
            float percent = (max - min) / max;
            return "-" + Math.round(percent * 100) + "%";
        } catch (Exception e) {
            return "-0%";
        }
    }

    public boolean hasPromotion() {
        // Needs a promotion whose enabled field is set and a visible max price; promotionStart
        // below ignores price visibility.
        if (productEntity.promotion!=null&&productEntity.promotion.enabled && maxPriceVisible()) {
            return true;
        }
        return false;
    }

    public boolean promotionStart(){
        if(productEntity.promotion == null){
            return false;
        }
        return productEntity.promotion.isEnabled();
    }

    public boolean isBoutiqueV1(){
        return false ;
    }

    public String promotionLimit(){
        if(productEntity.promotion == null){
            return "";
        }
        return TextNotEmptyUtilsKt.isEmptyNoBlank(productEntity.promotion.getMaxPurchasePerTimeQty());
    }

    public boolean promotionLimitVisHid(){

        // Shows the limit only for promotion type 9 with a non-empty limit that parses to a
        // positive number: "2" gives true, "0" false, and unparsable text is caught and gives
        // false.
        if(productEntity.promotion!=null&& productEntity.promotion.type == 9
                &&!TextUtils.isEmpty(promotionLimit())) {
            try {
                BigDecimal limit = new BigDecimal(promotionLimit());
                return limit.compareTo(BigDecimal.ZERO)>0;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

        }
        return false ;
    }
    public boolean isProductProductRank() {
        if (productEntity.productCategoyProductRank != null) {
            return true;
        }
        return false;
    }

    // size chart

    public boolean sizeChart() {
        // Without a detail entity any non-null sizeChart is enough. With one, it also needs a
        // non-empty sizeChart, a non-null sizeChart2, a non-empty taglia and at least one variant
        // size module.
        if (productDetailEntity == null) {
            if (productEntity != null && productEntity.sizeChart != null) {
                return true;
            }
        } else {
            if (productEntity != null && !TextUtils.isEmpty(productEntity.sizeChart)) {
                if (productEntity.sizeChart2 == null) {
                    return false;
                }
                if (TextUtils.isEmpty(productDetailEntity.getTaglia())) {
                    return false;
                }
                if (productEntity.allVariantSizeModule() == null || productEntity.allVariantSizeModule().size() <= 0) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public boolean isAppSpecial() {
        return productEntity.appExclusiveZone != null && productEntity.appExclusiveZone.enable;
    }

    public String getProductCategoyName() {
        // Prefixes the localized in_paiming string and two spaces to the category name.
        if (productEntity.productCategoyProductRank != null && productEntity.productCategoyProductRank.productCategoyName != null)
            return getmContext().getString(R.string.in_paiming) + "  " + productEntity.productCategoyProductRank.productCategoyName;
        else
            return "";
    }

    public String getProductCategoyEnName() {
        if (productEntity != null && productEntity.productCategoyProductRank != null) {
            return TextNotEmptyUtilsKt.isEmptyNoBlank(productEntity.productCategoyProductRank.getProductCategoyEnName());
        } else {
            return "";
        }
    }

    public String getMediumImageUrl() {

        if (productEntity.productCategoyProductRank != null)
            return UrlMapper.getMediumSelectBitmapUrl(productEntity.productCategoyProductRank.icon);
        else
            return "";
    }

    public long leftTime() {
        if (productEntity.promotion == null) {
            return 0;
        }

        // Remaining time is the promotion end time minus BaseApplication's
        // getMistakeTimeOfSystermCurrentTime, and is 0 once that point has passed.
        long sysTime = productEntity.promotion.getEndTime();
        long nowTime = BaseApplication.getMistakeTimeOfSystermCurrentTime();
        long leftTime = sysTime - nowTime;
        if (leftTime > 0) {
            return leftTime;
        }
        return 0;
    }

    public String videoUrl() {
        if (productEntity.listingVideos != null && productEntity.listingVideos.size() > 0) {
            // Only the first listing video is used, appended to UrlMapper.IMAGE_BASE_URL.
            return UrlMapper.IMAGE_BASE_URL + productEntity.listingVideos.get(0);
        }
        return null;
    }

    public YoutubeUrl getYoutubeUrl() {
        // Always returns a non-null object; its fields stay unset unless both video image and link
        // are non-empty.
        YoutubeUrl url = new YoutubeUrl();
        if (!TextUtils.isEmpty(productEntity.listingVideoImage)
                && !TextUtils.isEmpty(productEntity.listingVideoLink)) {
            url.listingVideoImage = productEntity.listingVideoImage;
            url.listingVideoLink = productEntity.listingVideoLink;
            return url;
        }
        return url;
    }

    public int getItemWidth(){
        // getDimension returns pixels, so the gutter and screen width share one unit.
        int dpValue16 = (int) getmContext().getResources().getDimension(R.dimen.x30);
        int screenWidth = ScreenUtils.getScreenWidth();
        // 判断屏幕是平板还是手机
        if (DeviceUtils.isPad(getmContext())) {
            int newsWidth = (screenWidth - dpValue16 * 4) / 3;
            return newsWidth ;
        }else{
            int newsWidth = (screenWidth - dpValue16 * 3) / 2;
            return newsWidth ;
        }
    }

    public int getItemHeight(){
        int width = getItemWidth();
        // Float division by a zero mainImageWidth yields infinity, not an exception; the zero
        // check in the else branch still returns 0 then.
        float proportion = width * 1.0f / productEntity.mainImageWidth * 1.0f ;
        // PC image dimensions take priority when their width is non-zero: width 495 and a 1000 x
        // 1500 image give 0.495 * 1500 = 742.
        if(productEntity.pcMainImageWidth!=0){
            float duration = width * 1.0f / productEntity.pcMainImageWidth * 1.0f ;
            int height = (int) (productEntity.pcMainImageHeight * duration);
            return height;
        }else{
            int height = productEntity.mainImageWidth == 0 ? 0 : (int) (productEntity.mainImageHeight * proportion);
            return height;
        }
    }
}
