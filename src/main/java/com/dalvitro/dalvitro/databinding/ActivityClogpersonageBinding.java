/*
 * Holds typed references to the views of the activity_clogpersonage layout and to the binding of
 * its included toolbar. A subclass constructor hands every reference in, and each is stored once
 * in a public final field that callers use directly. The static inflate and bind overloads all end
 * in ViewDataBinding's inflation or lookup for this layout id.
 * DataBindingUtil.getDefaultComponent() fills in when no component is given.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.LoadMoreRecyclerView;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityClogpersonageBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included toolbar layout, not a view. The toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout linearFollowing;

  @NonNull
  public final LinearLayout linearFollows;

  /**
   * The list view is typed as the project's LoadMoreRecyclerView, so casts elsewhere depend on the
   * layout declaring that class.
   */
  @NonNull
  public final LoadMoreRecyclerView rcvProductList;

  /**
   * The SwipeRefreshLayout for this screen, stored like the other references with no listener
   * attached here.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvFaves;

  @NonNull
  public final TextView tvFollowed;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPosts;

  /**
   * view01 and view02 are plain View references with no narrower type.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Arguments arrive in the order the subclass casts them from its bindings array. The local field
   * count tells the base class how many observed slots to keep; the subclass passes 1 for the
   * toolbar binding.
   */
  protected ActivityClogpersonageBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewNormalToolbarBinding includeToolbar, CircleImageView ivHead, LinearLayout linearFollowing, LinearLayout linearFollows, LoadMoreRecyclerView rcvProductList, SwipeRefreshLayout srl, TextView tvFaves, TextView tvFollowed, TextView tvFollowers, TextView tvFollowing, TextView tvMore, TextView tvPosts, View view01, View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.ivHead = ivHead;
    this.linearFollowing = linearFollowing;
    this.linearFollows = linearFollows;
    this.rcvProductList = rcvProductList;
    this.srl = srl;
    this.tvFaves = tvFaves;
    this.tvFollowed = tvFollowed;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.tvMore = tvMore;
    this.tvPosts = tvPosts;
    this.view01 = view01;
    this.view02 = view02;
  }

  @NonNull
  public static ActivityClogpersonageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClogpersonageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as parent. attachToRoot decides whether the view is added to root or only
    // takes layout parameters from it.
    return ViewDataBinding.<ActivityClogpersonageBinding>inflateInternal(inflater, R.layout.activity_clogpersonage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClogpersonageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClogpersonageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view without parent layout
    // parameters.
    return ViewDataBinding.<ActivityClogpersonageBinding>inflateInternal(inflater, R.layout.activity_clogpersonage, null, false, component);
  }

  public static ActivityClogpersonageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClogpersonageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for view by layout id. The cast assumes view came from
    // activity_clogpersonage.
    return (ActivityClogpersonageBinding)bind(component, view, R.layout.activity_clogpersonage);
  }
}
