/*
 * Holds typed references to the image, content container, title row and title text of the
 * shop_item_outfits layout. The class also has static factories that inflate the layout or bind an
 * existing view. The inflate paths go through ViewDataBinding.inflateInternal and the bind paths
 * through ViewDataBinding.bind, both keyed by R.layout.shop_item_outfits. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), while the component-taking forms are
 * deprecated. All four view fields are final and set only by the constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ShopItemOutfitsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOutfits;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the casts in the subclass constructor: image, content layout,
   * title row, title text.
   */
  protected ShopItemOutfitsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgOutfits, LinearLayout llContent, RelativeLayout rlTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOutfits = imgOutfits;
    this.llContent = llContent;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ShopItemOutfitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot then has nothing to attach to and the view is returned
    // unparented.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemOutfitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopItemOutfitsBinding>inflateInternal(inflater, R.layout.shop_item_outfits, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemOutfitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false to the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemOutfitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopItemOutfitsBinding>inflateInternal(inflater, R.layout.shop_item_outfits, null, false, component);
  }

  public static ShopItemOutfitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemOutfitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ShopItemOutfitsBinding relies on the layout id resolving to this binding type.
    return (ShopItemOutfitsBinding)bind(component, view, R.layout.shop_item_outfits);
  }
}
