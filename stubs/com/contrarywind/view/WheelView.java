// Stand-in for WheelView (com.contrarywind.view): a vertical wheel that draws the adapter's items
// around the current one, follows vertical drags item by item (wrapping round when cyclic) and
// holds and reports the current item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG), dividerPaint = new Paint();
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private boolean cyclic = true, centerLabel = true;
    private String label;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    /**
     * The attributes are passed on but not read in this stub, unlike WheelView, which styles
     * itself from its wheelview_ attributes.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float sp = getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(18 * sp);
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xffd5d5d5);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        int n = count();
        if (n == 0) return 0;
        return Math.max(0, Math.min(currentItem, n - 1));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** Whether the label follows only the centre item (true) or every item. */
    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return textPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float h = itemHeight(), cy = getHeight() / 2f;
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, dividerPaint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, dividerPaint);
        for (int d = -VISIBLE_ITEMS / 2; d <= VISIBLE_ITEMS / 2 && n > 0; d++) {
            int i = getCurrentItem() + d;
            if (cyclic) i = ((i % n) + n) % n;
            if (i < 0 || i >= n) continue;
            String text = String.valueOf(adapter.getItem(i)) + (label != null && (d == 0 || !centerLabel) ? label : "");
            textPaint.setColor(d == 0 ? 0xff2a2a2a : 0xffa8a8a8);
            canvas.drawText(text, getWidth() / 2f, cy + d * h + textPaint.getTextSize() / 3, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = count();
        if (n == 0) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            // Each whole item height dragged moves one item, with no fling or easing in this stub;
            // the library keeps scrolling after a fling and settles on an item.
            int steps = (int) ((downY - event.getY()) / itemHeight());
            if (steps != 0) {
                downY -= steps * itemHeight();
                int next = getCurrentItem() + steps;
                currentItem = cyclic ? ((next % n) + n) % n : Math.max(0, Math.min(next, n - 1));
                invalidate();
            }
            // Reported on each release here; the library reports once the wheel has stopped
            // scrolling.
            if (event.getAction() == MotionEvent.ACTION_UP && listener != null) listener.onItemSelected(getCurrentItem());
        }
        return true;
    }
}
