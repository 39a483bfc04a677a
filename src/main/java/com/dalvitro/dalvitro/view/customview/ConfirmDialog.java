/*
 * Builds a confirmation dialog in code: an optional title, a content line, and negative and
 * positive buttons of equal width. Texts and the listener come from the full constructor or the
 * chained setters. onCreate reads them once when the dialog is first created, so later changes do
 * not update the views. Either button dismisses the dialog and then reports true for positive or
 * false for negative.
 */
package com.dalvitro.dalvitro.view.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;

/**
 * A question with a positive and a negative button; the listener hears which was pressed
 * (true = positive) and the dialog closes. Texts come from the constructor or the chained setters.
 */
public class ConfirmDialog extends Dialog {
    private String title;
    private String content;
    private String positiveText;
    private String negativeText;
    private OnCloseListener listener;

    public interface OnCloseListener {
        void onClick(boolean confirm);
    }

    /**
     * Leaves every text and the listener null; set them with the chained setters before the dialog
     * is first shown.
     */
    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ConfirmDialog(Context context, int themeResId, String title, String content, String positiveText,
                         String negativeText, OnCloseListener listener) {
        super(context, themeResId);
        this.title = title;
        this.content = content;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.listener = listener;
    }

    /**
     * This String overload only stores the text for onCreate; unlike Dialog's own setTitle, it
     * does not set a window title.
     */
    public ConfirmDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ConfirmDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public ConfirmDialog setPositiveButton(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public ConfirmDialog setNegativeButton(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    /**
     * Replacing the listener takes effect even after creation, because close reads the field when
     * a button is pressed.
     */
    public ConfirmDialog setOnClickListener(OnCloseListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same dimension pads all four sides of the dialog.
        int pad = (int) getContext().getResources().getDimension(R.dimen.x30);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        // A null or empty title adds no title view, so the content sits at the top.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(getContext());
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            root.addView(titleView);
        }
        // Content is always added, even when the text is null.
        TextView contentView = new TextView(getContext());
        contentView.setText(content);
        contentView.setGravity(Gravity.CENTER);
        root.addView(contentView);
        LinearLayout buttons = new LinearLayout(getContext());
        Button negative = new Button(getContext());
        negative.setText(negativeText);
        negative.setOnClickListener(v -> close(false));
        Button positive = new Button(getContext());
        positive.setText(positiveText);
        positive.setOnClickListener(v -> close(true));
        // Zero width with weight 1 gives each button half of the row: negative on the left,
        // positive on the right.
        buttons.addView(negative, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(positive, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private void close(boolean confirm) {
        // Dismisses first, so the listener runs with the dialog already closing, and does nothing
        // more when no listener is set.
        dismiss();
        if (listener != null) {
            listener.onClick(confirm);
        }
    }
}
