/*
 * Gives typed access to four views of the activity_show_image layout: a back ImageButton, a
 * ShapeLinearLayout, a zoomable PhotoView and a ViewPagerFixed pager. Callers get an instance from
 * an inflate overload, which builds the layout, or from bind, which wraps a view already built
 * from it. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones. ActivityShowImageBindingImpl resolves the views and supplies them to the
 * protected constructor, so each field is set once.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.ViewPagerFixed;
import com.github.chrisbanes.photoview.PhotoView;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class ActivityShowImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ShapeLinearLayout llCammerSHot;

  @NonNull
  public final PhotoView pvShowImage;

  @NonNull
  public final ViewPagerFixed vpProductImages;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores each view
   * in its final field. ActivityShowImageBindingImpl passes the views in this parameter order.
   */
  protected ActivityShowImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibBack, ShapeLinearLayout llCammerSHot, PhotoView pvShowImage, ViewPagerFixed vpProductImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.llCammerSHot = llCammerSHot;
    this.pvShowImage = pvShowImage;
    this.vpProductImages = vpProductImages;
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowImageBinding>inflateInternal(inflater, R.layout.activity_show_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any view
    // group.
    return ViewDataBinding.<ActivityShowImageBinding>inflateInternal(inflater, R.layout.activity_show_image, null, false, component);
  }

  public static ActivityShowImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_show_image layout id for the lookup, then casts the result to this type.
    return (ActivityShowImageBinding)bind(component, view, R.layout.activity_show_image);
  }
}
