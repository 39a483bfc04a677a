/*
 * Holds direct references to the ten views of the item_product_v_shop_search layout so callers can
 * reach them without findViewById lookups. The static inflate overloads create a new view tree,
 * and bind() wraps a tree that already exists. The shorter overloads fall back to the default
 * binding component and pass into ViewDataBinding.inflateInternal or the protected bind helper. A
 * concrete subclass resolves the views and passes them to the constructor, which stores each one
 * once in a final field.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemProductVShopSearchBinding extends ViewDataBinding {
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

  /**
   * Root of the layout: the concrete subclass passes the tree's root view, slot 0 of its binding
   * array, in this position.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  /**
   * Stores each view the subclass resolved; _localFieldCount is the number of observable fields
   * the binding tracks, and it goes straight to ViewDataBinding.
   */
  protected ItemProductVShopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivClog, ImageView ivLike, ImageView ivPlay, ImageView ivProduct,
      LinearLayout relativeLike, RelativeLayout rlContent, TextView tvName, TextView tvNumber,
      TextView tvTitle, TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClog = ivClog;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivProduct = ivProduct;
    this.relativeLike = relativeLike;
    this.rlContent = rlContent;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }

  @NonNull
  public static ItemProductVShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemProductVShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id; with attachToRoot false, the parent only supplies layout
    // parameters and the caller adds the view to it later.
    return ViewDataBinding.<ItemProductVShopSearchBinding>inflateInternal(inflater, R.layout.item_product_v_shop_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductVShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemProductVShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes in the XML are not resolved against a
    // container and nothing is attached.
    return ViewDataBinding.<ItemProductVShopSearchBinding>inflateInternal(inflater, R.layout.item_product_v_shop_search, null, false, component);
  }

  public static ItemProductVShopSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemProductVShopSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout and casts the result to this
    // type.
    return (ItemProductVShopSearchBinding)bind(component, view, R.layout.item_product_v_shop_search);
  }
}
