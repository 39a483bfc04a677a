/*
 * Holds typed references to the fifteen views of the activity_wallet layout and provides static
 * inflate and bind factories for it. The inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads. Those hand
 * R.layout.activity_wallet to ViewDataBinding.inflateInternal, and bind wraps an existing view the
 * same way. The concrete subclass sets every final field once through the protected constructor,
 * so the references cannot change afterwards.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  /**
   * Despite the name, this is a plain View found by id, not an included binding, so no child
   * bindings run through it.
   */
  @NonNull
  public final View includeToolbar;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlCredit;

  @NonNull
  public final RelativeLayout rlMycredis;

  @NonNull
  public final RecyclerView rvMyWalletView;

  /**
   * The subclass casts slot 8 to this type. The view with this id must therefore be a
   * SmartRefreshLayout, or construction fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPurchases;

  @NonNull
  public final TextView tvRecived;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsed;

  /**
   * Arguments follow the slot order of the subclass's id table, 1 through 15. Reordering one side
   * without the other mismatches views or fails a cast.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibBack, View includeToolbar, ImageView ivRight, RelativeLayout rlCoupon, RelativeLayout rlCredit, RelativeLayout rlMycredis, RecyclerView rvMyWalletView, SmartRefreshLayout smartRefreshLayout, TextView tvAll, TextView tvExpired, TextView tvMoney, TextView tvPurchases, TextView tvRecived, TextView tvTitle, TextView tvUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.includeToolbar = includeToolbar;
    this.ivRight = ivRight;
    this.rlCoupon = rlCoupon;
    this.rlCredit = rlCredit;
    this.rlMycredis = rlMycredis;
    this.rvMyWalletView = rvMyWalletView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAll = tvAll;
    this.tvExpired = tvExpired;
    this.tvMoney = tvMoney;
    this.tvPurchases = tvPurchases;
    this.tvRecived = tvRecived;
    this.tvTitle = tvTitle;
    this.tvUsed = tvUsed;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate, and the binding is returned in
    // either case.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the returned root view unattached.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for the view belonging to the activity_wallet layout.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
