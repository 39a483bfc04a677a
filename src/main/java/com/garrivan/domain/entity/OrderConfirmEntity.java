/*
 * Serializable order details: items, shipping, coupon and point discounts, prices, payment data,
 * status, timestamps and logistics. Apart from hasLuckyDrawWebView, which has a getter and setter,
 * all fields are public and set directly. The logistics field uses
 * OrderHistoryEntity.LogisticsMoudle, not the LogisticsMoudle nested here, and the nested class's
 * packages list likewise holds OrderHistoryEntity package types.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class OrderConfirmEntity implements Serializable {
    //订单编号
    public String id;
    //订单商品列表
    public List<OrderItem> orderItems;
    //物流方式
    public ShippingAddressEntity shippingDetail;
    //优惠券
    public CouponEntity coupon;
    //优惠券折扣
    public PriceEntity couponDiscount;
    //商品积分抵现金额
    public PriceEntity pointDiscount;
    //运费
    public PriceEntity shippingPrice;
    //运费保险费用
    public PriceEntity shippingInsurancePrice;
    //商品总额
    public PriceEntity itemTotal;
    //美元
    public PriceEntity itemTotalWithUSD;
    //应付金额
    public PriceEntity orderTotal;
    //已支付金额
    public PriceEntity paymentTotalWithUSD;
    //货币类型
    public String currency;
    //应支付时间
    public long paymentTime;
    //拒付时间
    public long cancleDate;
    //拒付原因
    public String message;
    //状态
    public int status;
    //交易号
    public String transactionId;
    //支付方式id
    public String paymentTypeId;
    //支付方式
    public int payMethod;
    public String payMethodName;
    //条形码号码
    public String barcodeNumber;
    //支付跳转链接
    public String boletoPayCodeURL;
    //流水号
    public String accountNo;
    //mercadopago跳转链接
    public String mercadopagoPayURL;
    //转帐标志信息
    public String digitableLine;
    //上一次修改状态时间
    public long lastUpdateTime;
    //订单生成时间
    public long orderTime;
    /**
     * A boxed Long, unlike the long time fields, so it can be null when no shipped date is set.
     */
    public Long shippedDate;
    // 待付款原因
    public String unPayMessage;//订单未支付提示消息

    /**
     * Kept as a string, not a boolean; isHasLuckyDrawWebView returns it unchanged, so callers must
     * compare the text themselves.
     */
    private String hasLuckyDrawWebView;//订单列表显示抽奖入口

    public OrderHistoryEntity.LogisticsMoudle logistics;

    public String buyerId;

    public String email;


    public String statusView;

    public Tracking tracking;

    public String trackingNumber;

    public String warnMsg;

    public NormalDictionary payMethodInfo;

    public boolean isCanCanceled;

    public String isHasLuckyDrawWebView() {
        return hasLuckyDrawWebView;
    }

    public void setHasLuckyDrawWebView(String hasLuckyDrawWebView) {
        this.hasLuckyDrawWebView = hasLuckyDrawWebView;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing OrderConfirmEntity and,
     * when serialized, carries that order with it.
     */
    public class LogisticsMoudle implements Serializable {

        public String orderId;
        public List<OrderHistoryEntity.LogisticsMoudle.packagesModule> packages;


        /**
         * Holds the same kind of package data as OrderHistoryEntity's packagesModule but lacks
         * isFlag, slug, allPoints, destination_country and logisticsSupplierWebsiteURL, so the two
         * types are not interchangeable.
         */
        public class packagesModule implements Serializable {
            public String createDate;
            public List<ShipPoint> destinPoints;
            public String destinationCountry;
            public String lastOpTime;
            public String name;
            public String orderId;
            public String originCountry;
            public List<ShipPoint> originPoints;
            public String origin_country;
            public List<OrderItem> products;
            public int status;
            public String statusView;
            public String trackingId;
            public String trackingNumber;
            /**
             * trackingPointsModule has package access only, so this reference compiles only inside
             * com.garrivan.domain.entity.
             */
            public List<OrderHistoryEntity.LogisticsMoudle.packagesModule.trackingPointsModule> trackingPoints;
            public String trackingStatusView;
        }
    }
}
