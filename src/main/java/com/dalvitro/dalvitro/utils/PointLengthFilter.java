/*
 * InputFilter that rejects any edit that would leave too many decimal digits.
 */
package com.dalvitro.dalvitro.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps at most {@code length} digits after the decimal point.
 */
public class PointLengthFilter implements InputFilter {
    private final int length;

    public PointLengthFilter(int length) {
        this.length = length;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit; with length 2, typing "5" at the end of
        // "12.34" gives "12.345", which has three decimals, so "" rejects it.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        int point = result.indexOf('.');
        if (point >= 0 && result.length() - point - 1 > length) {
            return "";
        }
        return null;
    }
}
