/*
 * Exposes the nine views of item_popuwindows_home as final public fields, including a
 * RecyclerView, a ListView and a CollapsedTextView, and provides factories for getting a bound
 * instance. inflate builds a new hierarchy with ViewDataBinding.inflateInternal, and bind wraps an
 * existing one with ViewDataBinding.bind. Both key on R.layout.item_popuwindows_home and return
 * the concrete subclass made by the library. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalvitro.dalvitro.view.customview.expandtext.CollapsedTextView;

/**
 * Abstract: the protected constructor is reached only from the subclass that the library creates
 * for this layout.
 */
public abstract class ItemPopuwindowsHomeBinding extends ViewDataBinding {
  @NonNull
  public final View backCart;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout linerSearch;

  @NonNull
  public final ListView listSortby;

  @NonNull
  public final LinearLayout llRefine;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView rcvProduct;

  @NonNull
  public final TextView tvCoupon;

  /**
   * Typed as CollapsedTextView rather than TextView, so the view in the layout under tvTotal must
   * be that class or the subclass cast fails.
   */
  @NonNull
  public final CollapsedTextView tvTotal;

  /**
   * backCart is typed only as View. The order of parameters must match the slot order the subclass
   * casts from.
   */
  protected ItemPopuwindowsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, View backCart, ImageView ivTop, LinearLayout linerSearch, ListView listSortby, LinearLayout llRefine, LinearLayout llSort, RecyclerView rcvProduct, TextView tvCoupon, CollapsedTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backCart = backCart;
    this.ivTop = ivTop;
    this.linerSearch = linerSearch;
    this.listSortby = listSortby;
    this.llRefine = llRefine;
    this.llSort = llSort;
    this.rcvProduct = rcvProduct;
    this.tvCoupon = tvCoupon;
    this.tvTotal = tvTotal;
  }

  /**
   * root may be null. With attachToRoot false the caller must add the returned root view to a
   * parent.
   */
  @NonNull
  public static ItemPopuwindowsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopuwindowsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Tying inflation to this layout id is what lets the library return the matching subclass.
    return ViewDataBinding.<ItemPopuwindowsHomeBinding>inflateInternal(inflater, R.layout.item_popuwindows_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopuwindowsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopuwindowsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPopuwindowsHomeBinding>inflateInternal(inflater, R.layout.item_popuwindows_home, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from item_popuwindows_home.
   */
  public static ItemPopuwindowsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopuwindowsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopuwindowsHomeBinding)bind(component, view, R.layout.item_popuwindows_home);
  }
}
