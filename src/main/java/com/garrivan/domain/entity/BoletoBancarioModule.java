/*
 * Payment response model for a boleto order: order and transaction ids, pay URL and parameters.
 * Its ResultBean variant holds params as a typed ParamsBean.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class BoletoBancarioModule implements Serializable {
    public String orderId;

    /**
     * Here params is a list of strings, while ResultBean reads the same key as a ParamsBean
     * object, so each class fits a different JSON shape.
     */
    public List<String> params;

    public String payURL;

    public String transactionId;

    public static class ResultBean implements Serializable {
        public String orderId;

        public ParamsBean params;

        public String payURL;

        public String transactionId;
    }

    /**
     * Every field is a String, so numeric values such as the amount arrive as text. Field names
     * must match the JSON keys exactly, including APMType.
     */
    public static class ParamsBean implements Serializable {
        public String merNo;
        public String gatewayNo;
        public String paymentMethod;
        public String APMType;
        public String orderNo;
        public String orderAmount;
        public String orderCurrency;
        public String returnUrl;
        public String notifyUrl;
        public String cancelUrl;
        public String shopperId;
        public String goodsInfo;
        public String firstName;
        public String lastName;
        public String email;
        public String ip;
        public String phone;
        public String country;
        public String state;
        public String city;
        public String address;
        public String zip;
        public String shipFirstName;
        public String shipLastName;
        public String shipAddress;
        public String shipCity;
        public String shipState;
        public String shipCountry;
        public String shipZip;
        public String shipEmail;
        public String shipPhone;
        public String cpfNumber;
        public String areaCode;
        public String birthDay;
        public String remark;
        public String signInfo;
    }
}
