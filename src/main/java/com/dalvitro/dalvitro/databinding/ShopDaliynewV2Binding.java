/*
 * Gives typed access to six views of the shop_daliynew_v2 layout: an ImageView, a RelativeLayout,
 * two RecyclerViews and two TextViews. Callers get an instance from one of the inflate overloads,
 * which inflate the layout, or from bind, which wraps a view already inflated from it. In every
 * case the data binding runtime builds the concrete subclass, which passes the views it located to
 * the protected constructor. The overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the variants marked @Deprecated.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

public abstract class ShopDaliynewV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final RelativeLayout linearBack;

  @NonNull
  public final RecyclerView rcvProduct;

  @NonNull
  public final RecyclerView recyclerFlash;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewall;

  /**
   * The two RecyclerView parameters share a type, as do the two TextView parameters, so swapping
   * them in the subclass's call would still compile but bind the wrong views.
   */
  protected ShopDaliynewV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFlash, RelativeLayout linearBack, RecyclerView rcvProduct, RecyclerView recyclerFlash, TextView tvTitle, TextView tvViewall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlash = ivFlash;
    this.linearBack = linearBack;
    this.rcvProduct = rcvProduct;
    this.recyclerFlash = recyclerFlash;
    this.tvTitle = tvTitle;
    this.tvViewall = tvViewall;
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the inflated root view is
   * not added to it.
   */
  @NonNull
  public static ShopDaliynewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopDaliynewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopDaliynewV2Binding>inflateInternal(inflater, R.layout.shop_daliynew_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ShopDaliynewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopDaliynewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ShopDaliynewV2Binding>inflateInternal(inflater, R.layout.shop_daliynew_v2, null, false, component);
  }

  /**
   * Use this when the view tree already exists and only needs wrapping, so no inflation happens.
   */
  public static ShopDaliynewV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopDaliynewV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ShopDaliynewV2Binding)bind(component, view, R.layout.shop_daliynew_v2);
  }
}
