/*
 * Splits text in a MultiAutoCompleteTextView at the '@' character so email-domain suggestions can
 * be offered. findTokenStart uses findTokenEnd as a bound, and terminateToken returns the picked
 * suggestion without appending any separator.
 */
package com.dalvitro.dalvitro.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.MultiAutoCompleteTextView;

/**
 * 邮箱联想词分割类
 */

public class MailBoxAssociateTokenizer implements MultiAutoCompleteTextView.Tokenizer {
    @Override
    public int findTokenStart(CharSequence text, int cursor) {
        int i = cursor;
        String expression = "@";
        // The start is the first '@' in the whole text, whatever the cursor is; with no '@' it is
        // the text length.
        i = text.toString().indexOf(expression);
        if (i < 0 ) {
            i = text.length();
        }
        if (i > findTokenEnd(text, cursor)){
            i = 0;
        }
        return i;
    }

    @Override
    public int findTokenEnd(CharSequence text, int cursor) {
        // Scans forward from the cursor to the first '@' at or after it, else the text length;
        // e.g. "ab@c" with cursor 0 gives 2.
        int i = cursor;
        int len = text.length();
        while (i < len) {
            if (text.charAt(i) == '@') {
                return i;
            } else {
                i++;
            }
        }
        return len;
    }

    @Override
    public CharSequence terminateToken(CharSequence text) {
        int i = text.length();
        // Trailing spaces are skipped only to inspect the last real character; text ending in '@'
        // comes back unchanged.
        while (i > 0 && text.charAt(i - 1) == ' ') {
            i--;
        }
        if (i > 0 && text.charAt(i - 1) == '@') {
            return text;
        } else {
            // Spanned text is copied into a SpannableString with all of its spans, so styling
            // survives.
            if (text instanceof Spanned) {
                SpannableString sp = new SpannableString(text );
                TextUtils.copySpansFrom((Spanned) text, 0, text.length(), Object.class, sp, 0);
                return sp;
            } else {
                return text;
            }
        }
    }

}
