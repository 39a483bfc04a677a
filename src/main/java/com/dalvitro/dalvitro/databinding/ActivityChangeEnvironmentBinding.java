/*
 * Declares a typed holder for an environment-switch layout: a switch, a list, two text views and a
 * nested toolbar binding, each a final field set once by the constructor. The inflate overloads
 * create R.layout.activity_change_environment, and bind wraps an existing tree of it. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.SwitchButton;

public abstract class ActivityChangeEnvironmentBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton recyclerItemSb;

  @NonNull
  public final RecyclerView rvChangeEnviormentView;

  /**
   * This is a nested binding, not a view; the toolbar's widgets are reached through its own
   * fields.
   */
  @NonNull
  public final ViewNormalToolbarBinding settingTool;

  @NonNull
  public final TextView tvCurrentEnvironment;

  @NonNull
  public final TextView tvCustomertEnvironment;

  /**
   * Only subclasses call this, with views already located. _localFieldCount tells the base class
   * how many observed slots exist; the implementing subclass passes 1, for settingTool.
   */
  protected ActivityChangeEnvironmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton recyclerItemSb, RecyclerView rvChangeEnviormentView,
      ViewNormalToolbarBinding settingTool, TextView tvCurrentEnvironment,
      TextView tvCustomertEnvironment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerItemSb = recyclerItemSb;
    this.rvChangeEnviormentView = rvChangeEnviormentView;
    this.settingTool = settingTool;
    this.tvCurrentEnvironment = tvCurrentEnvironment;
    this.tvCustomertEnvironment = tvCustomertEnvironment;
  }

  @NonNull
  public static ActivityChangeEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is handed unchanged to inflateInternal together with this layout's
    // id.
    return ViewDataBinding.<ActivityChangeEnvironmentBinding>inflateInternal(inflater, R.layout.activity_change_environment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
    // window or parent.
    return ViewDataBinding.<ActivityChangeEnvironmentBinding>inflateInternal(inflater, R.layout.activity_change_environment, null, false, component);
  }

  public static ActivityChangeEnvironmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeEnvironmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from this layout.
    return (ActivityChangeEnvironmentBinding)bind(component, view, R.layout.activity_change_environment);
  }
}
