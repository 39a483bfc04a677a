/*
 * Wraps a quick-pay record with its display style and a selection flag, and bases equality and
 * hashing solely on the record's id.
 */
package com.garrivan.domain.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class QuickPayInfo implements Serializable {
    public QuickPayRecord quickpayRecord;
    public Style style;
    public boolean isSelected = false;

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof QuickPayInfo)) {
            return false;
        }
        QuickPayInfo userInfo = (QuickPayInfo) object;
        if (userInfo == null) {
            return false;
        } else if (userInfo.quickpayRecord == null) {
            return false;
        } else if (TextUtils.isEmpty(userInfo.quickpayRecord.id)) {
            return false;
        } else if (this.quickpayRecord == null) {
            return false;
        } else if (TextUtils.isEmpty(this.quickpayRecord.id)) {
            return false;
        } else if (!("" + this.quickpayRecord.id).equals("" + userInfo.quickpayRecord.id)) {
            return false;
        }
        return true;

    }

    @Override
    public int hashCode() {
        // Returns 0 in the cases equals never matches, so two equal objects always share the hash
        // of the same id string.
        if (quickpayRecord == null || TextUtils.isEmpty(quickpayRecord.id)) {
            return 0;
        }
        return ("" + quickpayRecord.id).hashCode();
    }


}
