/*
 * Gives typed access to six views of the activity_splash layout: two ImageViews and four
 * TextViews, one of which is named ivSplashDebug. Instances come from inflate, which builds the
 * layout, or from bind, which wraps a view already built from it. The overloads without a
 * component supply DataBindingUtil's default. ActivitySplashBindingImpl resolves the views and
 * passes them to the protected constructor, so the fields are assigned once.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageOrg;

  @NonNull
  public final ImageView ivSplash;

  /**
   * Declared as a TextView, so text methods apply to it, not ImageView methods.
   */
  @NonNull
  public final TextView ivSplashDebug;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvYear;

  /**
   * Stores the views in parameter order. ivImageOrg and ivSplash share ImageView, and the last
   * four share TextView, so the caller's argument order alone decides which view each of these
   * fields gets.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImageOrg, ImageView ivSplash, TextView ivSplashDebug, TextView tvSkip, TextView tvVersion, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageOrg = ivImageOrg;
    this.ivSplash = ivSplash;
    this.ivSplashDebug = ivSplashDebug;
    this.tvSkip = tvSkip;
    this.tvVersion = tvVersion;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
