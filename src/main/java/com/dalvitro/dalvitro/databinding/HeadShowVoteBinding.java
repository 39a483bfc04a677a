/*
 * Gives the ways to get a binding for head_show_vote: inflating R.layout.head_show_vote, into a
 * parent or standalone, or binding a view already inflated from it. No views are exposed as
 * fields, so callers use getRoot(). The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call ViewDataBinding's
 * inflateInternal or bind with this layout id.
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

public abstract class HeadShowVoteBinding extends ViewDataBinding {
  protected HeadShowVoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeadShowVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadShowVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to root's children. With it false and root
    // non-null, root only supplies layout params.
    return ViewDataBinding.<HeadShowVoteBinding>inflateInternal(inflater, R.layout.head_show_vote, root, attachToRoot, component);
  }

  @NonNull
  public static HeadShowVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadShowVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeadShowVoteBinding>inflateInternal(inflater, R.layout.head_show_vote, null, false, component);
  }

  public static HeadShowVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadShowVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from head_show_vote, whose layout id selects the binding class.
    return (HeadShowVoteBinding)bind(component, view, R.layout.head_show_vote);
  }
}
