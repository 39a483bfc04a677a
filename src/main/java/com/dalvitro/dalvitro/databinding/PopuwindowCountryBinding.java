package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

public abstract class PopuwindowCountryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout linearSelect;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final View sideBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  protected PopuwindowCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivClose, ImageView ivState, LinearLayout linearSelect, RecyclerView mRecyclerView, View sideBar, TextView tvCity, TextView tvCountry, TextView tvState, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivState = ivState;
    this.linearSelect = linearSelect;
    this.mRecyclerView = mRecyclerView;
    this.sideBar = sideBar;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopuwindowCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopuwindowCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopuwindowCountryBinding>inflateInternal(inflater, R.layout.popuwindow_country, root, attachToRoot, component);
  }

  @NonNull
  public static PopuwindowCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopuwindowCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopuwindowCountryBinding>inflateInternal(inflater, R.layout.popuwindow_country, null, false, component);
  }

  public static PopuwindowCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuwindowCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopuwindowCountryBinding)bind(component, view, R.layout.popuwindow_country);
  }
}
