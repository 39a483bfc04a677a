/*
 * Holds the values for starting a payment: account and terminal, order number, amount and
 * currency, product name, number and sku, billing IP, back and notice URLs, methods, a sign value,
 * and result fields such as success and transactionId. Names mix camel case and underscores, and
 * amounts are strings.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class OceanPrePayEntity implements Serializable {
    public String account;

    public String backUrl;

    public String billing_ip;

    public String details;

    public String methods;

    public String noticeUrl;

    public String orderId;

    public String order_amount;

    public String order_currency;

    public String order_number;

    public String productName;

    public String productNum;

    public String productSku;

    public String quickpay_id;

    public String signValue;

    public String solutions;

    public boolean success;

    public String terminal;

    public String transactionId;
}
