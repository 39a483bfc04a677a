/*
 * Builds the absolute addresses of the shop's web pages by appending fixed paths to the base URL
 * from ApiConnection.
 */
package com.dalvitro.dalvitro.view;

import com.dalvitro.data.net.ApiConnection;

/**
 * The shop's web pages, on the same server as the app's requests.
 */
public class AppConstants {
    /**
     * Read once when the class is initialised; a later change to what getBaseUrlInstance returns
     * does not reach these constants.
     */
    private static final String WEB = ApiConnection.getBaseUrlInstance();
    /**
     * Every constant except LIVE_CHAT_URL is a complete page address with no query part.
     */
    public static final String ABOUT_US_URL = WEB + "/page/about-us";
    public static final String CHICME_PAY_POLICY = WEB + "/page/pay-policy";
    public static final String CONTACT_US_ALL = WEB + "/page/contact-us";
    public static final String COUPON_POLICY_URL = WEB + "/page/coupon-policy";
    /**
     * Same address as CONTACT_US_ALL.
     */
    public static final String Contact_Us = WEB + "/page/contact-us";
    public static final String FAQ_URL = WEB + "/page/faq";
    public static final String Intellectual_Property_Rights = WEB + "/page/intellectual-property-rights";
    /**
     * Ends with an empty accessToken parameter, so the caller appends the token directly to this
     * string.
     */
    public static final String LIVE_CHAT_URL = WEB + "/page/live-chat?accessToken=";
    public static final String ONLINE_HELP = WEB + "/page/online-help";
    public static final String OUT_OF_URL = WEB + "/page/out-of-stock";
    public static final String POINTS_POLICY = WEB + "/page/points-policy";
    public static final String PRE_POLICY = WEB + "/page/pre-order-policy";
    public static final String PRIVACY_POLICY = WEB + "/page/privacy-policy";
    public static final String RETURN_POLICY = WEB + "/page/return-policy";
    public static final String SHIPPING_POLICY = WEB + "/page/shipping-policy";
    public static final String TERMS_SERVICE_POLICY = WEB + "/page/terms-of-service";
    public static final String Terms_Conditions_Notice = WEB + "/page/terms-conditions-notice";
    /**
     * Shares the /page/support prefix with URL_SUPPORT and URL_SUPPORTTICKETADD.
     */
    public static final String TickedUrl = WEB + "/page/support/tickets";
    public static final String URL_SHARE = WEB + "/page/share";
    public static final String URL_SUPPORT = WEB + "/page/support";
    public static final String URL_SUPPORTTICKETADD = WEB + "/page/support/ticket-add";
    public static final String URL_SURVEY = WEB + "/page/survey";
    public static final String VIP_RULE_PRE_POLICY = WEB + "/page/vip-rule-policy";
    public static final String WALLET_PAY_POLICY = WEB + "/page/wallet-policy";
    public static final String WHOLESALE_POLICY = WEB + "/page/wholesale-policy";
}
