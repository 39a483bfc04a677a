/*
 * Declares the typed view holder for the item_recommended_product layout. It exposes the single
 * RecyclerView and offers static inflate and bind entry points. Each entry point without a
 * component fetches DataBindingUtil's default component and forwards to its overload, which hands
 * the layout id to the ViewDataBinding helpers.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

public abstract class ItemRecommendedProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewRecommend;

  /**
   * Stores the RecyclerView that the caller found. The other three arguments go straight to
   * ViewDataBinding.
   */
  protected ItemRecommendedProductBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewRecommend = recyclerViewRecommend;
  }

  @NonNull
  public static ItemRecommendedProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendedProductBinding>inflateInternal(inflater, R.layout.item_recommended_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ItemRecommendedProductBinding>inflateInternal(inflater, R.layout.item_recommended_product, null, false, component);
  }

  public static ItemRecommendedProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendedProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout the view belongs to; the result is cast to
    // this type.
    return (ItemRecommendedProductBinding)bind(component, view, R.layout.item_recommended_product);
  }
}
