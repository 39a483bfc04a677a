/*
 * Gives typed access to five views of the shop_collection_banner layout, plus the static factories
 * that inflate or bind it. Component-free overloads fill in DataBindingUtil.getDefaultComponent()
 * and forward to the overloads that pass R.layout.shop_collection_banner to ViewDataBinding. The
 * fields are final and are set once in the protected constructor, whose argument order any
 * concrete subclass must follow.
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
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class ShopCollectionBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlash;

  /**
   * Typed as RelativeLayout, so code must not cast it to LinearLayout despite its name.
   */
  @NonNull
  public final RelativeLayout linearBack;

  @NonNull
  public final LinearLayout linearTitle;

  /**
   * A DiscreteScrollView from the discretescrollview library, not the plain RecyclerView that
   * ShopCollectionV2Binding uses for its rcvProduct.
   */
  @NonNull
  public final DiscreteScrollView rcvProduct;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each view to its field after the base class has recorded root and component; the
   * caller must supply the views in the listed order.
   */
  protected ShopCollectionBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFlash, RelativeLayout linearBack, LinearLayout linearTitle, DiscreteScrollView rcvProduct, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlash = ivFlash;
    this.linearBack = linearBack;
    this.linearTitle = linearTitle;
    this.rcvProduct = rcvProduct;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ShopCollectionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root; otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCollectionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopCollectionBannerBinding>inflateInternal(inflater, R.layout.shop_collection_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ShopCollectionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCollectionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the tree detached, so the caller adds it and sets its layout
    // parameters.
    return ViewDataBinding.<ShopCollectionBannerBinding>inflateInternal(inflater, R.layout.shop_collection_banner, null, false, component);
  }

  public static ShopCollectionBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopCollectionBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the implementation, and the cast narrows the runtime's result to this
    // type.
    return (ShopCollectionBannerBinding)bind(component, view, R.layout.shop_collection_banner);
  }
}
