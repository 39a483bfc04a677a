/*
 * Abstract binding for item_hotcollection_home that exposes a ProgressBar, a RecyclerView, a
 * RelativeLayout and a TextView as final fields, each set once in the constructor. The views are
 * passed in constructor-parameter order, so each argument must be the view found for the matching
 * field. The inflate overloads all reach ViewDataBinding.inflateInternal with this layout ID. The
 * bind overloads wrap an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

public abstract class ItemHotcollectionHomeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbCollecion;

  @NonNull
  public final RecyclerView recyclerViewCollecion;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the shown subclass
   * passes 0 because the layout observes none.
   */
  protected ItemHotcollectionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbCollecion, RecyclerView recyclerViewCollecion, RelativeLayout rlContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbCollecion = pbCollecion;
    this.recyclerViewCollecion = recyclerViewCollecion;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHotcollectionHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotcollectionHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotcollectionHomeBinding>inflateInternal(inflater, R.layout.item_hotcollection_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotcollectionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotcollectionHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHotcollectionHomeBinding>inflateInternal(inflater, R.layout.item_hotcollection_home, null, false, component);
  }

  public static ItemHotcollectionHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotcollectionHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_hotcollection_home.
    return (ItemHotcollectionHomeBinding)bind(component, view, R.layout.item_hotcollection_home);
  }
}
