/*
 * Exposes the views of the item_reviewed_head layout: an included view, a header LinearLayout, two
 * TextViews and a WebView. All are final and set once in the constructor. The static inflate and
 * bind methods are the ways to get an instance. Overloads without a component fetch
 * DataBindingUtil's default component and forward to those that pass R.layout.item_reviewed_head
 * to ViewDataBinding. No bindable variables are declared, so callers fill these views directly.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ItemReviewedHeadBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers must cast it to reach anything more specific.
   */
  @NonNull
  public final View includeReview;

  @NonNull
  public final LinearLayout linearHead;

  @NonNull
  public final TextView tvGetMore;

  @NonNull
  public final TextView tvShopnow;

  @NonNull
  public final WebView webView;

  /**
   * The parameters arrive in the order the subclass casts them out of its bindings array, and each
   * is stored unchanged.
   */
  protected ItemReviewedHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, View includeReview, LinearLayout linearHead, TextView tvGetMore, TextView tvShopnow, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeReview = includeReview;
    this.linearHead = linearHead;
    this.tvGetMore = tvGetMore;
    this.tvShopnow = tvShopnow;
    this.webView = webView;
  }

  @NonNull
  public static ItemReviewedHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. With attachToRoot true and a non-null root, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewedHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReviewedHeadBinding>inflateInternal(inflater, R.layout.item_reviewed_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewedHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewedHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the returned root.
    return ViewDataBinding.<ItemReviewedHeadBinding>inflateInternal(inflater, R.layout.item_reviewed_head, null, false, component);
  }

  public static ItemReviewedHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewedHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type.
    return (ItemReviewedHeadBinding)bind(component, view, R.layout.item_reviewed_head);
  }
}
