/*
 * Exposes the view_orders_toolbar layout as a typed object with four public view references: an
 * ImageButton, two ImageViews and a TextView. The inflate overloads create the views and bind
 * wraps existing ones; both go through ViewDataBinding with this layout id. The concrete subclass
 * finds the views and hands them to the protected constructor, which stores them in final fields.
 * Overloads without a component argument substitute DataBindingUtil's default component.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ViewOrdersToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two ImageView parameters share a type, so swapping ivHistory and ivRight at the call site
   * would still compile but would point each field at the wrong view.
   */
  protected ViewOrdersToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibBack, ImageView ivHistory, ImageView ivRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivHistory = ivHistory;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewOrdersToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrdersToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. In either case a non-null root
    // supplies the layout params.
    return ViewDataBinding.<ViewOrdersToolbarBinding>inflateInternal(inflater, R.layout.view_orders_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrdersToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrdersToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false yield a detached root view without parent layout params.
    return ViewDataBinding.<ViewOrdersToolbarBinding>inflateInternal(inflater, R.layout.view_orders_toolbar, null, false, component);
  }

  public static ViewOrdersToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrdersToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type; the view must have come from view_orders_toolbar.
    return (ViewOrdersToolbarBinding)bind(component, view, R.layout.view_orders_toolbar);
  }
}
