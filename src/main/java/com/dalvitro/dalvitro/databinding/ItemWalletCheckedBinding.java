/*
 * Exposes the views of the item_wallet_checked layout as final fields: an image, a SwitchIosButton
 * and a credit text view, with no bindable variables. Callers inflate a new row or bind an
 * existing view through the static overloads. Each overload ends in the base class with this
 * layout id, and the shorter forms pass DataBindingUtil's default component.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.SwitchIosButton;

public abstract class ItemWalletCheckedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCretis;

  @NonNull
  public final SwitchIosButton recyclerItemSb;

  @NonNull
  public final TextView tvCredit;

  /**
   * The fields are set once from views the subclass has already found, in this parameter order.
   */
  protected ItemWalletCheckedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCretis, SwitchIosButton recyclerItemSb, TextView tvCredit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCretis = ivCretis;
    this.recyclerItemSb = recyclerItemSb;
    this.tvCredit = tvCredit;
  }

  @NonNull
  public static ItemWalletCheckedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletCheckedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root is attached to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemWalletCheckedBinding>inflateInternal(inflater, R.layout.item_wallet_checked, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletCheckedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root view is returned unattached.
    return ViewDataBinding.<ItemWalletCheckedBinding>inflateInternal(inflater, R.layout.item_wallet_checked, null, false, component);
  }

  public static ItemWalletCheckedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletCheckedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of this layout.
    return (ItemWalletCheckedBinding)bind(component, view, R.layout.item_wallet_checked);
  }
}
