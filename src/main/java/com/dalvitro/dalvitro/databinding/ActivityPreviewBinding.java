/*
 * Wraps the activity_preview layout, exposing its RecyclerView and a RelativeLayout as fields, and
 * provides factories that inflate the layout or bind an already inflated view. Overloads without a
 * component fill in DataBindingUtil's default component before delegating. The deprecated
 * overloads pass R.layout.activity_preview to ViewDataBinding, and the result is cast to this
 * type.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvProduct;

  @NonNull
  public final RelativeLayout relativeClose;

  /**
   * Stores the two views in the order given; both fields are annotated non-null, a contract the
   * subclass supplying them must keep.
   */
  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvProduct, RelativeLayout relativeClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvProduct = rcvProduct;
    this.relativeClose = relativeClose;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new tree is added to
    // root or only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a window
    // or container itself.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
