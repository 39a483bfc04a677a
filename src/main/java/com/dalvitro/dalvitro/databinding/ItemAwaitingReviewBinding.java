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

public abstract class ItemAwaitingReviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewmore;

  @NonNull
  public final View viewLine;

  protected ItemAwaitingReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewOrder, TextView tvTitle, TextView tvViewmore, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewOrder = recyclerViewOrder;
    this.tvTitle = tvTitle;
    this.tvViewmore = tvViewmore;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemAwaitingReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAwaitingReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAwaitingReviewBinding>inflateInternal(inflater, R.layout.item_awaiting_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAwaitingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAwaitingReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAwaitingReviewBinding>inflateInternal(inflater, R.layout.item_awaiting_review, null, false, component);
  }

  public static ItemAwaitingReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAwaitingReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAwaitingReviewBinding)bind(component, view, R.layout.item_awaiting_review);
  }
}
