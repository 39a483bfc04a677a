/*
 * Holds thirteen views of the toolbar_product layout as final public fields: an ImageButton, an
 * ImageView, a NotificationView, a CircleImageView, three LinearLayouts, a RelativeLayout and five
 * TextViews. The protected constructor takes each view already located, in field order, and stores
 * it once. Static inflate overloads create the tree from R.layout.toolbar_product through
 * ViewDataBinding.inflateInternal, and bind overloads wrap a tree that already exists. The forms
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.NotificationView;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ToolbarProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  /**
   * Despite the ib prefix, this field is a NotificationView, not an ImageButton.
   */
  @NonNull
  public final NotificationView ibBag;

  /**
   * An ImageView, unlike ibBack.
   */
  @NonNull
  public final ImageView ibMune;

  @NonNull
  public final CircleImageView ivHeadproduct;

  @NonNull
  public final LinearLayout lineReviews;

  @NonNull
  public final LinearLayout linearItems;

  @NonNull
  public final LinearLayout linearLike;

  @NonNull
  public final RelativeLayout relativeBag;

  @NonNull
  public final TextView tvAlsolike;

  @NonNull
  public final TextView tvCanmatchwith;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvReviews;

  /**
   * Argument order follows the fields. Two views of the same type, such as the TextViews, can be
   * swapped without a compile error, so keep the order in step with every caller.
   */
  protected ToolbarProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibBack, NotificationView ibBag, ImageView ibMune, CircleImageView ivHeadproduct, LinearLayout lineReviews, LinearLayout linearItems, LinearLayout linearLike, RelativeLayout relativeBag, TextView tvAlsolike, TextView tvCanmatchwith, TextView tvItems, TextView tvRecommend, TextView tvReviews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ibBag = ibBag;
    this.ibMune = ibMune;
    this.ivHeadproduct = ivHeadproduct;
    this.lineReviews = lineReviews;
    this.linearItems = linearItems;
    this.linearLike = linearLike;
    this.relativeBag = relativeBag;
    this.tvAlsolike = tvAlsolike;
    this.tvCanmatchwith = tvCanmatchwith;
    this.tvItems = tvItems;
    this.tvRecommend = tvRecommend;
    this.tvReviews = tvReviews;
  }

  @NonNull
  public static ToolbarProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a root and attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarProductBinding>inflateInternal(inflater, R.layout.toolbar_product, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: with no parent, the root element's layout parameters are not applied.
    return ViewDataBinding.<ToolbarProductBinding>inflateInternal(inflater, R.layout.toolbar_product, null, false, component);
  }

  public static ToolbarProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarProductBinding bind(@NonNull View view, @Nullable Object component) {
    // A ClassCastException results if the view's binding is of another type.
    return (ToolbarProductBinding)bind(component, view, R.layout.toolbar_product);
  }
}
