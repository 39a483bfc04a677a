package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ItemLookbookGalsViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ivLike;

  @NonNull
  public final ImageView ivProduct;

  /**
   * A LinearLayout distinct from the root, which ItemLookbookGalsViewBindingImpl keeps privately.
   */
  @NonNull
  public final LinearLayout linearLike;

  @NonNull
  public final TextView tvLikeNumber;

  protected ItemLookbookGalsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ivLike, ImageView ivProduct, LinearLayout linearLike, TextView tvLikeNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLike = ivLike;
    this.ivProduct = ivProduct;
    this.linearLike = linearLike;
    this.tvLikeNumber = tvLikeNumber;
  }

  @NonNull
  public static ItemLookbookGalsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLookbookGalsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLookbookGalsViewBinding>inflateInternal(inflater, R.layout.item_lookbook_gals_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static ItemLookbookGalsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLookbookGalsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLookbookGalsViewBinding>inflateInternal(inflater, R.layout.item_lookbook_gals_view, null, false, component);
  }

  /**
   * Expects the root of an item_lookbook_gals_view layout; the result is cast to this type.
   */
  public static ItemLookbookGalsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLookbookGalsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLookbookGalsViewBinding)bind(component, view, R.layout.item_lookbook_gals_view);
  }
}
