/*
 * Holds one points record with creation and expiry instants in epoch milliseconds, and formats
 * those instants as text.
 */
package com.garrivan.domain.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class PonitsAllModule {
    public String targetId;
    public String name;
    public long createTime;
    public long expiredDate;
    public int points;
    public int usedPoints;

    /**
     * Formats in UTC, using the default locale's month names. createTime 0 gives "Jan.01.1970" in
     * an English locale. The calendar round trip leaves the instant unchanged.
     */
    public String getCreateDate() {
        Date date = new Date(createTime);
        GregorianCalendar g = new GregorianCalendar();
        g.setTime(date);
        SimpleDateFormat sdf = new SimpleDateFormat("MMM.dd.yyyy") ;

        sdf.setTimeZone(TimeZone.getTimeZone("UTC")); // 时区定义并进行时间获取
        return sdf.format(g.getTime());
    }

    /**
     * Uses the device's default time zone, unlike getCreateDate.
     */
    public String getCreateTime() {
        Date date = new Date(createTime);
        GregorianCalendar g = new GregorianCalendar();
        g.setTime(date);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss") ;
        return sdf.format(g.getTime());
    }

    /**
     * Formats expiredDate, not createTime, in the default time zone.
     */
    public String getCreateDataTime() {
        Date date = new Date(expiredDate);
        GregorianCalendar g = new GregorianCalendar();
        g.setTime(date);
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd.yyyy HH:mm:ss") ;
        return sdf.format(g.getTime());
    }

}
