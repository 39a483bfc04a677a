/*
 * Exposes the four views of the item_category_home layout as public fields: two LinearLayouts, a
 * title TextView and an AutoScrollViewPager from the app's custom views. No variables are
 * declared, so the class is only a typed holder plus static factories. The overloads without a
 * component use DataBindingUtil's default component and pass R.layout.item_category_home on to
 * inflateInternal or the inherited bind.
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
import com.dalvitro.dalvitro.view.customview.autoscrollviewpager.AutoScrollViewPager;

public abstract class ItemCategoryHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearAdd;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AutoScrollViewPager vpCategory;

  /**
   * Receives the views in the order linearAdd, llContent, tvTitle, vpCategory; the subclass passes
   * bindings[1] to bindings[4] in that same order.
   */
  protected ItemCategoryHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearAdd, LinearLayout llContent, TextView tvTitle, AutoScrollViewPager vpCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearAdd = linearAdd;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
    this.vpCategory = vpCategory;
  }

  @NonNull
  public static ItemCategoryHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<ItemCategoryHomeBinding>inflateInternal(inflater, R.layout.item_category_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<ItemCategoryHomeBinding>inflateInternal(inflater, R.layout.item_category_home, null, false, component);
  }

  public static ItemCategoryHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryHomeBinding)bind(component, view, R.layout.item_category_home);
  }
}
