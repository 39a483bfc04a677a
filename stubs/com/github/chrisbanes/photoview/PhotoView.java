// Stand-in for PhotoView (com.github.chrisbanes.photoview): an ImageView that zooms with a pinch
// (1x to 3x, around the fingers) and toggles between 1x and 2.5x on a double tap.
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                zoom(getScaleX() * d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // PhotoView itself cycles 1, 1.75 and 3 by default.
                zoom(getScaleX() > 1f ? 1f : 2.5f, e.getX(), e.getY());
                return true;
            }
        });
    }

    private void zoom(float scale, float x, float y) {
        scale = Math.max(1f, Math.min(3f, scale));
        setPivotX(x);
        setPivotY(y);
        // The whole view is scaled, not the image matrix, so a zoomed image can't be panned here,
        // unlike PhotoView.
        setScaleX(scale);
        setScaleY(scale);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        return true;
    }
}
