/*
 * Shows a popup window that inflates the guide_menu layout at a caller-given width and height over
 * a transparent background. The image view and text view are public so callers can change them
 * after construction. The second constructor differs from the first only in also setting the text.
 * The click listener is attached only to the text view, and a null listener leaves the text view
 * without one.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvitro.dalvitro.R;

public class GuidePopWin extends PopupWindow {

    private View mainView;
    private ConstraintLayout clHome;
    private ConstraintLayout clMe;
    private ConstraintLayout clShare;
    private ConstraintLayout clSupport;
    public ImageView imageView;
    public TextView content;

    public GuidePopWin(Context context, View.OnClickListener itemsOnClick, int w, int h) {
        super(context);
        // Inflated without a parent, so the root's layout params are ignored and the size comes
        // only from setWidth and setHeight below.
        this.mainView = LayoutInflater.from(context).inflate(R.layout.guide_menu, null);
        imageView = mainView.findViewById(R.id.imageView);
        content = mainView.findViewById(R.id.tv_wish);
        if (itemsOnClick != null) {
            content.setOnClickListener(itemsOnClick);
        }
        setContentView(mainView);
        setWidth(w);
        setHeight(h);
        // A transparent drawable keeps the window's own backdrop invisible, so only the inflated
        // layout shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public GuidePopWin(Context context, View.OnClickListener itemsOnClick, String text,int w, int h) {
        super(context);
        this.mainView = LayoutInflater.from(context).inflate(R.layout.guide_menu, null);
        imageView = mainView.findViewById(R.id.imageView);
        content = mainView.findViewById(R.id.tv_wish);
        content.setText(text);
        if (itemsOnClick != null) {
            content.setOnClickListener(itemsOnClick);
        }
        setContentView(mainView);
        setWidth(w);
        setHeight(h);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
