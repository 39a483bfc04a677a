/*
 * Wraps a product detail entity, fixed at construction, and a comment entity, set later, as an
 * observable data-binding source. It turns their fields into display strings, flags and image URL
 * lists. Only setting the comment entity notifies the binding, through the commentEntity property.
 * The price helpers compare the product's max and min amounts as strings, floats or BigDecimal.
 * The discount text from getDiscount also drives isOffvisibility and hasPromotion, and the M1018
 * and wish-list lookups read session state from BaseApplication.
 */
package com.dalvitro.dalvitro.databinding.viewmodule;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.ProductCommentEntity;
import com.garrivan.domain.entity.ProductDetailEntity;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ProductDetailViewModule extends BaseObservable {
    private Context mContext;
    private ProductDetailEntity productDetailEntity;
    private ProductCommentEntity productCommentEntity;


    public void setCommentEntity(ProductCommentEntity productCommentEntity) {
        this.productCommentEntity = productCommentEntity;
        // Only commentEntity is announced, so bound expressions that read other getters, such as
        // getRating, are not told of this change by this call.
        notifyPropertyChanged(BR.commentEntity);
    }

    @Bindable
    public ProductCommentEntity getCommentEntity() {
        return productCommentEntity;
    }

    @Bindable
    public ProductDetailEntity getProductDetailEntity() {
        return this.productDetailEntity;
    }

    /**
     * Returns the application instance when the view module was built with a null context, and
     * keeps it in the field for later calls.
     */
    private Context getmContext() {
        if (mContext == null) {
            mContext = BaseApplication.getInstance();
        }
        return mContext;
    }

    public ProductDetailViewModule(ProductDetailEntity productDetailEntity, Context cx) {
        this.productDetailEntity = productDetailEntity;
        this.mContext = cx;
    }

    /**
     * The main image comes first, then the extra images in their stored order, each mapped to its
     * large URL. The list is empty when the product is null or has no images.
     */
    public ArrayList<String> getProductMainImages() {
        ArrayList<String> list = new ArrayList<>();

        if (productDetailEntity.product != null && !TextUtils.isEmpty(productDetailEntity.product.pcMainImage)) {
            list.add(UrlMapper.getLargeBitmapUrl(productDetailEntity.product.pcMainImage));
        }
        if (productDetailEntity.product != null && productDetailEntity.product.pcExtraImageUrls != null) {
            for (String url : productDetailEntity.product.pcExtraImageUrls) {
                list.add(UrlMapper.getLargeBitmapUrl(url));
            }
        }
        return list;
    }

    /**
     * Looks up the "M1018" entry in the session's message map and gives null when no entry is
     * stored under that key.
     */
    public String getM1018() {
        MessageEntity msg = BaseApplication.getMessSession().allMessages.get("M1018");
        if (msg == null) {
            return null;
        } else {
            return msg.message;
        }
    }

    /**
     * A gift whose gift price is set shows that price; otherwise the minimum price is shown. Any
     * exception, such as a null product or a null minPrice(), is caught and gives "".
     */
    public String getMinPrice() {
        try {
            if (productDetailEntity.isGift && productDetailEntity.product.giftPrice != null) {
                return productDetailEntity.product.giftPrice.toString();
            }
            return productDetailEntity.product.minPrice().toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getMaxPrice() {
        if (productDetailEntity != null && productDetailEntity.product != null) {
            if (productDetailEntity.product.maxPrice() != null) {
                return productDetailEntity.product.maxPrice().toString();
            }
        }
        return "";
    }

    public String getDiscount() {
        String str = "";
        try {
            float maxPrice = Float.parseFloat(productDetailEntity.product.maxPrice().amount);
            float minPrice = Float.parseFloat(productDetailEntity.product.minPrice().amount);
            // This is the share of the max price that is saved. For example, max 200 and min 150
            // give 0.25, which becomes 25 and then "-25%". An unparsable amount gives "" through
            // the catch below.
            float num = (maxPrice - minPrice) / maxPrice;
            num = num * 100;
            // Only an exact zero, or zero over zero, returns "" here. A small gap still rounds to "-0%": max 100 and
            // min 99.7 give 0.3.
            if (num == 0 || Float.isNaN(num)) {
                return "";
            }
            str = "-" + Math.round(num) + "%";
        } catch (Exception e) {
            return "";
        }
        return str;
    }

    /**
     * This is true only for the exact text "-0%", which is a gap below half a percent, as with max
     * 100 and min 99.7.
     */
    public boolean isOffvisibility() {
        if (getDiscount().equals("-0%")) {
            return true;
        }
        return false;
    }

    public float getRating() {
        // The rating is 5.0 whenever no comment entity or comment summary is present.
        float rating = 5.0f;
        if (productCommentEntity != null) {
            if (productCommentEntity.commentSummary != null) {
                rating = productCommentEntity.commentSummary.averageScore();
            }
        }

        return rating;
    }

    public boolean promotionStart() {
        if (productDetailEntity.product.promotion == null) {
            return false;
        } else {
            return productDetailEntity.product.promotion.isEnabled();
        }
    }

    public String getImageUrl() {
        if (productDetailEntity == null) return "";
        return UrlMapper.getMediumBitmapUrl(productDetailEntity.product.id);
    }

    public boolean isWishList() {
        return BaseApplication.getMessSession().allWannalistIds.contains(productDetailEntity.product.id);
    }

    /**
     * Identical amount strings give false without parsing. Otherwise BigDecimal compares the
     * values, so "10.0" against "10" is not greater and gives false. A parse failure also gives
     * false.
     */
    public boolean hasDiscount() {
        try {
            if (productDetailEntity.product.getMaxPrice().amount.equals(productDetailEntity.product.getMinPrice().amount)) {
                return false;
            }
            BigDecimal a = new BigDecimal(productDetailEntity.product.getMaxPrice().amount);
            BigDecimal b = new BigDecimal(productDetailEntity.product.getMinPrice().amount);
            if (a.compareTo(b) > 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getBuyStatus() {
        if (productDetailEntity == null) return 0;
        if (productDetailEntity.product == null) return 0;
        return productDetailEntity.product.status;
    }

    public boolean isPrice() {
        // These product flags return true before any price is read. The prices are checked after
        // them.
        if (productDetailEntity.product.status != 1) {
            return true;
        } else if (productDetailEntity.product.isLineNew) {
            return true;
        } else if (productDetailEntity.product.deepLink != null || productDetailEntity.product.isCollection) {
            return true;
        }
        if (productDetailEntity.product.getMaxPrice().amount.equals(productDetailEntity.product.getMinPrice().amount)) {
            return true;
        }else if (productDetailEntity.product.getMaxPrice().amount.equals("0")) {
            return true;
        }
        // When both amounts parse, the result is true unless max is numerically above min. Max
        // "20" and min "15" give false, while max "15" and min "20" give true. A parse failure
        // gives false.
        try {
            BigDecimal a = new BigDecimal(productDetailEntity.product.getMaxPrice().amount);
            BigDecimal b = new BigDecimal(productDetailEntity.product.getMinPrice().amount);
            if (a.compareTo(b) > 0) {
                return false;
            } else {
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    public boolean maxPriceVisible() {
        try {
            // This reads maxPrice()/minPrice() as getDiscount does, not
            // getMaxPrice()/getMinPrice(). Max 20 and min 15 give true, and any failure gives
            // false.
            float b = Float.parseFloat(productDetailEntity.product.maxPrice().amount);
            float a = Float.parseFloat(productDetailEntity.product.minPrice().amount);
            if (b > a) {
                return true;
            }
        } catch (Exception ex) {
        }

        return false;
    }

    public boolean isDiscount() {
        // This compares plain strings, so "10" and "10.00" count as different and the method
        // returns false.
        if (productDetailEntity.product.getMaxPrice().amount.equals(productDetailEntity.product.getMinPrice().amount)) {
            return true;
        }
        return false;
    }

    public boolean isNew() {
        return productDetailEntity.product.isNew;
    }
    public boolean hasPromotion(){
        // This needs non-empty discount text and an enabled promotion. It reads the enabled field
        // directly, where promotionStart calls isEnabled().
        if(TextUtils.isEmpty(getDiscount())){
            return false;
        }
        return  productDetailEntity.product.promotion!=null && productDetailEntity.product.promotion.enabled;
    }

}
