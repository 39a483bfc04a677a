/*
 * Abstract binding for item_image_of_video. It exposes five views as final fields (three
 * ImageViews, a TextView and a YouTubePlayerView) plus one bindable variable, mImageUrl. The
 * constructor receives the views in parameter order and stores each in the field of the same name.
 * setImageUrl is abstract so the concrete class can mark the value dirty and schedule a rebind,
 * while getImageUrl returns the stored value or null. The static inflate overloads create
 * item_image_of_video views through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * an existing one.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class ItemImageOfVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivShutDownVoice;

  @NonNull
  public final TextView tvPage;

  /**
   * The player view type comes from the imported youtubeplayer package rather than the platform,
   * so the layout's element for this ID must be that class.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  @Bindable
  protected String mImageUrl;

  protected ItemImageOfVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPlay, ImageView ivProduct, ImageView ivShutDownVoice, TextView tvPage, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivProduct = ivProduct;
    this.ivShutDownVoice = ivShutDownVoice;
    this.tvPage = tvPage;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Declared here so that callers holding only this abstract type can set the URL; the stored
   * value is what getImageUrl returns.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemImageOfVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageOfVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageOfVideoBinding>inflateInternal(inflater, R.layout.item_image_of_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageOfVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageOfVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemImageOfVideoBinding>inflateInternal(inflater, R.layout.item_image_of_video, null, false, component);
  }

  public static ItemImageOfVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageOfVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_image_of_video.
    return (ItemImageOfVideoBinding)bind(component, view, R.layout.item_image_of_video);
  }
}
