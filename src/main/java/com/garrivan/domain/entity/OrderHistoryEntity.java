/*
 * A serializable order history record with amounts, payment, logistics, tracking and button flags.
 * Its getters turn millisecond timestamps into text through DateUtils.formatDate, and leftTime
 * works out the time left to pay. LogisticsMoudle and its packagesModule describe shipment
 * packages, and OrderConfirmEntity also refers to these nested types.
 */
package com.garrivan.domain.entity;

import com.dalvitro.data.App;
import com.garrivan.domain.utils.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderHistoryEntity implements Serializable {

    public String id;               //订单ID

    public ShippingAddressEntity shippingDetail;//物流方式

    public ShippingAddressEntity billingAddress;//帐单方式

    public List<OrderItem> orderItems;          //订单列表

    public int status;              //订单状态

    public PriceEntity orderTotal;          //订单总金额

    public PriceEntity paymentItemTotal;    //支付商品总金额

    public PriceEntity itemTotal;           //商品总金额

    public PriceEntity shippingPrice;       //运费金额

    public PriceEntity couponDiscount;      //优惠券抵扣金额

    public PriceEntity pointDiscount;       //积分抵扣金额

    public PriceEntity shippingInsurancePrice;//运费保险金额

    public long paymentTime;                //支付时间, 毫秒时间戳

    public long cancleDate;

    public String transactionId; //交易号

    public int payMethod; //支付方式

    public String payMethodName; //支付方式名称

    public NormalDictionary payMethodInfo;

    public String barcodeNumber; //条形码

    public String boletoPayCodeURL;//付款条形码地址

    public Long shippedDate;     //收货时间, 毫秒时间戳

    public LogisticsMoudle logistics;

    public String currency; //货币类型

    public long orderTime;  //订单生成时间, 毫秒时间戳

    public long lastUpdateTime;  // 最后修改订单状态信息时间, 毫秒时间戳

    public int type;

    public String digitableLine;

    public int unReadTicketNum;

    /**
     * The only private field, read and written through the getter and setter below; every other
     * field is public.
     */
    private String payCodeUrl;

    public String getPayCodeUrl() {
        return payCodeUrl;
    }

    public void setPayCodeUrl(String payCodeUrl) {
        this.payCodeUrl = payCodeUrl;
    }

    public String relatedOrderId;//关联ID

    public String accountNo; //流水号

    public String mercadopagoPayURL;

    public long expiredPaymentTime;//有效支付时间戳

    /**
     * Defaults to 0 when no value is set.
     */
    public int orderType = 0;//订单底下的商品显示类型

    public EstimatedDeliveryModule estimatedDelivery;

    public int fulfillmentStatus;

    public String fulfillmentStatusView;

    public String trackingNumber;

    // 待付款原因
    public String unPayMessage;//订单未支付提示消息

    public String shippingMethodName;//	物流方式名称

    public String statusView;

    public String doublePointsMultiple;

    public Tracking tracking;

    public Logistics logisticsSupplier;

    public String getPaymentTime() {

        // A zero paymentTime gives a single space rather than an empty string.
        if (paymentTime==0) return " ";
        return DateUtils.formatDate(paymentTime);
    }

    public String getDeliveryTime() {

        if (shippedDate == null) return "";
        return DateUtils.formatDate(shippedDate);
    }

    /**
     * A zero or negative cancleDate gives "".
     */
    public String getCancleTime() {
        if (cancleDate > 0)
            return DateUtils.formatDate(cancleDate);
        return "";
    }

    public long leftTime() {
        // Any exception from the App call is printed and the method falls through to 0, so the
        // result is never negative.
        try {
            // orderTime is added and then subtracted, so the value is expiredPaymentTime minus
            // App.getMistakeTimeOfSystermCurrentTime(). With 10000 and 4000 the result is 6000,
            // while 10000 and 12000 give -2000 and the method returns 0.
            long leftTime = expiredPaymentTime - orderTime + orderTime - App.getMistakeTimeOfSystermCurrentTime();
            if (leftTime > 0) return leftTime;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    //付退货凭证是否显示
    public boolean hasReturnLabel; //用户发起退货退款申请，未上传凭证时显示按钮 凭证上传中不显示
    public boolean isTrackingBtnShow; //待收货：物流跟踪是否显示
    public boolean isConfirmBtnShow; //待收货：确认收货是否显示
    public boolean isCanCanceled;//订单列表商品删除

    /**
     * Non-static inner classes: creating a LogisticsMoudle or packagesModule in Java code needs an
     * enclosing instance, and serializing one also writes the enclosing objects.
     */
    public class LogisticsMoudle implements Serializable {

        public String orderId;
        public List<packagesModule> packages;

        public class packagesModule implements Serializable{
            /**
             * Starts false, and nothing in this class sets it.
             */
            public boolean isFlag = false;
            public String orderId;
            public String trackingId;
            public String trackingNumber;
            public int status;
            public String statusView;
            public String trackingStatusView;
            public String createDate;
            public String lastOpTime;
            public String name;
            public String slug;
            public List<OrderItem> products;
            public List<ShipPoint> originPoints;
            public List<ShipPoint> destinPoints;
            /**
             * Starts as an empty list, unlike originPoints and destinPoints, which stay null until
             * set; nothing in this class fills it.
             */
            public List<ShipPoint> allPoints = new ArrayList<>();
            public List<trackingPointsModule> trackingPoints;
            public String originCountry;
            /**
             * The two spellings of origin and destination country are separate fields, and nothing
             * here copies one into the other.
             */
            public String origin_country;
            public String destination_country;
            public String destinationCountry;
            public String logisticsSupplierWebsiteURL;

            /**
             * Package access only, so code outside com.garrivan.domain.entity cannot name this
             * type, even though trackingPoints is public.
             */
            class trackingPointsModule implements Serializable{
                public String location;
                public String message;
                public String displayTime;
                public long checkpointTime;

            }
        }
    }
}
