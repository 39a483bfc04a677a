/*
 * Gives typed handles to the two views of the item_filter_v2 layout, an ImageView and a TextView,
 * and builds instances either by inflating that layout or by wrapping a view already inflated from
 * it. All four inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_filter_v2, and both bind overloads end in the base bind call with the same id. The
 * subclass the library picks does the view lookup and fills the final fields through the protected
 * constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ItemFilterV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final TextView tvTag;

  /**
   * Called only from a subclass after it has located both views; _localFieldCount tells the base
   * class how many observable fields it watches.
   */
  protected ItemFilterV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCollection, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemFilterV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterV2Binding>inflateInternal(inflater, R.layout.item_filter_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterV2Binding>inflateInternal(inflater, R.layout.item_filter_v2, null, false, component);
  }

  public static ItemFilterV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterV2Binding)bind(component, view, R.layout.item_filter_v2);
  }
}
