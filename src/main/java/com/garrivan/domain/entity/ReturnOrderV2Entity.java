/*
 * Second return-order shape with the same refund, status and address fields and the same three
 * time getters as ReturnOrderEntity. It holds items as plain OrderItem and logistics without a
 * receipt-file list.
 */
package com.garrivan.domain.entity;

import com.garrivan.domain.utils.DateUtils;

import java.io.Serializable;
import java.util.List;

public class ReturnOrderV2Entity extends OrderEntity {
    public int fulfillmentStatus;
    public String fulfillmentStatusView;
    public boolean isCanCanceled;
    public PriceEntity refundTotal;
    /**
     * Plain OrderItem entries, so the per-item refund total that ReturnOrderItem carries is not
     * available here.
     */
    public List<OrderItem> returnOrderItems;
    public int orderType = 0;
    public List<returnRecordsModel> returnRecords;//后台状态历史

    public String statusView;
    public String unPayMessage;
    public String boletoPayCodeURL;
    public boolean hasReturnLabel;

    /**
     * 用户账单地址
     */
    public ShippingAddressEntity billingAddress;

    public Tracking tracking;//物流信息

    public LogisticsModel logistics; // 物流公司信息

    public static class returnRecordsModel implements Serializable {
        public String step;
        public String description;//文案
        public int status;
    }

    public static class LogisticsModel implements Serializable {
        public String id;
        public String logisticsCompany;        //物流公司名称
        public String trackingNumber;        //物流单号

        public static class receiptModel implements Serializable {
            public String type;
            public String url;
            public String originalFilename;
        }
    }

    @Override
    public String getPaymentTime() {
        // A payment time of 0 returns one space rather than "", matching ReturnOrderEntity.
        if (paymentTime == 0) return " ";
        return DateUtils.formatDate(paymentTime);
    }

    @Override
    public String getDeliveryTime() {
        // A null shippedDate returns "" before formatDate is called.
        if (shippedDate == null) return "";
        return DateUtils.formatDate(shippedDate);
    }

    @Override
    public String getCancleTime() {
        // A zero or negative cancleDate is treated as unset and yields "".
        if (cancleDate > 0) {
            return DateUtils.formatDate(cancleDate);
        }
        return "";
    }


}
