/*
 * Keeps the event names as constants so every caller shares one spelling. A constant's Java name
 * can be renamed without touching its string, but changing the string itself gives a different
 * event name.
 */
package com.dalvitro.data.net;

/**
 * Names of the events recorded with AWS Mobile Analytics.
 */
public class AmazonEventName {
    /**
     * LOGIN, MAIN_CATEGORY, MAIN_HOME and SEARCH have the same values as in ChicMePage, so a
     * string alone does not show whether it was used as an event name or a page name.
     */
    public static final String ADD_CARD = "AddCard";
    public static final String ADD_TO_CART = "AddToCart";
    public static final String ADD_SHIPPING_INFO = "AddShippingInfo";
    public static final String APP_LAUNCH = "AppLaunch";
    public static final String AWS_NOTIFICATION_CLICK = "AwsNotificationClick";
    /**
     * The Java names mix upper, mixed and lower case. The values all use upper camel case with no
     * separators.
     */
    public static final String Adservices_Track = "AdservicesTrack";
    public static final String CHECK_OUT = "CheckOut";
    public static final String COMPLETED_REGISTRATION = "CompletedRegistration";
    public static final String EVENTS_CLICK = "EventsClick";
    public static final String EVENTS_ENTER = "EventsEnter";
    public static final String LOGIN = "Login";
    public static final String LOGIN_SUCCESS = "LoginSuccess";
    public static final String MAIN_CATEGORY = "MainCategory";
    public static final String MAIN_HOME = "MainHome";
    public static final String NOTIFICATION_CLICK = "NotificationClick";
    public static final String POLICY_CLICK = "PolicyClick";
    public static final String PRODUCT_BUY = "ProductBuy";
    public static final String PRODUCT_CLICK = "ProductClick";
    public static final String PRODUCT_LIST_REFRESH = "ProductListRefresh";
    public static final String PRODUCT_SAVE = "ProductSave";
    public static final String PURCHASE = "Purchase";
    public static final String ProductDetailPictureClick = "ProductDetailPictureClick";
    public static final String RATE_APP = "RateApp";
    public static final String REGISTER_SHARE = "RegisterShare";
    public static final String SEARCH = "Search";
    public static final String SIGN_OUT = "SignOut";
    public static final String app_Install = "AppInstall";
}
