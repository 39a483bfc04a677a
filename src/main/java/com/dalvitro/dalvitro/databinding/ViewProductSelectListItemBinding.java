package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule;
import com.dalvitro.dalvitro.view.customview.LikeButton;
import com.dalvitro.dalvitro.view.customview.NotificationView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ViewProductSelectListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btBuy;

  @NonNull
  public final TextView btFind;

  @NonNull
  public final TextView btNotify;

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
  public final NotificationView ibBag;

  @NonNull
  public final ImageButton ibDes;

  @NonNull
  public final LikeButton ibLike;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearDefault;

  @NonNull
  public final LinearLayout linearQty;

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
  public final RelativeLayout rlColor;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvColorDec;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvNumLeft;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeChart;

  @NonNull
  public final TextView tvSizeDec;

  @Bindable
  protected ProductDetailViewModule mProduct;

  protected ViewProductSelectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btBuy, TextView btFind, TextView btNotify, EditText etProductQty, FlexboxLayout flexColor, FlexboxLayout flexColorBeauty, FlexboxLayout flexSize, ImageButton ibAdd, NotificationView ibBag, ImageButton ibDes, LikeButton ibLike, ImageView ivBack, ImageView ivClose, LinearLayout linearDefault, LinearLayout linearQty, LinearLayout liner01, LinearLayout llNew, LinearLayout llSoldOut, RecyclerView recyclerImg, RelativeLayout relativeBag, RelativeLayout relativeHead, RelativeLayout relativeImg, RelativeLayout rlColor, TextView tv1, TextView tvClose, TextView tvColorDec, TextView tvDetails, TextView tvNumLeft, TextView tvSize, TextView tvSizeChart, TextView tvSizeDec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuy = btBuy;
    this.btFind = btFind;
    this.btNotify = btNotify;
    this.etProductQty = etProductQty;
    this.flexColor = flexColor;
    this.flexColorBeauty = flexColorBeauty;
    this.flexSize = flexSize;
    this.ibAdd = ibAdd;
    this.ibBag = ibBag;
    this.ibDes = ibDes;
    this.ibLike = ibLike;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.linearDefault = linearDefault;
    this.linearQty = linearQty;
    this.liner01 = liner01;
    this.llNew = llNew;
    this.llSoldOut = llSoldOut;
    this.recyclerImg = recyclerImg;
    this.relativeBag = relativeBag;
    this.relativeHead = relativeHead;
    this.relativeImg = relativeImg;
    this.rlColor = rlColor;
    this.tv1 = tv1;
    this.tvClose = tvClose;
    this.tvColorDec = tvColorDec;
    this.tvDetails = tvDetails;
    this.tvNumLeft = tvNumLeft;
    this.tvSize = tvSize;
    this.tvSizeChart = tvSizeChart;
    this.tvSizeDec = tvSizeDec;
  }

  public abstract void setProduct(@Nullable ProductDetailViewModule product);

  @Nullable
  public ProductDetailViewModule getProduct() {
    return mProduct;
  }

  @NonNull
  public static ViewProductSelectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductSelectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProductSelectListItemBinding>inflateInternal(inflater, R.layout.view_product_select_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProductSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductSelectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewProductSelectListItemBinding>inflateInternal(inflater, R.layout.view_product_select_list_item, null, false, component);
  }

  public static ViewProductSelectListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProductSelectListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewProductSelectListItemBinding)bind(component, view, R.layout.view_product_select_list_item);
  }
}
