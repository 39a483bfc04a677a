/*
 * Models a comment on a showing, with its author, like count, creation date, and liked and
 * reported flags kept as strings. isLikeLgs and setLikeLgs convert the liked string to and from a
 * boolean. getCreateDate reformats the stored date text instead of returning it.
 */
package com.garrivan.domain.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class ShowingComment implements Serializable {

    public String comments;
    public String comment;
    public String customerId;
    public String id;
    public String commentId;
    public String showingId;

    public Name customerName;
    public int numberOfLike;
    public String createDate;
    private String liked;
    public boolean followed;
    public boolean isLike;
    private String reported;

    public String getReported() {
        return reported;
    }

    public void setReported(String reported) {
        this.reported = reported;
    }

    /**
     * True only for "true" or "1"; null, empty, "false", "TRUE" or any other value gives false.
     */
    public boolean isLikeLgs() {
        return TextUtils.isEmpty(liked)?false:(("true".equals(liked)||"1".equals(liked))?true:false);
    }

    public void setLikeLgs(boolean likeLgs) {
        if(likeLgs){
            liked = "true";
        }else{
            liked = "false";
        }

    }

    public String getLiked() {
        return liked;
    }

    public void setLiked(String liked) {
        this.liked = liked;
    }

    /**
     * Parses createDate with the Date(String) constructor, which throws IllegalArgumentException
     * on text it cannot read. The result is formatted in UTC as month abbreviation, two-digit day,
     * a dot and four-digit year, with the month name in the default locale.
     */
    public String getCreateDate() {
        Date date =  new Date(createDate);
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(date);
        SimpleDateFormat format1 = new SimpleDateFormat("MMM dd.yyyy");
        format1.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format1.format(cal.getTime());
    }
}
