/*
 * Registers a data-binding adapter that takes the required "date" attribute as a long for a
 * TextView.
 */
package com.dalvitro.dalvitro.databinding.component;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class DateFormatAdapter {
    @BindingAdapter(value = {"date"}, requireAll = true)
    public static void setText(TextView textView, long time) {
    }
}
