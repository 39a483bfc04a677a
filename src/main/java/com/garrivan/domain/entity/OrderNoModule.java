/*
 * Carries a payment confirmation id and an epoch-millisecond payment time that is formatted on
 * demand.
 */
package com.garrivan.domain.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

//支付成功信息
public class OrderNoModule {
    public String id;
    public long paymentTime;

    public String getPaymentTime() {
        // Zero means unset and yields a single space. Other values use the device's default locale
        // and time zone.
        if(paymentTime==0){
            return " ";
        }
        Date data = new Date(paymentTime);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()) ;
        String dateString = sdf.format(data) ;
        return dateString;
    }
}
