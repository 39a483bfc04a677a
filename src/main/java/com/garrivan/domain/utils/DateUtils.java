/*
 * Turns epoch timestamps into display strings. timeDescription gives a relative age from a value
 * in seconds. The formatDate variants render milliseconds, or a decimal string of milliseconds,
 * with fixed SimpleDateFormat patterns. Every method builds its own formatter per call, so no
 * formatter state is shared between callers or threads. Output uses the device's default time zone
 * and locale, except where a method sets them.
 */
package com.garrivan.domain.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Durations in seconds, compared against the seconds-based delta in timeDescription.
     */
    public static final long MINUTE = 60;
    public static final long HOUR = 3600;
    public static final long DAY = 86400;
    public static final long YEAR = 31536000;

    // 返回时间描述
    public static String timeDescription(long timestamp) {
        // The current time is divided by 1000 to match the argument's seconds. Taking the absolute
        // value means a future timestamp is described the same as one equally far in the past.
        long delta = Math.abs(new Date().getTime() / 1000 - timestamp);

        if (delta < 60) {
            return "right now";
        } else if (delta >= 1 * MINUTE && delta < 2 * MINUTE) {
            return (delta / MINUTE) + "minute ago";
        } else if (delta >= 2 * MINUTE && delta < HOUR) {
            // Integer division truncates to whole units, so a delta of 150 seconds yields 150 / 60
            // = 2 minutes.
            return (delta / MINUTE) + "minutes ago";
        } else if (delta >= HOUR && delta < HOUR * 2) {
            return (delta / HOUR) + "hour ago";
        } else if (delta >= 2 * HOUR && delta < DAY) {
            // For example, a delta of 7300 seconds lies between two hours and a day, and 7300 /
            // 3600 = 2 gives a count of 2.
            return (delta / HOUR) + "hours ago";
        } else if (delta >= DAY && delta < 2 * DAY) {
            return (delta / DAY) + "day ago";
        } else if (delta >= 2 * DAY && delta < 5 * DAY) {
            return (delta / DAY) + "days ago";
        } else {
            // Deltas of five days (432000 seconds) or more fall through to an absolute date. The
            // seconds value is multiplied by 1000 because Date takes milliseconds.
            Date date = new Date(timestamp * 1000);
            SimpleDateFormat formatTime = new SimpleDateFormat("MMM dd.yyyy");
            // The date is rendered in UTC rather than the device zone, while the month
            // abbreviation still follows the default locale.
            formatTime.setTimeZone(TimeZone.getTimeZone("UTC"));
            return formatTime.format(date);
        }
    }

    //将时间戳转为字符串
    public static String formatDate(long cc_time) {
        // A zero argument is treated as no value and yields an empty string instead of the epoch
        // date; the other formatters have no such check.
        if (cc_time == 0) {
            return "";
        }
        String re_StrTime = null;
        Date d1 = new Date(cc_time);
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
        re_StrTime = sdf.format(d1);
        return re_StrTime;
    }

    public static String formatDate2(long timeStr) {
        String re_StrTime = null;
        Date d1 = new Date(timeStr);
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd yyyy HH:mm:ss");
        re_StrTime = sdf.format(d1);
        return re_StrTime;
    }

    public static String formatDate3(long timeStr) {
        try {
            Date d1 = new Date(timeStr);
            // Locale.ENGLISH keeps the month name English whatever the device language. The single
            // d leaves days below 10 unpadded.
            SimpleDateFormat sdf = new SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH);
            return sdf.format(d1);
        } catch (Exception e) {
            return "";
        }

    }

    //yyyy-MM-dd
    public static String formatDate5(long timestamp) {
        try {
            Date d1 = new Date(timestamp);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(d1);
        } catch (Exception e) {
            return "";
        }
    }

    public static String formatDate4(long timestamp) {
        try {
            Date d1 = new Date(timestamp);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            return sdf.format(d1);
        } catch (Exception e) {
            return "";
        }
    }

    public static String formatDateMonth(long cc_time) {
        String re_StrTime = null;
        Date d1 = new Date(cc_time);
        SimpleDateFormat sdf = new SimpleDateFormat("MMM/dd");
        re_StrTime = sdf.format(d1);
        return re_StrTime;
    }

    //HH:mm:ss
    public static String formatDateTime(long cc_time) {
        String re_StrTime = null;
        Date d1 = new Date(cc_time);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        re_StrTime = sdf.format(d1);
        return re_StrTime;
    }

    public static String formatDateDate1(String date) {
        try {
            String re_StrTime = null;
            // The argument must be a decimal count of milliseconds. A non-numeric or null string
            // makes parseLong throw, and the catch returns an empty string.
            Date d1 = new Date(Long.parseLong(date));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            re_StrTime = sdf.format(d1);
            return re_StrTime;
        } catch (Exception e) {
            return "";
        }

    }

    //    HH:mm:ss
    public static String formatDateDate2(String date) {
        try {
            String re_StrTime = null;
            Date d1 = new Date(Long.parseLong(date));
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            re_StrTime = sdf.format(d1);
            return re_StrTime;
        } catch (Exception e) {
            return "";
        }
    }

    //yyyy/MM/dd  HH:mm:ss
    public static String formatDateDate3(String date) {
        try {
            String re_StrTime = null;
            Date d1 = new Date(Long.parseLong(date));
            // The pattern has two spaces between date and time, and the output keeps that double
            // space.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd  HH:mm:ss");
            re_StrTime = sdf.format(d1);
            return re_StrTime;
        } catch (Exception e) {
            return "";
        }
    }

}
