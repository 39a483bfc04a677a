package com.dalvitro.data;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.dalvitro.data";
  public static final String BUILD_TYPE = "release";
  // Fields from the variant
  public static final String INTERFACE_VERSION = "/v9/";
  public static final String DEEP_LINK_TAG = "links.example/";
  public static final String GET_EXPRESS_CHECKOUT = "https://www.paypal.com/checkoutnow?token=";
  public static final String DEEP_LINK_HOST = "shopapp://app.example/";
  public static final String BASE_SAFE_URL = "https://www.shop.example/";
  public static final String VERSION_APP = "3.8.225";
  public static final String BASE_SERVER_URL = "https://www.shop.example/";
  public static final String SA_SERVER_URL = "https://data.analytics.example:8443/sa?project=production";
  public static final String CLIENT_ID = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
  public static final String GET_EXPRESS_CHECKOUT_URL = "https://www.paypal.com/checkoutnow?useraction=commit&token=";
}
