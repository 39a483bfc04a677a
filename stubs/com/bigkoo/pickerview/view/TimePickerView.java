// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): inflates the
// custom layout, fills the layout's "timepicker" group with one WheelView per column the type
// asks for (year, month, day, hours, minutes, seconds; WheelViews already in the group are used
// first), shows it at the bottom of the activity over a dim layer (a tap outside dismisses) and
// hands the wheels' date to OnTimeSelectListener on returnData(). Lunar mode is only held as a
// flag here: the wheels stay Gregorian.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    /** The options TimePickerBuilder collects. */
    public static class Options {
        public Context context;
        public OnTimeSelectListener listener;
        public CustomListener customListener;
        public int layoutRes, dividerColor = 0xffd5d5d5;
        public Calendar date, start, end;
        public boolean[] type = {true, true, true, false, false, false};
        public boolean centerLabel = true;
        public String[] labels;
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Options options;
    private final FrameLayout overlay;
    private final WheelView[] wheels = new WheelView[6];
    private final int startYear;
    private boolean lunar;

    public TimePickerView(Options options) {
        this.options = options;
        Context context = options.context;
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setOnClickListener(v -> dismiss());
        View content = LayoutInflater.from(context).inflate(options.layoutRes, overlay, false);
        content.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        overlay.addView(content, lp);
        int groupId = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
        ViewGroup group = groupId == 0 ? null : content.findViewById(groupId);
        List<WheelView> existing = new ArrayList<>();
        for (int i = 0; group != null && i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof WheelView) existing.add((WheelView) group.getChildAt(i));
        }
        Calendar now = options.date != null ? options.date : Calendar.getInstance();
        startYear = options.start != null ? options.start.get(Calendar.YEAR) : 1900;
        int endYear = options.end != null ? options.end.get(Calendar.YEAR) : 2100;
        // Only the year wheel is bounded by the range dates in this stub; the library also limits
        // months, days and times in the first and last year.
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            WheelView w = existing.isEmpty() ? new WheelView(context) : existing.remove(0);
            if (w.getParent() == null && group != null) {
                group.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            // Every wheel after the year wraps round here, unlike the library, whose wheels are
            // not cyclic unless TimePickerBuilder.setCyclic(true) is called.
            w.setCyclic(i > 0);
            w.setDividerColor(options.dividerColor);
            w.isCenterLabel(options.centerLabel);
            if (options.labels != null) w.setLabel(options.labels[i]);
            w.setAdapter(new Numbers(ranges[i][0], ranges[i][1]));
            w.setCurrentItem(now.get(FIELDS[i]) + (i == 1 ? 1 : 0) - ranges[i][0]);
            if (i < 2) w.setOnItemSelectedListener(index -> fitDays());
            wheels[i] = w;
        }
        fitDays();
        if (options.customListener != null) options.customListener.customLayout(content);
    }

    /** Keeps the day wheel within the days of the chosen month. */
    private void fitDays() {
        if (wheels[2] == null) return;
        Calendar c = selected(false);
        c.set(Calendar.DAY_OF_MONTH, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = wheels[2].getCurrentItem();
        wheels[2].setAdapter(new Numbers(1, days));
        wheels[2].setCurrentItem(Math.min(day, days - 1));
    }

    private Calendar selected(boolean withDay) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, wheels[0] != null ? startYear + wheels[0].getCurrentItem() : c.get(Calendar.YEAR));
        for (int i = 1; i < 6; i++) {
            if (wheels[i] == null || (i == 2 && !withDay)) continue;
            c.set(FIELDS[i], wheels[i].getCurrentItem() + (i == 2 ? 1 : 0));
        }
        return c;
    }

    public void show() {
        Activity activity = activityOf(options.context);
        if (activity == null || overlay.getParent() != null) return;
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(overlay,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (overlay.getParent() != null) ((ViewGroup) overlay.getParent()).removeView(overlay);
    }

    public void returnData() {
        if (options.listener != null) options.listener.onTimeSelect(selected(true).getTime(), null);
    }

    public void setLunarCalendar(boolean lunar) {
        this.lunar = lunar;
    }

    public boolean isLunarCalendar() {
        return lunar;
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private static final class Numbers implements WheelAdapter<Integer> {
        private final int min, max;

        Numbers(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override public int getItemsCount() { return max - min + 1; }
        @Override public Integer getItem(int index) { return min + index; }
        @Override public int indexOf(Integer o) { return o - min; }
    }
}
