/*
 * Exposes the two views of the item_boutique_title layout, a LinearLayout and a TextView, as
 * public fields, and provides static ways to get a binding for that layout. The inflate and bind
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads pass R.layout.item_boutique_title to the inherited
 * inflateInternal or bind. A concrete subclass fills the fields through the protected constructor.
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

import com.dalvitro.dalvitro.R;

public abstract class ItemBoutiqueTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the view references exactly as received; because the fields are final, they stay tied
   * to these views for the life of the binding.
   */
  protected ItemBoutiqueTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearAll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearAll = linearAll;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBoutiqueTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoutiqueTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemBoutiqueTitleBinding>inflateInternal(inflater, R.layout.item_boutique_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoutiqueTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoutiqueTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBoutiqueTitleBinding>inflateInternal(inflater, R.layout.item_boutique_title, null, false, component);
  }

  public static ItemBoutiqueTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoutiqueTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBoutiqueTitleBinding)bind(component, view, R.layout.item_boutique_title);
  }
}
