/*
 * Typed handle for the activity_returnlogistics layout. It exposes two text inputs, a
 * FlexboxLayout, the included toolbar binding, three ImageViews, a RelativeLayout and two
 * TextViews. Static factories inflate the layout or attach to an existing view; each path passes
 * this layout id to inflateInternal or the library bind, using the default component when none is
 * given. The concrete subclass fills every field once through the protected constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ActivityReturnlogisticsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etTrackingnumber;

  /**
   * Container type from the Google flexbox library, so that dependency must stay available to the
   * layout.
   */
  @NonNull
  public final FlexboxLayout fblPhoto;

  /**
   * Binding of the included view_normal_toolbar layout, not a View.
   */
  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout relativeImg;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvViews;

  /**
   * The argument order must match the subclass's super call. Two EditTexts, three ImageViews and
   * two TextViews sit side by side, so swapping any pair would compile yet bind the wrong view.
   */
  protected ActivityReturnlogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCompany, EditText etTrackingnumber, FlexboxLayout fblPhoto, ViewNormalToolbarBinding includeToolbar, ImageView ivClean, ImageView ivCompany, ImageView ivPic, RelativeLayout relativeImg, TextView tvSubmit, TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCompany = etCompany;
    this.etTrackingnumber = etTrackingnumber;
    this.fblPhoto = fblPhoto;
    this.includeToolbar = includeToolbar;
    this.ivClean = ivClean;
    this.ivCompany = ivCompany;
    this.ivPic = ivPic;
    this.relativeImg = relativeImg;
    this.tvSubmit = tvSubmit;
    this.tvViews = tvViews;
  }

  @NonNull
  public static ActivityReturnlogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnlogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_returnlogistics under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityReturnlogisticsBinding>inflateInternal(inflater, R.layout.activity_returnlogistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReturnlogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnlogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view.
    return ViewDataBinding.<ActivityReturnlogisticsBinding>inflateInternal(inflater, R.layout.activity_returnlogistics, null, false, component);
  }

  public static ActivityReturnlogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReturnlogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from activity_returnlogistics; the cast narrows the library's result.
    return (ActivityReturnlogisticsBinding)bind(component, view, R.layout.activity_returnlogistics);
  }
}
