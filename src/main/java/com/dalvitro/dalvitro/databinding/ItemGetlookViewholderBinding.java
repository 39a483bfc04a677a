package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ItemGetlookViewholderBinding extends ViewDataBinding {
  @NonNull
  public final View includeReview;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivGetlook;

  @NonNull
  public final LinearLayout linearHead;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TextView tvGetMore;

  @NonNull
  public final TextView tvShopnow;

  @NonNull
  public final WebView webView;

  protected ItemGetlookViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount, View includeReview, ImageView ivCopy, ImageView ivGetlook, LinearLayout linearHead, TabLayout tabIndicator, TextView tvGetMore, TextView tvShopnow, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeReview = includeReview;
    this.ivCopy = ivCopy;
    this.ivGetlook = ivGetlook;
    this.linearHead = linearHead;
    this.tabIndicator = tabIndicator;
    this.tvGetMore = tvGetMore;
    this.tvShopnow = tvShopnow;
    this.webView = webView;
  }

  @NonNull
  public static ItemGetlookViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGetlookViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGetlookViewholderBinding>inflateInternal(inflater, R.layout.item_getlook_viewholder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGetlookViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGetlookViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGetlookViewholderBinding>inflateInternal(inflater, R.layout.item_getlook_viewholder, null, false, component);
  }

  public static ItemGetlookViewholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGetlookViewholderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGetlookViewholderBinding)bind(component, view, R.layout.item_getlook_viewholder);
  }
}
