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

public abstract class ItemMatchProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvSize;

  /**
   * Assigns the views in parameter order; ItemMatchProductBindingImpl passes bindings slots 1 to 4
   * in that same order.
   */
  protected ItemMatchProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProduct, TextView tvMaxPrice, TextView tvMinPrice, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemMatchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchProductBinding>inflateInternal(inflater, R.layout.item_match_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static ItemMatchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchProductBinding>inflateInternal(inflater, R.layout.item_match_product, null, false, component);
  }

  /**
   * Expects the root of an item_match_product layout; the result is cast to this type.
   */
  public static ItemMatchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMatchProductBinding)bind(component, view, R.layout.item_match_product);
  }
}
