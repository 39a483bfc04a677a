/*
 * Holds references to the six named views of the image pager layout, including a ViewPager and a
 * page label, and provides static factories that inflate the layout or attach to an existing view.
 * It declares no data variables, so any content must be set on the view fields directly. Every
 * inflate and bind overload routes to ViewDataBinding. The non-deprecated overloads supply
 * DataBindingUtil's default component.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvitro.dalvitro.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class ViewViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final ImageView ivshot;

  @NonNull
  public final ShapeLinearLayout llCammerSHot;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvshopSimilar;

  @NonNull
  public final ViewPager vpProductImage;

  /**
   * Stores views located by the subclass. The subclass passes a local field count of 0, since
   * nothing is observed.
   */
  protected ViewViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPromotion, ImageView ivshot, ShapeLinearLayout llCammerSHot, TextView tvPage,
      TextView tvshopSimilar, ViewPager vpProductImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPromotion = ivPromotion;
    this.ivshot = ivshot;
    this.llCammerSHot = llCammerSHot;
    this.tvPage = tvPage;
    this.tvshopSimilar = tvshopSimilar;
    this.vpProductImage = vpProductImage;
  }

  @NonNull
  public static ViewViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_view_pager, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ViewViewPagerBinding>inflateInternal(inflater, R.layout.view_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ViewViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ViewViewPagerBinding>inflateInternal(inflater, R.layout.view_view_pager, null, false, component);
  }

  public static ViewViewPagerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_view_pager instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of view_view_pager, since the lookup is keyed by that layout id.
    return (ViewViewPagerBinding)bind(component, view, R.layout.view_view_pager);
  }
}
