/*
 * Holds final, typed references to the controls of the view_normal_toolbar layout, including a
 * custom NotificationView and an appcompat Toolbar. It also offers static methods that inflate the
 * layout or attach to an inflated root. The subclass finds the views and passes them to the
 * constructor, which stores each one once. Every factory resolves through a ViewDataBinding helper
 * keyed by the layout id, and the overloads without a component argument fill in the default
 * component.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.NotificationView;

public abstract class ViewNormalToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  /**
   * This field is a NotificationView rather than a plain image button, so callers get that class's
   * own methods without a cast.
   */
  @NonNull
  public final NotificationView ibBag;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llContactServiceVip;

  /**
   * This is the appcompat Toolbar, not the platform one.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContactServiceVip;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the same order that the subclass casts them out of its bindings array.
   * Changing the parameter order without changing that array would mismatch the fields.
   */
  protected ViewNormalToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibBack, NotificationView ibBag, ImageView ivRight, LinearLayout llContactServiceVip, Toolbar toolbar, TextView tvContactServiceVip, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ibBag = ibBag;
    this.ivRight = ivRight;
    this.llContactServiceVip = llContactServiceVip;
    this.toolbar = toolbar;
    this.tvContactServiceVip = tvContactServiceVip;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewNormalToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNormalToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNormalToolbarBinding>inflateInternal(inflater, R.layout.view_normal_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNormalToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNormalToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewNormalToolbarBinding>inflateInternal(inflater, R.layout.view_normal_toolbar, null, false, component);
  }

  /**
   * The view must be the root of a view_normal_toolbar layout, and the result is cast to this
   * type.
   */
  public static ViewNormalToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNormalToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNormalToolbarBinding)bind(component, view, R.layout.view_normal_toolbar);
  }
}
