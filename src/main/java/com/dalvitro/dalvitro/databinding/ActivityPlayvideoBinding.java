/*
 * Holds typed references to the views of the activity_playvideo layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_playvideo, and each bind overload
 * ends in ViewDataBinding.bind with the same layout id; the binding that comes back is cast to
 * this type. The fields are final and are set once by the protected constructor, which a subclass
 * calls with the views it has located.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;

public abstract class ActivityPlayvideoBinding extends ViewDataBinding {
  @NonNull
  public final EditText edComment;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageButton ivLike;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout linerLike;

  @NonNull
  public final LinearLayout linerMessage;

  @NonNull
  public final ListView listComment;

  @NonNull
  public final RelativeLayout relativeAll;

  @NonNull
  public final RelativeLayout relativeClose;

  @NonNull
  public final RelativeLayout relativeProducts;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumer;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final YouTubePlayerSeekBar youtubePlayerSeekbarv1;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Arguments are positional, so a subclass must pass the views in exactly this order. Several
   * share a type (five TextViews, four RelativeLayouts), so passing two of them in swapped order
   * still compiles but fills the wrong fields.
   */
  protected ActivityPlayvideoBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edComment, ImageView ivBg, ImageButton ivLike, ImageView ivSend, ImageView ivShare, LinearLayout linerLike, LinearLayout linerMessage, ListView listComment, RelativeLayout relativeAll, RelativeLayout relativeClose, RelativeLayout relativeProducts, RelativeLayout relativeTop, TextView tvComments, TextView tvLike, TextView tvMessage, TextView tvName, TextView tvNumer, TextView tvViews, YouTubePlayerSeekBar youtubePlayerSeekbarv1, YouTubePlayerView youtubePlayerView) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding;
    // it is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.edComment = edComment;
    this.ivBg = ivBg;
    this.ivLike = ivLike;
    this.ivSend = ivSend;
    this.ivShare = ivShare;
    this.linerLike = linerLike;
    this.linerMessage = linerMessage;
    this.listComment = listComment;
    this.relativeAll = relativeAll;
    this.relativeClose = relativeClose;
    this.relativeProducts = relativeProducts;
    this.relativeTop = relativeTop;
    this.tvComments = tvComments;
    this.tvLike = tvLike;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvNumer = tvNumer;
    this.tvViews = tvViews;
    this.youtubePlayerSeekbarv1 = youtubePlayerSeekbarv1;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true the inflated tree is added
   * to root; when false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPlayvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type. If the layout maps to a binding of another
    // class, the mismatch surfaces as a ClassCastException at the call site.
    return ViewDataBinding.<ActivityPlayvideoBinding>inflateInternal(inflater, R.layout.activity_playvideo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: delegates to the overload below, which inflates with a null parent and
    // attachToRoot false, so the returned root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayvideoBinding>inflateInternal(inflater, R.layout.activity_playvideo, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_playvideo instead of inflating a new
   * tree; the layout id selects which binding class is built for the view.
   */
  public static ActivityPlayvideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayvideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlayvideoBinding)bind(component, view, R.layout.activity_playvideo);
  }
}
