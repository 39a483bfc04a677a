/*
 * Represents a coupon with validity dates, names, condition, description and usage notes. It
 * formats these for display: the dates become a "start - end" string, and names containing "R$"
 * get a decimal comma.
 */
package com.garrivan.domain.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CouponEntity implements Serializable {
    public String id;
    public Long beginDate;
    public Long endDate;

    public String infoMsg;//可通用优惠券提送消息提示
    public String couponName; //优惠券名称
    private String name;
    public String condition;
    public String description;
    public String usageReminder;//限定使用
    public String couponName2; //优惠券名称


    /**
     * Gives "" when either date is null or 0. Otherwise it joins both dates, as formatted by
     * format(), with " - ". isFlag is true in exactly the cases where this result is non-empty.
     */
    public String getFormatValidityTime(){
        if(null==beginDate||null==endDate||0==beginDate||0==endDate){
            return "";
        }else {
            return format(beginDate)+" "+"-"+" "+format(endDate);
        }
    }

    public String getName() {
        if (TextUtils.isEmpty(name)) {
            return "";
        } else {
            // The pattern \\. matches a literal dot, so every dot becomes a comma and "R$10.50"
            // turns into "R$10,50".
            if (name.contains("R$")) {
                String str="\\.";
                return name.replaceAll(str, ",");
            }
            return name;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isNameCode(){
        return !TextUtils.isEmpty(condition)?true:false;
    }

    public boolean isDescription(){
        return !TextUtils.isEmpty(description)?true:false;
    }

    public String getDescription(){
        if(!TextUtils.isEmpty(description)) return  description;
        return "";
    }
    public String getInfoMsg(){
        if(!TextUtils.isEmpty(infoMsg)) return  infoMsg;
        return "";
    }

    public boolean isFlag(){
        return null==beginDate||null==endDate||0==beginDate||0==endDate?false:true;
    }

    public String format(long time){
        // Formats epoch milliseconds as MM/dd/yyyy HH:mm in the device's default time zone and
        // locale.
        DateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm");
        Calendar sCalendar = Calendar.getInstance();
        sCalendar.setTimeInMillis(time);
        String startTime = df.format(sCalendar.getTime());
        return startTime;
    }

}
