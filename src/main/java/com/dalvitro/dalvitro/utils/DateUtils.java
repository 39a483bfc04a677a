/*
 * Every public method funnels into pattern(format, Date), which formats in the default locale and
 * time zone. The String overloads first parse the text as a long of epoch milliseconds.
 */
package com.dalvitro.dalvitro.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the lists (orders tracking, messages, wallet, promotions) as text. Times are epoch
 * milliseconds; a text time that is not a number is shown as it is.
 */
public class DateUtils {

    private static String pattern(String pattern, Date date) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        // Month names follow Locale.getDefault().
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    private static String pattern(String pattern, String millis) {
        try {
            return pattern(pattern, new Date(Long.parseLong(millis.trim())));
        } catch (Exception e) {
            // A null millis makes trim throw and yields an empty string. Text that is not a
            // number, e.g. "abc", comes back unchanged, while " 0 " parses and gives the epoch in
            // local time.
            return millis == null ? "" : millis;
        }
    }

    public static String format(String millis, Context context) {
        // context is not used; the result depends only on millis.
        return pattern("MMM dd", millis);
    }

    public static String formatDate2(long millis) {
        return pattern("yyyy-MM-dd HH:mm", new Date(millis));
    }

    public static String formatDate3(long millis) {
        return pattern("MM/dd HH:mm", new Date(millis));
    }

    public static String formatDate4(long millis) {
        return pattern("MM/dd/yyyy", new Date(millis));
    }

    /**
     * Same pattern as formatDate4, so the two give equal text.
     */
    public static String formatDate5(long millis) {
        return pattern("MM/dd/yyyy", new Date(millis));
    }

    public static String formatDateMonth(long millis) {
        return pattern("MMM dd", new Date(millis));
    }

    public static String formatDateTime(long millis) {
        return pattern("HH:mm", new Date(millis));
    }

    public static String formatDateDate1(String millis) {
        return pattern("MMM dd, yyyy", millis);
    }

    public static String formatDateDate2(String millis) {
        // Time of day only; e.g. "3661000" gives 01:01:01 in UTC, shifted by the local offset
        // elsewhere.
        return pattern("HH:mm:ss", millis);
    }

    public static String formatDateDate3(Date date) {
        // A null date gives an empty string instead of throwing.
        return date == null ? "" : pattern("MM/dd/yyyy", date);
    }
}
