/*
 * Holds one product as received from the server and derives the variant choices that a product
 * screen needs. Colour, size and size2 lists are built by scanning the variants list in order and
 * keeping the first occurrence of each value. selectedVariant or selectedVariantNot then map a
 * chosen colour and size back to one variant. allVariantSizeModule, allVariantSize2 and
 * showAllVariantSize2 are built on allVariantSize, so they share its order and its null result
 * when no variant has a size. Price display reads price and msrp through minPrice(), maxPrice()
 * and maxPriceVisible().
 */
package com.garrivan.domain.entity;

import android.text.TextUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductEntity implements Serializable {
    public String algo_scores;

    public String aliExperimentId;

    public String aliRequestId;

    public String apiVersion;

    public AppExclusiveZoneBean appExclusiveZone;

    public AssociatedSizeProductBean associatedSizeProduct;

    public String babiesIds;

    public List<String> babiesLooks;

    public String backgroundImage;

    public List<ProductEntity.BeautyGoodToKnowModule> beautyGoodToKnow;

    public String beautyIngredients;

    public int buyNumber;

    public boolean canVideoWearing;

    public String collectionTip;

    public CombinatorialPromotionBean combinatorialPromotion;

    public String dataSource;

    public DeepLinkEntity deepLink;

    public String deeplinkTitle;

    public String description2;

    public String descriptionStr;

    public List<DifferentColorStyleVariants> differentColorStyleVariants;

    public String enTitle;

    public String experimentId;

    public String flag;

    public String geeko_request_id;

    public PriceEntity giftPrice;

    public String hotColor;

    public String icon1;

    public String id;

    public String imageUrl;

    public int insertionPostion;

    public InstalmentsBean instalments;

    public boolean isAppSpecial;

    public boolean isAppViewSpecial;

    public boolean isAssociatedSizeProduct;

    public boolean isAutoInventory;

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

    public boolean isSelected;

    public boolean isSensors;

    public boolean isShowTitle;

    public boolean isSmartCard;

    public boolean isVisibility;

    public boolean isrecommendCollections;

    public String lgsColor;

    public String lgsId;

    public String lgsPriceWithUsd;

    public String lgsSize;

    public String lgsSize2;

    public String lgsVariantId;

    public LimitedTimePurchasePromotionBean limitedTimePurchasePromotion;

    public String listingVideoImage;

    public String listingVideoLink;

    public List<String> listingVideos;

    public String mainImage;

    public int mainImageHeight;

    public int mainImageWidth;

    public PriceEntity maxPrice;

    public PriceEntity minPrice;

    public ModelStatureBean modelStature;

    /**
     * Returned by maxPrice() and compared against price in maxPriceVisible(), where its amount
     * must parse as a float.
     */
    public PriceEntity msrp;

    public String name;

    public int numberSaves;

    public String page_sort;

    public String paillette;

    public String parentSku;

    public List<String> pcExtraImageUrls;

    public String pcMainImage;

    public String pcMainImage2;

    public int pcMainImageHeight;

    public int pcMainImageWidth;

    public boolean pointsLgsMallSales;

    public String pointsMallSales;

    public String prType;

    /**
     * Returned by minPrice(), which does not read the minPrice field. maxPriceVisible() parses its
     * amount as a float.
     */
    public PriceEntity price;

    public List<String> productCategoryIds;

    public ProductCategoyProductRankBean productCategoyProductRank;

    public List<ProductEntity> productEntities;

    public String productId;

    public String product_id;

    public List<ProductEntity> products;

    public PromotionEntity promotion;

    public String recall_type;

    public List<RecommendColfection> recommendCollections;

    public float reviewAverageScore;

    public int reviews;

    public int score;

    public List<String> searchWords;

    public boolean selected;

    public String showing;

    public String sizeChart;

    public SizeChart sizeChart2;

    public String smartCardStype;

    public List<ProductEntity> smartFourLgsList;

    public int status;

    public String theme;

    public String title;

    public String trace;

    public PriceEntity usdPrice;

    public VariantEntity variantSlelect;

    /**
     * Source for every colour and size helper below. Each helper scans this list in order. A null
     * list makes them return an empty list or null instead of failing.
     */
    public List<VariantEntity> variants;

    public String video;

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

    /**
     * Returns the separate minPrice field, which the minPrice() method below does not read.
     */
    public PriceEntity getMinPrice() {
        return minPrice;
    }

    public boolean isAssociatedSizeProduct() {
        return isAssociatedSizeProduct;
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

    public List<String> getBabiesLook() {
        return babiesLooks;
    }

    public String getBabiesIds() {
        return babiesIds;
    }

    public String getLgsVariantId() {
        return lgsVariantId;
    }

    public String getDeeplinkTitle() {
        return deeplinkTitle;
    }

    public boolean isPointsLgsMallSales() {
        return pointsLgsMallSales;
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

    public void setPointsLgsMallSales(boolean pointsLgsMallSales) {
        this.pointsLgsMallSales = pointsLgsMallSales;
    }

    //售价
    public PriceEntity minPrice() {
        // The sale price for display is the price field, so a null price makes this return null.
        return price;
    }

    //原价
    public PriceEntity maxPrice() {
        // The original price is msrp, which lets maxPriceVisible() compare it with the sale price.
        return msrp;
    }

    //是否显示原价
    public boolean maxPriceVisible() {
        // Both amounts are strings parsed as floats, so msrp, price and both amounts must be set
        // and numeric or the call throws. For example, msrp 29.99 and price 19.99 return true.
        // Equal amounts return false.
        return Float.parseFloat(msrp.amount) > Float.parseFloat(price.amount);
    }

    /**
     * 获取全部颜色: one entry per colour, in the order of the variants.
     */
    public ArrayList<ProductVariantImage> allVariantColorImage() {
        // Returns an empty list, not null, when variants is null, unlike allVariantSize().
        ArrayList<ProductVariantImage> list = new ArrayList<ProductVariantImage>();
        if (variants == null) {
            return list;
        }
        List<String> colors = new ArrayList<String>();
        for (VariantEntity variant : variants) {
            // Variants with no colour are skipped, and only the first variant of each colour is
            // kept, so its image and colorImage stand for that colour. For example, red/S, red/M,
            // blue/S yields red, taken from red/S, then blue.
            if (variant.color == null || colors.contains(variant.color)) {
                continue;
            }
            colors.add(variant.color);
            ProductVariantImage image = new ProductVariantImage();
            image.color = variant.color;
            image.image = variant.image;
            image.colorImage = variant.colorImage;
            list.add(image);
        }
        return list;
    }

    /**
     * 获取全部尺码: the distinct sizes of the variants, in order; null when no variant has a size.
     */
    public List<String> allVariantSize() {
        List<String> sizes = new ArrayList<String>();
        if (variants != null) {
            for (VariantEntity variant : variants) {
                // TextUtils.isEmpty drops both null and empty sizes, and contains() keeps only the
                // first occurrence. For example, S, M, S, L yields S, M, L.
                if (!TextUtils.isEmpty(variant.size) && !sizes.contains(variant.size)) {
                    sizes.add(variant.size);
                }
            }
        }
        // An empty result becomes null, so callers must check for null rather than for an empty
        // list.
        return sizes.isEmpty() ? null : sizes;
    }

    /**
     * The distinct sizes, each enabled when some variant of that size has inventory.
     */
    public List<SizeModule> allVariantSizeModule() {
        List<SizeModule> sizes = new ArrayList<SizeModule>();
        // A null result also covers a null variants list, which is why the inner loop can iterate
        // variants without its own null check.
        List<String> names = allVariantSize();
        if (names == null) {
            return sizes;
        }
        for (String name : names) {
            SizeModule module = new SizeModule();
            module.size = name;
            // enabled is only ever set to true here, and only when some variant of that size
            // reports hasInventory(). For example, an out-of-stock red S and an in-stock blue S
            // still enable S.
            for (VariantEntity variant : variants) {
                if (name.equals(variant.size) && variant.hasInventory()) {
                    module.enabled = true;
                }
            }
            sizes.add(module);
        }
        return sizes;
    }

    /**
     * The first variant of the given colour and size; a null colour or size matches any.
     */
    public VariantEntity selectedVariant(String color, String size) {
        if (variants == null) {
            return null;
        }
        for (VariantEntity variant : variants) {
            // A null colour or size acts as a wildcard, so selectedVariant(null, "M") returns the
            // first variant in size M of any colour. The first match in list order wins.
            if ((color == null || color.equals(variant.color)) && (size == null || size.equals(variant.size))) {
                return variant;
            }
        }
        return null;
    }

    //选中的不同颜色款式的位置, -1 for none
    private int selectDifferent = -1;

    /**
     * The index starts at -1 and changes only through setselectDifferent. Because the field is not
     * transient, it is kept when the object is serialized.
     */
    public int getselectDifferent() {
        return selectDifferent;
    }

    public void setselectDifferent(int selectDifferent) {
        this.selectDifferent = selectDifferent;
    }

    /**
     * The size2 of each size of allVariantSize(), at the same position ("" where it has none); null
     * when no variant has a size2.
     */
    public List<String> allVariantSize2() {
        // Reusing allVariantSize() keeps the result index-aligned with it. A null from that call
        // also means variants is non-null in the loop below.
        List<String> sizes = allVariantSize();
        if (sizes == null) {
            return null;
        }
        List<String> sizes2 = new ArrayList<String>();
        boolean any = false;
        for (String size : sizes) {
            String size2 = "";
            // For each size, this takes the size2 of the first variant of that size with a
            // non-empty size2, and the break ignores any later ones.
            for (VariantEntity variant : variants) {
                if (size.equals(variant.size) && !TextUtils.isEmpty(variant.size2)) {
                    size2 = variant.size2;
                    any = true;
                    break;
                }
            }
            sizes2.add(size2);
        }
        // For example, sizes S and M where only an S variant has size2 36 give [36, ""]. If no
        // variant has a size2, the whole result is null rather than a list of empty strings.
        return any ? sizes2 : null;
    }

    /**
     * allVariantSize2() for display: a size without size2 shows its own size.
     */
    public List<String> showAllVariantSize2() {
        List<String> sizes2 = allVariantSize2();
        if (sizes2 == null) {
            return null;
        }
        // Called again only to line up indexes, and it is non-null because allVariantSize2()
        // returned non-null. Continuing the example, [36, ""] becomes [36, M].
        List<String> sizes = allVariantSize();
        List<String> shown = new ArrayList<String>();
        for (int i = 0; i < sizes2.size(); i++) {
            shown.add(TextUtils.isEmpty(sizes2.get(i)) ? sizes.get(i) : sizes2.get(i));
        }
        return shown;
    }

    /**
     * The variant of exactly this colour and size, null when there is none.
     */
    public VariantEntity selectedVariantNot(String color, String size) {
        if (variants == null) {
            return null;
        }
        for (VariantEntity variant : variants) {
            // TextUtils.equals treats two nulls as equal. Unlike selectedVariant, a null colour
            // here matches only variants whose colour is null, not every variant.
            if (TextUtils.equals(color, variant.color) && TextUtils.equals(size, variant.size)) {
                return variant;
            }
        }
        return null;
    }

    //列表图片: the main image, whatever width it is shown at
    public String getImageUrl(int width) {
        // Reads pcMainImage, not mainImage or imageUrl.
        return pcMainImage;
    }

    public static class AppExclusiveZoneBean implements Serializable {
        public DeepLinkEntity deepLink;

        public boolean enable;
    }

    public static class AssociatedSizeProductBean implements Serializable {
        public int bigOrSmall;

        public String parentSku;

        public String productId;

        public String title;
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

        /**
         * Returns mainImage for any width, just as ProductEntity.getImageUrl returns pcMainImage.
         */
        public String getImageUrl(int width) {
            return mainImage;
        }
    }

    public static class InstalmentsBean implements Serializable {
        public String href;

        public String icon;

        public String text;
    }

    public static class LimitedTimePurchasePromotionBean implements Serializable {
        public PriceEntity promotionPrice;
    }

    public static class ModelStatureBean implements Serializable {
        public ImageModelBean imageModel;

        public static class ImageModelBean implements Serializable {
            public String bustAndBreast;

            public String height;

            public String hip;

            public String image;

            public String waist;

            public String wear;
        }
    }

    public static class ProductCategoyProductRankBean implements Serializable {
        public String icon;

        public String productCategoyEnName;

        public String productCategoyName;

        public String getProductCategoyEnName() {
            return productCategoyEnName;
        }
    }

    public static class RecommendColfection implements Serializable {
        public String collectionId;

        public String image;

        public String title;
    }

    public static class SearchWordsEntityBean implements Serializable {
        public DeepLinkEntity deepLink;
    }
}
