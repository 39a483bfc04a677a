/*
 * Declares the cbProduct ImageView and the ShoppingCartWrapper.CountryDomestic variable of the
 * item_bag_domestic_country layout, plus static inflate and bind entry points. The constructor
 * sets cbProduct once. mData is written by the concrete setData and read back by getData. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts. Those hand the layout id to inflateInternal or to the base bind.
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
import com.dalvitro.dalvitro.modules.ShoppingCartWrapper;

public abstract class ItemBagDomesticCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbProduct;

  @Bindable
  protected ShoppingCartWrapper.CountryDomestic mData;

  protected ItemBagDomesticCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cbProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProduct = cbProduct;
  }

  public abstract void setData(@Nullable ShoppingCartWrapper.CountryDomestic data);

  @Nullable
  public ShoppingCartWrapper.CountryDomestic getData() {
    return mData;
  }

  @NonNull
  public static ItemBagDomesticCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagDomesticCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBagDomesticCountryBinding>inflateInternal(inflater, R.layout.item_bag_domestic_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBagDomesticCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagDomesticCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root stands alone until the
    // caller adds it.
    return ViewDataBinding.<ItemBagDomesticCountryBinding>inflateInternal(inflater, R.layout.item_bag_domestic_country, null, false, component);
  }

  public static ItemBagDomesticCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBagDomesticCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_bag_domestic_country inflation.
    return (ItemBagDomesticCountryBinding)bind(component, view, R.layout.item_bag_domestic_country);
  }
}
