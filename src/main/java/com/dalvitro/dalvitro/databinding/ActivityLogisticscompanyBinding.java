/*
 * Abstract binding for the activity_logisticscompany layout, holding final references to an
 * EditText, an included toolbar binding, an ImageView, a RecyclerView and two TextViews. A
 * concrete subclass resolves the views and hands them to the protected constructor. The static
 * inflate and bind overloads create or attach the subclass for the layout id, using
 * DataBindingUtil's default component when none is supplied.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

public abstract class ActivityLogisticscompanyBinding extends ViewDataBinding {
  /**
   * Editable text field; its content is read and written directly on this view.
   */
  @NonNull
  public final EditText etOtherCourier;

  /**
   * Child binding of the included toolbar layout, reached through its own fields.
   */
  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RecyclerView recyclerViewCommonly;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvOthers;

  /**
   * Assigns each view once into a final field; the subclass must pass them in this parameter
   * order.
   */
  protected ActivityLogisticscompanyBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etOtherCourier, ViewNormalToolbarBinding includeToolbar, ImageView ivSelect, RecyclerView recyclerViewCommonly, TextView tvConfirm, TextView tvOthers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtherCourier = etOtherCourier;
    this.includeToolbar = includeToolbar;
    this.ivSelect = ivSelect;
    this.recyclerViewCommonly = recyclerViewCommonly;
    this.tvConfirm = tvConfirm;
    this.tvOthers = tvOthers;
  }

  @NonNull
  public static ActivityLogisticscompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticscompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_logisticscompany, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLogisticscompanyBinding>inflateInternal(inflater, R.layout.activity_logisticscompany, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticscompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticscompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the result is detached.
    return ViewDataBinding.<ActivityLogisticscompanyBinding>inflateInternal(inflater, R.layout.activity_logisticscompany, null, false, component);
  }

  public static ActivityLogisticscompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticscompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for activity_logisticscompany on the given view.
    return (ActivityLogisticscompanyBinding)bind(component, view, R.layout.activity_logisticscompany);
  }
}
