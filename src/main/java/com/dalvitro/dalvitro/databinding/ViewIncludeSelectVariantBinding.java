/*
 * Typed binding for the view_include_select_variant layout that gives direct references to an
 * EditText, two FlexboxLayout containers, two ImageButtons and four TextViews. It declares no
 * bindable variable or setter, so the binding never writes to these views. Instances come from two
 * places. The inflate overloads inflate the layout with DataBindingUtil's default component unless
 * one is given. bind wraps a view of this layout that is already inflated.
 * ViewIncludeSelectVariantBindingImpl finds the nine views and passes them to the constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ViewIncludeSelectVariantBinding extends ViewDataBinding {
  @NonNull
  public final EditText etProductQty;

  @NonNull
  public final FlexboxLayout flexColor;

  @NonNull
  public final FlexboxLayout flexSize;

  @NonNull
  public final ImageButton ibAdd;

  @NonNull
  public final ImageButton ibDes;

  @NonNull
  public final TextView tvColorDec;

  @NonNull
  public final TextView tvNumLeft;

  @NonNull
  public final TextView tvSizeChart;

  @NonNull
  public final TextView tvSizeDec;

  /**
   * Arguments arrive in the order the subclass reads them from slots 1 to 9 of its bindings array.
   * A change to the parameter order must be matched there, or the casts would give views to the
   * wrong fields.
   */
  protected ViewIncludeSelectVariantBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etProductQty, FlexboxLayout flexColor, FlexboxLayout flexSize, ImageButton ibAdd, ImageButton ibDes, TextView tvColorDec, TextView tvNumLeft, TextView tvSizeChart, TextView tvSizeDec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProductQty = etProductQty;
    this.flexColor = flexColor;
    this.flexSize = flexSize;
    this.ibAdd = ibAdd;
    this.ibDes = ibDes;
    this.tvColorDec = tvColorDec;
    this.tvNumLeft = tvNumLeft;
    this.tvSizeChart = tvSizeChart;
    this.tvSizeDec = tvSizeDec;
  }

  @NonNull
  public static ViewIncludeSelectVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIncludeSelectVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root as a child. False only uses root, when it
    // is non-null, to build layout params for the inflated root.
    return ViewDataBinding.<ViewIncludeSelectVariantBinding>inflateInternal(inflater, R.layout.view_include_select_variant, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIncludeSelectVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIncludeSelectVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ViewIncludeSelectVariantBinding>inflateInternal(inflater, R.layout.view_include_select_variant, null, false, component);
  }

  public static ViewIncludeSelectVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIncludeSelectVariantBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding choose the binding class for this layout, and the
    // cast narrows the result to this type.
    return (ViewIncludeSelectVariantBinding)bind(component, view, R.layout.view_include_select_variant);
  }
}
