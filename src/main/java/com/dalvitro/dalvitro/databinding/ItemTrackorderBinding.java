/*
 * Declares the typed handle for the item_trackorder layout. It exposes the state image and the
 * tracking RecyclerView as fields and holds the orderModule variable. Static inflate and bind
 * entry points all end in the base class's inflateInternal or bind with that layout. Subclasses
 * supply setOrderModule, which is where the variable is stored and the rebind is triggered.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.TrackOrderModule;

public abstract class ItemTrackorderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RecyclerView rvTrack;

  /**
   * Written only by the subclass setter; getOrderModule returns it as it is, which is null until a
   * module is set.
   */
  @Bindable
  protected TrackOrderModule mOrderModule;

  /**
   * Views arrive already found, so these fields stay fixed for the life of the binding.
   */
  protected ItemTrackorderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivState, RecyclerView rvTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.rvTrack = rvTrack;
  }

  public abstract void setOrderModule(@Nullable TrackOrderModule orderModule);

  @Nullable
  public TrackOrderModule getOrderModule() {
    return mOrderModule;
  }

  @NonNull
  public static ItemTrackorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrackorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ItemTrackorderBinding>inflateInternal(inflater, R.layout.item_trackorder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrackorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrackorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemTrackorderBinding>inflateInternal(inflater, R.layout.item_trackorder, null, false, component);
  }

  public static ItemTrackorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for an already inflated view.
    return (ItemTrackorderBinding)bind(component, view, R.layout.item_trackorder);
  }
}
