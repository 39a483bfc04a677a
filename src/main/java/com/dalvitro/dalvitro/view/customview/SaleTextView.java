package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A product cell's badge on its picture: the discount ("-38%") or New.
 */
public class SaleTextView extends AppCompatTextView {

    public SaleTextView(Context context) {
        this(context, null);
    }

    public SaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
