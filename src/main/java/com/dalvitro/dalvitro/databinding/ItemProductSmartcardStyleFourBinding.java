/*
 * Declares the two views and the product variable for the style-four smart card layout. Static
 * factories either inflate R.layout.item_product_smartcard_style_four or wrap a view already
 * inflated from it, and the subclass implements setProduct.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductSmartCardModule;
import com.dalvitro.dalvitro.view.customview.RecyclerViewAtRecycleView;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class ItemProductSmartcardStyleFourBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout linerCollecion;

  @NonNull
  public final RecyclerViewAtRecycleView rvJumpView;

  /**
   * Last model passed to setProduct, returned unchanged by getProduct.
   */
  @Bindable
  protected ProductSmartCardModule mProduct;

  /**
   * Stores the views handed in by the subclass; both fields are final.
   */
  protected ItemProductSmartcardStyleFourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeLinearLayout linerCollecion,
      RecyclerViewAtRecycleView rvJumpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linerCollecion = linerCollecion;
    this.rvJumpView = rvJumpView;
  }

  /**
   * Implementations store and observe the model and request a rebind.
   */
  public abstract void setProduct(@Nullable ProductSmartCardModule product);

  @Nullable
  public ProductSmartCardModule getProduct() {
    return mProduct;
  }

  /**
   * Delegates using the default DataBindingComponent.
   */
  @NonNull
  public static ItemProductSmartcardStyleFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the style-four layout into root, attaching only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemProductSmartcardStyleFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductSmartcardStyleFourBinding>inflateInternal(inflater, R.layout.item_product_smartcard_style_four, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemProductSmartcardStyleFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSmartcardStyleFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductSmartcardStyleFourBinding>inflateInternal(inflater, R.layout.item_product_smartcard_style_four, null, false, component);
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static ItemProductSmartcardStyleFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from item_product_smartcard_style_four.
   */
  @Deprecated
  public static ItemProductSmartcardStyleFourBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductSmartcardStyleFourBinding)bind(component, view, R.layout.item_product_smartcard_style_four);
  }
}
