/*
 * Declares the views and the product variable shared by bindings for the item_product_clog layout,
 * plus static factories that either inflate that layout or attach to an already inflated view and
 * return the binding. Subclasses supply setProduct, while getProduct returns the stored field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemProductClogBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivClog;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout relativeLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  /**
   * Written by the subclass's setProduct and may be null.
   */
  @Bindable
  protected ProductListViewModule mProduct;

  /**
   * _localFieldCount sizes the library's table of observed fields; the views arrive already
   * located by the subclass.
   */
  protected ItemProductClogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivClog, ImageView ivLike, ImageView ivPlay, ImageView ivProduct,
      LinearLayout relativeLike, TextView tvName, TextView tvNumber, TextView tvTitle,
      TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClog = ivClog;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivProduct = ivProduct;
    this.relativeLike = relativeLike;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }

  public abstract void setProduct(@Nullable ProductListViewModule Product);

  @Nullable
  public ProductListViewModule getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemProductClogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductClogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_product_clog and returns its binding; the layout must be a
    // data binding layout for this cast to hold.
    return ViewDataBinding.<ItemProductClogBinding>inflateInternal(inflater, R.layout.item_product_clog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductClogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductClogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ItemProductClogBinding>inflateInternal(inflater, R.layout.item_product_clog, null, false, component);
  }

  /**
   * The view must have been inflated from item_product_clog.
   */
  public static ItemProductClogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductClogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for item_product_clog on the given view and casts it to this type.
    return (ItemProductClogBinding)bind(component, view, R.layout.item_product_clog);
  }
}
