/*
 * Exposes the views of the item_vendorspotlight_view layout as final fields: an image, a
 * LinearLayout, a product RecyclerView, title and subtitle text views, and an AutoScrollViewPager.
 * It holds no bindable variables, so content reaches these views only through code that uses the
 * fields. Every inflate and bind overload routes to the base class with this layout id. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.autoscrollviewpager.AutoScrollViewPager;

public abstract class ItemVendorspotlightViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AutoScrollViewPager vendoreBanner;

  /**
   * Each field is assigned once here from views the subclass has found; the parameter order must
   * match what the subclass passes.
   */
  protected ItemVendorspotlightViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRight, LinearLayout llContent, RecyclerView recyclerViewProduct, TextView tvSubtitle, TextView tvTitle, AutoScrollViewPager vendoreBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.llContent = llContent;
    this.recyclerViewProduct = recyclerViewProduct;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vendoreBanner = vendoreBanner;
  }

  @NonNull
  public static ItemVendorspotlightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorspotlightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root, if any, only
    // supplies layout parameters.
    return ViewDataBinding.<ItemVendorspotlightViewBinding>inflateInternal(inflater, R.layout.item_vendorspotlight_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVendorspotlightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVendorspotlightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the variant above, with no parent and no attach, so the caller adds the returned
    // root itself.
    return ViewDataBinding.<ItemVendorspotlightViewBinding>inflateInternal(inflater, R.layout.item_vendorspotlight_view, null, false, component);
  }

  public static ItemVendorspotlightViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorspotlightViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating one; view should be the root of this layout.
    return (ItemVendorspotlightViewBinding)bind(component, view, R.layout.item_vendorspotlight_view);
  }
}
