/*
 * Exposes three typed views of shop_item_imgview: a LinearLayout, a RecyclerView and a TextView.
 * It also offers static inflate and bind entry points. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.shop_item_imgview to ViewDataBinding. The subclass fills the final fields once through
 * the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

public abstract class ShopItemImgviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llrelativeBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The superclass stores the component, the root and the observed field count. Each view goes
   * into the field of the same name.
   */
  protected ShopItemImgviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llrelativeBack, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llrelativeBack = llrelativeBack;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ShopItemImgviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemImgviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.shop_item_imgview and returns its binding, with the type
    // fixed by the explicit argument.
    return ViewDataBinding.<ShopItemImgviewBinding>inflateInternal(inflater, R.layout.shop_item_imgview, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemImgviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, because the overload below passes a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemImgviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopItemImgviewBinding>inflateInternal(inflater, R.layout.shop_item_imgview, null, false, component);
  }

  public static ShopItemImgviewBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was inflated earlier from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemImgviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class. The cast holds only when the view came from
    // shop_item_imgview.
    return (ShopItemImgviewBinding)bind(component, view, R.layout.shop_item_imgview);
  }
}
