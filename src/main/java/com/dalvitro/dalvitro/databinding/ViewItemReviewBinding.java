/*
 * Typed binding for the view_item_review layout that exposes 34 of its views as final fields and
 * one bindable variable, mComment, of type CommentEntity. Callers create it through the inflate
 * overloads, or attach to an existing view with bind, and then call setComment.
 * ViewItemReviewBindingImpl stores the entity and copies its customer name, content and score into
 * the layout. Of the public fields, only svReviews is written by the binding. getComment returns
 * whatever was last set, or null before any call.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.CommentEntity;

public abstract class ViewItemReviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAddMore;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final ImageView iv05;

  @NonNull
  public final ImageView iv06;

  @NonNull
  public final ImageView iv07;

  @NonNull
  public final ImageView iv08;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageButton ivLike;

  @NonNull
  public final LinearLayout linearFit;

  @NonNull
  public final LinearLayout linerBust;

  @NonNull
  public final LinearLayout linerHeight;

  @NonNull
  public final LinearLayout linerHips;

  @NonNull
  public final LinearLayout linerReview;

  @NonNull
  public final LinearLayout linerWaist;

  @NonNull
  public final LinearLayout linerWeight;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShowSelect;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RatingBar svReviews;

  @NonNull
  public final TextView tvBust;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvFit;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHips;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTranceLate;

  @NonNull
  public final TextView tvTranceLateEnglish;

  @NonNull
  public final TextView tvWaist;

  @NonNull
  public final TextView tvWeight;

  @Bindable
  protected CommentEntity mComment;

  /**
   * The views must arrive in the order of slots 1 to 34 of the subclass's bindings array. Changing
   * the parameter order without changing the casts there would assign views to the wrong fields,
   * or fail a cast.
   */
  protected ViewItemReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAddMore, ImageView iv01, ImageView iv02, ImageView iv03, ImageView iv04, ImageView iv05, ImageView iv06, ImageView iv07, ImageView iv08, ImageView ivClose, ImageButton ivLike, LinearLayout linearFit, LinearLayout linerBust, LinearLayout linerHeight, LinearLayout linerHips, LinearLayout linerReview, LinearLayout linerWaist, LinearLayout linerWeight, LinearLayout llLike, LinearLayout llShowSelect, ProgressBar pbLoad, RelativeLayout rlContent, RatingBar svReviews, TextView tvBust, TextView tvColor, TextView tvFit, TextView tvHeight, TextView tvHips, TextView tvLike, TextView tvNoData, TextView tvTranceLate, TextView tvTranceLateEnglish, TextView tvWaist, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAddMore = flAddMore;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.iv05 = iv05;
    this.iv06 = iv06;
    this.iv07 = iv07;
    this.iv08 = iv08;
    this.ivClose = ivClose;
    this.ivLike = ivLike;
    this.linearFit = linearFit;
    this.linerBust = linerBust;
    this.linerHeight = linerHeight;
    this.linerHips = linerHips;
    this.linerReview = linerReview;
    this.linerWaist = linerWaist;
    this.linerWeight = linerWeight;
    this.llLike = llLike;
    this.llShowSelect = llShowSelect;
    this.pbLoad = pbLoad;
    this.rlContent = rlContent;
    this.svReviews = svReviews;
    this.tvBust = tvBust;
    this.tvColor = tvColor;
    this.tvFit = tvFit;
    this.tvHeight = tvHeight;
    this.tvHips = tvHips;
    this.tvLike = tvLike;
    this.tvNoData = tvNoData;
    this.tvTranceLate = tvTranceLate;
    this.tvTranceLateEnglish = tvTranceLateEnglish;
    this.tvWaist = tvWaist;
    this.tvWeight = tvWeight;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. The views change only
   * once executeBindings runs.
   */
  public abstract void setComment(@Nullable CommentEntity comment);

  @Nullable
  public CommentEntity getComment() {
    return mComment;
  }

  @NonNull
  public static ViewItemReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root. False uses a non-null root only to build
    // layout params.
    return ViewDataBinding.<ViewItemReviewBinding>inflateInternal(inflater, R.layout.view_item_review, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached, and its layout
    // params are not resolved against a parent.
    return ViewDataBinding.<ViewItemReviewBinding>inflateInternal(inflater, R.layout.view_item_review, null, false, component);
  }

  public static ViewItemReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for view_item_review, and the cast
    // narrows the result.
    return (ViewItemReviewBinding)bind(component, view, R.layout.view_item_review);
  }
}
