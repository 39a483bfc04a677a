/*
 * Carries a payment request result: order and transaction ids, a pay URL, a free flag and a nested
 * parameter set. The parameter set's string fields are exposed both publicly and through plain
 * getters and setters. Two static helpers sit beside the data. removeEnd strips one trailing
 * suffix from a string, and getParamKV turns an object's non-null declared fields into a
 * name-to-value map by reflection. Neither helper reads instance state.
 */
package com.garrivan.domain.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class SafaChangeModule implements Serializable {

    public String orderId;
    public String transactionId;
    public String payURL;
    public boolean isFree;
    /**
     * Holds an instance of the non-static inner paramsModule, so each one is tied to an enclosing
     * SafaChangeModule and must be created through one, e.g. outer.new paramsModule().
     */
    public paramsModule params;

    /**
     * As a non-static inner class, it keeps a reference to its enclosing SafaChangeModule, which
     * is Serializable too. Serializing a paramsModule therefore also writes that outer object.
     */
    public class paramsModule implements Serializable {
        /**
         * pending_url is the only private field. The rest are public, so code may bypass their
         * getters and setters with the same effect.
         */
        private String pending_url;

        public String getPending_url() {
            return pending_url;
        }

        public void setPending_url(String pending_url) {
            this.pending_url = pending_url;
        }

        /**
         * Every field is a String, including the amounts, quantity, timestamp and checksum.
         * Nothing here parses or formats them, so values keep whatever text they were given.
         */
        public String address1;
        public String back_url;
        public String city;
        public String country;
        public String currency;
        public String customSiteName;
        public String descriptorMerchantName;
        public String descriptorMerchantPhone;
        public String discount;
        public String email;
        public String error_url;
        public String first_name;
        public String invoice_id;
        public String item_amount_1;
        public String item_name_1;
        public String item_quantity_1;
        public String last_name;
        public String merchant_id;
        public String merchant_site_id;
        public String merchant_unique_id;
        public String notify_url;
        public String phone1;
        public String shipping;
        public String success_url;
        public String time_stamp;
        public String total_amount;
        public String user_token_id;
        public String version;
        public String zip;
        public String checksum;
        /**
         * payment_method and payment_method_mode have no accessors and are reached only as public
         * fields.
         */
        public String payment_method;
        public String payment_method_mode;

        /**
         * Each accessor below is a direct read or write of one field with no check, so null and
         * empty values pass through unchanged.
         */
        public String getAddress1() {
            return address1;
        }

        public void setAddress1(String address1) {
            this.address1 = address1;
        }

        public String getBack_url() {
            return back_url;
        }

        public void setBack_url(String back_url) {
            this.back_url = back_url;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getCustomSiteName() {
            return customSiteName;
        }

        public void setCustomSiteName(String customSiteName) {
            this.customSiteName = customSiteName;
        }

        public String getDescriptorMerchantName() {
            return descriptorMerchantName;
        }

        public void setDescriptorMerchantName(String descriptorMerchantName) {
            this.descriptorMerchantName = descriptorMerchantName;
        }

        public String getDescriptorMerchantPhone() {
            return descriptorMerchantPhone;
        }

        public void setDescriptorMerchantPhone(String descriptorMerchantPhone) {
            this.descriptorMerchantPhone = descriptorMerchantPhone;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getError_url() {
            return error_url;
        }

        public void setError_url(String error_url) {
            this.error_url = error_url;
        }

        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public String getInvoice_id() {
            return invoice_id;
        }

        public void setInvoice_id(String invoice_id) {
            this.invoice_id = invoice_id;
        }

        public String getItem_amount_1() {
            return item_amount_1;
        }

        public void setItem_amount_1(String item_amount_1) {
            this.item_amount_1 = item_amount_1;
        }

        public String getItem_name_1() {
            return item_name_1;
        }

        public void setItem_name_1(String item_name_1) {
            this.item_name_1 = item_name_1;
        }

        public String getItem_quantity_1() {
            return item_quantity_1;
        }

        public void setItem_quantity_1(String item_quantity_1) {
            this.item_quantity_1 = item_quantity_1;
        }

        public String getLast_name() {
            return last_name;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public String getMerchant_id() {
            return merchant_id;
        }

        public void setMerchant_id(String merchant_id) {
            this.merchant_id = merchant_id;
        }

        public String getMerchant_site_id() {
            return merchant_site_id;
        }

        public void setMerchant_site_id(String merchant_site_id) {
            this.merchant_site_id = merchant_site_id;
        }

        public String getMerchant_unique_id() {
            return merchant_unique_id;
        }

        public void setMerchant_unique_id(String merchant_unique_id) {
            this.merchant_unique_id = merchant_unique_id;
        }

        public String getNotify_url() {
            return notify_url;
        }

        public void setNotify_url(String notify_url) {
            this.notify_url = notify_url;
        }

        public String getPhone1() {
            return phone1;
        }

        public void setPhone1(String phone1) {
            this.phone1 = phone1;
        }

        public String getShipping() {
            return shipping;
        }

        public void setShipping(String shipping) {
            this.shipping = shipping;
        }

        public String getSuccess_url() {
            return success_url;
        }

        public void setSuccess_url(String success_url) {
            this.success_url = success_url;
        }

        public String getTime_stamp() {
            return time_stamp;
        }

        public void setTime_stamp(String time_stamp) {
            this.time_stamp = time_stamp;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getUser_token_id() {
            return user_token_id;
        }

        public void setUser_token_id(String user_token_id) {
            this.user_token_id = user_token_id;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getZip() {
            return zip;
        }

        public void setZip(String zip) {
            this.zip = zip;
        }

        public String getChecksum() {
            return checksum;
        }

        public void setChecksum(String checksum) {
            this.checksum = checksum;
        }
    }

    /**
     * Returns str itself when either argument is null or empty, so removeEnd(null, "&") is null
     * and removeEnd("a&", "") is "a&".
     */
    public static String removeEnd(String str, String removeStr) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(removeStr)) {
            return str;
        }
        // Strips exactly one occurrence: removeEnd("a&b&&", "&") gives "a&b&", and
        // removeEnd("abc", "bc") gives "a". When the suffix is absent, the input comes back
        // unchanged.
        if (str.endsWith(removeStr)) {
            // endsWith guarantees str is at least as long as removeStr, so the substring end index
            // is never negative.
            str = str.substring(0, str.length() - removeStr.length());
            return str;
        } else {
            return str;
        }

    }


    /**
     * 通过反射收集对象中非空字段的名称和值，反射失败时返回 null
     */
    private static Map<String, Object> getParamKV(Object bean) {
        // A fresh HashMap is built per call, so key order carries no meaning and nothing is shared
        // between calls.
        Map<String, Object> map = new HashMap<>();
        // getDeclaredFields returns only the fields declared on the runtime class itself, public
        // or private, and none inherited, so a subclass instance loses its superclass's values. A
        // null bean throws NullPointerException here.
        Field[] fields = bean.getClass().getDeclaredFields();
        for (Field f : fields) {
            try {
                // Lets private fields such as paramsModule's pending_url be read.
                f.setAccessible(true);
                Object o = f.get(bean);
                // For a SafaChangeModule with only orderId set, the map holds orderId and isFree,
                // because the primitive boolean is boxed and is never null.
                if (o == null) continue;
                map.put(f.getName(), o);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                // The partial map built so far is dropped; only the stack trace is printed.
                return null;
            }
        }
        return map;
    }
}
