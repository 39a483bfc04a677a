/*
 * Data-binding adapters for ImageView: one loads an image URL through GlideUtils, and the other
 * turns a grayscale color filter on or off. Neither keeps state, and each runs when data binding
 * sets its attribute.
 */
package com.dalvitro.dalvitro.databinding.component;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.dalvitro.dalvitro.utils.GlideUtils;

public class ImageViewBindingAdapter {

    @BindingAdapter(value = {"loadImgUrl", "placeholder"}, requireAll = false)
    public static void loadImageFromUrl(ImageView view, String url, int placeholder) {
        if (view.getContext() == null) return;
        try {
            // The load is skipped only when the context is an Activity that is finishing. If the
            // cast fails for a non-Activity context, the catch loads the image anyway.
            if (!((Activity) view.getContext()).isFinishing()) {
                GlideUtils.loadImageViewListObject(view.getContext(), url, view);
            }
        } catch (Exception ex) {
            GlideUtils.loadImageViewListObject(view.getContext(), url, view);
        }
    }

    @BindingAdapter(value = {"grayScaleFilter"}, requireAll = false)
    public static void setColorFilter(ImageView view, boolean grayScaleFilter) {
        if (grayScaleFilter) {
            ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 renders the image in gray. The else branch clears the filter so that an
            // earlier true binding does not leave the view gray.
            matrix.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            view.setColorFilter(filter);
        } else view.clearColorFilter();
    }
}
