/*
 * Gives typed access to the two views of the activity_reviewsuccess layout, a RecyclerView and a
 * SwipeRefreshLayout. It also offers static factories that either inflate that layout or attach to
 * a view tree already inflated from it. Every inflate and bind overload ends in ViewDataBinding,
 * which builds the concrete subclass, and that subclass passes the views it found into the
 * protected constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvitro.dalvitro.R;

public abstract class ActivityReviewsuccessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerPonits;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Only a subclass can call this, and it must already have located both views. The fields are
   * final, so a binding keeps the same two view objects for its whole life.
   */
  protected ActivityReviewsuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerPonits, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPonits = recyclerPonits;
    this.srl = srl;
  }

  @NonNull
  public static ActivityReviewsuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewsuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the caller must add the
    // returned root to a container itself.
    return ViewDataBinding.<ActivityReviewsuccessBinding>inflateInternal(inflater, R.layout.activity_reviewsuccess, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewsuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewsuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root element's layout attributes are not
    // applied until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityReviewsuccessBinding>inflateInternal(inflater, R.layout.activity_reviewsuccess, null, false, component);
  }

  /**
   * Meant for a view tree that was already inflated from activity_reviewsuccess, for example one
   * inflated without going through this class.
   */
  public static ActivityReviewsuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewsuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReviewsuccessBinding)bind(component, view, R.layout.activity_reviewsuccess);
  }
}
