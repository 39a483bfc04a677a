/*
 * Declares the typed fields of the product-rating screen layout and the static calls that create
 * them. The fields include a confirm button, text fields for a comment and body measurements, a
 * photo area with an add button, a rating view, three size-fit labels, a spacer view, and the
 * included order item binding. The inflate overloads build a new tree from
 * R.layout.activity_product_rate, and the bind overloads wrap an existing root of that layout. The
 * overloads without a component fill in DataBindingUtil's default component before delegating.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.RateView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ActivityProductRateBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText edBust;

  @NonNull
  public final EditText edHeight;

  @NonNull
  public final EditText edHips;

  @NonNull
  public final EditText edWaist;

  @NonNull
  public final EditText edWeight;

  @NonNull
  public final EditText etCommit;

  /**
   * The flexbox container for photos sits next to ivAddPhoto; the code here only gives access to
   * them.
   */
  @NonNull
  public final FlexboxLayout fblPhoto;

  /**
   * This is the child binding of an included item layout, so the item's views are reached through
   * it rather than as direct fields.
   */
  @NonNull
  public final ItemOrderv2ViewBinding item;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final RateView rateView;

  @NonNull
  public final TextView tvGoodFit;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final TextView tvTooLarge;

  /**
   * This is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewCoupons;

  /**
   * Each argument is stored unchanged in the field of the same name, so a subclass passing views
   * in the wrong order would attach the wrong views with no error here.
   */
  protected ActivityProductRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, EditText edBust, EditText edHeight, EditText edHips, EditText edWaist,
      EditText edWeight, EditText etCommit, FlexboxLayout fblPhoto, ItemOrderv2ViewBinding item,
      ImageView ivAddPhoto, RateView rateView, TextView tvGoodFit, TextView tvSmall,
      TextView tvTooLarge, View viewCoupons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.edBust = edBust;
    this.edHeight = edHeight;
    this.edHips = edHips;
    this.edWaist = edWaist;
    this.edWeight = edWeight;
    this.etCommit = etCommit;
    this.fblPhoto = fblPhoto;
    this.item = item;
    this.ivAddPhoto = ivAddPhoto;
    this.rateView = rateView;
    this.tvGoodFit = tvGoodFit;
    this.tvSmall = tvSmall;
    this.tvTooLarge = tvTooLarge;
    this.viewCoupons = viewCoupons;
  }

  @NonNull
  public static ActivityProductRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, cast to this type.
    return ViewDataBinding.<ActivityProductRateBinding>inflateInternal(inflater, R.layout.activity_product_rate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProductRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the root has no layout params until it is added somewhere.
    return ViewDataBinding.<ActivityProductRateBinding>inflateInternal(inflater, R.layout.activity_product_rate, null, false, component);
  }

  @NonNull
  public static ActivityProductRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the layout id, so the view must be the root of an
    // activity_product_rate layout for the cast to hold.
    return ((ActivityProductRateBinding)bind(component, view, R.layout.activity_product_rate));
  }
}
