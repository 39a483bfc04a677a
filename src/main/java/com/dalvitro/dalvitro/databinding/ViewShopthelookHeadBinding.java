package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ViewShopthelookHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCurrentTotle;

  @NonNull
  public final TextView tvModelItemSet;

  @NonNull
  public final TextView tvOlderTotle;

  @NonNull
  public final TextView tvPromotionTitle;

  protected ViewShopthelookHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCurrentTotle, TextView tvModelItemSet, TextView tvOlderTotle, TextView tvPromotionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrentTotle = tvCurrentTotle;
    this.tvModelItemSet = tvModelItemSet;
    this.tvOlderTotle = tvOlderTotle;
    this.tvPromotionTitle = tvPromotionTitle;
  }

  @NonNull
  public static ViewShopthelookHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShopthelookHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShopthelookHeadBinding>inflateInternal(inflater, R.layout.view_shopthelook_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShopthelookHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShopthelookHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewShopthelookHeadBinding>inflateInternal(inflater, R.layout.view_shopthelook_head, null, false, component);
  }

  public static ViewShopthelookHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShopthelookHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewShopthelookHeadBinding)bind(component, view, R.layout.view_shopthelook_head);
  }
}
