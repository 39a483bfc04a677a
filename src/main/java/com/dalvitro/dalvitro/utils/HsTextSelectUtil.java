/*
 * Builds styled CharSequences for TextViews and pulls data out of links. The span builders share
 * one pattern. A null context returns the title unstyled and an empty title returns null. The
 * styled range comes from the title's end, from searched substrings or from fixed positions, and a
 * failure while setting spans is caught so some text is still returned. The other helpers
 * URL-decode text, split a query string into a map, read and decode "$deeplink_path" from a JSON
 * object, and test a single char against code-unit ranges.
 */
package com.dalvitro.dalvitro.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.dalvitro.dalvitro.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HsTextSelectUtil {


    /**
     * color is not a colour value: its length says how many trailing characters of title get the
     * click span and color_333333. For title "Agree to Terms" and color "Terms", both spans cover
     * 9 to 14. A color longer than title gives a negative start, setSpan throws, and the text
     * comes back without spans. A click only reports to Sensors tracking, and the TextView needs a
     * LinkMovementMethod for the span to get clicks.
     */
    public static CharSequence getSpannableString(Context context, String title, String color) {
        // The context check runs first, so a null context returns title even when title is empty
        // or null.
        if (context == null) return title;
        if (TextUtils.isEmpty(title)) return null;
        SpannableString zm_spanTop = new SpannableString(title);
        ClickableSpan clicspan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
        try {
            if (!TextUtils.isEmpty(title)) {
                zm_spanTop.setSpan(clicspan, title.length() - color.length(), title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                zm_spanTop.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_333333)), title.length() - color.length(), title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return zm_spanTop;
    }

    /**
     * Colours the first occurrence of index and of index2 with color_db5156; for title "Pay 10
     * now" and index "10" that covers 4 to 6. If either substring is missing, indexOf gives -1 and
     * setSpan throws. The catch then returns a StringBuffer holding title with no spans at all.
     */
    public static CharSequence getSpannableStr(Context context, String title, String index, String index2) {
        if (context == null) {
            return title;
        }
        try {
            if (TextUtils.isEmpty(title)) {
                return null;
            }
            SpannableString zm_spanTop = new SpannableString(title);
            if (!TextUtils.isEmpty(title)) {
                zm_spanTop.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_db5156)), title.indexOf(index),
                        title.indexOf(index) + index.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                zm_spanTop.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_db5156)), title.indexOf(index2),
                        title.indexOf(index2) + index2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return zm_spanTop;
        } catch (Exception e) {
            StringBuffer sb = new StringBuffer();
            sb.append(title);
            return sb;
        }

    }
    /**
     * Colours the single characters at fixed positions 24 and 57. A title under 25 characters gets
     * no colour because the first setSpan throws. One of 25 to 57 characters gets only position
     * 24, and 58 or longer gets both.
     */
    public static CharSequence getSpannable(Context context, String title) {
        if (context == null) return title;
        if (TextUtils.isEmpty(title)) return null;
        SpannableString zm_spanTop = new SpannableString(title);
        try {
            if (!TextUtils.isEmpty(title)) {
                zm_spanTop.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_db5156)), 24, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                zm_spanTop.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_db5156)), 57, 58, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return zm_spanTop;
    }

    /**
     * Same layout as getSpannableString but uses color_666666. A click runs onClickListener first,
     * when it is non-null, then the tracking call.
     */
    public static CharSequence getSpannableStyle(Context context, String title, String color, View.OnClickListener onClickListener) {
        if (context == null) return title;
        if (TextUtils.isEmpty(title)) return null;
        SpannableString zm_spanTop = new SpannableString(title);
        ClickableSpan clicspan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (onClickListener != null) {
                    onClickListener.onClick(widget);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
        try {
            if (!TextUtils.isEmpty(title)) {
                zm_spanTop.setSpan(clicspan, title.length() - color.length(), title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                zm_spanTop.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_666666)), title.length() - color.length(), title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return zm_spanTop;
    }


    /**
     * Decodes percent escapes and '+' as UTF-8, so "a%20b+c" becomes "a b c". The checked encoding
     * exception leaves s unchanged. A malformed escape such as "%G1" throws
     * IllegalArgumentException, which is not caught here.
     */
    public static String toUtf8(String s) {
        try {
            s = URLDecoder.decode(s, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Splits on '&' and '=' before decoding each key and value. A pair without '=' maps its key to
     * an empty string. For a duplicate key
     * the last value wins, e.g. "a?x=1&x=2" gives {x=2}.
     */
    public static Map<String, Object> getParameter(String url) {
        // Only text after the first '?' is read, so a URL without one gives an empty map and a
        // "#fragment" stays in the last value. "a?" splits into one empty pair and gives {""=""}.
        // Any exception, such as a null url or a bad escape, stops the loop and returns the pairs
        // stored so far. Values are always Strings despite the Object type.
        Map<String, Object> parameters = new HashMap<>();
        try {
            if (url.indexOf('?') != -1) {
                String contents = url.substring(url.indexOf('?') + 1);
                String[] keyValues = contents.split("&");
                for (int i = 0; i < keyValues.length; i++) {
                    int eq = keyValues[i].indexOf("=");
                    String key = URLDecoder.decode(eq < 0 ? keyValues[i] : keyValues[i].substring(0, eq), "utf-8");
                    String value = eq < 0 ? "" : URLDecoder.decode(keyValues[i].substring(eq + 1), "utf-8");
                    parameters.put(key, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return parameters;
    }

    /**
     * 获取$deeplink_path的值并解码
     */
    public static String getCanonicalurl(JSONObject properties) {
        // Returns "" when properties lacks the key or is null. If toUtf8 throws on a bad escape,
        // canonicalUrl already holds the raw value, so that undecoded string is returned.
        String canonicalUrl = "";
        try {
            if (properties.has("$deeplink_path")) {
                canonicalUrl = properties.getString("$deeplink_path");
                canonicalUrl = HsTextSelectUtil.toUtf8(canonicalUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return canonicalUrl;
    }

    /**
     * 判断是不是表情
     */
    public static boolean getIsEmoji(char codePoint) {
        // True for any char outside the listed ranges. Surrogate halves (0xD800–0xDFFF) lie
        // outside them, so each half of a supplementary character counts.
        return !((codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0x29)) ||
                ((codePoint >= 0x2A) && (codePoint <= 0x3F)) ||
                ((codePoint >= 0x40) && (codePoint <= 0xA8)) ||
                ((codePoint >= 0xAF) && (codePoint <= 0x203B)) ||
                ((codePoint >= 0x203D) && (codePoint <= 0x2048)) ||
                ((codePoint >= 0x2050) && (codePoint <= 0x20E2)) ||
                ((codePoint >= 0x20E4) && (codePoint <= 0x2100)) ||
                ((codePoint >= 0x21AF) && (codePoint <= 0x2300)) ||
                ((codePoint >= 0x23FF) && (codePoint <= 0x24C1)) ||
                ((codePoint >= 0x24C3) && (codePoint <= 0x2500)) ||
                ((codePoint >= 0x2800) && (codePoint <= 0x2933)) ||
                ((codePoint >= 0x2936) && (codePoint <= 0x2AFF)) ||
                ((codePoint >= 0x2C00) && (codePoint <= 0x3029)) ||
                ((codePoint >= 0x3031) && (codePoint <= 0x303C)) ||
                ((codePoint >= 0x303E) && (codePoint <= 0x3296)) ||
                ((codePoint >= 0x32A0) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFE0E)) ||
                ((codePoint >= 0xFE10) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }
}
