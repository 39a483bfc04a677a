/*
 * Exposes the activity_ponitsrule layout as typed fields, including a nested toolbar binding and a
 * RecyclerView, together with factories that inflate the layout or bind an existing view of it.
 * Component-less overloads pass DataBindingUtil's default component to the deprecated ones, which
 * hand R.layout.activity_ponitsrule to ViewDataBinding; the binding that comes back is cast to
 * this type.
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

public abstract class ActivityPonitsruleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityRootView;

  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  /**
   * A plain RecyclerView; the caller must attach a layout manager and adapter before items appear.
   */
  @NonNull
  public final RecyclerView recyclerPonits;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvPreference;

  /**
   * Arguments are positional. The four TextViews share a type, so passing them in another order
   * compiles but fills the wrong fields.
   */
  protected ActivityPonitsruleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout activityRootView, ViewNormalToolbarBinding includeToolbar, RecyclerView recyclerPonits, TextView tv01, TextView tv02, TextView tvInformation, TextView tvPreference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRootView = activityRootView;
    this.includeToolbar = includeToolbar;
    this.recyclerPonits = recyclerPonits;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvInformation = tvInformation;
    this.tvPreference = tvPreference;
  }

  @NonNull
  public static ActivityPonitsruleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPonitsruleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under the caller's parent; when attachToRoot is false, the parent only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPonitsruleBinding>inflateInternal(inflater, R.layout.activity_ponitsrule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPonitsruleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPonitsruleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPonitsruleBinding>inflateInternal(inflater, R.layout.activity_ponitsrule, null, false, component);
  }

  public static ActivityPonitsruleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPonitsruleBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated earlier from activity_ponitsrule; the layout id
    // selects which binding class is created.
    return (ActivityPonitsruleBinding)bind(component, view, R.layout.activity_ponitsrule);
  }
}
