/*
 * Declares the six view fields of the activity_notification_setting layout: a LinearLayout, a
 * RelativeLayout, a SwitchCompat and three TextViews. It also has static factories that inflate
 * that layout or wrap an existing view of it. Overloads without a component fall through to
 * DataBindingUtil's default component. The layout id R.layout.activity_notification_setting is
 * fixed in each inflate and bind path.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ActivityNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final RelativeLayout relativeNotification;

  @NonNull
  public final SwitchCompat scAll;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvWhen;

  /**
   * Stores each view passed in from the subclass; the fields are final, so these references do not
   * change for the life of the binding.
   */
  protected ActivityNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSetting, RelativeLayout relativeNotification, SwitchCompat scAll, TextView tvMessage, TextView tvOff, TextView tvWhen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSetting = llSetting;
    this.relativeNotification = relativeNotification;
    this.scAll = scAll;
    this.tvMessage = tvMessage;
    this.tvOff = tvOff;
    this.tvWhen = tvWhen;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the component arrives untyped and is forwarded unchanged with the fixed
    // layout id.
    return ViewDataBinding.<ActivityNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, null, false, component);
  }

  public static ActivityNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view by layout id and casts it to this type.
    return (ActivityNotificationSettingBinding)bind(component, view, R.layout.activity_notification_setting);
  }
}
