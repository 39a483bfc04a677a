/*
 * Typed handle for the view_order_confirm_head layout. It holds final references to the layout's
 * buttons, image views, containers and text views, a nested binding for the included coupon
 * header, and two bindable variables. The getters read the variables directly from protected
 * fields. The setters are abstract so the subclass can record which variable changed and schedule
 * a rebind. Static factories either inflate the layout or attach to an already inflated root, and
 * each ends in a ViewDataBinding helper keyed by the layout id.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.OrderConfirmViewModule;

public abstract class ViewOrderConfirmHeadBinding extends ViewDataBinding {
  @NonNull
  public final Button btCheckOrders;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final Button btLmprimirBoleto;

  @NonNull
  public final Button btMercadopagoPayURL;

  @NonNull
  public final Button btResetPassword;

  @NonNull
  public final Button btUpdate;

  @NonNull
  public final ImageView imgDigitableLine;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgToOrder;

  /**
   * This is a child binding, not a view. It owns the views of the included layout and is bound
   * together with this binding.
   */
  @NonNull
  public final IncludeOrderconfirmationHeadBinding includeCoupon;

  @NonNull
  public final ImageView ivIconImage;

  @NonNull
  public final LinearLayout lineDigitableline;

  @NonNull
  public final LinearLayout linearHead;

  @NonNull
  public final LinearLayout linerMessage;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPhonemexico;

  /**
   * Typed only as View, so callers get plain View methods unless they cast.
   */
  @NonNull
  public final View reLayboleto;

  @NonNull
  public final TextView tvCopiar;

  @NonNull
  public final TextView tvDigitableLine;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvM1073;

  @NonNull
  public final TextView tvMeassge;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhonemexico;

  /**
   * Backing field for getOrderConfirm. The subclass setter writes it and also marks the binding
   * dirty, whereas a direct write here would skip that marking.
   */
  @Bindable
  protected OrderConfirmViewModule mOrderConfirm;

  /**
   * Declared as Object, so any value is stored without a type check.
   */
  @Bindable
  protected Object mOrderDisList;

  /**
   * Receives the views and the nested binding in the subclass's slot order and stores each one
   * once; the references never change afterwards. The parameter order must match the casts in the
   * subclass.
   */
  protected ViewOrderConfirmHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btCheckOrders, Button btContinue, Button btLmprimirBoleto, Button btMercadopagoPayURL, Button btResetPassword, Button btUpdate, ImageView imgDigitableLine, ImageView imgEmail, ImageView imgToOrder, IncludeOrderconfirmationHeadBinding includeCoupon, ImageView ivIconImage, LinearLayout lineDigitableline, LinearLayout linearHead, LinearLayout linerMessage, LinearLayout llEmail, LinearLayout llPhone, LinearLayout llPhonemexico, View reLayboleto, TextView tvCopiar, TextView tvDigitableLine, TextView tvEmail, TextView tvM1073, TextView tvMeassge, TextView tvPayMethod, TextView tvPhone, TextView tvPhonemexico) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCheckOrders = btCheckOrders;
    this.btContinue = btContinue;
    this.btLmprimirBoleto = btLmprimirBoleto;
    this.btMercadopagoPayURL = btMercadopagoPayURL;
    this.btResetPassword = btResetPassword;
    this.btUpdate = btUpdate;
    this.imgDigitableLine = imgDigitableLine;
    this.imgEmail = imgEmail;
    this.imgToOrder = imgToOrder;
    this.includeCoupon = includeCoupon;
    this.ivIconImage = ivIconImage;
    this.lineDigitableline = lineDigitableline;
    this.linearHead = linearHead;
    this.linerMessage = linerMessage;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.llPhonemexico = llPhonemexico;
    this.reLayboleto = reLayboleto;
    this.tvCopiar = tvCopiar;
    this.tvDigitableLine = tvDigitableLine;
    this.tvEmail = tvEmail;
    this.tvM1073 = tvM1073;
    this.tvMeassge = tvMeassge;
    this.tvPayMethod = tvPayMethod;
    this.tvPhone = tvPhone;
    this.tvPhonemexico = tvPhonemexico;
  }

  /**
   * The subclass stores the value, flags it dirty and requests a rebind. Null is accepted.
   */
  public abstract void setOrderConfirm(@Nullable OrderConfirmViewModule orderConfirm);

  @Nullable
  public OrderConfirmViewModule getOrderConfirm() {
    return mOrderConfirm;
  }

  /**
   * Implemented in the subclass, which stores the value and requests a rebind.
   */
  public abstract void setOrderDisList(@Nullable Object orderDisList);

  @Nullable
  public Object getOrderDisList() {
    return mOrderDisList;
  }

  @NonNull
  public static ViewOrderConfirmHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderConfirmHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderConfirmHeadBinding>inflateInternal(inflater, R.layout.view_order_confirm_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderConfirmHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderConfirmHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderConfirmHeadBinding>inflateInternal(inflater, R.layout.view_order_confirm_head, null, false, component);
  }

  /**
   * The view must be the root of a view_order_confirm_head layout, and the result is cast to this
   * type.
   */
  public static ViewOrderConfirmHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderConfirmHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOrderConfirmHeadBinding)bind(component, view, R.layout.view_order_confirm_head);
  }
}
