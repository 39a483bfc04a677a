/*
 * Binding base for item_bag_return_insurance that exposes an ImageView, a SwitchIosButton and a
 * price TextView, with no data variables. The concrete subclass finds the three views and passes
 * them to the protected constructor, which keeps them as final fields. inflate builds the view
 * tree from the layout and bind wraps an existing tree. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions that take one.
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
import com.dalvitro.dalvitro.view.customview.SwitchIosButton;

public abstract class ItemBagReturnInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInsurance;

  @NonNull
  public final SwitchIosButton scReturnInsuranced;

  @NonNull
  public final TextView tvReturnInsurancePrice;

  /**
   * The arguments must come in this order: ivInsurance, then scReturnInsuranced, then
   * tvReturnInsurancePrice, matching the subclass call.
   */
  protected ItemBagReturnInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivInsurance, SwitchIosButton scReturnInsuranced, TextView tvReturnInsurancePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInsurance = ivInsurance;
    this.scReturnInsuranced = scReturnInsuranced;
    this.tvReturnInsurancePrice = tvReturnInsurancePrice;
  }

  @NonNull
  public static ItemBagReturnInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate; when attachToRoot is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagReturnInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout and returns the binding for this layout
    // id.
    return ViewDataBinding.<ItemBagReturnInsuranceBinding>inflateInternal(inflater, R.layout.item_bag_return_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBagReturnInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagReturnInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a root view that has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<ItemBagReturnInsuranceBinding>inflateInternal(inflater, R.layout.item_bag_return_insurance, null, false, component);
  }

  public static ItemBagReturnInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBagReturnInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from item_bag_return_insurance, so
    // that the lookup returns this type for the cast.
    return (ItemBagReturnInsuranceBinding)bind(component, view, R.layout.item_bag_return_insurance);
  }
}
