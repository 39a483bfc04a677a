package com.dalvitro.dalvitro.utils;

import android.widget.MultiAutoCompleteTextView;

/**
 * Completes the part of an e-mail address after '@', so the field suggests mail domains.
 */
public class EmailAutoTokenizer implements MultiAutoCompleteTextView.Tokenizer {

    @Override
    public int findTokenStart(CharSequence text, int cursor) {
        int index = text.toString().lastIndexOf('@', cursor - 1);
        return index < 0 ? cursor : index + 1;
    }

    @Override
    public int findTokenEnd(CharSequence text, int cursor) {
        return text.length();
    }

    @Override
    public CharSequence terminateToken(CharSequence text) {
        return text;
    }
}
