/*
 * Gathers a main product, its sibling products, the bag variant, shipping info, beauty looks,
 * coupon and banner, plus navigation and popup flags. allVariantColorImage turns the sibling
 * products into one colour entry each, and style decides whether a colour image is copied. The
 * beauty helpers project beautyLooks into parallel image and id lists. isShippingInfos checks only
 * shippingInfo.
 */
package com.garrivan.domain.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailEntity implements Serializable {
    public int style;
    public ProductEntity product;
    public ArrayList<ProductEntity> products;
    public BagVariantEntity bagVariantEntity;
    public String groupId;
    public String selectedProductId;

    private String taglia; //   M\L\S

    public List<ProductEntity.BeautyLooksModule> beautyLooks;
    public boolean isGift = false;
    /**
     * 是否弹窗
     */
    public boolean isPopw = false;


    public String getTaglia() {
        return taglia;
    }

    public void setTaglia(String taglia) {
        this.taglia = taglia;
    }

    private boolean productBannerIsSensors = false;

    public boolean isProductBannerIsSensors() {
        return productBannerIsSensors;
    }

    public void setProductBannerIsSensors(boolean productBannerIsSensors) {
        this.productBannerIsSensors = productBannerIsSensors;
    }

    /**
     * 是否需要跳转购物车页
     */
    public boolean isProductCart = false;
    public boolean isProductAddbuy = false;

    /**
     * 默认加入购物车是否跳转npe页面标记
     */
    private boolean isJumpShoppingcart;

    public boolean isLogisticsInCountryIsNotSupported = false;

    public boolean isJumpShoppingcart() {
        return isJumpShoppingcart;
    }

    public void setJumpShoppingcart(boolean jumpShoppingcart) {
        isJumpShoppingcart = jumpShoppingcart;
    }

    /*选中颜色索引*/
    public int selectColor = -1;
    //fb_content_id
    public String belongs_contentid;
    //商品名称
    public String belongs_contentname;
    // 广告标签数据
    private ProductBannarModule productBanner;


    public ProductBannarModule getProductBannar() {
        return productBanner;
    }

    public void setProductBannar(ProductBannarModule productBanner) {
        this.productBanner = productBanner;
    }

    /**
     * 获取全部商品颜色
     *
     * @return
     */
    public ArrayList<ProductVariantImage> allVariantColorImage() {
        // Null products gives an empty list. Each product with at least one variant adds one entry
        // built from its first variant, in the order of products.
        ArrayList<ProductVariantImage> list = new ArrayList<ProductVariantImage>();
        if (products == null) {
            return list;
        }
        if (products.size() > 0) {
            for (ProductEntity pro : products) {
                try {
                    ProductVariantImage varintImage = new ProductVariantImage();
                    if (pro.variants == null || pro.variants.isEmpty()) {   //添加非空校验，防止数组下标越界
                        continue;
                    }
                    varintImage.color = pro.variants.get(0).color ;
                    varintImage.image =  pro.variants.get(0).image;

                    //款式颜色图片
                    if(style == 1){
                        // colorImage is copied only when style is 1; otherwise it keeps its
                        // default.
                        varintImage.colorImage = pro.variants.get(0).colorImage;
                    }

                    //添加hot信息
                    if (TextUtils.isEmpty(pro.getHotColor())) {
                        // An empty or null hot colour is passed on as "".
                        varintImage.setHotColor("");
                    } else {
                        varintImage.setHotColor(pro.getHotColor());
                    }
                    list.add(varintImage);
                } catch (Exception e) {
                    // A product that throws is left out, since list.add runs last, and the loop
                    // moves on to the next product.
                    e.printStackTrace();
                }
            }
        }
        int size = list.size();
        return list;
    }

    public ShippingInfoMoudle shippingInfo;
    public ShippingInfoMoudle domesticDeliveryShippingInfo;


    public boolean isShippingInfos(){
        // True only for a non-null shippingInfo with at least one item.
        // domesticDeliveryShippingInfo is not checked.
        if(shippingInfo != null && shippingInfo.shippingInfoItems != null && shippingInfo.shippingInfoItems.size() >0){
            return true;
        }
        return false;
    }

    public List<String> getBeautyImage() {
        // Images come in beautyLooks order, so index i here matches index i of getBeautyId. An
        // entry with a null image adds null.
        List<String> bea = new ArrayList<>();
        if (beautyLooks != null && beautyLooks.size() > 0) {
            for (ProductEntity.BeautyLooksModule item : beautyLooks) {
                bea.add(item.image);
            }
        }
        return bea;
    }

    public List<String> getBeautyId() {
        List<String> bea = new ArrayList<>();
        if (beautyLooks != null && beautyLooks.size() > 0) {
            for (ProductEntity.BeautyLooksModule item : beautyLooks) {
                bea.add(item.id);
            }
        }
        return bea;
    }

    public String estimatedArrivalTime;

    public CouponMessage coupon;

    public String freeShippingTitle;

}
