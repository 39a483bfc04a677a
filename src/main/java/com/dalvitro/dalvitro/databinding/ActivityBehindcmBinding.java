/*
 * Typed view holder for the activity_behindcm layout. It keeps the included toolbar binding and
 * four views as public final fields and offers static inflate and bind entry points. Every entry
 * point ends in the base class's inflateInternal or bind with this layout's id. The overloads
 * without a component supply DataBindingUtil's default component.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.LoadMoreRecyclerView;

public abstract class ActivityBehindcmBinding extends ViewDataBinding {
  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  @NonNull
  public final LoadMoreRecyclerView rcvProductList;

  @NonNull
  public final RecyclerView recyclerTags;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvMore;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * ActivityBehindcmBindingImpl passes 1.
   */
  protected ActivityBehindcmBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewNormalToolbarBinding includeToolbar, LoadMoreRecyclerView rcvProductList, RecyclerView recyclerTags, SwipeRefreshLayout srl, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.rcvProductList = rcvProductList;
    this.recyclerTags = recyclerTags;
    this.srl = srl;
    this.tvMore = tvMore;
  }

  @NonNull
  public static ActivityBehindcmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBehindcmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityBehindcmBinding>inflateInternal(inflater, R.layout.activity_behindcm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBehindcmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBehindcmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityBehindcmBinding>inflateInternal(inflater, R.layout.activity_behindcm, null, false, component);
  }

  public static ActivityBehindcmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBehindcmBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view of this layout through the base class and
    // casts it to this type.
    return (ActivityBehindcmBinding)bind(component, view, R.layout.activity_behindcm);
  }
}
