/*
 * Declares the view fields of the activity_nickname layout and the static ways to obtain them.
 * Each inflate overload without a component supplies DataBindingUtil's default component and hands
 * off to the overload that takes one. That overload inflates R.layout.activity_nickname through
 * inflateInternal. bind wraps a view of that layout that is already inflated. The final fields are
 * set once by the protected constructor, which a subclass calls with the views it has looked up.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ActivityNicknameBinding extends ViewDataBinding {
  @NonNull
  public final EditText editFirstname;

  @NonNull
  public final ViewNormalToolbarBinding include01;

  @NonNull
  public final TextView tvSave;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the subclass passes
   * 1, for include01.
   */
  protected ActivityNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editFirstname, ViewNormalToolbarBinding include01, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFirstname = editFirstname;
    this.include01 = include01;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Standard LayoutInflater rules apply: with attachToRoot true the new view is added to root,
    // and with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; it takes the component as a plain Object and passes it on together with
    // the fixed layout id.
    return ViewDataBinding.<ActivityNicknameBinding>inflateInternal(inflater, R.layout.activity_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates without parent layout parameters and leaves
    // the view unattached.
    return ViewDataBinding.<ActivityNicknameBinding>inflateInternal(inflater, R.layout.activity_nickname, null, false, component);
  }

  public static ActivityNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fixed layout id, then casts the result to this type.
    return (ActivityNicknameBinding)bind(component, view, R.layout.activity_nickname);
  }
}
