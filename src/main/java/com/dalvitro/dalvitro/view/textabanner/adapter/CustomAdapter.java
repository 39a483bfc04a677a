/*
 * Holds a copy of the banner's strings and turns each into a single-line TextView. setData
 * replaces the copy and asks the linked banner to rebuild. The banner calls itemChanged whenever
 * the shown entry changes, and itemChanged forwards that index to the listener.
 */
package com.dalvitro.dalvitro.view.textabanner.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvitro.dalvitro.view.textabanner.TextBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * The words of a TextBanner; the listener hears which one is showing.
 */
public class CustomAdapter {
    private final Context context;
    /**
     * A private copy, so later changes to the caller's list are not seen until setData is called.
     */
    private final List<String> data = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private TextBanner banner;

    public interface ItemClickListener {
        /**
         * Receives the index of the entry now shown; nothing here reports clicks.
         */
        void onItemChange(int position);
    }

    public CustomAdapter(Context context, List<String> data) {
        this.context = context;
        if (data != null) {
            this.data.addAll(data);
        }
    }

    public void setData(List<String> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        // With no linked banner, only the stored copy changes, and setAdapter later builds the
        // views from it.
        if (banner != null) {
            banner.notifyDataChanged();
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setBanner(TextBanner banner) {
        this.banner = banner;
    }

    public int getCount() {
        return data.size();
    }

    public View getView(ViewGroup parent, int position) {
        // Builds a new TextView on each call with no reuse. A position outside 0 to getCount()-1
        // throws from List.get, and long text is cut with a trailing ellipsis rather than wrapped.
        TextView textView = new TextView(context);
        textView.setText(data.get(position));
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

    public void itemChanged(int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemChange(position);
        }
    }
}
