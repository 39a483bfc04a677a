/*
 * Gives typed access to the ten views of item_pre_v2_product and holds a ProductListViewModule
 * that the layout can read through data binding. The factories inflate the layout or wrap an
 * inflated view through ViewDataBinding, keyed on R.layout.item_pre_v2_product. The library
 * returns the concrete subclass, which implements setViewModule. getViewModule only reads the
 * protected mViewModule field, so it returns null until a subclass stores a value there.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;

/**
 * Abstract: both the view lookup and the setViewModule implementation come from the subclass that
 * the library instantiates.
 */
public abstract class ItemPreV2ProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final LinearLayout liner01;

  @NonNull
  public final LinearLayout linerBack;

  /**
   * A RatingBar, so its value is set as a rating rather than as text.
   */
  @NonNull
  public final RatingBar svRating;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvPercentage;

  @Bindable
  protected ProductListViewModule mViewModule;

  /**
   * Ten views arrive in a fixed order. imageView and iv01 are both ImageViews, and five parameters
   * are TextViews, so swapping same-typed arguments compiles but binds the wrong view.
   */
  protected ItemPreV2ProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView iv01, LinearLayout liner01, LinearLayout linerBack, RatingBar svRating, TextView tv1, TextView tv2, TextView tvDiscount, TextView tvOff, TextView tvPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.iv01 = iv01;
    this.liner01 = liner01;
    this.linerBack = linerBack;
    this.svRating = svRating;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDiscount = tvDiscount;
    this.tvOff = tvOff;
    this.tvPercentage = tvPercentage;
  }

  /**
   * Null is accepted. Whether a new value triggers a rebind is up to the implementing subclass.
   */
  public abstract void setViewModule(@Nullable ProductListViewModule viewModule);

  @Nullable
  public ProductListViewModule getViewModule() {
    return mViewModule;
  }

  @NonNull
  public static ItemPreV2ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. When attachToRoot is false the caller still has to add the view to a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreV2ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreV2ProductBinding>inflateInternal(inflater, R.layout.item_pre_v2_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreV2ProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreV2ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPreV2ProductBinding>inflateInternal(inflater, R.layout.item_pre_v2_product, null, false, component);
  }

  /**
   * Wraps an inflated item_pre_v2_product view. mViewModule stays null until setViewModule is
   * called on the result.
   */
  public static ItemPreV2ProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreV2ProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPreV2ProductBinding)bind(component, view, R.layout.item_pre_v2_product);
  }
}
