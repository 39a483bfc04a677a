package com.dalvitro.dalvitro.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filters of the e-mail and password fields.
 */
public class FilterUtil {

    /**
     * Drops blanks: an address never holds one.
     */
    public static InputFilter noInputFilter() {
        return (CharSequence source, int start, int end, Spanned dest, int dstart, int dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                if (!Character.isWhitespace(source.charAt(i))) {
                    kept.append(source.charAt(i));
                }
            }
            return kept.length() == end - start ? null : kept;
        };
    }

    /**
     * Drops emoji and other characters outside the basic plane (surrogate pairs) and symbol
     * characters.
     */
    public static InputFilter getInputFilterProhibitEmoji() {
        return (CharSequence source, int start, int end, Spanned dest, int dstart, int dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                int type = Character.getType(c);
                if (!Character.isSurrogate(c) && type != Character.OTHER_SYMBOL) {
                    kept.append(c);
                }
            }
            return kept.length() == end - start ? null : kept;
        };
    }
}
