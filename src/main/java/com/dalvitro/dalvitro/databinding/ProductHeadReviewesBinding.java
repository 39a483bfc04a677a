/*
 * Holds typed references to nine views of the product review header layout, together with a
 * bindable ProductViewModule. It offers inflate and bind factories for
 * R.layout.product_head_reviewes. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to inflateInternal or to ViewDataBinding.bind,
 * which return the concrete subclass that fills the final fields through the protected
 * constructor. Subclasses implement setProduct, while getProduct simply returns whatever model was
 * last stored in mProduct.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule;

public abstract class ProductHeadReviewesBinding extends ViewDataBinding {
  @NonNull
  public final TextView btViewMoreReview;

  /**
   * This field is typed as a plain View, not a nested binding, so the views inside this part are
   * reached with findViewById on it.
   */
  @NonNull
  public final View includeReview;

  @NonNull
  public final LinearLayout linearHeadType;

  @NonNull
  public final RelativeLayout linearReviewBy;

  @NonNull
  public final LinearLayout llReviewContainer;

  @NonNull
  public final RecyclerView rcvReviews;

  @NonNull
  public final RatingBar svRating;

  @NonNull
  public final TextView tvRatings;

  @NonNull
  public final TextView tvReviewBy;

  /**
   * Holds the model given to setProduct; it stays null until a non-null model is set.
   */
  @Bindable
  protected ProductViewModule mProduct;

  /**
   * Subclasses must pass the views in this exact parameter order; several share a type, so
   * swapping two of them would compile but wire up the wrong views.
   */
  protected ProductHeadReviewesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btViewMoreReview, View includeReview, LinearLayout linearHeadType,
      RelativeLayout linearReviewBy, LinearLayout llReviewContainer, RecyclerView rcvReviews,
      RatingBar svRating, TextView tvRatings, TextView tvReviewBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btViewMoreReview = btViewMoreReview;
    this.includeReview = includeReview;
    this.linearHeadType = linearHeadType;
    this.linearReviewBy = linearReviewBy;
    this.llReviewContainer = llReviewContainer;
    this.rcvReviews = rcvReviews;
    this.svRating = svRating;
    this.tvRatings = tvRatings;
    this.tvReviewBy = tvReviewBy;
  }

  /**
   * Each subclass decides what storing a model does, for example whether it marks flags dirty or
   * schedules a rebind.
   */
  public abstract void setProduct(@Nullable ProductViewModule Product);

  @Nullable
  public ProductViewModule getProduct() {
    return mProduct;
  }

  @NonNull
  public static ProductHeadReviewesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductHeadReviewesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root at once; when false, root
    // only supplies layout params.
    return ViewDataBinding.<ProductHeadReviewesBinding>inflateInternal(inflater, R.layout.product_head_reviewes, root, attachToRoot, component);
  }

  @NonNull
  public static ProductHeadReviewesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductHeadReviewesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets layout params only once the caller adds it to
    // a container.
    return ViewDataBinding.<ProductHeadReviewesBinding>inflateInternal(inflater, R.layout.product_head_reviewes, null, false, component);
  }

  public static ProductHeadReviewesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductHeadReviewesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a product_head_reviewes layout, or the runtime returns a
    // binding of another type and this cast fails.
    return (ProductHeadReviewesBinding)bind(component, view, R.layout.product_head_reviewes);
  }
}
