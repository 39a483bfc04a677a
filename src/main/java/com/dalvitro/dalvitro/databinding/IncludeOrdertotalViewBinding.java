/*
 * Gives typed access to the include_ordertotal_view layout, which exposes no views by id and
 * carries one bindable OrderToalModule. The static inflate and bind helpers reach the
 * ViewDataBinding library with that layout id, and the library returns the concrete subclass. That
 * subclass implements setOrderModule and writes the totals into the layout's own views, while
 * getOrderModule returns the module last set.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.OrderToalModule;

public abstract class IncludeOrdertotalViewBinding extends ViewDataBinding {
  /**
   * Stays null until setOrderModule runs.
   */
  @Bindable
  protected OrderToalModule mOrderModule;

  /**
   * Takes no views, because the layout has none with ids.
   */
  protected IncludeOrdertotalViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOrderModule(@Nullable OrderToalModule orderModule);

  @Nullable
  public OrderToalModule getOrderModule() {
    return mOrderModule;
  }

  @NonNull
  public static IncludeOrdertotalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrdertotalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrdertotalViewBinding>inflateInternal(inflater, R.layout.include_ordertotal_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrdertotalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrdertotalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<IncludeOrdertotalViewBinding>inflateInternal(inflater, R.layout.include_ordertotal_view, null, false, component);
  }

  public static IncludeOrdertotalViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrdertotalViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view came from include_ordertotal_view.
    return (IncludeOrdertotalViewBinding)bind(component, view, R.layout.include_ordertotal_view);
  }
}
