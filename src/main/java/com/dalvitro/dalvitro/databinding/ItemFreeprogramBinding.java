/*
 * Provides typed fields for the four views of the item_freeprogram layout, three ImageViews and a
 * TextView, and static factories that either inflate the layout or wrap a view already inflated
 * from it. Every factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_freeprogram. The subclass the library selects locates the views and hands them to
 * the protected constructor.
 */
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

public abstract class ItemFreeprogramBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPonitsAdd;

  @NonNull
  public final ImageView ivPonitsfree;

  @NonNull
  public final TextView tvPonitstitle;

  /**
   * A subclass must pass the four views in the order ivIcon, ivPonitsAdd, ivPonitsfree,
   * tvPonitstitle, matching the field assignments below.
   */
  protected ItemFreeprogramBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ImageView ivPonitsAdd, ImageView ivPonitsfree, TextView tvPonitstitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivPonitsAdd = ivPonitsAdd;
    this.ivPonitsfree = ivPonitsfree;
    this.tvPonitstitle = tvPonitstitle;
  }

  @NonNull
  public static ItemFreeprogramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeprogramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFreeprogramBinding>inflateInternal(inflater, R.layout.item_freeprogram, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreeprogramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeprogramBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent, so the root's layout_ attributes are not applied
    // until the view is added somewhere.
    return ViewDataBinding.<ItemFreeprogramBinding>inflateInternal(inflater, R.layout.item_freeprogram, null, false, component);
  }

  public static ItemFreeprogramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreeprogramBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view using the caller's component; the cast assumes the
    // view came from item_freeprogram.
    return (ItemFreeprogramBinding)bind(component, view, R.layout.item_freeprogram);
  }
}
