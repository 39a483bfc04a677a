/*
 * Typed surface of the item_self_question layout. It holds a bindable SelfContactQuestion,
 * declares the setter an implementation fills in, and offers static inflate and bind entry points
 * for that layout. No view fields are exposed, so the bound text view is reached only through the
 * binding itself.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.SelfContactQuestion;

public abstract class ItemSelfQuestionBinding extends ViewDataBinding {
  @Bindable
  protected SelfContactQuestion mQuestion;

  protected ItemSelfQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the question, mark it dirty and schedule a rebind, so the view updates
   * on the next executeBindings.
   */
  public abstract void setQuestion(@Nullable SelfContactQuestion question);

  @Nullable
  public SelfContactQuestion getQuestion() {
    // Returns the last value passed to setQuestion, or null before any call.
    return mQuestion;
  }

  @NonNull
  public static ItemSelfQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_self_question into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemSelfQuestionBinding>inflateInternal(inflater, R.layout.item_self_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelfQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new view is not attached and the caller must add it.
    return ViewDataBinding.<ItemSelfQuestionBinding>inflateInternal(inflater, R.layout.item_self_question, null, false, component);
  }

  public static ItemSelfQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelfQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_self_question.
    return (ItemSelfQuestionBinding)bind(component, view, R.layout.item_self_question);
  }
}
