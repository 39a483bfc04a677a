/*
 * Exposes the eight views of the item_flashsale_products layout as public final fields: three
 * ImageViews, two LinearLayouts, a RecyclerView and two TextViews. Callers obtain an instance
 * either by inflating that layout, optionally into a parent, or by wrapping an already inflated
 * view. Each overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_flashsale_products, and the subclass that performs the lookup supplies the views
 * through the protected constructor in a fixed argument order.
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

public abstract class ItemFlashsaleProductsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitleHead;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order follows the field order, so a subclass passing views positionally must keep
   * ivRight first and tvTitle last.
   */
  protected ItemFlashsaleProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRight, ImageView ivTitle, ImageView ivTitleHead, LinearLayout linearTitle, LinearLayout llContent, RecyclerView recyclerViewProduct, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.ivTitle = ivTitle;
    this.ivTitleHead = ivTitleHead;
    this.linearTitle = linearTitle;
    this.llContent = llContent;
    this.recyclerViewProduct = recyclerViewProduct;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFlashsaleProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component; with
    // attachToRoot true the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlashsaleProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlashsaleProductsBinding>inflateInternal(inflater, R.layout.item_flashsale_products, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlashsaleProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlashsaleProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFlashsaleProductsBinding>inflateInternal(inflater, R.layout.item_flashsale_products, null, false, component);
  }

  public static ItemFlashsaleProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlashsaleProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, and casts the
    // result to this type.
    return (ItemFlashsaleProductsBinding)bind(component, view, R.layout.item_flashsale_products);
  }
}
