/*
 * Shows a coupon message, parsed as HTML, in a full-width focusable popup above the bottom of the
 * window. Tapping the message closes it and notifies the listener. Each ShowView call builds a new
 * popup and replaces the field.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Floats the bag's coupon message over the checkout button; tapping it opens the coupons.
 */
public class CouponsTimePopuWindows {
    public Context context;
    public PopupWindow popupWindow;
    private OnPopwWindowsListener onPopwWindowsListener;

    public interface OnPopwWindowsListener {
        void onCoupon();
    }

    public CouponsTimePopuWindows(Context context) {
        this.context = context;
    }

    public void setOnPopwWindowsListener(OnPopwWindowsListener onPopwWindowsListener) {
        this.onPopwWindowsListener = onPopwWindowsListener;
    }

    public void ShowView(View view, String couponMsg) {
        // A null view or context shows nothing and leaves the previous popup in the field.
        if (view == null || context == null) return;
        // Converts 12 dp to pixels: with density 2.0 the padding is 24 px.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView message = new TextView(context);
        // A null message is shown as empty text instead of being passed to Html.fromHtml.
        message.setText(Html.fromHtml(couponMsg == null ? "" : couponMsg));
        message.setBackgroundColor(Color.WHITE);
        message.setPadding(pad, pad, pad, pad);
        message.setOnClickListener(v -> {
            // The popup field is assigned below, before the message can be tapped, so it is set
            // when the click runs.
            popupWindow.dismiss();
            if (onPopwWindowsListener != null) onPopwWindowsListener.onCoupon();
        });
        // Focusable, so the popup takes input while it is shown.
        popupWindow = new PopupWindow(message, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // With BOTTOM gravity, the y offset lifts the popup by the anchor's height: a 120 px view
        // puts it 120 px above the window's bottom edge.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, view.getHeight());
    }
}
