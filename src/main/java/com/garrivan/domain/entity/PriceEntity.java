/*
 * Holds a price as amount, unit and currency strings. Its helpers render it as text, return its
 * parts, reformat the amount to two decimals and test for zero.
 */
package com.garrivan.domain.entity;

import android.text.TextUtils;

import com.dalvitro.data.utils.MmkvUtil;

import java.io.Serializable;
import java.text.DecimalFormat;

public class PriceEntity implements Serializable {
    public String amount;
    public String unit;
    public String currency;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public PriceEntity(String amount, String unit) {
        this.amount = amount;
        this.unit = unit;
    }

    public PriceEntity() {
    }

    @Override
    public String toString() {
        String result = "";
        try {
            // A null unit or amount is replaced with "" in the fields themselves, so formatting
            // still happens: unit null with amount "5" gives "5".
            if (unit == null) {
                unit = "";
            }
            if (amount == null) {
                amount = "";
            }
            //欧元
            if (!TextUtils.isEmpty(currency) && currency.equalsIgnoreCase("EUR")) {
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
        } catch (Exception e) {

        }
        return result;
    }

    public String toUnitString() {
        if (unit == null) {
            unit = "";
        }
        return unit;
    }

    public String toAmountString() {
        if (amount == null) {
            amount = "";
        }
        return amount;
    }

    public String getAmoutNum() {
        // Parses amount as a float and rounds half-even to two places, so "3.456" gives "3.46". A
        // null amount throws NullPointerException, and non-numeric text throws
        // NumberFormatException.
        DecimalFormat df = new DecimalFormat("0.00");

        return df.format(Float.parseFloat(amount.trim()));
    }

    public boolean isZero() {
        // A null or empty amount counts as non-zero, and "0.00" gives true. Non-numeric text
        // throws NumberFormatException.
        if (!TextUtils.isEmpty(amount) && Double.parseDouble(amount) == 0) {
            return true;
        } else {
            return false;
        }
    }
}
