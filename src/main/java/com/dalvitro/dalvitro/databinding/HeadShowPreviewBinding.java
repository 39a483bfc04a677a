/*
 * Holds the three id'd views of the head_show_preview layout, a RecyclerView and two TextViews, in
 * final fields. Also offers the ways to get such a binding: inflating R.layout.head_show_preview,
 * optionally into a parent, or binding a view already inflated from it. HeadShowPreviewBindingImpl
 * supplies the views to the protected constructor. The non-deprecated factories add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding.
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

public abstract class HeadShowPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvPreOrder;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must follow slots 1 to 3 of HeadShowPreviewBindingImpl. The two TextViews share
   * a type, so swapping them would still compile.
   */
  protected HeadShowPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvPreOrder, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvPreOrder = rcvPreOrder;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HeadShowPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadShowPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root. If false with a non-null root, root only
    // lends layout params.
    return ViewDataBinding.<HeadShowPreviewBinding>inflateInternal(inflater, R.layout.head_show_preview, root, attachToRoot, component);
  }

  @NonNull
  public static HeadShowPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadShowPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return an unattached root.
    return ViewDataBinding.<HeadShowPreviewBinding>inflateInternal(inflater, R.layout.head_show_preview, null, false, component);
  }

  public static HeadShowPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadShowPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for view. The cast assumes view came from
    // head_show_preview.
    return (HeadShowPreviewBinding)bind(component, view, R.layout.head_show_preview);
  }
}
