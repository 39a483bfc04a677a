/*
 * Declares the typed binding for the include_addbag_head layout and exposes its one id-mapped view
 * as the final field tvBag. Every static inflate and bind path passes this layout id to
 * ViewDataBinding, filling in the default component when the caller gives none.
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

import com.dalvitro.dalvitro.R;

public abstract class IncludeAddbagHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBag;

  /**
   * tvBag is fixed once here from the view that the subclass found for its id.
   */
  protected IncludeAddbagHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBag = tvBag;
  }

  @NonNull
  public static IncludeAddbagHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the one registered with DataBindingUtil, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAddbagHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. When it is false, root is used
    // only for layout params.
    return ViewDataBinding.<IncludeAddbagHeadBinding>inflateInternal(inflater, R.layout.include_addbag_head, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAddbagHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAddbagHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the call above, but with no parent and no attaching.
    return ViewDataBinding.<IncludeAddbagHeadBinding>inflateInternal(inflater, R.layout.include_addbag_head, null, false, component);
  }

  public static IncludeAddbagHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAddbagHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout, and the result is cast to this type.
    return (IncludeAddbagHeadBinding)bind(component, view, R.layout.include_addbag_head);
  }
}
