/*
 * Holds the view handles for a gallery row (five images, a progress bar and a no-data text) and
 * the bindable pick variable that drives it. Callers get an instance by inflating item_gals_view
 * or by binding an existing view, then supply data with setPick. The subclass implements setPick
 * and turns the module's image lists into image loads during its binding pass.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.PruductsGalsModule;

public abstract class ItemGalsViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final TextView tvNoData;

  @Bindable
  protected PruductsGalsModule mPick;

  protected ItemGalsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5, ProgressBar pbLoad, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.pbLoad = pbLoad;
    this.tvNoData = tvNoData;
  }

  /**
   * ItemGalsViewBindingImpl stores the value, marks it dirty and requests a rebind, so the images
   * update on the next pass, not during this call.
   */
  public abstract void setPick(@Nullable PruductsGalsModule pick);

  @Nullable
  public PruductsGalsModule getPick() {
    return mPick;
  }

  @NonNull
  public static ItemGalsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Only a true attachToRoot adds the inflated tree to root.
    return ViewDataBinding.<ItemGalsViewBinding>inflateInternal(inflater, R.layout.item_gals_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<ItemGalsViewBinding>inflateInternal(inflater, R.layout.item_gals_view, null, false, component);
  }

  public static ItemGalsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_gals_view, because the layout id selects which binding class
    // the cast receives.
    return (ItemGalsViewBinding)bind(component, view, R.layout.item_gals_view);
  }
}
