// Stand-in for Toaster's ToastUtils (com.hjq.toast): shows a Toast whose view comes from the set
// layout (its android:id/message or first TextView gets the text) or else from the style, at the
// set gravity and offsets, on the main thread.
package com.hjq.toast;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.style.BlackToastStyle;
import com.hjq.toast.style.IToastStyle;

public final class ToastUtils {
    private static Application application;
    private static IToastStyle<?> style = new BlackToastStyle();
    private static int layoutId;
    private static Integer gravity;
    private static int xOffset, yOffset;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void setStyle(IToastStyle<?> toastStyle) {
        style = toastStyle;
        layoutId = 0;
        gravity = null;
    }

    public static void setView(int id) {
        layoutId = id;
    }

    public static void setGravity(int g) {
        setGravity(g, 0, 0);
    }

    public static void setGravity(int g, int x, int y) {
        gravity = g;
        xOffset = x;
        yOffset = y;
    }

    public static void show(Object text) {
        // Every toast here lasts Toast.LENGTH_SHORT, whereas Toaster switches to a long duration
        // for longer text.
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(Object text) {
        show(text, Toast.LENGTH_SHORT);
    }

    private static void show(Object text, int duration) {
        // Without init this falls back to the current application, where Toaster throws because it
        // was not initialized.
        Context context = application != null ? application : ActivityThread.currentApplication();
        CharSequence message = text instanceof CharSequence ? (CharSequence) text : String.valueOf(text);
        int id = layoutId, g = gravity != null ? gravity : style.getGravity();
        int x = gravity != null ? xOffset : style.getXOffset(), y = gravity != null ? yOffset : style.getYOffset();
        IToastStyle<?> s = style;
        Runnable r = () -> {
            View view = id != 0 ? LayoutInflater.from(context).inflate(id, null) : s.createView(context);
            TextView tv = view.findViewById(android.R.id.message);
            if (tv == null) tv = firstTextView(view);
            if (tv != null) tv.setText(message);
            Toast toast = new Toast(context);
            toast.setView(view);
            toast.setDuration(duration);
            toast.setGravity(g, x, y);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    private static TextView firstTextView(View v) {
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = firstTextView(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}
