/*
 * Gives typed access to the views of the following-list layout: an included toolbar binding, a
 * paging list view, a pull-to-refresh container and a text view. The inflate methods create a new
 * tree from R.layout.activity_following, and the bind methods wrap an existing one. Each short
 * overload supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload,
 * where the layout id is passed to ViewDataBinding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.LoadMoreRecyclerView;

public abstract class ActivityFollowingBinding extends ViewDataBinding {
  /**
   * A nested binding for an included toolbar layout rather than a View; its views are reached
   * through it.
   */
  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  /**
   * Typed as the app's LoadMoreRecyclerView, so its extra members are usable without a cast.
   */
  @NonNull
  public final LoadMoreRecyclerView rcvProductList;

  /**
   * The SwipeRefreshLayout that wraps the refreshable content; callers attach a refresh listener
   * to it.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvMore;

  protected ActivityFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewNormalToolbarBinding includeToolbar, LoadMoreRecyclerView rcvProductList, SwipeRefreshLayout srl, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.rcvProductList = rcvProductList;
    this.srl = srl;
    this.tvMore = tvMore;
  }

  @NonNull
  public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root before it is returned.
    return ViewDataBinding.<ActivityFollowingBinding>inflateInternal(inflater, R.layout.activity_following, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller must place getRoot() in a hierarchy.
    return ViewDataBinding.<ActivityFollowingBinding>inflateInternal(inflater, R.layout.activity_following, null, false, component);
  }

  public static ActivityFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the lookup for this layout id to this binding type.
    return (ActivityFollowingBinding)bind(component, view, R.layout.activity_following);
  }
}
