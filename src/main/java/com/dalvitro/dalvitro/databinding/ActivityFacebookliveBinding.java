/*
 * Gives typed access to the views of a screen layout that combines a comment input, a comment
 * list, a product list, a web view and several clickable panels. Each public final field is one
 * view found by id; relativePraise and wbFace use the app's own view classes instead of platform
 * widgets. The inflate methods create a new view tree from R.layout.activity_facebooklive, and the
 * bind methods wrap an existing one. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.MyWebView;
import com.dalvitro.dalvitro.view.customview.PraiseRelativeLayout;

public abstract class ActivityFacebookliveBinding extends ViewDataBinding {
  @NonNull
  public final EditText edComment;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivSend;

  /**
   * A platform ListView, unlike recyclerViewProduct, which is a RecyclerView; each needs its own
   * kind of adapter.
   */
  @NonNull
  public final ListView listComment;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final RelativeLayout relativeAll;

  @NonNull
  public final RelativeLayout relativeClose;

  @NonNull
  public final RelativeLayout relativeMessage;

  /**
   * Typed as the app's PraiseRelativeLayout, so members of that class are reachable without a
   * cast.
   */
  @NonNull
  public final PraiseRelativeLayout relativePraise;

  @NonNull
  public final RelativeLayout relativeShare;

  @NonNull
  public final RelativeLayout relativeShop;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumbers;

  @NonNull
  public final TextView tvNumer;

  @NonNull
  public final TextView tvPraise;

  /**
   * Typed as the app's MyWebView rather than the platform WebView, so callers get its extra
   * members directly.
   */
  @NonNull
  public final MyWebView wbFace;

  /**
   * Assigns the twenty views a subclass supplies, in the same order as the parameters;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityFacebookliveBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edComment, ImageView ivLive, ImageView ivSend, ListView listComment, RecyclerView recyclerViewProduct, RelativeLayout relativeAll, RelativeLayout relativeClose, RelativeLayout relativeMessage, PraiseRelativeLayout relativePraise, RelativeLayout relativeShare, RelativeLayout relativeShop, RelativeLayout relativeTop, TextView tvComments, TextView tvLive, TextView tvMessage, TextView tvName, TextView tvNumbers, TextView tvNumer, TextView tvPraise, MyWebView wbFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edComment = edComment;
    this.ivLive = ivLive;
    this.ivSend = ivSend;
    this.listComment = listComment;
    this.recyclerViewProduct = recyclerViewProduct;
    this.relativeAll = relativeAll;
    this.relativeClose = relativeClose;
    this.relativeMessage = relativeMessage;
    this.relativePraise = relativePraise;
    this.relativeShare = relativeShare;
    this.relativeShop = relativeShop;
    this.relativeTop = relativeTop;
    this.tvComments = tvComments;
    this.tvLive = tvLive;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvNumbers = tvNumbers;
    this.tvNumer = tvNumer;
    this.tvPraise = tvPraise;
    this.wbFace = wbFace;
  }

  @NonNull
  public static ActivityFacebookliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; with attachToRoot true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacebookliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFacebookliveBinding>inflateInternal(inflater, R.layout.activity_facebooklive, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFacebookliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacebookliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached until the
    // caller places it.
    return ViewDataBinding.<ActivityFacebookliveBinding>inflateInternal(inflater, R.layout.activity_facebooklive, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout; the layout id tells the lookup which binding
   * class to build.
   */
  public static ActivityFacebookliveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacebookliveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFacebookliveBinding)bind(component, view, R.layout.activity_facebooklive);
  }
}
