package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ItemLiveVideoliveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  protected ItemLiveVideoliveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLive, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLive = ivLive;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemLiveVideoliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveVideoliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveVideoliveBinding>inflateInternal(inflater, R.layout.item_live_videolive, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static ItemLiveVideoliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveVideoliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveVideoliveBinding>inflateInternal(inflater, R.layout.item_live_videolive, null, false, component);
  }

  /**
   * Expects the root view of an item_live_videolive layout; the result is cast to this type.
   */
  public static ItemLiveVideoliveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveVideoliveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveVideoliveBinding)bind(component, view, R.layout.item_live_videolive);
  }
}
