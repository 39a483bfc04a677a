/*
 * Describes a navigation target by an integer type, string parameters and UTM campaign fields, and
 * maps the type to a readable page name.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class DeepLinkEntity implements Serializable {
    public int type;
    public List<String> params;
    /**
     * These fields carry campaign tracking values named after the standard UTM parameters.
     */
    public String utmCampaign;
    public String utmSource;
    public String utmMedium;
    public String utmContent;
    public String utmTerm;
    public String utmSku;

    /**
     * The only constructor requires the type. params and the UTM fields start null.
     */
    public DeepLinkEntity(int type) {
        this.type = type;
    }


    /**
     * Returns the page name for a known type code and an empty string for any other code, such as
     * 4, 6 or 0. Codes 5 and 16 both map to "web". For example, type 17 gives "shopping cart".
     */
    public String getTypeString(){
        String typeString="";
        switch (type){
            case 1://列表页
               typeString="collection";
                break;
            case 2://商品详情页
                typeString="product detail";
                break;
            case 3://coupon页
                typeString="coupon";
                break;
            case 5:
            case 16:
                typeString="web";
                break;
            case 9: //contactUs页
                typeString="contact us";
                break;
            case 8: //订单列表页面
                typeString="order list";
                break;
            case 7: //积分兑换页面
                typeString="credit";
                break;
            case 10: //抽奖页面
                typeString="lottry";
                break;
            case 11: //预售
                typeString="pre-order";
                break;
            case 12: //flashDeal
                typeString="flashDeal";
                break;
            case 13: //new in
                typeString="new In";
                break;
            case 14: //bestSeller
                typeString="best seller";
                break;
            case 15: //category
                typeString="category";
                break;
            case 17: //购物车
                typeString="shopping cart";
                break;
            case 18: //referAfriend
                typeString="referAfriend";
                break;
            case 19: //exclusive
                typeString="exclusive";
                break;
            case 20: //outfits
                typeString="qutfits";
                break;
            case 21: //search
                typeString="search";
                break;
            case 22: //order detail
                typeString="orderDetail";
                break;
            case 23: //checkout
                typeString="check out";
                break;
            case 24: //toppick
                typeString="toppick";
                break;
            case 25: //support
                typeString="Support";
                break;
        }
        return typeString;
    }
}
