/*
 * Gives typed access to the item_fashion_colltion layout, whose one exposed child is the ImageView
 * ivCollection. An instance comes from inflating the layout through an inflate overload or from
 * wrapping an inflated view with bind. The overloads without a component supply DataBindingUtil's
 * default component and defer to the deprecated ones that take it.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ItemFashionColltionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollection;

  protected ItemFashionColltionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view arrives already located; the constructor only stores it.
    this.ivCollection = ivCollection;
  }

  @NonNull
  public static ItemFashionColltionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFashionColltionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies its layout
    // parameters.
    return ViewDataBinding.<ItemFashionColltionBinding>inflateInternal(inflater, R.layout.item_fashion_colltion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFashionColltionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFashionColltionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false returns a detached view with no container-supplied layout
    // parameters.
    return ViewDataBinding.<ItemFashionColltionBinding>inflateInternal(inflater, R.layout.item_fashion_colltion, null, false, component);
  }

  public static ItemFashionColltionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFashionColltionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id leading the lookup to this layout's binding.
    return (ItemFashionColltionBinding)bind(component, view, R.layout.item_fashion_colltion);
  }
}
