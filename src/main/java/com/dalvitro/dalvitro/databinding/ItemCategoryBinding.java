/*
 * Exposes the three views of the item_category layout as public fields: an ImageView, a
 * CircleImageView from the circleimageview library and a TextView. It holds no variables. The
 * static inflate and bind overloads differ only in whether a component is given and whether the
 * result is attached to a parent, and all of them resolve R.layout.item_category.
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
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvCategory;

  /**
   * Stores each view once; ivHead is typed as CircleImageView, so callers can use that library's
   * methods without casting.
   */
  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCategory, CircleImageView ivHead, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategory = ivCategory;
    this.ivHead = ivHead;
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, null, false, component);
  }

  public static ItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view through the inherited bind, keyed by R.layout.item_category, and
    // casts the result to this type.
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }
}
