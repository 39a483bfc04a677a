/*
 * Keeping the strings here gives every caller one spelling. LOGIN and LOGIN_ROOT are distinct
 * values, as are PRODUCT_DETAIL and SHOW_DETAIL.
 */
package com.dalvitro.data.net;

/**
 * Page names sent as the currentPage attribute of analytics events.
 */
public class ChicMePage {
    public static final String LOGIN = "Login";
    public static final String LOGIN_ROOT = "LoginRoot";
    public static final String MAIN_CATEGORY = "MainCategory";
    public static final String MAIN_HOME = "MainHome";
    public static final String PRODUCT_DETAIL = "ProductDetail";
    public static final String SEARCH = "Search";
    public static final String SETTING = "Setting";
    public static final String SHIPPING_ADDRESS = "ShippingAddress";
    public static final String SHOW_DETAIL = "ShowDetail";
}
