/*
 * Abstract binding for item_hotv2_search that exposes eight views as final fields: an ImageButton,
 * two ImageViews, a LinearLayout, a RelativeLayout, a plain View, a TextBanner from the app's view
 * package and a TextView. The views arrive in constructor-parameter order, and each is stored in
 * the field of the same name. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout ID, and the bind overloads wrap a view already
 * inflated from it. Where no component is given, DataBindingUtil.getDefaultComponent() is used.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.textabanner.TextBanner;

public abstract class ItemHotv2SearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivPhotoIv;

  @NonNull
  public final LinearLayout llMoreHotClick;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * takePhoto is typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View takePhoto;

  @NonNull
  public final TextBanner textBanner;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ImageView uploadImg;

  protected ItemHotv2SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibBack, ImageView ivPhotoIv, LinearLayout llMoreHotClick, RelativeLayout rlSearch, View takePhoto, TextBanner textBanner, TextView tvCancel, ImageView uploadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivPhotoIv = ivPhotoIv;
    this.llMoreHotClick = llMoreHotClick;
    this.rlSearch = rlSearch;
    this.takePhoto = takePhoto;
    this.textBanner = textBanner;
    this.tvCancel = tvCancel;
    this.uploadImg = uploadImg;
  }

  @NonNull
  public static ItemHotv2SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotv2SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemHotv2SearchBinding>inflateInternal(inflater, R.layout.item_hotv2_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotv2SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotv2SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHotv2SearchBinding>inflateInternal(inflater, R.layout.item_hotv2_search, null, false, component);
  }

  public static ItemHotv2SearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotv2SearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_hotv2_search.
    return (ItemHotv2SearchBinding)bind(component, view, R.layout.item_hotv2_search);
  }
}
