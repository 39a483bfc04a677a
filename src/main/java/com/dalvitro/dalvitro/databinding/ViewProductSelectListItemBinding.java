/*
 * Typed handle for the view_product_select_list_item layout. It exposes fourteen public views (an
 * EditText, two ImageButtons, three FlexboxLayouts, two LinearLayouts, a RelativeLayout and five
 * TextViews) and one bindable ProductDetailViewModule. Instances come from inflate or bind, which
 * resolve to this layout id through ViewDataBinding. A subclass supplies the views to the
 * protected constructor and implements setProduct, while getProduct returns the stored field.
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
import com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ViewProductSelectListItemBinding extends ViewDataBinding {
  /**
   * The only EditText here; no bindable variable in this class mirrors its contents, so read it
   * from the view itself.
   */
  @NonNull
  public final EditText etProductQty;

  /**
   * flexColor, flexColorBeauty and flexSize share the FlexboxLayout type from the flexbox library,
   * so only constructor argument order tells them apart.
   */
  @NonNull
  public final FlexboxLayout flexColor;

  @NonNull
  public final FlexboxLayout flexColorBeauty;

  @NonNull
  public final FlexboxLayout flexSize;

  /**
   * ibAdd and ibDes are both ImageButtons, and they are distinguished only by their position among
   * the constructor arguments.
   */
  @NonNull
  public final ImageButton ibAdd;

  @NonNull
  public final ImageButton ibDes;

  @NonNull
  public final LinearLayout linearDefault;

  @NonNull
  public final LinearLayout linearQty;

  @NonNull
  public final RelativeLayout rlColor;

  /**
   * Five TextView fields follow; like every field here they are final and non-null once
   * constructed.
   */
  @NonNull
  public final TextView tvColorDec;

  @NonNull
  public final TextView tvNumLeft;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeChart;

  @NonNull
  public final TextView tvSizeDec;

  /**
   * Written only by setProduct; getProduct returns the last value set, and null before the first.
   */
  @Bindable
  protected ProductDetailViewModule mProduct;

  /**
   * Stores references in the given order. Swapping two arguments of the same type, such as two
   * FlexboxLayouts or two TextViews, would still compile but would bind the wrong views to the
   * fields.
   */
  protected ViewProductSelectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etProductQty, FlexboxLayout flexColor, FlexboxLayout flexColorBeauty, FlexboxLayout flexSize, ImageButton ibAdd, ImageButton ibDes, LinearLayout linearDefault, LinearLayout linearQty, RelativeLayout rlColor, TextView tvColorDec, TextView tvNumLeft, TextView tvSize, TextView tvSizeChart, TextView tvSizeDec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProductQty = etProductQty;
    this.flexColor = flexColor;
    this.flexColorBeauty = flexColorBeauty;
    this.flexSize = flexSize;
    this.ibAdd = ibAdd;
    this.ibDes = ibDes;
    this.linearDefault = linearDefault;
    this.linearQty = linearQty;
    this.rlColor = rlColor;
    this.tvColorDec = tvColorDec;
    this.tvNumLeft = tvNumLeft;
    this.tvSize = tvSize;
    this.tvSizeChart = tvSizeChart;
    this.tvSizeDec = tvSizeDec;
  }

  /**
   * The subclass decides how the value is recorded and when views are refreshed.
   */
  public abstract void setProduct(@Nullable ProductDetailViewModule product);

  @Nullable
  public ProductDetailViewModule getProduct() {
    // Direct field read, with no rebind or listener involved.
    return mProduct;
  }

  @NonNull
  public static ViewProductSelectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductSelectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. A non-null root also gives it layout
    // params.
    return ViewDataBinding.<ViewProductSelectListItemBinding>inflateInternal(inflater, R.layout.view_product_select_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProductSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductSelectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false yield a detached root view without parent layout params.
    return ViewDataBinding.<ViewProductSelectListItemBinding>inflateInternal(inflater, R.layout.view_product_select_list_item, null, false, component);
  }

  public static ViewProductSelectListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProductSelectListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view came from view_product_select_list_item.
    return (ViewProductSelectListItemBinding)bind(component, view, R.layout.view_product_select_list_item);
  }
}
