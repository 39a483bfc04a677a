/*
 * Declares handles for the gift item layout item_gift_fress: a LinearLayout container and two
 * TextViews, assigned once through the protected constructor. The static inflate overloads without
 * a component argument pass DataBindingUtil's default component to deprecated forms that call
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view already inflated from the
 * same layout, and no bindable variables are declared.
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

import com.dalvitro.dalvitro.R;

public abstract class ItemGiftFressBinding extends ViewDataBinding {
  /**
   * Final LinearLayout handle; callers can add child views to it directly.
   */
  @NonNull
  public final LinearLayout linerAdd;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPick;

  /**
   * _localFieldCount is the number of observable fields watched by the implementing binding.
   */
  protected ItemGiftFressBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linerAdd, TextView tvMessage, TextView tvPick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linerAdd = linerAdd;
    this.tvMessage = tvMessage;
    this.tvPick = tvPick;
  }

  @NonNull
  public static ItemGiftFressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftFressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated top view.
    return ViewDataBinding.<ItemGiftFressBinding>inflateInternal(inflater, R.layout.item_gift_fress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftFressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftFressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the returned view is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemGiftFressBinding>inflateInternal(inflater, R.layout.item_gift_fress, null, false, component);
  }

  public static ItemGiftFressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftFressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so passing a view from another layout does not
    // yield this type.
    return (ItemGiftFressBinding)bind(component, view, R.layout.item_gift_fress);
  }
}
