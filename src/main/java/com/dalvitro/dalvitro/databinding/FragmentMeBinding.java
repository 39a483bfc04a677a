/*
 * Declares the typed views of the fragment_me layout and static ways to inflate it or bind an
 * existing view. It exposes fifteen views, among them text labels, image buttons, a
 * NotificationView, a plain View and two RecyclerViews, plus includeWishlist, the nested
 * IncludeWisilistBinding of an included layout. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_me, and the bind overloads cast the
 * result of ViewDataBinding.bind for that id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.NotificationView;

public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * Declared as TextView, so any button-like behaviour comes from the layout, not from the type.
   */
  @NonNull
  public final TextView btCheckOut;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Project view class; what it shows is set by callers, not here.
   */
  @NonNull
  public final NotificationView ibBag;

  @NonNull
  public final ImageButton ibSetting;

  /**
   * A child binding rather than a view; the included layout's views hang off its fields.
   */
  @NonNull
  public final IncludeWisilistBinding includeWishlist;

  @NonNull
  public final ImageView ivMyClose;

  @NonNull
  public final ImageView ivSignInCalendar;

  @NonNull
  public final ImageView ivZixing;

  /**
   * Typed only as View, so callers get no widget-specific methods.
   */
  @NonNull
  public final View noticeLike;

  /**
   * rcvMe and rcvProductList are separate lists in the same layout.
   */
  @NonNull
  public final RecyclerView rcvMe;

  @NonNull
  public final RecyclerView rcvProductList;

  @NonNull
  public final TextView tvAlso;

  @NonNull
  public final TextView tvClogs;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvWishlist;

  /**
   * Sixteen arguments in field order, filled by the concrete binding from its array slots 1 to 16.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btCheckOut, TextView dialogTitle, NotificationView ibBag, ImageButton ibSetting, IncludeWisilistBinding includeWishlist, ImageView ivMyClose, ImageView ivSignInCalendar, ImageView ivZixing, View noticeLike, RecyclerView rcvMe, RecyclerView rcvProductList, TextView tvAlso, TextView tvClogs, TextView tvLikes, TextView tvSetting, TextView tvWishlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCheckOut = btCheckOut;
    this.dialogTitle = dialogTitle;
    this.ibBag = ibBag;
    this.ibSetting = ibSetting;
    this.includeWishlist = includeWishlist;
    this.ivMyClose = ivMyClose;
    this.ivSignInCalendar = ivSignInCalendar;
    this.ivZixing = ivZixing;
    this.noticeLike = noticeLike;
    this.rcvMe = rcvMe;
    this.rcvProductList = rcvProductList;
    this.tvAlso = tvAlso;
    this.tvClogs = tvClogs;
    this.tvLikes = tvLikes;
    this.tvSetting = tvSetting;
    this.tvWishlist = tvWishlist;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the returned binding's root is already inside root.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling with a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Unattached inflation, so the layout's root layout params are not applied.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, such as by a fragment's own inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view did not come from fragment_me.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
