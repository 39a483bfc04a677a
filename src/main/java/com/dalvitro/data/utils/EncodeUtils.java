package com.dalvitro.data.utils;

import android.text.Html;

import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * Text encodings: the xtoken cipher text, URL and HTML forms.
 */
public class EncodeUtils {

    /**
     * DES of data under key as Base64, which may hold line breaks.
     */
    public static String encode(String key, String data) {
        return DesUtil.encryptDES(data, key);
    }

    public static String urlEncode(String input) {
        try {
            return URLEncoder.encode(input, "UTF-8");
        } catch (Exception e) {
            return input;
        }
    }

    public static String urlDecode(String input) {
        try {
            return URLDecoder.decode(input, "UTF-8");
        } catch (Exception e) {
            return input;
        }
    }

    public static CharSequence htmlDecode(String input) {
        return Html.fromHtml(input == null ? "" : input, Html.FROM_HTML_MODE_LEGACY);
    }
}
