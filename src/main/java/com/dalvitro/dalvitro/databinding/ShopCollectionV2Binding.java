/*
 * Gives typed access to eleven views of the shop_collection_v2 layout, plus the static factories
 * that inflate or bind it. Component-free overloads fill in DataBindingUtil.getDefaultComponent()
 * and forward to the overloads that pass R.layout.shop_collection_v2 to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The fields are final and are set once
 * by the protected constructor. ShopCollectionV2BindingImpl calls that constructor with views it
 * has taken from slots 1 to 11 of its bindings array, in the same order as the parameters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.ClockViewFlash;

public abstract class ShopCollectionV2Binding extends ViewDataBinding {
  /**
   * Typed as ClockViewFlash from this app's view.customview package, so calls on it go to that
   * class rather than to a standard widget.
   */
  @NonNull
  public final ClockViewFlash cvFlashDeal;

  @NonNull
  public final ImageView ivFlash;

  /**
   * Typed as RelativeLayout, so code must not cast it to LinearLayout despite its name.
   */
  @NonNull
  public final RelativeLayout linearBack;

  @NonNull
  public final LinearLayout linerTime;

  /**
   * rcvProduct and recyclerFlash are separate RecyclerView instances; each needs its own adapter
   * and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView rcvProduct;

  @NonNull
  public final RecyclerView recyclerFlash;

  @NonNull
  public final RelativeLayout relativeStyletype01;

  @NonNull
  public final RelativeLayout relativeStyletype02;

  @NonNull
  public final TextView tvEndin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlestyletype;

  /**
   * Argument order is fixed: the Impl passes cvFlashDeal from slot 1 through tvTitlestyletype from
   * slot 11. _localFieldCount is the number of observable fields the base class tracks, and the
   * Impl passes 0.
   */
  protected ShopCollectionV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ClockViewFlash cvFlashDeal, ImageView ivFlash, RelativeLayout linearBack, LinearLayout linerTime, RecyclerView rcvProduct, RecyclerView recyclerFlash, RelativeLayout relativeStyletype01, RelativeLayout relativeStyletype02, TextView tvEndin, TextView tvTitle, TextView tvTitlestyletype) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFlashDeal = cvFlashDeal;
    this.ivFlash = ivFlash;
    this.linearBack = linearBack;
    this.linerTime = linerTime;
    this.rcvProduct = rcvProduct;
    this.recyclerFlash = recyclerFlash;
    this.relativeStyletype01 = relativeStyletype01;
    this.relativeStyletype02 = relativeStyletype02;
    this.tvEndin = tvEndin;
    this.tvTitle = tvTitle;
    this.tvTitlestyletype = tvTitlestyletype;
  }

  @NonNull
  public static ShopCollectionV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCollectionV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopCollectionV2Binding>inflateInternal(inflater, R.layout.shop_collection_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ShopCollectionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCollectionV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the tree detached, so its root-level layout attributes have no
    // parent to resolve against until the caller adds it.
    return ViewDataBinding.<ShopCollectionV2Binding>inflateInternal(inflater, R.layout.shop_collection_v2, null, false, component);
  }

  public static ShopCollectionV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopCollectionV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the implementation, and the cast narrows the runtime's ViewDataBinding
    // result to this type.
    return (ShopCollectionV2Binding)bind(component, view, R.layout.shop_collection_v2);
  }
}
