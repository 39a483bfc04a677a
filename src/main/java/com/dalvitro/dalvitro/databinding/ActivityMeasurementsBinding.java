/*
 * Binds the activity_measurements layout to typed final fields: seven EditTexts, six
 * LinearLayouts, one ListView, seven TextViews and the binding of an included toolbar layout. The
 * static inflate and bind factories route to the ViewDataBinding base with this layout's id, and
 * the overloads without a component fill in DataBindingUtil's default. The included toolbar is
 * exposed as its own ViewNormalToolbarBinding rather than as a view, so callers reach its views
 * through include01.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ActivityMeasurementsBinding extends ViewDataBinding {
  @NonNull
  public final EditText edBar;

  @NonNull
  public final EditText edBarch;

  @NonNull
  public final EditText edBust;

  @NonNull
  public final EditText edHeight;

  @NonNull
  public final EditText edHips;

  @NonNull
  public final EditText edWaist;

  @NonNull
  public final EditText edWeight;

  /**
   * Binding of the included toolbar layout, whose views are accessed through this nested binding.
   */
  @NonNull
  public final ViewNormalToolbarBinding include01;

  @NonNull
  public final LinearLayout linearBust;

  @NonNull
  public final LinearLayout linearHeight;

  @NonNull
  public final LinearLayout linearHip;

  @NonNull
  public final LinearLayout linearTrue;

  @NonNull
  public final LinearLayout linearWaist;

  @NonNull
  public final LinearLayout linearWeight;

  @NonNull
  public final ListView listSortby;

  @NonNull
  public final TextView tvBust;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHip;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTrue;

  @NonNull
  public final TextView tvWaist;

  @NonNull
  public final TextView tvWeight;

  /**
   * Arguments arrive in the same order as the fields are declared, which is alphabetical by name.
   * A subclass must pass the views in exactly this order, because several share a type and a swap
   * would still compile yet wire the wrong view.
   */
  protected ActivityMeasurementsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edBar, EditText edBarch, EditText edBust, EditText edHeight, EditText edHips, EditText edWaist, EditText edWeight, ViewNormalToolbarBinding include01, LinearLayout linearBust, LinearLayout linearHeight, LinearLayout linearHip, LinearLayout linearTrue, LinearLayout linearWaist, LinearLayout linearWeight, ListView listSortby, TextView tvBust, TextView tvHeight, TextView tvHip, TextView tvSave, TextView tvTrue, TextView tvWaist, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edBar = edBar;
    this.edBarch = edBarch;
    this.edBust = edBust;
    this.edHeight = edHeight;
    this.edHips = edHips;
    this.edWaist = edWaist;
    this.edWeight = edWeight;
    this.include01 = include01;
    this.linearBust = linearBust;
    this.linearHeight = linearHeight;
    this.linearHip = linearHip;
    this.linearTrue = linearTrue;
    this.linearWaist = linearWaist;
    this.linearWeight = linearWeight;
    this.listSortby = listSortby;
    this.tvBust = tvBust;
    this.tvHeight = tvHeight;
    this.tvHip = tvHip;
    this.tvSave = tvSave;
    this.tvTrue = tvTrue;
    this.tvWaist = tvWaist;
    this.tvWeight = tvWeight;
  }

  /**
   * The layout is attached to root only when attachToRoot is true. Root may be null, in which case
   * the layout's parameters are not resolved against a parent.
   */
  @NonNull
  public static ActivityMeasurementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeasurementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeasurementsBinding>inflateInternal(inflater, R.layout.activity_measurements, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeasurementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeasurementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<ActivityMeasurementsBinding>inflateInternal(inflater, R.layout.activity_measurements, null, false, component);
  }

  public static ActivityMeasurementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeasurementsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from activity_measurements; the cast relies on the base
    // returning the binding for that layout id.
    return (ActivityMeasurementsBinding)bind(component, view, R.layout.activity_measurements);
  }
}
