/*
 * Declares the typed view holder for the view_edit_variant_out layout: one final field for each
 * layout view the binding exposes, plus a bindable ProductDetailViewModule variable. The static
 * inflate methods inflate that layout through ViewDataBinding.inflateInternal, and the bind
 * methods wrap a view that is already inflated. Both return an instance whose concrete subclass
 * supplies setProduct and the binding logic. Callers inflate or bind first, then call setProduct,
 * after which the subclass pushes product values into the views held here.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule;
import com.dalvitro.dalvitro.view.customview.LikeButton;
import com.dalvitro.dalvitro.view.customview.SaleTextView;

public abstract class ViewEditVariantOutBinding extends ViewDataBinding {
  @NonNull
  public final Button btBuy;

  @NonNull
  public final TextView btFind;

  @NonNull
  public final TextView btNotify;

  @NonNull
  public final ImageView ibBag;

  @NonNull
  public final LikeButton ibLike;

  /**
   * Holds the binding of the included view_product_select_list_item layout rather than a plain
   * view; the subclass forwards the product and the lifecycle owner to it.
   */
  @NonNull
  public final ViewProductSelectListItemBinding includeVariantSelect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout liner01;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llSoldOut;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final RelativeLayout relativeBag;

  @NonNull
  public final RelativeLayout relativeHead;

  @NonNull
  public final RelativeLayout relativeImg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SaleTextView tvNew;

  @NonNull
  public final TextView tvOff;

  @Bindable
  protected ProductDetailViewModule mProduct;

  /**
   * Receives every view already located by the subclass and stores each in its final field;
   * _localFieldCount is the number of observable slots the base class tracks for change listeners.
   */
  protected ViewEditVariantOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBuy, TextView btFind, TextView btNotify, ImageView ibBag, LikeButton ibLike,
      ViewProductSelectListItemBinding includeVariantSelect, ImageView ivBack, ImageView ivClose,
      ImageView ivProduct, LinearLayout liner01, LinearLayout llNew, LinearLayout llSoldOut,
      RecyclerView recyclerImg, RelativeLayout relativeBag, RelativeLayout relativeHead,
      RelativeLayout relativeImg, TextView tv1, TextView tvClose, TextView tvDetails,
      TextView tvDiscount, TextView tvMaxPrice, TextView tvMinPrice, TextView tvName,
      SaleTextView tvNew, TextView tvOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuy = btBuy;
    this.btFind = btFind;
    this.btNotify = btNotify;
    this.ibBag = ibBag;
    this.ibLike = ibLike;
    this.includeVariantSelect = includeVariantSelect;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivProduct = ivProduct;
    this.liner01 = liner01;
    this.llNew = llNew;
    this.llSoldOut = llSoldOut;
    this.recyclerImg = recyclerImg;
    this.relativeBag = relativeBag;
    this.relativeHead = relativeHead;
    this.relativeImg = relativeImg;
    this.tv1 = tv1;
    this.tvClose = tvClose;
    this.tvDetails = tvDetails;
    this.tvDiscount = tvDiscount;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.tvOff = tvOff;
  }

  /**
   * The subclass stores the value in mProduct and schedules a rebind; null is accepted and makes
   * the next pass bind null text and false flags.
   */
  public abstract void setProduct(@Nullable ProductDetailViewModule product);

  @Nullable
  public ProductDetailViewModule getProduct() {
    return mProduct;
  }

  @NonNull
  public static ViewEditVariantOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEditVariantOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the inflated layout gets no parent layout params and attachToRoot has no
    // effect; with a root and true, the view is added to root.
    return ViewDataBinding.<ViewEditVariantOutBinding>inflateInternal(inflater, R.layout.view_edit_variant_out, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEditVariantOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEditVariantOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ViewEditVariantOutBinding>inflateInternal(inflater, R.layout.view_edit_variant_out, null, false, component);
  }

  public static ViewEditVariantOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditVariantOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from view_edit_variant_out, since the layout id
    // selects which binding class is built.
    return (ViewEditVariantOutBinding)bind(component, view, R.layout.view_edit_variant_out);
  }
}
