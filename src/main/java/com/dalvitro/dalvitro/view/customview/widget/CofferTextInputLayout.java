package com.dalvitro.dalvitro.view.customview.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Password field with the eye toggle that shows or hides the typed text.
 */
public class CofferTextInputLayout extends TextInputLayout {

    public CofferTextInputLayout(Context context) {
        super(context);
    }

    public CofferTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        if (getEditText() != null) {
            getEditText().addTextChangedListener(textWatcher);
        }
    }

    /**
     * Shows the eye toggle with the text hidden again.
     */
    public void setOpenEye() {
        setEndIconMode(END_ICON_PASSWORD_TOGGLE);
        if (getEditText() != null) {
            getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
