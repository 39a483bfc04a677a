/*
 * Holds the views of the item_select_address layout, plus one bindable ShippingAddressEntity. The
 * views are delete and edit buttons, two CheckedTextViews, a back ImageButton, an ImageView, a
 * RecyclerView and three TextViews. Every view field is final and set once by the constructor from
 * its arguments. The address is changed only through the abstract setAddress and read back through
 * getAddress. Static inflate and bind methods create or attach the binding; the overloads without
 * a component first fetch DataBindingUtil's default component.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.ShippingAddressEntity;

public abstract class ItemSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btEdit;

  /**
   * ctvAddress and ctvAddressv1 are separate fields of the same type; the constructor's argument
   * order decides which view each one gets.
   */
  @NonNull
  public final CheckedTextView ctvAddress;

  @NonNull
  public final CheckedTextView ctvAddressv1;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView rcAddress;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setAddress is called.
   */
  @Bindable
  protected ShippingAddressEntity mAddress;

  /**
   * Ten views follow the three ViewDataBinding arguments. Several share a type, so swapping two of
   * them still compiles but puts views in the wrong fields.
   */
  protected ItemSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btDelete, Button btEdit, CheckedTextView ctvAddress, CheckedTextView ctvAddressv1, ImageButton ibBack, ImageView ivRight, RecyclerView rcAddress, TextView tvAdd, TextView tvDefault, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.btEdit = btEdit;
    this.ctvAddress = ctvAddress;
    this.ctvAddressv1 = ctvAddressv1;
    this.ibBack = ibBack;
    this.ivRight = ivRight;
    this.rcAddress = rcAddress;
    this.tvAdd = tvAdd;
    this.tvDefault = tvDefault;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store into mAddress for getAddress to see the value.
   */
  public abstract void setAddress(@Nullable ShippingAddressEntity address);

  @Nullable
  public ShippingAddressEntity getAddress() {
    // Returns the last entity given to setAddress, or null if none has been set.
    return mAddress;
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectAddressBinding>inflateInternal(inflater, R.layout.item_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root.
    return ViewDataBinding.<ItemSelectAddressBinding>inflateInternal(inflater, R.layout.item_select_address, null, false, component);
  }

  public static ItemSelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type after the base class binds the view against item_select_address.
    return (ItemSelectAddressBinding)bind(component, view, R.layout.item_select_address);
  }
}
