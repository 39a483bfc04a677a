package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.google.android.material.tabs.TabLayout;
import com.telvavio.videoplayerlibrary.JZVideoPlayerStandard;

public abstract class ShopItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final JZVideoPlayerStandard jzTinyId;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final RecyclerView recyclerViewTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TabLayout tabProduct;

  @NonNull
  public final View viewVideo;

  protected ShopItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTitle, JZVideoPlayerStandard jzTinyId, LinearLayout llContent, RecyclerView recyclerViewProduct, RecyclerView recyclerViewTitle, RelativeLayout rlContent, TabLayout tabProduct, View viewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.jzTinyId = jzTinyId;
    this.llContent = llContent;
    this.recyclerViewProduct = recyclerViewProduct;
    this.recyclerViewTitle = recyclerViewTitle;
    this.rlContent = rlContent;
    this.tabProduct = tabProduct;
    this.viewVideo = viewVideo;
  }

  @NonNull
  public static ShopItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopItemVideoBinding>inflateInternal(inflater, R.layout.shop_item_video, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopItemVideoBinding>inflateInternal(inflater, R.layout.shop_item_video, null, false, component);
  }

  public static ShopItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopItemVideoBinding)bind(component, view, R.layout.shop_item_video);
  }
}
