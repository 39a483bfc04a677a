/*
 * Declares the typed binding for layout item_drawer_filter, exposing seven views. These are two
 * ImageViews, a LinearLayout, a RecyclerView, two TextViews and a ZFlowLayout from the app's
 * custom views. The subclass constructor fills each field once, so the references stay fixed after
 * inflate or bind. Every inflate overload passes the layout id to ViewDataBinding.inflateInternal,
 * and the bind overloads wrap an already inflated view. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.ZFlowLayout;

public abstract class ItemDrawerFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivSize;

  @NonNull
  public final LinearLayout lineSize;

  /**
   * Only the view reference is held here. Its adapter and layout manager have to be set by the
   * code using the binding.
   */
  @NonNull
  public final RecyclerView rcvSize;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTag;

  /**
   * The field type is the app's own ZFlowLayout, so the matching layout entry must be that class
   * or a subclass for the cast to succeed.
   */
  @NonNull
  public final ZFlowLayout zlFilterItem;

  /**
   * The subclass passes array slots 1 to 7 in exactly this parameter order, so the two must change
   * together.
   */
  protected ItemDrawerFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCollection, ImageView ivSize, LinearLayout lineSize, RecyclerView rcvSize, TextView tvSize, TextView tvTag, ZFlowLayout zlFilterItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.ivSize = ivSize;
    this.lineSize = lineSize;
    this.rcvSize = rcvSize;
    this.tvSize = tvSize;
    this.tvTag = tvTag;
    this.zlFilterItem = zlFilterItem;
  }

  @NonNull
  public static ItemDrawerFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False uses root only for layout parameters.
    return ViewDataBinding.<ItemDrawerFilterBinding>inflateInternal(inflater, R.layout.item_drawer_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<ItemDrawerFilterBinding>inflateInternal(inflater, R.layout.item_drawer_filter, null, false, component);
  }

  public static ItemDrawerFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawerFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from item_drawer_filter.
    return (ItemDrawerFilterBinding)bind(component, view, R.layout.item_drawer_filter);
  }
}
