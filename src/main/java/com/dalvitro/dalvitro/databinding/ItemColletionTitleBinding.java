/*
 * Holds a typed reference to the item_colletion_title layout's single TextView tvTag. Instances
 * come from inflate, which builds the tree, or bind, which wraps one; both use
 * R.layout.item_colletion_title through ViewDataBinding.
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

import com.dalvitro.dalvitro.R;

public abstract class ItemColletionTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  /**
   * tvTag is received as bindings[1] from the subclass.
   */
  protected ItemColletionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated tree is added to root.
   */
  @NonNull
  public static ItemColletionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColletionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColletionTitleBinding>inflateInternal(inflater, R.layout.item_colletion_title, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the caller must attach the returned view.
   */
  @NonNull
  public static ItemColletionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColletionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemColletionTitleBinding>inflateInternal(inflater, R.layout.item_colletion_title, null, false, component);
  }

  /**
   * The view is expected to be the root of an item_colletion_title tree; the base result is cast
   * to this type.
   */
  public static ItemColletionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColletionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemColletionTitleBinding)bind(component, view, R.layout.item_colletion_title);
  }
}
