/*
 * Holds typed references to the item_cleartitle layout's ImageView ivTag and TextView tvTitle.
 * Instances come from inflate, which creates the tree, or from bind, which wraps an existing root;
 * both delegate to ViewDataBinding with layout id R.layout.item_cleartitle.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ItemCleartitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * ivTag and tvTitle arrive as bindings[1] and bindings[2] from the subclass, in that order.
   */
  protected ItemCleartitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTag = ivTag;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; with true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static ItemCleartitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCleartitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCleartitleBinding>inflateInternal(inflater, R.layout.item_cleartitle, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the returned view is not attached to anything.
   */
  @NonNull
  public static ItemCleartitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCleartitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCleartitleBinding>inflateInternal(inflater, R.layout.item_cleartitle, null, false, component);
  }

  /**
   * Expects the root view of an item_cleartitle tree; the result is cast from the ViewDataBinding
   * that the base bind returns.
   */
  public static ItemCleartitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCleartitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCleartitleBinding)bind(component, view, R.layout.item_cleartitle);
  }
}
