/*
 * Base binding for item_shop_collection_gals, carrying one bindable PruductsGalsModule in
 * mColletion. Callers inflate or wrap a view through the static methods, which reach
 * ViewDataBinding with the default component when none is given, and then call setColletion. The
 * concrete subclass turns that object into an image load on the layout's ImageView.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.PruductsGalsModule;

public abstract class ItemShopCollectionGalsBinding extends ViewDataBinding {
  /**
   * Written only by setColletion. getColletion returns it unchanged and is null until a value is
   * set.
   */
  @Bindable
  protected PruductsGalsModule mColletion;

  protected ItemShopCollectionGalsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view fields are exposed here; the subclass keeps its ImageView private.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1 and schedules a rebind.
   */
  public abstract void setColletion(@Nullable PruductsGalsModule colletion);

  @Nullable
  public PruductsGalsModule getColletion() {
    return mColletion;
  }

  @NonNull
  public static ItemShopCollectionGalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCollectionGalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // params.
    return ViewDataBinding.<ItemShopCollectionGalsBinding>inflateInternal(inflater, R.layout.item_shop_collection_gals, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopCollectionGalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCollectionGalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemShopCollectionGalsBinding>inflateInternal(inflater, R.layout.item_shop_collection_gals, null, false, component);
  }

  public static ItemShopCollectionGalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCollectionGalsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_shop_collection_gals; for any other layout the cast
    // does not hold.
    return (ItemShopCollectionGalsBinding)bind(component, view, R.layout.item_shop_collection_gals);
  }
}
