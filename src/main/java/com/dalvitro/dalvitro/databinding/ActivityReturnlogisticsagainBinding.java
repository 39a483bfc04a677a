/*
 * Typed handle for the activity_returnlogisticsagain layout. It exposes a FlexboxLayout, the
 * included toolbar binding and three TextViews, with static factories to inflate the layout or
 * attach to an existing view. The inflate overloads reach inflateInternal with this layout id,
 * defaulting the component when none is passed, and the bind pair reaches the library bind. The
 * concrete subclass fills the fields once through the protected constructor.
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

import com.dalvitro.dalvitro.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ActivityReturnlogisticsagainBinding extends ViewDataBinding {
  /**
   * Flexbox container from the Google flexbox library.
   */
  @NonNull
  public final FlexboxLayout fblPhoto;

  /**
   * Binding of the included view_normal_toolbar layout rather than a View.
   */
  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvTracking;

  /**
   * The argument order must match the subclass's super call. The three TextViews are adjacent, so
   * swapping them would compile yet bind the wrong view.
   */
  protected ActivityReturnlogisticsagainBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout fblPhoto, ViewNormalToolbarBinding includeToolbar, TextView tvAgain, TextView tvLogistics, TextView tvTracking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fblPhoto = fblPhoto;
    this.includeToolbar = includeToolbar;
    this.tvAgain = tvAgain;
    this.tvLogistics = tvLogistics;
    this.tvTracking = tvTracking;
  }

  @NonNull
  public static ActivityReturnlogisticsagainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnlogisticsagainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_returnlogisticsagain under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityReturnlogisticsagainBinding>inflateInternal(inflater, R.layout.activity_returnlogisticsagain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReturnlogisticsagainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnlogisticsagainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached.
    return ViewDataBinding.<ActivityReturnlogisticsagainBinding>inflateInternal(inflater, R.layout.activity_returnlogisticsagain, null, false, component);
  }

  public static ActivityReturnlogisticsagainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReturnlogisticsagainBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from activity_returnlogisticsagain; the cast narrows the library's
    // result.
    return (ActivityReturnlogisticsagainBinding)bind(component, view, R.layout.activity_returnlogisticsagain);
  }
}
