/*
 * Gives typed access to the item_early_bird_list layout. Eight child views are held as final
 * fields, and one ProductListViewModule is kept as the bindable variable. An instance comes either
 * from inflating the layout through an inflate overload or from wrapping an already inflated view
 * with bind. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones that take it. Storing a new view module and refreshing the views is left to a
 * concrete subclass through setViewModule.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;

public abstract class ItemEarlyBirdListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar gradientProgressBar;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvNoData;

  /**
   * Read by getViewModule and written by the subclass's setViewModule; it stays null until a view
   * module is set.
   */
  @Bindable
  protected ProductListViewModule mViewModule;

  /**
   * Each view has been located by the subclass before this runs and is stored as given;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemEarlyBirdListBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar gradientProgressBar, ImageView ivProduct, LinearLayout line2, ProgressBar pbLoad, TextView tv3, TextView tv4, TextView tv5, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientProgressBar = gradientProgressBar;
    this.ivProduct = ivProduct;
    this.line2 = line2;
    this.pbLoad = pbLoad;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvNoData = tvNoData;
  }

  public abstract void setViewModule(@Nullable ProductListViewModule viewModule);

  @Nullable
  public ProductListViewModule getViewModule() {
    return mViewModule;
  }

  @NonNull
  public static ItemEarlyBirdListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEarlyBirdListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_early_bird_list into root; with attachToRoot false the new view is
    // returned without being added to root.
    return ViewDataBinding.<ItemEarlyBirdListBinding>inflateInternal(inflater, R.layout.item_early_bird_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEarlyBirdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEarlyBirdListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEarlyBirdListBinding>inflateInternal(inflater, R.layout.item_early_bird_list, null, false, component);
  }

  public static ItemEarlyBirdListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEarlyBirdListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for view, and the cast relies on that
    // being this layout's binding.
    return (ItemEarlyBirdListBinding)bind(component, view, R.layout.item_early_bird_list);
  }
}
