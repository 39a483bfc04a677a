/*
 * Exposes the image and container views of the item_cardproduct layout and holds one bindable
 * variable, a ProductListViewModule. getViewModule returns whatever was last stored in
 * mViewModule, which is null until it is set. The setter is abstract, so a concrete subclass both
 * stores the value and schedules a view refresh. The static inflate and bind overloads resolve
 * R.layout.item_cardproduct with either the given component or DataBindingUtil's default one.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;

public abstract class ItemCardproductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeView;

  @Bindable
  protected ProductListViewModule mViewModule;

  protected ItemCardproductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RelativeLayout relativeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.relativeView = relativeView;
  }

  /**
   * Implementations must assign mViewModule, otherwise getViewModule and the bound views fall out
   * of step.
   */
  public abstract void setViewModule(@Nullable ProductListViewModule viewModule);

  @Nullable
  public ProductListViewModule getViewModule() {
    return mViewModule;
  }

  @NonNull
  public static ItemCardproductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardproductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardproductBinding>inflateInternal(inflater, R.layout.item_cardproduct, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardproductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemCardproductBinding>inflateInternal(inflater, R.layout.item_cardproduct, null, false, component);
  }

  public static ItemCardproductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardproductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardproductBinding)bind(component, view, R.layout.item_cardproduct);
  }
}
