/*
 * Gives typed access to include_searchresult_view through six final fields: a plain View, an
 * ImageButton, a RecyclerView, two TextViews and a CollapsedTextView. The inflate overloads create
 * the tree and its binding together. The bind overloads attach to a tree inflated elsewhere.
 * Overloads without a component pass DataBindingUtil's default one to the deprecated forms.
 * IncludeSearchresultViewBindingImpl resolves the six views by id and hands them to the
 * constructor in slot order.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.expandtext.CollapsedTextView;

public abstract class IncludeSearchresultViewBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so any view type with id back_cart satisfies the cast in the Impl;
   * slot 1.
   */
  @NonNull
  public final View backCart;

  @NonNull
  public final ImageButton ibBack;

  /**
   * Slot 3; callers attach an adapter and layout manager themselves, since this binding sets
   * neither.
   */
  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Slot 6; the same CollapsedTextView type is used as tvTotal in IncludeReturntotalViewBinding.
   */
  @NonNull
  public final CollapsedTextView tvTotal;

  /**
   * The parameter order matches slots 1 to 6 in the Impl's array; swapping two of them would
   * mis-assign fields or fail the casts there.
   */
  protected IncludeSearchresultViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View backCart, ImageButton ibBack, RecyclerView recyclerSearch, TextView tvCoupon, TextView tvTitle, CollapsedTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backCart = backCart;
    this.ibBack = ibBack;
    this.recyclerSearch = recyclerSearch;
    this.tvCoupon = tvCoupon;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static IncludeSearchresultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSearchresultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root provides layout parameters; the tree joins root only if attachToRoot is true.
    return ViewDataBinding.<IncludeSearchresultViewBinding>inflateInternal(inflater, R.layout.include_searchresult_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSearchresultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSearchresultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent and no attachment.
    return ViewDataBinding.<IncludeSearchresultViewBinding>inflateInternal(inflater, R.layout.include_searchresult_view, null, false, component);
  }

  public static IncludeSearchresultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSearchresultViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from include_searchresult_view.
    return (IncludeSearchresultViewBinding)bind(component, view, R.layout.include_searchresult_view);
  }
}
