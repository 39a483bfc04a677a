/*
 * Builds its whole view in onCreate: an optional title, the message, and a row with cancel on the
 * left and confirm on the right, each half the width. The constructors only store the texts and
 * the listener, and all of them funnel into the seven-argument one. Both buttons go through close,
 * which dismisses the dialog and then reports the choice; only these two buttons reach the
 * listener, so closing the dialog any other way reports nothing.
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
 * A question with a confirm and a cancel button; the listener hears which was pressed
 * (true = confirm) and the dialog closes.
 */
public class MyDialog extends Dialog {
    private final String title;
    private final String content;
    private final String confirmText;
    private final String cancelText;
    private final OncloseListener listener;

    public interface OncloseListener {
        void onClick(boolean confirm);
    }

    public MyDialog(Context context, int themeResId, String content, String confirmText, OncloseListener listener) {
        // No title and no cancel text, so the cancel button falls back to the platform's Cancel
        // string.
        this(context, themeResId, null, content, confirmText, null, listener);
    }

    public MyDialog(Context context, int themeResId, String content, String cancelText, String confirmText, OncloseListener listener) {
        // Takes cancelText before confirmText, the reverse of the seven-argument order; the
        // arguments are put back in that order here.
        this(context, themeResId, null, content, confirmText, cancelText, listener);
    }

    public MyDialog(Context context, int themeResId, String title, String content, String confirmText, String cancelText,
                    OncloseListener listener) {
        super(context, themeResId);
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The x30 dimension is truncated to whole pixels and used on all four sides.
        int pad = (int) getContext().getResources().getDimension(R.dimen.x30);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        // An empty or null title adds no view, so the message becomes the first row.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(getContext());
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            root.addView(titleView);
        }
        TextView contentView = new TextView(getContext());
        contentView.setText(content);
        contentView.setGravity(Gravity.CENTER);
        root.addView(contentView);
        LinearLayout buttons = new LinearLayout(getContext());
        Button cancel = new Button(getContext());
        cancel.setText(TextUtils.isEmpty(cancelText) ? getContext().getString(android.R.string.cancel) : cancelText);
        cancel.setOnClickListener(v -> close(false));
        Button confirm = new Button(getContext());
        confirm.setText(confirmText);
        confirm.setOnClickListener(v -> close(true));
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private void close(boolean confirm) {
        // Dismissed before the listener runs, so the dialog is already closing when the callback
        // acts.
        dismiss();
        if (listener != null) {
            listener.onClick(confirm);
        }
    }
}
