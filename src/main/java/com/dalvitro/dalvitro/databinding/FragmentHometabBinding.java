/*
 * Declares the typed views of the fragment_hometab layout and static ways to inflate or bind it.
 * It exposes a promotion area (flCloseViewPromotion, ibPromotion, llPromotion), a TabLayout with a
 * title TextView, a HeaderViewPager, and includeToolbar, the nested ToolbarHomeCategoryBinding of
 * an included toolbar layout. The inflate overloads all end in ViewDataBinding.inflateInternal
 * with R.layout.fragment_hometab, and the bind overloads cast the result of ViewDataBinding.bind
 * for that id. Overloads without a component argument take DataBindingUtil.getDefaultComponent().
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.HeaderViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHometabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCloseViewPromotion;

  @NonNull
  public final ImageButton ibPromotion;

  /**
   * A child binding, not a view; the toolbar's views are reached through its fields.
   */
  @NonNull
  public final ToolbarHomeCategoryBinding includeToolbar;

  @NonNull
  public final LinearLayout llPromotion;

  @NonNull
  public final TabLayout tabHome;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final HeaderViewPager vpHome;

  /**
   * Arguments follow field order and are filled by the concrete binding from its bindings array.
   */
  protected FragmentHometabBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flCloseViewPromotion, ImageButton ibPromotion, ToolbarHomeCategoryBinding includeToolbar, LinearLayout llPromotion, TabLayout tabHome, TextView tvTabTitle, HeaderViewPager vpHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCloseViewPromotion = flCloseViewPromotion;
    this.ibPromotion = ibPromotion;
    this.includeToolbar = includeToolbar;
    this.llPromotion = llPromotion;
    this.tabHome = tabHome;
    this.tvTabTitle = tvTabTitle;
    this.vpHome = vpHome;
  }

  @NonNull
  public static FragmentHometabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHometabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller must add the view.
    return ViewDataBinding.<FragmentHometabBinding>inflateInternal(inflater, R.layout.fragment_hometab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHometabBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHometabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent means the layout's root layout params are dropped.
    return ViewDataBinding.<FragmentHometabBinding>inflateInternal(inflater, R.layout.fragment_hometab, null, false, component);
  }

  public static FragmentHometabBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHometabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete class; a view from another layout fails this cast.
    return (FragmentHometabBinding)bind(component, view, R.layout.fragment_hometab);
  }
}
