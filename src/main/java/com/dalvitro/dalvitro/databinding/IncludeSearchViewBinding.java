/*
 * Gives typed access to include_search_view: an EditText, the ll_words LinearLayout, a cancel
 * TextView and a ZFlowLayout, each held in a final field. The inflate overloads create the tree
 * and its binding together, and the bind overloads wrap an already inflated tree. Overloads
 * without a component use DataBindingUtil's default one and delegate to the deprecated variants.
 * IncludeSearchViewBindingImpl finds the four views and passes them to the constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.ZFlowLayout;

public abstract class IncludeSearchViewBinding extends ViewDataBinding {
  /**
   * Slot 1 in the Impl's mapBindings array, found by id et_search.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llWords;

  @NonNull
  public final TextView tvCancel;

  /**
   * Slot 4, found by id zlSearchHistory; its type is the custom ZFlowLayout, so the layout must
   * declare that class for the cast in the Impl to succeed.
   */
  @NonNull
  public final ZFlowLayout zlSearchHistory;

  /**
   * Called only with views the subclass has already located; the field count goes to
   * ViewDataBinding for listener bookkeeping.
   */
  protected IncludeSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, LinearLayout llWords, TextView tvCancel, ZFlowLayout zlSearchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llWords = llWords;
    this.tvCancel = tvCancel;
    this.zlSearchHistory = zlSearchHistory;
  }

  @NonNull
  public static IncludeSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when attachToRoot is true; otherwise root just supplies layout
    // parameters.
    return ViewDataBinding.<IncludeSearchViewBinding>inflateInternal(inflater, R.layout.include_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root is detached.
    return ViewDataBinding.<IncludeSearchViewBinding>inflateInternal(inflater, R.layout.include_search_view, null, false, component);
  }

  public static IncludeSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view must have been inflated from include_search_view.
    return (IncludeSearchViewBinding)bind(component, view, R.layout.include_search_view);
  }
}
