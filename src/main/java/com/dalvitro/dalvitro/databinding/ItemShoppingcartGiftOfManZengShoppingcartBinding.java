/*
 * Gives typed access to a RecyclerView and two TextViews from the
 * item_shoppingcart_gift_of_man_zeng_shoppingcart layout, and offers static ways to obtain a
 * binding for it. The inflate overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads pass this layout id
 * to inflateInternal, and bind does the same for a view tree that already exists. Subclasses fill
 * the three final fields once through the protected constructor.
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

public abstract class ItemShoppingcartGiftOfManZengShoppingcartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGiftRecyclerView;

  @NonNull
  public final TextView tvAddText;

  @NonNull
  public final TextView tvFreeGiftsSubTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. The view arguments must already be cast to their declared types.
   */
  protected ItemShoppingcartGiftOfManZengShoppingcartBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvGiftRecyclerView, TextView tvAddText, TextView tvFreeGiftsSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGiftRecyclerView = rvGiftRecyclerView;
    this.tvAddText = tvAddText;
    this.tvFreeGiftsSubTitle = tvFreeGiftsSubTitle;
  }

  @NonNull
  public static ItemShoppingcartGiftOfManZengShoppingcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingcartGiftOfManZengShoppingcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemShoppingcartGiftOfManZengShoppingcartBinding>inflateInternal(inflater, R.layout.item_shoppingcart_gift_of_man_zeng_shoppingcart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingcartGiftOfManZengShoppingcartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingcartGiftOfManZengShoppingcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<ItemShoppingcartGiftOfManZengShoppingcartBinding>inflateInternal(inflater, R.layout.item_shoppingcart_gift_of_man_zeng_shoppingcart, null, false, component);
  }

  public static ItemShoppingcartGiftOfManZengShoppingcartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingcartGiftOfManZengShoppingcartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout id.
    return (ItemShoppingcartGiftOfManZengShoppingcartBinding)bind(component, view, R.layout.item_shoppingcart_gift_of_man_zeng_shoppingcart);
  }
}
