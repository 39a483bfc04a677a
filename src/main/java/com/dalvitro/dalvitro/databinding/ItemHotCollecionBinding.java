/*
 * Abstract binding for the item_hot_collecion layout that exposes an ImageView, a LinearLayout and
 * a TextView as final fields, each set once in the constructor. All the static inflate overloads
 * go through ViewDataBinding.inflateInternal with the same layout ID, with or without a parent and
 * attach flag. The bind overloads wrap a view that was already inflated from that layout.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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

import com.dalvitro.dalvitro.R;

public abstract class ItemHotCollecionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final LinearLayout linearDeeplink;

  @NonNull
  public final TextView tvTitle;

  protected ItemHotCollecionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCollection, LinearLayout linearDeeplink, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.linearDeeplink = linearDeeplink;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHotCollecionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotCollecionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root ViewGroup only supplies layout parameters, as with
    // LayoutInflater, and the inflated view is not added to it.
    return ViewDataBinding.<ItemHotCollecionBinding>inflateInternal(inflater, R.layout.item_hot_collecion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotCollecionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotCollecionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHotCollecionBinding>inflateInternal(inflater, R.layout.item_hot_collecion, null, false, component);
  }

  public static ItemHotCollecionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotCollecionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_hot_collecion.
    return (ItemHotCollecionBinding)bind(component, view, R.layout.item_hot_collecion);
  }
}
