/*
 * Builds in code a white strip of two equal-width buttons, register and check out, and shows it as
 * a focusable popup at the bottom of the window that holds the given view. Either button first
 * dismisses the popup, then calls the matching listener method if one is set. ShowView replaces
 * popupWindow each time, and the click lambdas read that field when tapped, so they close
 * whichever popup was shown last.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dalvitro.dalvitro.R;

/**
 * Floats over the checkout button for a guest: register, or go on as a guest to the address.
 */
public class GuestCheckPopuWindows {
    public Context context;
    public PopupWindow popupWindow;
    private OnPopwWindowsListener onPopwWindowsListener;

    public interface OnPopwWindowsListener {
        void onRegister();

        void onAddress();
    }

    public GuestCheckPopuWindows(Context context) {
        this.context = context;
    }

    public void setOnPopwWindowsListener(OnPopwWindowsListener onPopwWindowsListener) {
        this.onPopwWindowsListener = onPopwWindowsListener;
    }

    public void ShowView(View view) {
        // With no anchor or no context nothing is built or shown, and popupWindow keeps its
        // previous value.
        if (view == null || context == null) return;
        LinearLayout root = new LinearLayout(context);
        root.setBackgroundColor(Color.WHITE);
        Button register = new Button(context);
        register.setText(R.string.register);
        register.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (onPopwWindowsListener != null) onPopwWindowsListener.onRegister();
        });
        Button guest = new Button(context);
        guest.setText(R.string.check_out);
        guest.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (onPopwWindowsListener != null) onPopwWindowsListener.onAddress();
        });
        root.addView(register, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(guest, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Gravity.BOTTOM with a y offset lifts the popup that many pixels off the window's bottom
        // edge: an anchor 150 px high puts the strip's bottom 150 px above the bottom of the
        // window.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, view.getHeight());
    }
}
