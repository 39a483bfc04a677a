/*
 * Declares the typed binding for layout item_dalinew_title, exposing six views: two ImageViews,
 * three TextViews and a plain View. The subclass constructor sets each field once from its mapped
 * array, after which the fields stay fixed. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemDalinewTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final TextView tvTag;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View vLine01;

  /**
   * Parameter order is fixed: the subclass passes array slots 1 to 6 in exactly this sequence, so
   * reordering parameters means reordering those slots too.
   */
  protected ItemDalinewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView ivTag, TextView tvBody, TextView tvTabTitle, TextView tvTag, View vLine01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivTag = ivTag;
    this.tvBody = tvBody;
    this.tvTabTitle = tvTabTitle;
    this.tvTag = tvTag;
    this.vLine01 = vLine01;
  }

  @NonNull
  public static ItemDalinewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDalinewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
    return ViewDataBinding.<ItemDalinewTitleBinding>inflateInternal(inflater, R.layout.item_dalinew_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDalinewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDalinewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach return a detached view.
    return ViewDataBinding.<ItemDalinewTitleBinding>inflateInternal(inflater, R.layout.item_dalinew_title, null, false, component);
  }

  public static ItemDalinewTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDalinewTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_dalinew_title.
    return (ItemDalinewTitleBinding)bind(component, view, R.layout.item_dalinew_title);
  }
}
