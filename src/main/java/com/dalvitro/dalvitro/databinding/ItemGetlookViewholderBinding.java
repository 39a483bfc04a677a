/*
 * Declares the single ImageView handle for the get-look item layout and the static entry points
 * for creating a binding. Inflate overloads without a component argument substitute
 * DataBindingUtil's default component and delegate to deprecated forms that call
 * ViewDataBinding.inflateInternal with item_getlook_viewholder. The bind overloads wrap a view
 * already inflated from that layout.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ItemGetlookViewholderBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; it stays non-null as long as the layout keeps the iv_getlook id.
   */
  @NonNull
  public final ImageView ivGetlook;

  protected ItemGetlookViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGetlook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGetlook = ivGetlook;
  }

  @NonNull
  public static ItemGetlookViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGetlookViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<ItemGetlookViewholderBinding>inflateInternal(inflater, R.layout.item_getlook_viewholder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGetlookViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGetlookViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach give the caller a detached view to place itself.
    return ViewDataBinding.<ItemGetlookViewholderBinding>inflateInternal(inflater, R.layout.item_getlook_viewholder, null, false, component);
  }

  public static ItemGetlookViewholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGetlookViewholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the view must come from item_getlook_viewholder.
    return (ItemGetlookViewholderBinding)bind(component, view, R.layout.item_getlook_viewholder);
  }
}
