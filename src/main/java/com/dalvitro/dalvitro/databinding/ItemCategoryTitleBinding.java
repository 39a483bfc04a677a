/*
 * Exposes the eight views of the item_category_title layout as public fields, among them a
 * FlowLayout, a RecyclerView and three views typed only as View. The type keeps no variables; it
 * is a typed view holder. Its protected constructor receives views already looked up by a concrete
 * subclass. Its static inflate and bind overloads resolve R.layout.item_category_title with the
 * given component or DataBindingUtil's default one.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.dalvitro.dalvitro.view.customview.FlowLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

public abstract class ItemCategoryTitleBinding extends ViewDataBinding {
  /**
   * Held as a plain View, so callers must cast it to use anything beyond View methods; the same
   * holds for view01 and viewBanner.
   */
  @NonNull
  public final View categoryViewpager;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linerAging;

  @NonNull
  public final RecyclerView rcvCategory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view01;

  @NonNull
  public final View viewBanner;

  /**
   * The eight view parameters are assigned by position, so their order must match the order in
   * which the subclass passes its bindings slots 1 to 8.
   */
  protected ItemCategoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, View categoryViewpager, FlowLayout flowLayout, ImageView image, LinearLayout linerAging, RecyclerView rcvCategory, TextView tvTitle, View view01, View viewBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryViewpager = categoryViewpager;
    this.flowLayout = flowLayout;
    this.image = image;
    this.linerAging = linerAging;
    this.rcvCategory = rcvCategory;
    this.tvTitle = tvTitle;
    this.view01 = view01;
    this.viewBanner = viewBanner;
  }

  @NonNull
  public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Forwards the layout id, with the caller's parent and attach choice, to inflateInternal.
    return ViewDataBinding.<ItemCategoryTitleBinding>inflateInternal(inflater, R.layout.item_category_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryTitleBinding>inflateInternal(inflater, R.layout.item_category_title, null, false, component);
  }

  public static ItemCategoryTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind's result to this type for the item_category_title layout.
    return (ItemCategoryTitleBinding)bind(component, view, R.layout.item_category_title);
  }
}
