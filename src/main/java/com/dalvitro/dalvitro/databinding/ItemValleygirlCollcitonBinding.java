/*
 * Gives typed access to the views of the item_valleygirl_collciton layout: an image, a
 * LinearLayout and two RecyclerViews, each found once and held in a final field. It declares no
 * bindable variables, so nothing is filled in by binding expressions. Each inflate and bind
 * overload ends in the base class with that layout id, and the short forms pass DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

public abstract class ItemValleygirlCollcitonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final RecyclerView recyclerViewTitle;

  /**
   * The views come from the subclass's mapped array, so their order here must match the order in
   * which it passes them.
   */
  protected ItemValleygirlCollcitonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTitle, LinearLayout llContent, RecyclerView recyclerViewProduct, RecyclerView recyclerViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.llContent = llContent;
    this.recyclerViewProduct = recyclerViewProduct;
    this.recyclerViewTitle = recyclerViewTitle;
  }

  @NonNull
  public static ItemValleygirlCollcitonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValleygirlCollcitonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view.
    return ViewDataBinding.<ItemValleygirlCollcitonBinding>inflateInternal(inflater, R.layout.item_valleygirl_collciton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemValleygirlCollcitonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValleygirlCollcitonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so no parent layout parameters are applied and the caller adds the
    // root view itself.
    return ViewDataBinding.<ItemValleygirlCollcitonBinding>inflateInternal(inflater, R.layout.item_valleygirl_collciton, null, false, component);
  }

  public static ItemValleygirlCollcitonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemValleygirlCollcitonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, which is expected to be the root of this layout.
    return (ItemValleygirlCollcitonBinding)bind(component, view, R.layout.item_valleygirl_collciton);
  }
}
