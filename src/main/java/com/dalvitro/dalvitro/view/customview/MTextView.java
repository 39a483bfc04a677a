/*
 * Adds nothing to AppCompatTextView: both constructors pass straight through, so it takes its
 * styling from XML attributes and behaves as that view does.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Multi-line text of coupon and review descriptions.
 */
public class MTextView extends AppCompatTextView {

    public MTextView(Context context) {
        this(context, null);
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
