/*
 * Abstract binding for the item_input_title layout that holds eighteen view references, among them
 * three EditTexts, a RecyclerView and a SideBar, all assigned once in the protected constructor.
 * The static factories either inflate the layout or bind an existing view. The short forms fill in
 * DataBindingUtil's default component and defer to the deprecated forms, which pass the layout id
 * down.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.SideBar;

public abstract class ItemInputTitleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBrState;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText etState;

  @NonNull
  public final FrameLayout flLogin;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivBrCity;

  @NonNull
  public final ImageView ivBrZip;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivZip;

  @NonNull
  public final LinearLayout linearSelect;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters after _localFieldCount come in the same order as the fields; a subclass must pass
   * its views in exactly this order, since several share a type and a swap would still compile.
   */
  protected ItemInputTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etBrState, EditText etSearch, EditText etState, FrameLayout flLogin, ImageButton ibBack, ImageView ivBrCity, ImageView ivBrZip, ImageView ivCity, ImageView ivClose, ImageView ivState, ImageView ivZip, LinearLayout linearSelect, RecyclerView mRecyclerView, SideBar sideBar, TextView tvCity, TextView tvCountry, TextView tvState, TextView tvTitle) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBrState = etBrState;
    this.etSearch = etSearch;
    this.etState = etState;
    this.flLogin = flLogin;
    this.ibBack = ibBack;
    this.ivBrCity = ivBrCity;
    this.ivBrZip = ivBrZip;
    this.ivCity = ivCity;
    this.ivClose = ivClose;
    this.ivState = ivState;
    this.ivZip = ivZip;
    this.linearSelect = linearSelect;
    this.mRecyclerView = mRecyclerView;
    this.sideBar = sideBar;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemInputTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is the one set app-wide through DataBindingUtil,
    // if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInputTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding of the resulting root.
    return ViewDataBinding.<ItemInputTitleBinding>inflateInternal(inflater, R.layout.item_input_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInputTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInputTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller adds the root to a hierarchy itself.
    return ViewDataBinding.<ItemInputTitleBinding>inflateInternal(inflater, R.layout.item_input_title, null, false, component);
  }

  public static ItemInputTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInputTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view came from item_input_title.
    return (ItemInputTitleBinding)bind(component, view, R.layout.item_input_title);
  }
}
