/*
 * Gives typed access to the title text, the RecyclerView and the LinearLayout of
 * item_banner_image_new_pattern, with no bindable variable. Callers get a binding by inflating
 * that layout or by binding to an already inflated view. The public overloads pass
 * DataBindingUtil's default component to deprecated ones that call ViewDataBinding.inflateInternal
 * or bind with R.layout.item_banner_image_new_pattern. Setting the RecyclerView's adapter and the
 * title text is left to the caller.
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

public abstract class ItemBannerImageNewPatternBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTrendingNow;

  @NonNull
  public final RecyclerView rvBannerImageViewStyleView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in this order from the subclass, taken from slots 1 to 3 of its mapped array.
   */
  protected ItemBannerImageNewPatternBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTrendingNow, RecyclerView rvBannerImageViewStyleView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTrendingNow = llTrendingNow;
    this.rvBannerImageViewStyleView = rvBannerImageViewStyleView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBannerImageNewPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerImageNewPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is also added to that parent.
    return ViewDataBinding.<ItemBannerImageNewPatternBinding>inflateInternal(inflater, R.layout.item_banner_image_new_pattern, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerImageNewPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerImageNewPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerImageNewPatternBinding>inflateInternal(inflater, R.layout.item_banner_image_new_pattern, null, false, component);
  }

  public static ItemBannerImageNewPatternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerImageNewPatternBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding bind finds or creates for the view to this type, keyed by this layout
    // id.
    return (ItemBannerImageNewPatternBinding)bind(component, view, R.layout.item_banner_image_new_pattern);
  }
}
