/*
 * Gives typed access to the views of the item_payment_view_shoppingcart layout, either by
 * inflating a new tree or by wrapping one that already exists. The inflate overloads all reach
 * ViewDataBinding.inflateInternal, and the bind overloads reach the three-argument
 * ViewDataBinding.bind, with DataBindingUtil's default component used when the caller supplies
 * none. A subclass calls the constructor with views already located in the tree, so every public
 * field keeps one view for the binding's life. The view set matches the item_payment_view binding
 * plus tvRecommandTitle and viewAn.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ItemPaymentViewShoppingcartBinding extends ViewDataBinding {
  /**
   * All nineteen view fields are final and non-null, and each is assigned only in the constructor
   * from the parameter with the same name.
   */
  @NonNull
  public final Button btCode;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editCpf;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final View horizontalMexico;

  @NonNull
  public final ImageButton ibCode;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final LinearLayout lineCode;

  @NonNull
  public final LinearLayout lineCpf;

  @NonNull
  public final LinearLayout linearAdd;

  /**
   * Declared as RelativeLayout while the other container fields are LinearLayout, which matters
   * for any code that casts its layout params.
   */
  @NonNull
  public final RelativeLayout linearCpf;

  @NonNull
  public final LinearLayout linearEmail;

  @NonNull
  public final RadioButton rbPay;

  @NonNull
  public final View reCpf;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPayName;

  /**
   * This field and viewAn are the two views this binding has beyond the item_payment_view binding.
   */
  @NonNull
  public final TextView tvRecommandTitle;

  @NonNull
  public final View viewAn;

  /**
   * The view parameters follow field order exactly, and each is stored without checks, so a caller
   * that swaps two arguments of the same type puts the wrong view in a field without any error.
   */
  protected ItemPaymentViewShoppingcartBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btCode, EditText editCode, EditText editCpf, EditText editEmail, View horizontalMexico, ImageButton ibCode, ImageView ivPayIcon, LinearLayout lineCode, LinearLayout lineCpf, LinearLayout linearAdd, RelativeLayout linearCpf, LinearLayout linearEmail, RadioButton rbPay, View reCpf, TextView tvDocument, TextView tvMessage, TextView tvPayName, TextView tvRecommandTitle, View viewAn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCode = btCode;
    this.editCode = editCode;
    this.editCpf = editCpf;
    this.editEmail = editEmail;
    this.horizontalMexico = horizontalMexico;
    this.ibCode = ibCode;
    this.ivPayIcon = ivPayIcon;
    this.lineCode = lineCode;
    this.lineCpf = lineCpf;
    this.linearAdd = linearAdd;
    this.linearCpf = linearCpf;
    this.linearEmail = linearEmail;
    this.rbPay = rbPay;
    this.reCpf = reCpf;
    this.tvDocument = tvDocument;
    this.tvMessage = tvMessage;
    this.tvPayName = tvPayName;
    this.tvRecommandTitle = tvRecommandTitle;
    this.viewAn = viewAn;
  }

  /**
   * The root supplies layout parameters, and the new tree joins it only when attachToRoot is true.
   */
  @NonNull
  public static ItemPaymentViewShoppingcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates item_payment_view_shoppingcart and returns the binding typed for that
   * layout.
   */
  @NonNull
  @Deprecated
  public static ItemPaymentViewShoppingcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentViewShoppingcartBinding>inflateInternal(inflater, R.layout.item_payment_view_shoppingcart, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout parameters come from a container and the tree is left
   * unattached.
   */
  @NonNull
  public static ItemPaymentViewShoppingcartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentViewShoppingcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentViewShoppingcartBinding>inflateInternal(inflater, R.layout.item_payment_view_shoppingcart, null, false, component);
  }

  /**
   * Wraps a tree that already exists, so the view must be the root of a tree inflated from
   * item_payment_view_shoppingcart.
   */
  public static ItemPaymentViewShoppingcartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentViewShoppingcartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id given here resolves to a binding of this type.
    return (ItemPaymentViewShoppingcartBinding)bind(component, view, R.layout.item_payment_view_shoppingcart);
  }
}
