/*
 * Declares the ivDeleteProduct ImageView and the BagGift variable of the item_bag_gift_info
 * layout, with static inflate and bind entry points. The constructor sets ivDeleteProduct once.
 * mGift is written by the concrete setGift and returned by getGift. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those hand
 * R.layout.item_bag_gift_info to inflateInternal or to the base bind.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.modules.BagGift;

public abstract class ItemBagGiftInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteProduct;

  @Bindable
  protected BagGift mGift;

  protected ItemBagGiftInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDeleteProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteProduct = ivDeleteProduct;
  }

  public abstract void setGift(@Nullable BagGift gift);

  @Nullable
  public BagGift getGift() {
    return mGift;
  }

  @NonNull
  public static ItemBagGiftInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagGiftInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBagGiftInfoBinding>inflateInternal(inflater, R.layout.item_bag_gift_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBagGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagGiftInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the caller adds the returned root itself.
    return ViewDataBinding.<ItemBagGiftInfoBinding>inflateInternal(inflater, R.layout.item_bag_gift_info, null, false, component);
  }

  public static ItemBagGiftInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBagGiftInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_bag_gift_info inflation.
    return (ItemBagGiftInfoBinding)bind(component, view, R.layout.item_bag_gift_info);
  }
}
