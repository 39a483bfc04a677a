/*
 * Gives the milliseconds left until a target time, measured against
 * App.getMistakeTimeOfSystermCurrentTime(), and formats either the current time or an
 * epoch-millisecond string with a SimpleDateFormat pattern. On failure these return 0 or an empty
 * string instead of throwing.
 */
package com.dalvitro.dalvitro.utils;

import com.dalvitro.data.App;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    /**
     * 还有多长时间
     */
    public static long leftTime(Long time) {
        try {
            // A null time throws while unboxing and is caught, so it gives 0; a target of 5000
            // against 3000 gives 2000, and any result of 0 or below gives 0.
            long c_time = time - App.getMistakeTimeOfSystermCurrentTime();
            if (c_time > 0) {
                return c_time;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public static String getCurrentData(String dateFormat) {
        String curTime = "";
        try {
            // An invalid pattern throws inside the try, so the method returns "".
            SimpleDateFormat dataformat = new SimpleDateFormat(dateFormat);
            Date curData = new Date(System.currentTimeMillis());
            curTime = dataformat.format(curData);
        } catch (Exception e) {
        }

        return curTime;
    }

    public static String getChangeData(String dateFormat, String time) {

        String curTime = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
            // The time must be an epoch-millisecond number in decimal; text that does not parse
            // gives "".
            Date curData = new Date(Long.parseLong(time));
            curTime = formatter.format(curData);
        } catch (Exception e) {
            return "";
        }
        return curTime;
    }


}
