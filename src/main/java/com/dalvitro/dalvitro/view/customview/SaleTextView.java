package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The crossed-out original price beside a sale price.
 */
public class SaleTextView extends AppCompatTextView {

    public SaleTextView(Context context) {
        this(context, null);
    }

    public SaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
