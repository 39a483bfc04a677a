/*
 * Holds typed references to the item_collection_vendors layout's two ImageViews, ivPcImage and
 * ivTitle, and its MTextView tvDescription. Callers use inflate to create the tree or bind to wrap
 * an existing one; both hand off to ViewDataBinding with R.layout.item_collection_vendors.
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
import com.dalvitro.dalvitro.view.customview.MTextView;

public abstract class ItemCollectionVendorsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPcImage;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Typed as the app's MTextView, so callers can use that class's methods directly, without
   * casting.
   */
  @NonNull
  public final MTextView tvDescription;

  /**
   * The argument order matches the subclass's slots 1, 2 and 3. ivPcImage and ivTitle share a
   * type, so swapping them would compile silently.
   */
  protected ItemCollectionVendorsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPcImage, ImageView ivTitle, MTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPcImage = ivPcImage;
    this.ivTitle = ivTitle;
    this.tvDescription = tvDescription;
  }

  /**
   * Inflates under the default component, attaching to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemCollectionVendorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionVendorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionVendorsBinding>inflateInternal(inflater, R.layout.item_collection_vendors, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view comes back detached.
   */
  @NonNull
  public static ItemCollectionVendorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionVendorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionVendorsBinding>inflateInternal(inflater, R.layout.item_collection_vendors, null, false, component);
  }

  /**
   * Takes the root of an existing item_collection_vendors tree and returns its binding, cast to
   * this type.
   */
  public static ItemCollectionVendorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionVendorsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollectionVendorsBinding)bind(component, view, R.layout.item_collection_vendors);
  }
}
