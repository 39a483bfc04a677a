/*
 * Exposes the twenty-three views of the item_product_video_category_view layout as final fields,
 * along with one bindable product of type ProductListViewModule. Callers create the tree with an
 * inflate overload or wrap an existing view with bind(). Each shorter overload supplies the
 * default binding component and ends in ViewDataBinding.inflateInternal or the protected bind
 * helper. After the binding is created, the caller sets the product through setProduct, which a
 * concrete subclass implements, and getProduct reads the stored mProduct field back.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.view.customview.SaleTextView;
import com.dalvitro.dalvitro.view.customview.VideoPlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class ItemProductVideoCategoryViewBinding extends ViewDataBinding {
  @NonNull
  public final View collectFolder;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivFunc;

  @NonNull
  public final ImageView ivHeadproduct;

  @NonNull
  public final ImageView ivLookleft;

  @NonNull
  public final ImageView ivLookright;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView ivViewmore;

  @NonNull
  public final ImageView ivWishlist;

  @NonNull
  public final View ivZhezhao;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View marking;

  @NonNull
  public final View moreFilters;

  /**
   * Nothing here sets this RecyclerView's adapter or layout manager, so code that binds the item
   * has to attach them.
   */
  @NonNull
  public final RecyclerView recyclerColor;

  @NonNull
  public final SaleTextView saleText;

  @NonNull
  public final TextView tvAddbag;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSimilar;

  @NonNull
  public final VideoPlayerView videoPlayer;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  @Bindable
  protected ProductListViewModule mProduct;

  /**
   * Receives the views the concrete subclass already resolved and stores each in its final field;
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ItemProductVideoCategoryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View collectFolder, FrameLayout flVideoContainer, ImageView ivBuy,
      ImageView ivFunc, ImageView ivHeadproduct, ImageView ivLookleft, ImageView ivLookright,
      ImageView ivPlay, TextView ivViewmore, ImageView ivWishlist, View ivZhezhao,
      LinearLayout llContent, View marking, View moreFilters, RecyclerView recyclerColor,
      SaleTextView saleText, TextView tvAddbag, TextView tvMaxPrice, TextView tvMinPrice,
      TextView tvRemove, TextView tvSimilar, VideoPlayerView videoPlayer,
      YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectFolder = collectFolder;
    this.flVideoContainer = flVideoContainer;
    this.ivBuy = ivBuy;
    this.ivFunc = ivFunc;
    this.ivHeadproduct = ivHeadproduct;
    this.ivLookleft = ivLookleft;
    this.ivLookright = ivLookright;
    this.ivPlay = ivPlay;
    this.ivViewmore = ivViewmore;
    this.ivWishlist = ivWishlist;
    this.ivZhezhao = ivZhezhao;
    this.llContent = llContent;
    this.marking = marking;
    this.moreFilters = moreFilters;
    this.recyclerColor = recyclerColor;
    this.saleText = saleText;
    this.tvAddbag = tvAddbag;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvRemove = tvRemove;
    this.tvSimilar = tvSimilar;
    this.videoPlayer = videoPlayer;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Implemented by the concrete binding; null is accepted, as the annotation states.
   */
  public abstract void setProduct(@Nullable ProductListViewModule product);

  @Nullable
  public ProductListViewModule getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemProductVideoCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated root is
    // added to root at once or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemProductVideoCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding tied to its root, typed
    // through the explicit generic argument.
    return ViewDataBinding.<ItemProductVideoCategoryViewBinding>inflateInternal(inflater, R.layout.item_product_video_category_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductVideoCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemProductVideoCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root's layout attributes in the XML are not
    // resolved against a container.
    return ViewDataBinding.<ItemProductVideoCategoryViewBinding>inflateInternal(inflater, R.layout.item_product_video_category_view, null, false, component);
  }

  public static ItemProductVideoCategoryViewBinding bind(@NonNull View view) {
    // For a view that was inflated from this layout elsewhere; it uses the default component, as
    // the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemProductVideoCategoryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the helper returning a binding for this layout id.
    return (ItemProductVideoCategoryViewBinding)bind(component, view, R.layout.item_product_video_category_view);
  }
}
