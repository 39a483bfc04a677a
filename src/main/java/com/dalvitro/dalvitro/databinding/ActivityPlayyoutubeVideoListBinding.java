/*
 * Binding for the activity_playyoutube_video_list layout that exposes no view fields, only
 * factories that inflate the layout or wrap an existing view of it. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass R.layout.activity_playyoutube_video_list to ViewDataBinding and cast the
 * result to this type.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ActivityPlayyoutubeVideoListBinding extends ViewDataBinding {
  /**
   * No views are captured, so subclasses pass only the component, the root and the observable
   * field count.
   */
  protected ActivityPlayyoutubeVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPlayyoutubeVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayyoutubeVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayyoutubeVideoListBinding>inflateInternal(inflater, R.layout.activity_playyoutube_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayyoutubeVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayyoutubeVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the tree standalone; the caller must attach
    // the returned root itself.
    return ViewDataBinding.<ActivityPlayyoutubeVideoListBinding>inflateInternal(inflater, R.layout.activity_playyoutube_video_list, null, false, component);
  }

  public static ActivityPlayyoutubeVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayyoutubeVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlayyoutubeVideoListBinding)bind(component, view, R.layout.activity_playyoutube_video_list);
  }
}
