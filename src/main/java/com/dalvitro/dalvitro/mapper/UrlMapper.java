/*
 * Builds absolute image URLs by joining one base address with a fixed path segment for each image
 * kind. The base is read once, when the class is initialised, from the app config held by the
 * application session. If that config is null, a fixed host is used instead. Most methods just
 * concatenate, so the caller's path decides whether a separator slash is present.
 */
package com.dalvitro.dalvitro.mapper;

import android.text.TextUtils;

import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.view.BaseApplication;

public final class UrlMapper {
    /**
     * Evaluated once at class initialisation, so the base stays the same for the rest of the
     * process even if the session config changes later.
     */
    public static final String IMAGE_BASE_URL = BaseApplication.getMessSession().appConfig != null ? BaseApplication.getMessSession().appConfig.baseImageUrl : "http://image.shop.example";

    public static String getCountryImageUrl() {
        return IMAGE_BASE_URL + "/country/flag/";
    }

    public static String getSmallImageUrl(String url) {
        return IMAGE_BASE_URL + "/small/" + url;
    }

    public static String getMediumBitmapUrl(String url) {
        return IMAGE_BASE_URL + "/medium/" + url;
    }

    public static String getMediumGoodsBitmapUrl(String url) {
        return IMAGE_BASE_URL + "/webp/medium/" + url;
    }

    public static String getUrl(String url) {
        // The path passes through isEmptyNotNull before it is joined; the other builders append
        // url unchanged.
        return IMAGE_BASE_URL + TextNotEmptyUtilsKt.isEmptyNotNull(url);
    }

    /**
     * This builder and a few below add no segment, so url must bring its own leading slash. For
     * example, "/a.jpg" gives base + "/a.jpg".
     */
    public static String getMediumBitmapUrlColletion(String url) {
        return IMAGE_BASE_URL + url;
    }

    public static String getMediumSelectBitmapUrl(String url) {
        return IMAGE_BASE_URL + url;
    }

    public static String getLargeBitmapUrl(String url) {
        return IMAGE_BASE_URL + "/large/" + url;
    }

    public static String getOrginalBitmapUrl(String url) {
        return IMAGE_BASE_URL + "/original/" + url;
    }

    public static String getShoingMediumImageUrl(String url) {
        return IMAGE_BASE_URL + "/showing/medium/" + url;
    }

    public static String getFaceImageUrl(String url) {
        return IMAGE_BASE_URL + "/icon/" + url;
    }

    public static String getMediumBitmapUrlNone(String url) {
        return IMAGE_BASE_URL + "/comment/medium/" + url;
    }

    public static String getPersonalOriginalBitmapUrl(String url) {
        return IMAGE_BASE_URL + "/showing/original/" + url;
    }

    public static String getOriginalcomment(String url) {
        return IMAGE_BASE_URL + "/comment/" + url;
    }

    public static String getOriginalBitmapUrlNone(String url) {
        return IMAGE_BASE_URL + "/comment/original/" + url;
    }

    public static String getOriginalComentBitmap(String url) {
        return IMAGE_BASE_URL + url;
    }

    public static String getSmallImage(String url) {
        return IMAGE_BASE_URL + "/small/" + url;
    }

    public static String getCollectionUrl(String url) {
        return IMAGE_BASE_URL + "/collection/" + url;
    }

    public static String getBitmapUrl(String url) {
        return IMAGE_BASE_URL + url;
    }

    public static String getImageUrl(String icon) {
        if (TextUtils.isEmpty(icon))
            return "";
        if (icon.contains("http://") || icon.contains("https://"))
            return icon;

        return IMAGE_BASE_URL + icon;
    }

    public static Object getTicketImageUrl(String icon) {
        // Absolute values pass through unchanged. Relative ones go under the ticket folder, so
        // "a.png" becomes base + "/ticket/a.png".
        if (icon.contains("http://") || icon.contains("https://")) {
            return icon;
        }
        return IMAGE_BASE_URL + "/ticket/" + icon;
    }
}
