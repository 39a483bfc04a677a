package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class ProductEntity implements Serializable {
    public String algo_scores;

    public String aliExperimentId;

    public String aliRequestId;

    public String apiVersion;

    public AppExclusiveZoneBean appExclusiveZone;

    public int buyNumber;

    public CombinatorialPromotionBean combinatorialPromotion;

    public String dataSource;

    public DeepLinkEntity deepLink;

    public String descriptionStr;

    public List<DifferentColorStyleVariants> differentColorStyleVariants;

    public String enTitle;

    public String experimentId;

    public String geeko_request_id;

    public PriceEntity giftPrice;

    public String hotColor;

    public String icon1;

    public String id;

    public String instalments;

    public boolean isAppSpecial;

    public boolean isAppViewSpecial;

    public boolean isCollection;

    public boolean isCollectionGroup;

    public boolean isColor;

    public boolean isFlashDeals;

    public boolean isGERLOOK;

    public boolean isGift;

    public boolean isGiftPrice;

    public boolean isLgsSelected;

    public boolean isLineNew;

    public boolean isNew;

    public boolean isNewVIsibility;

    public boolean isReviewsVisibility;

    public boolean isSensors;

    public boolean isShowTitle;

    public boolean isSmartCard;

    public boolean isVisibility;

    public String lgsColor;

    public String lgsId;

    public String lgsPriceWithUsd;

    public String lgsSize;

    public String lgsSize2;

    public String listingVideoImage;

    public String listingVideoLink;

    public List<String> listingVideos;

    public String mainImage;

    public int mainImageHeight;

    public int mainImageWidth;

    public PriceEntity maxPrice;

    public PriceEntity minPrice;

    public PriceEntity msrp;

    public String name;

    public int numberSaves;

    public String page_sort;

    public String paillette;

    public List<String> pcExtraImageUrls;

    public String pcMainImage;

    public String pcMainImage2;

    public int pcMainImageHeight;

    public int pcMainImageWidth;

    public String pointsLgsMallSales;

    public String pointsMallSales;

    public PriceEntity price;

    public ProductCategoyProductRankBean productCategoyProductRank;

    public List<ProductEntity> productEntities;

    public String product_id;

    public List<ProductEntity> products;

    public PromotionEntity promotion;

    public String recall_type;

    public List<RecommendCollectionsBean> recommendCollections;

    public int reviewAverageScore;

    public int reviews;

    public int score;

    public boolean selected;

    public String showing;

    public String sizeChart;

    public SizeChart sizeChart2;

    public int status;

    public String title;

    public VariantEntity variantSlelect;

    public List<VariantEntity> variants;

    public boolean wishList;

    public String getAlgo_scores() {
        return algo_scores;
    }

    public int getBuyNumber() {
        return buyNumber;
    }

    public String getDescriptionStr() {
        return descriptionStr;
    }

    public List<DifferentColorStyleVariants> getDifferentColorStyleVariants() {
        return differentColorStyleVariants;
    }

    public String getHotColor() {
        return hotColor;
    }

    public String getId() {
        return id;
    }

    public String getLgsColor() {
        return lgsColor;
    }

    public String getLgsSize() {
        return lgsSize;
    }

    public String getLgsSize2() {
        return lgsSize2;
    }

    public PriceEntity getMaxPrice() {
        return maxPrice;
    }

    public PriceEntity getMinPrice() {
        return minPrice;
    }

    public boolean isAppSpecial() {
        return isAppSpecial;
    }

    public boolean isLgsSelected() {
        return isLgsSelected;
    }

    public boolean isLineNew() {
        return isLineNew;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public void setBuyNumber(int buyNumber) {
        this.buyNumber = buyNumber;
    }

    public void setLgsColor(String lgsColor) {
        this.lgsColor = lgsColor;
    }

    public void setLgsId(String lgsId) {
        this.lgsId = lgsId;
    }

    public void setLgsPriceWithUsd(String lgsPriceWithUsd) {
        this.lgsPriceWithUsd = lgsPriceWithUsd;
    }

    public void setLgsSize(String lgsSize) {
        this.lgsSize = lgsSize;
    }

    public void setLgsSize2(String lgsSize2) {
        this.lgsSize2 = lgsSize2;
    }

    public void setPointsLgsMallSales(String pointsLgsMallSales) {
        this.pointsLgsMallSales = pointsLgsMallSales;
    }

    //售价
    public PriceEntity minPrice() {
        return price;
    }

    //原价
    public PriceEntity maxPrice() {
        return msrp;
    }

    //是否显示原价
    public boolean maxPriceVisible() {
        return Float.parseFloat(msrp.amount) > Float.parseFloat(price.amount);
    }

    //当前商品在不同颜色款式中的位置, 没有时为 -1
    public int getselectDifferent() {
        if (differentColorStyleVariants != null) {
            for (int i = 0; i < differentColorStyleVariants.size(); i++) {
                if (id != null && id.equals(differentColorStyleVariants.get(i).productId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static class AppExclusiveZoneBean implements Serializable {
        public String enable;
    }

    public static class BeautyGoodToKnowModule implements Serializable {
        public String icon;

        public String name;
    }

    public static class BeautyLooksModule implements Serializable {
        public String id;

        public String image;
    }

    public static class CombinatorialPromotionBean implements Serializable {
        public boolean enabled;

        public String title;
    }

    public static class DifferentColorStyleVariants implements Serializable {
        public boolean canVideoWearing;

        public String colorImage;

        public DeepLinkEntity deepLink;

        public String id;

        public String mainImage;

        public String productId;
    }

    public static class ProductCategoyProductRankBean implements Serializable {
        public String icon;

        public String productCategoyEnName;

        public String productCategoyName;

        public String getProductCategoyEnName() {
            return productCategoyEnName;
        }
    }

    public static class RecommendCollectionsBean implements Serializable {
        public String image;

        public String title;
    }
}
