/*
 * Exposes the seventeen views of the activity_search layout as typed final fields. Among them are
 * an EditText, a RecyclerView, a TextBanner, a ZFlowLayoutV1 and a ViewStubProxy for a stub whose
 * content is not yet inflated. Static factories either inflate the layout or bind to an existing
 * tree. All of them go through ViewDataBinding, which builds the concrete subclass, and that
 * subclass finds the views and passes them to the protected constructor in parameter order.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.ZFlowLayoutV1;
import com.dalvitro.dalvitro.view.textabanner.TextBanner;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivClearall;

  @NonNull
  public final ImageView ivDeleteAll;

  @NonNull
  public final ImageView ivPhotoIv;

  @NonNull
  public final LinearLayout linerHistory;

  @NonNull
  public final LinearLayout llMoreHotClick;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Typed as a plain View, so callers must cast it before using any subclass method.
   */
  @NonNull
  public final View takePhoto;

  @NonNull
  public final TextBanner textBanner;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ImageView uploadImg;

  @NonNull
  public final ZFlowLayoutV1 zlSearchHistory;

  @NonNull
  public final ImageView ibClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rcvTag;

  /**
   * Wraps a ViewStub instead of holding inflated views. The views behind the stub exist only once
   * the stub has been inflated, so check the proxy's inflated state, or inflate it through the
   * proxy, before reaching for them.
   */
  @NonNull
  public final ViewStubProxy vsSearch;

  /**
   * Arguments are positional and several share a type, for example the six ImageView parameters.
   * Swapping two of them still compiles but attaches fields to the wrong views, so the subclass's
   * casts must follow exactly this order.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageButton ibBack, ImageView ivClearall, ImageView ivDeleteAll, ImageView ivPhotoIv, LinearLayout linerHistory, LinearLayout llMoreHotClick, RelativeLayout rlSearch, View takePhoto, TextBanner textBanner, TextView tvCancel, ImageView uploadImg, ZFlowLayoutV1 zlSearchHistory, ImageView ibClear, ImageView ivSearch, RecyclerView rcvTag, ViewStubProxy vsSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ibBack = ibBack;
    this.ivClearall = ivClearall;
    this.ivDeleteAll = ivDeleteAll;
    this.ivPhotoIv = ivPhotoIv;
    this.linerHistory = linerHistory;
    this.llMoreHotClick = llMoreHotClick;
    this.rlSearch = rlSearch;
    this.takePhoto = takePhoto;
    this.textBanner = textBanner;
    this.tvCancel = tvCancel;
    this.uploadImg = uploadImg;
    this.zlSearchHistory = zlSearchHistory;
    this.ibClear = ibClear;
    this.ivSearch = ivSearch;
    this.rcvTag = rcvTag;
    this.vsSearch = vsSearch;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the caller must add the
    // returned root itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout attributes take effect only when the
    // caller adds the view to a container.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Meant for a view tree already inflated from activity_search, such as one created without going
   * through this class.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
