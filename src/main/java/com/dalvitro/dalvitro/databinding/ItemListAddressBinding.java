/*
 * Gives typed access to the views of the item_list_address layout and carries the
 * ShippingAddressEntity that the layout shows. Instances come from the static inflate overloads,
 * which inflate that layout, or from bind on a view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component. ItemListAddressBindingImpl fills the view
 * fields from the mapped view array and supplies setAddress, which stores into mAddress and
 * schedules the views to be refreshed.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.ShippingAddressEntity;

public abstract class ItemListAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView rcAddress;

  @NonNull
  public final TextView tvAdd;

  /**
   * Last address handed to setAddress, or null. With null, the next pass sets the three bound
   * texts to null and unchecks cbDefault.
   */
  @Bindable
  protected ShippingAddressEntity mAddress;

  protected ItemListAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btDelete, Button btEdit, CheckBox cbDefault, ImageButton ibBack, RecyclerView rcAddress, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.btEdit = btEdit;
    this.cbDefault = cbDefault;
    this.ibBack = ibBack;
    this.rcAddress = rcAddress;
    this.tvAdd = tvAdd;
  }

  /**
   * Implemented by ItemListAddressBindingImpl. The same value can also be set through setVariable
   * with BR.address.
   */
  public abstract void setAddress(@Nullable ShippingAddressEntity address);

  @Nullable
  public ShippingAddressEntity getAddress() {
    return mAddress;
  }

  @NonNull
  public static ItemListAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListAddressBinding>inflateInternal(inflater, R.layout.item_list_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against a container. The three-argument overload takes a parent for that.
   */
  @NonNull
  public static ItemListAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemListAddressBinding>inflateInternal(inflater, R.layout.item_list_address, null, false, component);
  }

  /**
   * Expects the root view of an item_list_address layout; the result is cast to this type.
   */
  public static ItemListAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListAddressBinding)bind(component, view, R.layout.item_list_address);
  }
}
