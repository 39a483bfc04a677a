/*
 * Binds the item_produthead_youtube layout and gives final-field access to three image views and a
 * LinearLayout. It has no data variable, so it holds views only. Callers obtain it with an inflate
 * overload, which creates the tree, or with bind, which wraps an existing one;
 * ItemProdutheadYoutubeBindingImpl fills the fields from the mapped view array.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ItemProdutheadYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadproduct;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShutDownVoice;

  @NonNull
  public final LinearLayout llYoutuBePlayView;

  /**
   * The three ImageView parameters share a type, so the order ivHeadproduct, ivPlay,
   * ivShutDownVoice must match array slots 1 to 3, which the subclass passes in that order.
   */
  protected ItemProdutheadYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeadproduct, ImageView ivPlay, ImageView ivShutDownVoice, LinearLayout llYoutuBePlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadproduct = ivHeadproduct;
    this.ivPlay = ivPlay;
    this.ivShutDownVoice = ivShutDownVoice;
    this.llYoutuBePlayView = llYoutuBePlayView;
  }

  @NonNull
  public static ItemProdutheadYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProdutheadYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true; otherwise root is used only for
    // layout parameters.
    return ViewDataBinding.<ItemProdutheadYoutubeBinding>inflateInternal(inflater, R.layout.item_produthead_youtube, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProdutheadYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProdutheadYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation for the single-argument overload.
    return ViewDataBinding.<ItemProdutheadYoutubeBinding>inflateInternal(inflater, R.layout.item_produthead_youtube, null, false, component);
  }

  public static ItemProdutheadYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProdutheadYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the layout-keyed binding the library returns for this view.
    return (ItemProdutheadYoutubeBinding)bind(component, view, R.layout.item_produthead_youtube);
  }
}
