/*
 * Declares the typed handles for the activity_visualsearch layout and the static ways to obtain
 * them: inflate builds a new view tree and bind wraps one already inflated. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 * Those call into ViewDataBinding with R.layout.activity_visualsearch. The concrete subclass fills
 * the final fields through the protected constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ActivityVisualsearchBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the included toolbar layout rather than a plain view, so the
   * subclass can run the toolbar's bindings together with its own.
   */
  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View takePhoto;

  @NonNull
  public final ImageView uploadImg;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already cast from the bindings array.
   */
  protected ActivityVisualsearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewNormalToolbarBinding includeToolbar, View takePhoto, ImageView uploadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.takePhoto = takePhoto;
    this.uploadImg = uploadImg;
  }

  @NonNull
  public static ActivityVisualsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisualsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<ActivityVisualsearchBinding>inflateInternal(inflater, R.layout.activity_visualsearch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisualsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisualsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityVisualsearchBinding>inflateInternal(inflater, R.layout.activity_visualsearch, null, false, component);
  }

  public static ActivityVisualsearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisualsearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts the result to this type.
    return (ActivityVisualsearchBinding)bind(component, view, R.layout.activity_visualsearch);
  }
}
