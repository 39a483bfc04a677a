/*
 * Return-order view of an order. It adds fulfilment and refund data, item and status-history
 * lists, logistics with receipt files, and button flags. It also overrides the inherited time
 * getters to turn raw timestamps into display text through DateUtils.formatDate.
 */
package com.garrivan.domain.entity;

import com.garrivan.domain.utils.DateUtils;

import java.io.Serializable;
import java.util.List;

public class ReturnOrderEntity extends OrderEntity {
    public int fulfillmentStatus;
    public String fulfillmentStatusView;
    public boolean isCanCanceled;
    public PriceEntity refundTotal;
    public List<ReturnOrderItem> returnOrderItems;
    public int orderType = 0;
    public List<returnRecordsModel> returnRecords;//后台状态历史

    public String statusView;
    public String unPayMessage;
    public String boletoPayCodeURL;

    public boolean hasReturnLabel;
    public int unReadTicketNum;

    // 是否显示确认签收
    public boolean isConfirmBtnShow;
    // 是否显示查看物流
    public boolean isTrackingBtnShow;

    public Tracking tracking;

    public LogisticsModel logistics;

    /**
     * 用户账单地址
     */
    public ShippingAddressEntity billingAddress;

    public static class returnRecordsModel implements Serializable {
        public String step;
        public String description;//文案
        public int status;
    }

    public static class LogisticsModel implements Serializable {
        public String id;
        public String logisticsCompany;        //物流公司名称
        public String trackingNumber;        //物流单号
        public List<receiptModel> receiptFiles;

        public static class receiptModel implements Serializable {
            public String type;
            public String url;
            public String originalFilename;
        }
    }


    @Override
    public String getPaymentTime() {
        // An unset payment time of 0 yields a single space, unlike the other two getters, which
        // return an empty string.
        if (paymentTime == 0) return " ";
        return DateUtils.formatDate(paymentTime);
    }

    @Override
    public String getDeliveryTime() {
        // shippedDate is inherited and may be null; null gives "" instead of reaching DateUtils.
        if (shippedDate == null) return "";
        return DateUtils.formatDate(shippedDate);
    }


    @Override
    public String getCancleTime() {
        // Only a positive cancleDate is formatted; 0 or a negative value yields "".
        if (cancleDate > 0) {
            return DateUtils.formatDate(cancleDate);
        }
        return "";
    }


}
