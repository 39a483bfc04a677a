/*
 * A serializable order summary with ids, amounts, payment and logistics data, and millisecond
 * timestamps. Three getters format timestamps through DateUtils.formatDate, and each has its own
 * result for a missing time.
 */
package com.garrivan.domain.entity;

import com.garrivan.domain.utils.DateUtils;

import java.io.Serializable;
import java.util.List;

public class OrderEntity implements Serializable{

    public String id;//订单id

    public String orderId;

    public ShippingAddressEntity shippingDetail;//物流方式

    public PriceEntity orderTotal;//订单应付金额

    public int status;//订单状态

    public String transactionId; //交易号

    public int payMethod; //支付方式

    public String currency; //货币类型

    public long paymentTime; //已支付时间

    public String updateDate;

    public String trackingNumber; //物流单号

    public String barcodeNumber; //条形码

    public String createDate;

    public String webSiteNo;

    public String customerId;

    public long orderTime;

    public Long shippedDate;

    public Logistics logisticsSupplier;

    public long lastUpdateTime;

    public long cancleDate;

    public String accountNo;

    public String mercadopagoPayURL;

    public String digitableLine;

    public String paymentTypeId; // 支付方式id

    public PriceEntity shippingPrice;

    public PriceEntity pointDiscount;//用积分抵扣

    public PriceEntity couponDiscount;

    public PriceEntity shippingInsurancePrice;

    public PriceEntity itemTotal;//商品总价

    public List<OrderItem> orderItems;

    public NormalDictionary payMethodInfo;

    public long expiredPaymentTime;

    /**
     * A zero paymentTime gives a single space " ", not an empty string, unlike the other two
     * getters.
     */
    public String getPaymentTime() {
        if (paymentTime==0) return " ";
        return DateUtils.formatDate(paymentTime);
    }

    /**
     * shippedDate is a boxed Long: null returns "", and any other value is unboxed before
     * formatting.
     */
    public String getDeliveryTime() {

        if (shippedDate == null) return "";

        return DateUtils.formatDate(shippedDate);
    }

    /**
     * A zero or negative cancleDate gives "".
     */
    public String getCancleTime() {

        if (cancleDate <= 0) return "";
        return DateUtils.formatDate(cancleDate);
    }

}
