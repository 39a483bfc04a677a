/*
 * Declares the search result layout's binding type, with four views reached by id: two
 * LinearLayouts, a RelativeLayout and a TextView. The concrete subclass supplies these views
 * through the protected constructor, where they become final fields. The static inflate and bind
 * methods create or attach a binding for R.layout.view_search_result.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ViewSearchResultBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned, so the references stay
   * valid for the life of the binding.
   */
  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llWords;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvNum;

  /**
   * The argument order must match the order in which the subclass passes views; the four trailing
   * views go straight into fields.
   */
  protected ViewSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llProduct, LinearLayout llWords, RelativeLayout rlView, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProduct = llProduct;
    this.llWords = llWords;
    this.rlView = rlView;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ViewSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ViewSearchResultBinding>inflateInternal(inflater, R.layout.view_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchResultBinding>inflateInternal(inflater, R.layout.view_search_result, null, false, component);
  }

  public static ViewSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSearchResultBinding)bind(component, view, R.layout.view_search_result);
  }
}
