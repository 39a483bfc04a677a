/*
 * Exposes two views of the item_category_view layout: a FrameLayout in the field flowLayout and an
 * ImageView in image. It declares no variables. The static inflate overloads build the layout with
 * the given or default component, and the bind overloads wrap a view already inflated from
 * R.layout.item_category_view.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ItemCategoryViewBinding extends ViewDataBinding {
  /**
   * Though named flowLayout and looked up by R.id.flow_layout, this field is a FrameLayout, unlike
   * the FlowLayout with that id in ItemCategoryTitleBinding.
   */
  @NonNull
  public final FrameLayout flowLayout;

  @NonNull
  public final ImageView image;

  /**
   * Keeps the two views as passed; the subclass supplies them in the order flowLayout, image.
   */
  protected ItemCategoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flowLayout, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.image = image;
  }

  @NonNull
  public static ItemCategoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryViewBinding>inflateInternal(inflater, R.layout.item_category_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with attach fixed to false because no parent is given.
    return ViewDataBinding.<ItemCategoryViewBinding>inflateInternal(inflater, R.layout.item_category_view, null, false, component);
  }

  public static ItemCategoryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryViewBinding)bind(component, view, R.layout.item_category_view);
  }
}
