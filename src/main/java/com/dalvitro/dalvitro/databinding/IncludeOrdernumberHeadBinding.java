/*
 * Gives typed access to the include_ordernumber_head layout: six views with ids are exposed as
 * final fields (a copy icon, three LinearLayout rows and two TextViews), along with one bindable
 * OrderNoModule. The static inflate and bind helpers reach the ViewDataBinding library with the
 * layout id, and the library returns the concrete subclass. That subclass implements
 * setOrdernomodule and hands the six found views to the constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.OrderNoModule;

public abstract class IncludeOrdernumberHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final LinearLayout linearParcel;

  @NonNull
  public final LinearLayout linearRelated;

  @NonNull
  public final TextView tvOrderV1;

  @NonNull
  public final TextView tvPacked;

  /**
   * Written only by the subclass's setOrdernomodule; it is null until then, and getOrdernomodule
   * returns it as stored.
   */
  @Bindable
  protected OrderNoModule mOrdernomodule;

  /**
   * The views arrive already found and are only stored here, so the argument order must match the
   * subclass call: ivCopy, then the date, parcel and related rows, then tvOrderV1 and tvPacked.
   */
  protected IncludeOrdernumberHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCopy, LinearLayout linearDate, LinearLayout linearParcel, LinearLayout linearRelated, TextView tvOrderV1, TextView tvPacked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.linearDate = linearDate;
    this.linearParcel = linearParcel;
    this.linearRelated = linearRelated;
    this.tvOrderV1 = tvOrderV1;
    this.tvPacked = tvPacked;
  }

  public abstract void setOrdernomodule(@Nullable OrderNoModule ordernomodule);

  @Nullable
  public OrderNoModule getOrdernomodule() {
    return mOrdernomodule;
  }

  @NonNull
  public static IncludeOrdernumberHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrdernumberHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrdernumberHeadBinding>inflateInternal(inflater, R.layout.include_ordernumber_head, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrdernumberHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrdernumberHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout is inflated detached with attachToRoot false.
    return ViewDataBinding.<IncludeOrdernumberHeadBinding>inflateInternal(inflater, R.layout.include_ordernumber_head, null, false, component);
  }

  public static IncludeOrdernumberHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrdernumberHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view came from include_ordernumber_head.
    return (IncludeOrdernumberHeadBinding)bind(component, view, R.layout.include_ordernumber_head);
  }
}
