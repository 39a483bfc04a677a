/*
 * Offers typed fields for the fourteen views of the activity_settleaccount layout, among them a
 * ClockBackView, a ListView and a RecyclerView, plus the binding of an included toolbar. Static
 * factories inflate the layout or bind to an existing tree. They go through ViewDataBinding, which
 * builds the concrete subclass that finds the views and calls the protected constructor in
 * parameter order.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.ClockBackView;

public abstract class ActivitySettleaccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btLmprimirBb;

  @NonNull
  public final Button btMercadopagoPayURL;

  @NonNull
  public final Button btPaynow;

  /**
   * Typed as a plain View, so cast it before calling any subclass method.
   */
  @NonNull
  public final View content;

  @NonNull
  public final ClockBackView cvFlashDeal;

  @NonNull
  public final ImageButton ibBack;

  /**
   * A child binding rather than a view. The toolbar's own views are reached through it, and the
   * subclass keeps its rebinds in step with this binding.
   */
  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout linearBoleto;

  @NonNull
  public final LinearLayout linerTime;

  @NonNull
  public final ListView listCanncle;

  @NonNull
  public final RecyclerView rcvBag;

  /**
   * Despite its prefix, this field is an ImageView, matching the cast the subclass applies to slot
   * 12.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three Button, two LinearLayout and three TextView parameters are positional and share
   * types, so the subclass's casts must follow this order exactly or fields will hold the wrong
   * views.
   */
  protected ActivitySettleaccountBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btLmprimirBb, Button btMercadopagoPayURL, Button btPaynow, View content, ClockBackView cvFlashDeal, ImageButton ibBack, ViewNormalToolbarBinding includeToolbar, LinearLayout linearBoleto, LinearLayout linerTime, ListView listCanncle, RecyclerView rcvBag, ImageView tvCancel, TextView tvOrderTitle, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLmprimirBb = btLmprimirBb;
    this.btMercadopagoPayURL = btMercadopagoPayURL;
    this.btPaynow = btPaynow;
    this.content = content;
    this.cvFlashDeal = cvFlashDeal;
    this.ibBack = ibBack;
    this.includeToolbar = includeToolbar;
    this.linearBoleto = linearBoleto;
    this.linerTime = linerTime;
    this.listCanncle = listCanncle;
    this.rcvBag = rcvBag;
    this.tvCancel = tvCancel;
    this.tvOrderTitle = tvOrderTitle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySettleaccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettleaccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout params, and the caller adds the
    // returned root itself.
    return ViewDataBinding.<ActivitySettleaccountBinding>inflateInternal(inflater, R.layout.activity_settleaccount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettleaccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettleaccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout attributes wait until the caller places the view
    // in a container.
    return ViewDataBinding.<ActivitySettleaccountBinding>inflateInternal(inflater, R.layout.activity_settleaccount, null, false, component);
  }

  /**
   * Meant for a view tree already inflated from activity_settleaccount.
   */
  public static ActivitySettleaccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettleaccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettleaccountBinding)bind(component, view, R.layout.activity_settleaccount);
  }
}
