/*
 * Gives typed access to the views of the item_bag_giftlist layout: a RecyclerView and a title
 * TextView. Callers get an instance through inflate, which builds the view tree from the layout,
 * or through bind, which wraps a view tree that already exists. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes
 * one. A concrete subclass finds the two views and hands them to the protected constructor.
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

import com.dalvitro.dalvitro.R;

public abstract class ItemBagGiftlistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewGifts;

  @NonNull
  public final TextView tvGiftTitle;

  /**
   * Keeps the two views the subclass passes in and hands the remaining arguments unchanged to
   * ViewDataBinding.
   */
  protected ItemBagGiftlistBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewGifts, TextView tvGiftTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewGifts = recyclerViewGifts;
    this.tvGiftTitle = tvGiftTitle;
  }

  @NonNull
  public static ItemBagGiftlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot work as in LayoutInflater.inflate: when attachToRoot is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagGiftlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBagGiftlistBinding>inflateInternal(inflater, R.layout.item_bag_giftlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBagGiftlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagGiftlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root view has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<ItemBagGiftlistBinding>inflateInternal(inflater, R.layout.item_bag_giftlist, null, false, component);
  }

  public static ItemBagGiftlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBagGiftlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from item_bag_giftlist, so that the
    // lookup returns this type for the cast.
    return (ItemBagGiftlistBinding)bind(component, view, R.layout.item_bag_giftlist);
  }
}
