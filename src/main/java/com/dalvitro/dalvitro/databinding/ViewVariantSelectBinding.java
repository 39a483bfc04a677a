/*
 * Holds direct references to the 23 named views of the variant-selection layout, plus the bindable
 * product model, and offers static factories that inflate that layout or attach to an already
 * inflated view. Every inflate and bind overload funnels into ViewDataBinding, which builds the
 * concrete subclass. The non-deprecated overloads pass DataBindingUtil's default component, and
 * the deprecated ones let the caller supply one. The product comes in through the abstract
 * setProduct and is read back through getProduct. The subclass decides which views react to it.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ViewVariantSelectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etProductQty;

  @NonNull
  public final FlexboxLayout flexColor;

  @NonNull
  public final FlexboxLayout flexColorBeauty;

  @NonNull
  public final FlexboxLayout flexSize;

  @NonNull
  public final ImageButton ibAdd;

  @NonNull
  public final ImageButton ibDes;

  @NonNull
  public final LinearLayout linearDefault;

  @NonNull
  public final LinearLayout linearQty;

  @NonNull
  public final LinearLayout linearSizedescription;

  @NonNull
  public final RelativeLayout rlColor;

  @NonNull
  public final RelativeLayout rlSizeSelector;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvColorDec;

  @NonNull
  public final TextView tvLimitQty;

  @NonNull
  public final TextView tvMoreColor;

  @NonNull
  public final TextView tvNumLeft;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeChart;

  @NonNull
  public final TextView tvSizeDec;

  @NonNull
  public final TextView tvSizeSelect;

  @NonNull
  public final TextView tvSizeTitle;

  @NonNull
  public final TextView tvSizehelp;

  @NonNull
  public final View viewSizeLine;

  @Bindable
  protected ProductViewModule mProduct;

  /**
   * Receives views already located in the inflated layout and keeps them in the final fields.
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, for the product.
   */
  protected ViewVariantSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etProductQty, FlexboxLayout flexColor, FlexboxLayout flexColorBeauty,
      FlexboxLayout flexSize, ImageButton ibAdd, ImageButton ibDes, LinearLayout linearDefault,
      LinearLayout linearQty, LinearLayout linearSizedescription, RelativeLayout rlColor,
      RelativeLayout rlSizeSelector, TextView tvColor, TextView tvColorDec, TextView tvLimitQty,
      TextView tvMoreColor, TextView tvNumLeft, TextView tvSize, TextView tvSizeChart,
      TextView tvSizeDec, TextView tvSizeSelect, TextView tvSizeTitle, TextView tvSizehelp,
      View viewSizeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProductQty = etProductQty;
    this.flexColor = flexColor;
    this.flexColorBeauty = flexColorBeauty;
    this.flexSize = flexSize;
    this.ibAdd = ibAdd;
    this.ibDes = ibDes;
    this.linearDefault = linearDefault;
    this.linearQty = linearQty;
    this.linearSizedescription = linearSizedescription;
    this.rlColor = rlColor;
    this.rlSizeSelector = rlSizeSelector;
    this.tvColor = tvColor;
    this.tvColorDec = tvColorDec;
    this.tvLimitQty = tvLimitQty;
    this.tvMoreColor = tvMoreColor;
    this.tvNumLeft = tvNumLeft;
    this.tvSize = tvSize;
    this.tvSizeChart = tvSizeChart;
    this.tvSizeDec = tvSizeDec;
    this.tvSizeSelect = tvSizeSelect;
    this.tvSizeTitle = tvSizeTitle;
    this.tvSizehelp = tvSizehelp;
    this.viewSizeLine = viewSizeLine;
  }

  /**
   * Implemented by the subclass, which also registers for the product's change events and
   * schedules a rebind.
   */
  public abstract void setProduct(@Nullable ProductViewModule product);

  @Nullable
  public ProductViewModule getProduct() {
    // Returns the last value given to setProduct, which may be null.
    return mProduct;
  }

  @NonNull
  public static ViewVariantSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one. With attachToRoot true, the
    // inflated layout becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVariantSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_variant_select. The cast is unchecked, so the layout must map to this
    // binding type.
    return ViewDataBinding.<ViewVariantSelectBinding>inflateInternal(inflater, R.layout.view_variant_select, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVariantSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVariantSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewVariantSelectBinding>inflateInternal(inflater, R.layout.view_variant_select, null, false, component);
  }

  public static ViewVariantSelectBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_variant_select instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVariantSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of view_variant_select, since the lookup is keyed by that layout
    // id.
    return (ViewVariantSelectBinding)bind(component, view, R.layout.view_variant_select);
  }
}
