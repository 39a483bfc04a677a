/*
 * Gives typed access to seven views of the activity_showcase layout: a message EditText, a
 * GridLayout, a close ImageView, a RecyclerView and three TextViews. An instance comes from an
 * inflate overload, which builds the layout, or from bind, which wraps a view already built from
 * it. Overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones. ActivityShowcaseBindingImpl resolves the views and passes them to the protected
 * constructor, so every field is set once and never reassigned.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

public abstract class ActivityShowcaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText edMessage;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvViews;

  /**
   * Forwards component, root and observed-field count to ViewDataBinding and stores each view. The
   * three TextView parameters share a type, so swapping tvPost, tvPreview and tvViews would still
   * compile but bind the wrong views.
   */
  protected ActivityShowcaseBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edMessage, GridLayout gridLayout, ImageView ivClose, RecyclerView recyclerView, TextView tvPost, TextView tvPreview, TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edMessage = edMessage;
    this.gridLayout = gridLayout;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvPost = tvPost;
    this.tvPreview = tvPreview;
    this.tvViews = tvViews;
  }

  @NonNull
  public static ActivityShowcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowcaseBinding>inflateInternal(inflater, R.layout.activity_showcase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached.
    return ViewDataBinding.<ActivityShowcaseBinding>inflateInternal(inflater, R.layout.activity_showcase, null, false, component);
  }

  public static ActivityShowcaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowcaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the activity_showcase layout id for the lookup before casting to this type.
    return (ActivityShowcaseBinding)bind(component, view, R.layout.activity_showcase);
  }
}
