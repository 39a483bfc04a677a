/*
 * Gives typed access to a search-word row: one title TextView and a bindable word held as a
 * CharSequence. setWord is abstract so the subclass can flag the change and schedule the view
 * update; getWord only returns the stored field. The static inflate and bind overloads create or
 * attach the binding, fetching DataBindingUtil's default component when none is given.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ItemSearchWordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a CharSequence rather than a String; the subclass calls toString on it before parsing.
   */
  @Bindable
  protected CharSequence mWord;

  protected ItemSearchWordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations write mWord, which getWord returns.
   */
  public abstract void setWord(@Nullable CharSequence word);

  @Nullable
  public CharSequence getWord() {
    // Returns the raw value, not the parsed text shown in tvTitle.
    return mWord;
  }

  @NonNull
  public static ItemSearchWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchWordBinding>inflateInternal(inflater, R.layout.item_search_word, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root.
    return ViewDataBinding.<ItemSearchWordBinding>inflateInternal(inflater, R.layout.item_search_word, null, false, component);
  }

  public static ItemSearchWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type.
    return (ItemSearchWordBinding)bind(component, view, R.layout.item_search_word);
  }
}
