/*
 * Clips the image to the largest circle that fits the view, then strokes a ring on that circle's
 * inner edge; setBorderColor changes the ring's colour and redraws.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Round image with a coloured ring around it.
 */
public class ImageViewWithStroke extends AppCompatImageView {

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClip = new Path();

    public ImageViewWithStroke(Context context) {
        this(context, null);
    }

    public ImageViewWithStroke(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        // The ring is 2 dp wide, converted to pixels: 6 px at density 3.
        mBorderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        mClip.reset();
        mClip.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restore();
        // The radius is pulled in by half the stroke so the whole ring lies inside the clip
        // circle: on a 120×100 view with a 6 px stroke, radius 50 becomes 47 and the ring spans 44
        // to 50.
        canvas.drawCircle(cx, cy, radius - mBorderPaint.getStrokeWidth() / 2, mBorderPaint);
    }
}
