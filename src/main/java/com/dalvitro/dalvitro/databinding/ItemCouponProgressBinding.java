/*
 * Holds typed references to the item_coupon_progress layout: a ProgressBar pbCollecion, the
 * TextViews tvAdd, tvCouponmessage, tvSave and three numbered groups (tvOff1 to tvOff3, tvUs1 to
 * tvUs3, tvView01 to tvView03), five line views vLine01 to vLine05, the view viewSave, and the
 * containers linear01 and linearSave. inflate creates the tree from R.layout.item_coupon_progress
 * and bind wraps an existing one; both return the subclass built by ViewDataBinding, whose
 * constructor fills all 21 final fields once.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

/**
 * The protected constructor means callers obtain instances only through inflate or bind.
 */
public abstract class ItemCouponProgressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linear01;

  @NonNull
  public final LinearLayout linearSave;

  @NonNull
  public final ProgressBar pbCollecion;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCouponmessage;

  @NonNull
  public final TextView tvOff1;

  @NonNull
  public final TextView tvOff2;

  @NonNull
  public final TextView tvOff3;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUs1;

  @NonNull
  public final TextView tvUs2;

  @NonNull
  public final TextView tvUs3;

  @NonNull
  public final TextView tvView01;

  @NonNull
  public final TextView tvView02;

  @NonNull
  public final TextView tvView03;

  /**
   * vLine01 to vLine05 and viewSave are typed as plain View, so only View methods can be called on
   * them without a cast.
   */
  @NonNull
  public final View vLine01;

  @NonNull
  public final View vLine02;

  @NonNull
  public final View vLine03;

  @NonNull
  public final View vLine04;

  @NonNull
  public final View vLine05;

  @NonNull
  public final View viewSave;

  /**
   * Takes 21 views in field order. Many share a type (twelve TextViews and six Views), so any
   * change to this order compiles but attaches the wrong view to a field.
   */
  protected ItemCouponProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linear01, LinearLayout linearSave, ProgressBar pbCollecion, TextView tvAdd, TextView tvCouponmessage, TextView tvOff1, TextView tvOff2, TextView tvOff3, TextView tvSave, TextView tvUs1, TextView tvUs2, TextView tvUs3, TextView tvView01, TextView tvView02, TextView tvView03, View vLine01, View vLine02, View vLine03, View vLine04, View vLine05, View viewSave) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.linear01 = linear01;
    this.linearSave = linearSave;
    this.pbCollecion = pbCollecion;
    this.tvAdd = tvAdd;
    this.tvCouponmessage = tvCouponmessage;
    this.tvOff1 = tvOff1;
    this.tvOff2 = tvOff2;
    this.tvOff3 = tvOff3;
    this.tvSave = tvSave;
    this.tvUs1 = tvUs1;
    this.tvUs2 = tvUs2;
    this.tvUs3 = tvUs3;
    this.tvView01 = tvView01;
    this.tvView02 = tvView02;
    this.tvView03 = tvView03;
    this.vLine01 = vLine01;
    this.vLine02 = vLine02;
    this.vLine03 = vLine03;
    this.vLine04 = vLine04;
    this.vLine05 = vLine05;
    this.viewSave = viewSave;
  }

  /**
   * With attachToRoot false, root only resolves layout parameters; with true, the new tree becomes
   * a child of root.
   */
  @NonNull
  public static ItemCouponProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponProgressBinding>inflateInternal(inflater, R.layout.item_coupon_progress, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the inflated root is returned detached.
   */
  @NonNull
  public static ItemCouponProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponProgressBinding>inflateInternal(inflater, R.layout.item_coupon_progress, null, false, component);
  }

  /**
   * Delegates with the default component; the view should be the root of an item_coupon_progress
   * tree.
   */
  public static ItemCouponProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this type; the layout id selects
    // which binding class is created.
    return (ItemCouponProgressBinding)bind(component, view, R.layout.item_coupon_progress);
  }
}
