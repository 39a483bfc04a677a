package com.dalvitro.dalvitro.databinding.component;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class TextViewBindingAdapter {
    @BindingAdapter(value = {"htmlText"}, requireAll = true)
    public static void setHtmlText(TextView textView, String htmlText) {
        // Null or empty text returns early and leaves the view's previous text in place.
        if (TextUtils.isEmpty(htmlText)) return;
        textView.setText(Html.fromHtml(htmlText));
    }
}
