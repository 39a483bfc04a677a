/*
 * Horizontal tab bar built from parallel arrays. The chainable setters only store texts, icons,
 * icon size and colours; the item views are created the first time setSelected finds the built
 * count differs from the text count. Each item is a FrameLayout holding an icon-over-label column,
 * plus a hidden red dot and a hidden badge, both pinned at the top centre. setSelected repaints
 * every label colour and icon from the two icon arrays, and a tap runs setSelected before calling
 * the listener. The red dot and badge methods act only on items already built, so setSelected must
 * have run first.
 */
package com.dalvitro.dalvitro.view.customview.bottomnav;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Bottom tab bar: one item per text, each with its normal and selected icon (a drawable id or an
 * image url), a red point and a count badge. Tapping an item selects it and tells the listener.
 */
public class NavMenuBootomLayout extends LinearLayout {
    /**
     * Icons by item index: an Integer entry is a drawable resource id, and any other non-null
     * entry is loaded through Glide as its toString() text.
     */
    private Object[] iconRes = new Object[0];
    private Object[] iconResSelected = new Object[0];
    private String[] textRes = new String[0];
    private int iconWidth = LayoutParams.WRAP_CONTENT;
    private int iconHeight = LayoutParams.WRAP_CONTENT;
    private int textColor = Color.GRAY;
    private int textColorSelected = Color.BLACK;
    /**
     * Stays -1 until setSelected runs, which stores whatever position it gets, even one that
     * matches no item.
     */
    private int selected = -1;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Views of the built items, index-aligned with textRes; build replaces all four arrays
     * together.
     */
    private ImageView[] icons = new ImageView[0];
    private TextView[] texts = new TextView[0];
    private View[] redPoints = new View[0];
    private TextView[] msgs = new TextView[0];

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public NavMenuBootomLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public NavMenuBootomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public NavMenuBootomLayout setIconRes(Object[] iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public NavMenuBootomLayout setIconResSelected(Object[] iconResSelected) {
        this.iconResSelected = iconResSelected;
        return this;
    }

    public NavMenuBootomLayout setTextRes(String[] textRes) {
        this.textRes = textRes;
        return this;
    }

    /**
     * Read only by build, so a new size reaches the items only when they are rebuilt.
     */
    public NavMenuBootomLayout setIconSize(int width, int height) {
        this.iconWidth = width;
        this.iconHeight = height;
        return this;
    }

    public NavMenuBootomLayout setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public NavMenuBootomLayout setTextColorSelected(int textColorSelected) {
        this.textColorSelected = textColorSelected;
        return this;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Shows the item at position as the selected one; the listener is not called.
     */
    public NavMenuBootomLayout setSelected(int position) {
        // Builds lazily: a text array of a new length rebuilds all items, while a new array of the
        // same length keeps the old labels.
        if (texts.length != textRes.length) {
            build();
        }
        selected = position;
        for (int i = 0; i < texts.length; i++) {
            // A position outside 0..n-1 matches no item, so every item shows its normal colour and
            // icon.
            boolean on = i == position;
            texts[i].setTextColor(on ? textColorSelected : textColor);
            loadIcon(icons[i], on ? at(iconResSelected, i) : at(iconRes, i));
        }
        return this;
    }

    public int getSelected() {
        return selected;
    }

    public void showRedPoint(int position) {
        // Only positions below the built item count act; before the first setSelected there are no
        // items and the call does nothing.
        if (position < redPoints.length) redPoints[position].setVisibility(VISIBLE);
    }

    public void hideRedPoint(int position) {
        if (position < redPoints.length) redPoints[position].setVisibility(GONE);
    }

    public void setMsg(int position, String msg) {
        // Setting a message also shows the badge; hideMsg hides it but keeps the text.
        if (position < msgs.length) {
            msgs[position].setText(msg);
            msgs[position].setVisibility(VISIBLE);
        }
    }

    public void hideMsg(int position) {
        if (position < msgs.length) msgs[position].setVisibility(GONE);
    }

    private static Object at(Object[] array, int i) {
        // Null or short icon arrays give null; for example, two icons for three texts leave the
        // third null, and loadIcon then leaves that ImageView unchanged.
        return array != null && i < array.length ? array[i] : null;
    }

    private void loadIcon(ImageView view, Object icon) {
        if (icon instanceof Integer) {
            view.setImageResource((Integer) icon);
        } else if (icon != null) {
            Glide.with(view).load(icon.toString()).into(view);
        }
    }

    private void build() {
        removeAllViews();
        int n = textRes.length;
        icons = new ImageView[n];
        texts = new TextView[n];
        redPoints = new View[n];
        msgs = new TextView[n];
        // 6 dp in pixels for the red dot's width and height; at density 3 this is 18 px.
        int dot = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        for (int i = 0; i < n; i++) {
            final int position = i;
            FrameLayout item = new FrameLayout(getContext());
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            icons[i] = new ImageView(getContext());
            column.addView(icons[i], new LayoutParams(iconWidth, iconHeight));
            texts[i] = new TextView(getContext());
            texts[i].setText(textRes[i]);
            texts[i].setGravity(Gravity.CENTER);
            column.addView(texts[i]);
            item.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

            GradientDrawable red = new GradientDrawable();
            red.setShape(GradientDrawable.OVAL);
            red.setColor(Color.RED);
            redPoints[i] = new View(getContext());
            redPoints[i].setBackground(red);
            redPoints[i].setVisibility(GONE);
            item.addView(redPoints[i], new FrameLayout.LayoutParams(dot, dot, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

            msgs[i] = new TextView(getContext());
            msgs[i].setTextColor(Color.WHITE);
            msgs[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            // The badge gets its own mutated copy of the red oval, so changes to its drawable
            // don't reach the dot's.
            msgs[i].setBackground(red.getConstantState().newDrawable().mutate());
            msgs[i].setGravity(Gravity.CENTER);
            msgs[i].setVisibility(GONE);
            item.addView(msgs[i], new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

            // A tap goes through setSelected, which does not rebuild because the counts already
            // match, then notifies the listener even if the item was already selected.
            item.setOnClickListener(v -> {
                setSelected(position);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(position);
                }
            });
            // Zero width with weight 1 splits the bar's width equally among the items.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
