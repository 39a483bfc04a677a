/*
 * Holds a price as amount, unit and currency strings. toString renders it as display text whose
 * order and decimal mark depend on the currency and on a stored currency preference.
 */
package com.garrivan.domain.entity;

import android.text.TextUtils;

import com.dalvitro.data.utils.MmkvUtil;

import java.io.Serializable;

public class PriceCommonEntity implements Serializable {
    public String amount;
    public String unit;
    public String currency;

    public PriceCommonEntity(String amount, String unit) {
        this.amount = amount;
        this.unit = unit;
    }

    public PriceCommonEntity() {
    }

    @Override
    public String toString() {
        String result = "";
        try {
            // Both unit and amount must be non-empty, or the result stays empty. Any exception
            // also leaves it empty.
            if (!TextUtils.isEmpty(unit) && !TextUtils.isEmpty(amount)) {
                //欧元
                if (!TextUtils.isEmpty(currency) && currency.equalsIgnoreCase("EUR")) {
                    // When the stored currency_unity value (default "USD") is "BRL", dots become
                    // commas. For EUR the unit follows the amount, so "12.50" with unit "€" gives
                    // "12,50€".
                    if (MmkvUtil.INSTANCE.decodeString("currency_unity", "USD").equals("BRL")) {
                        result = amount.replaceAll("\\.", ",") + unit;
                    } else {
                        result = amount + unit;
                    }
                } else {
                    if (MmkvUtil.INSTANCE.decodeString("currency_unity", "USD").equals("BRL")) {
                        result = unit + amount.replaceAll("\\.", ",");
                    } else {
                        result = unit + amount;
                    }
                }
            }
        } catch (Exception e) {
        }
        return result;
    }
}
