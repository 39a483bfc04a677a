/*
 * Holds event name strings as static fields, so callers refer to a field instead of retyping the
 * text for clicks, exposures, page views and similar actions.
 */
package com.dalvitro.data.net;

public class SensorsDataEventName {
    /**
     * The fields are not final, so any code that assigns one changes the value that every later
     * reader sees.
     */
    public static String BagButtonClick = "BagButtonClick";
    public static String ELClick = "ELClick";
    public static String AddToCartDetail = "AddToCartDetail";
    public static String AddToWishListDetail = "AddToWishListDetail";
    public static String ClickFacebook = "ClickFacebook";
    public static String PayOrderFail = "PayOrderFail";
    public static String AddToCartButtonClick = "AddToCartButtonClick";
    /**
     * Several field names differ from their values, as here and in cLogHomepageView,
     * cloglogShareClick, ADDRESS_EDIT and DEEPlinkTrack. The value, not the field name, is the
     * event text.
     */
    public static String Wishlist_Button_Click = "WishlistButtonClick";

    public static String CheckoutButtonClick = "CheckoutButtonClick";
    public static String PlaceOrderButtonClick = "PlaceOrderButtonClick";

    public static String BagClick = "BagClick";
    public static String BagExposure = "BagExposure";
    public static String cLogHomepageView = "clogHomepageView";
    public static String ProductListPageView = "ProductListPageView";

    public static String ProductListClick = "ProductListClick";
    public static String ProductListExposure = "ProductListExposure";
    /**
     * The value keeps the exact spelling ProductDetaiPageView, so anything that matches on it must
     * use this text.
     */
    public static String ProductDetaiPageView = "ProductDetaiPageView";
    public static String clogThemeLineClick = "clogThemeLineClick";
    public static String cloglogShareClick = "clogShareClick";
    public static String clogAddToBagDetail = "clogAddToBagDetail";
    public static String clogAddToWishDetail = "clogAddToWishDetail";
    public static String CouponExpo = "CouponExpo";
    public static String CouponButtonClick = "CouponButtonClick";
    public static String BuyNowDetail = "BuyNowDetail";
    public static String BuyNowClick = "BuyNowClick";


    public static String AddToWishList = "AddToWishList";
    public static String ADDRESS_EDIT = "address_edit";
    public static String PopUp = "PopUp";
    public static String FreeGiftClick = "FreeGiftClick";
    public static String DEEPlinkTrack = "deeplinkTrack";
    public static String PitPositionClick = "PitPositionClick";
    public static String PitPositionExposure = "PitPositionExposure";
}
