/*
 * Exposes three typed views of shop_item_gals: a LinearLayout, a RecyclerView and a TextView. It
 * also offers static inflate and bind entry points. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding with R.layout.shop_item_gals, and a subclass fills the final fields once through
 * the protected constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

public abstract class ShopItemGalsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rcvPicks;

  @NonNull
  public final TextView tvTitle;

  /**
   * The superclass keeps the component, the root and the observed field count. The three views are
   * stored as passed.
   */
  protected ShopItemGalsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContent, RecyclerView rcvPicks, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rcvPicks = rcvPicks;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ShopItemGalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemGalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.shop_item_gals and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ShopItemGalsBinding>inflateInternal(inflater, R.layout.shop_item_gals, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemGalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false through the overload below, so the returned
    // tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemGalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopItemGalsBinding>inflateInternal(inflater, R.layout.shop_item_gals, null, false, component);
  }

  public static ShopItemGalsBinding bind(@NonNull View view) {
    // Attaches a binding to a view inflated earlier from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemGalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class. The cast holds only for views from shop_item_gals.
    return (ShopItemGalsBinding)bind(component, view, R.layout.shop_item_gals);
  }
}
