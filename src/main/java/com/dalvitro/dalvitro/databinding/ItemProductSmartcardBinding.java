/*
 * Declares the view fields and the product variable for the smart card layout, plus static
 * factories that either inflate R.layout.item_product_smartcard or wrap a view already inflated
 * from it. The subclass supplies setProduct, which observes the model and keeps these views in
 * step with it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductSmartCardModule;
import com.youth.banner.Banner;

public abstract class ItemProductSmartcardBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linerCollecion;

  @NonNull
  public final LinearLayout llBootomImage;

  @NonNull
  public final LinearLayout llTopImage;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvSmartCardBanner;

  /**
   * Holds the last model passed to setProduct; getProduct only returns it.
   */
  @Bindable
  protected ProductSmartCardModule mProduct;

  /**
   * The subclass supplies every view, and each is stored once in a final field, so none can be
   * swapped after construction.
   */
  protected ItemProductSmartcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView iv01, ImageView iv02, ImageView iv03, ImageView iv04,
      ImageView ivBack, LinearLayout linerCollecion, LinearLayout llBootomImage,
      LinearLayout llTopImage, TextView tv01, TextView tv02, TextView tv03, TextView tv04,
      TextView tvSmartCardBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.ivBack = ivBack;
    this.linerCollecion = linerCollecion;
    this.llBootomImage = llBootomImage;
    this.llTopImage = llTopImage;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvSmartCardBanner = tvSmartCardBanner;
  }

  /**
   * Implementations store the model, watch it for property changes and schedule a rebind.
   */
  public abstract void setProduct(@Nullable ProductSmartCardModule product);

  @Nullable
  public ProductSmartCardModule getProduct() {
    return mProduct;
  }

  /**
   * Uses the default DataBindingComponent, so custom adapters come only from the one set globally
   * through DataBindingUtil.
   */
  @NonNull
  public static ItemProductSmartcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_product_smartcard into root, with attachToRoot meaning what it does for
   * LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static ItemProductSmartcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductSmartcardBinding>inflateInternal(inflater, R.layout.item_product_smartcard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemProductSmartcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSmartcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductSmartcardBinding>inflateInternal(inflater, R.layout.item_product_smartcard, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.item_product_smartcard in a binding, using the
   * default component.
   */
  public static ItemProductSmartcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from item_product_smartcard.
   */
  @Deprecated
  public static ItemProductSmartcardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductSmartcardBinding)bind(component, view, R.layout.item_product_smartcard);
  }
}
