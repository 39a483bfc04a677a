// Stand-in for ShapeView's ShapeDrawableBuilder (com.hjq.shape.builder): sets a solid colour on
// the view's background, keeping the shape of a GradientDrawable background the layout gave it.
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {
    private final View view;
    private Integer solidColor;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public void intoBackground() {
        Drawable bg = view.getBackground();
        GradientDrawable d = bg instanceof GradientDrawable ? (GradientDrawable) bg.mutate() : new GradientDrawable();
        if (solidColor != null) d.setColor(solidColor);
        view.setBackground(d);
    }
}
