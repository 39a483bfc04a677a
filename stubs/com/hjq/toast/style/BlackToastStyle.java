// Stand-in for Toaster's BlackToastStyle (com.hjq.toast.style): white text on a dark rounded box.
package com.hjq.toast.style;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

public class BlackToastStyle implements IToastStyle<TextView> {
    @Override
    public TextView createView(Context context) {
        float dp = context.getResources().getDisplayMetrics().density;
        TextView tv = new TextView(context);
        tv.setId(android.R.id.message);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(getTextColor(context));
        tv.setTextSize(14);
        tv.setPadding((int) (24 * dp), (int) (16 * dp), (int) (24 * dp), (int) (16 * dp));
        tv.setBackground(getBackgroundDrawable(context));
        return tv;
    }

    protected int getTextColor(Context context) {
        return 0xeeffffff;
    }

    protected Drawable getBackgroundDrawable(Context context) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(0xb3000000);
        d.setCornerRadius(10 * context.getResources().getDisplayMetrics().density);
        return d;
    }
}
