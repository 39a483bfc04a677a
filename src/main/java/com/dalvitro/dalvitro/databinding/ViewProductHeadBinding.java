/*
 * Typed handle for the view_product_head layout. It holds nineteen public final fields plus two
 * bindable variables, a ProductDetailViewModule and a ProductDetailPresenter. Callers get an
 * instance from inflate or bind, then pass data in through setProduct and setHandler. Those
 * setters are abstract and left to a subclass, while the getters return the protected fields that
 * the setters fill. One field is itself a binding for an included layout and one wraps a ViewStub,
 * so those two parts are reached differently from the plain views.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule;
import com.dalvitro.dalvitro.view.customview.LikeButton;
import com.dalvitro.dalvitro.view.presenter.ProductDetailPresenter;

public abstract class ViewProductHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibDescription;

  @NonNull
  public final ImageButton ibReview;

  /**
   * Holds a ViewProductSelectBinding rather than a view. The included layout's own handler and
   * product live on that object and are read and set through its setters and getters, not this
   * class's.
   */
  @NonNull
  public final ViewProductSelectBinding includeVariantSelect;

  @NonNull
  public final ImageView ivPlane;

  /**
   * Typed as LikeButton rather than a platform ImageView, so code using it can call that class's
   * own methods.
   */
  @NonNull
  public final LikeButton ivSave;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShippingPromotion;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final RelativeLayout rlReturnPolicy;

  /**
   * The field name is used as it stands; like the other fields it is non-null after construction.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFreeShipping;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReviewNum;

  /**
   * The promotion part sits behind a ViewStub. Until the stub is inflated, the proxy's root and
   * binding are not available, so check isInflated before using them.
   */
  @NonNull
  public final ViewStubProxy vsPromotion;

  /**
   * Set only through setProduct; getProduct returns the last value set, and null before the first
   * set.
   */
  @Bindable
  protected ProductDetailViewModule mProduct;

  /**
   * Set only through setHandler; like mProduct, it stays null until a value is supplied.
   */
  @Bindable
  protected ProductDetailPresenter mHandler;

  /**
   * Only stores references and neither finds views nor sets variables. The caller must pass every
   * view in this exact order, and fields of the same type, such as the several LinearLayouts and
   * TextViews, would silently swap if the arguments were reordered.
   */
  protected ViewProductHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibDescription, ImageButton ibReview, ViewProductSelectBinding includeVariantSelect, ImageView ivPlane, LikeButton ivSave, LinearLayout llComments, LinearLayout llSave, LinearLayout llShare, LinearLayout llShippingPromotion, RelativeLayout rlDescription, RelativeLayout rlReturnPolicy, TextView tv1, TextView tvDescription, TextView tvFreeShipping, TextView tvMaxPrice, TextView tvMinPrice, TextView tvName, TextView tvReviewNum, ViewStubProxy vsPromotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibDescription = ibDescription;
    this.ibReview = ibReview;
    this.includeVariantSelect = includeVariantSelect;
    this.ivPlane = ivPlane;
    this.ivSave = ivSave;
    this.llComments = llComments;
    this.llSave = llSave;
    this.llShare = llShare;
    this.llShippingPromotion = llShippingPromotion;
    this.rlDescription = rlDescription;
    this.rlReturnPolicy = rlReturnPolicy;
    this.tv1 = tv1;
    this.tvDescription = tvDescription;
    this.tvFreeShipping = tvFreeShipping;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvName = tvName;
    this.tvReviewNum = tvReviewNum;
    this.vsPromotion = vsPromotion;
  }

  /**
   * The subclass decides how a new value is stored and whether it triggers a rebind.
   */
  public abstract void setProduct(@Nullable ProductDetailViewModule Product);

  @Nullable
  public ProductDetailViewModule getProduct() {
    // Returns the field directly, with no rebind or listener involved.
    return mProduct;
  }

  public abstract void setHandler(@Nullable ProductDetailPresenter handler);

  @Nullable
  public ProductDetailPresenter getHandler() {
    return mHandler;
  }

  @NonNull
  public static ViewProductHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind path resolves to view_product_head; the object returned is the
    // subclass the library registers for that layout, viewed as this abstract type.
    return ViewDataBinding.<ViewProductHeadBinding>inflateInternal(inflater, R.layout.view_product_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProductHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewProductHeadBinding>inflateInternal(inflater, R.layout.view_product_head, null, false, component);
  }

  public static ViewProductHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProductHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type; the view must come from view_product_head.
    return (ViewProductHeadBinding)bind(component, view, R.layout.view_product_head);
  }
}
