/*
 * Runs on each edit of a field, keeping only the allowed characters of the inserted range from
 * start to end.
 */
package com.dalvitro.dalvitro.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets letters, digits, blanks and '-' through (apartment and zip fields).
 */
public class CharacterFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c) || c == ' ' || c == '-') {
                kept.append(c);
            }
        }
        // null accepts the insertion unchanged; otherwise the kept text replaces it, e.g. "A-1#"
        // becomes "A-1".
        return kept.length() == end - start ? null : kept;
    }
}
