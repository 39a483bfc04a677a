/*
 * Gives typed access to the views of the activity_suggetionv2 layout: a button, a check box, text
 * inputs, radio buttons and a radio group, text views, a scroll view, a web view and an included
 * toolbar. Most fields are views, but includeToolbar is itself a ViewNormalToolbarBinding for the
 * included view_normal_toolbar layout, so its views are reached through that binding. Instances
 * come from inflate, which builds the layout, or from bind, which wraps a view already built from
 * it. ActivitySuggetionv2BindingImpl resolves all 33 entries and passes them to the protected
 * constructor, which assigns each final field once.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.MTextView;

public abstract class ActivitySuggetionv2Binding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final CheckBox cbLunar;

  @NonNull
  public final EditText editDesciption;

  @NonNull
  public final EditText editMessge;

  @NonNull
  public final GridLayout gridLayout;

  /**
   * Typed only as View, so callers must cast before using any subclass methods.
   */
  @NonNull
  public final View includeSuccess;

  /**
   * A nested binding, not a view; the root of the included layout is reached through its getRoot.
   */
  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout lineRadio;

  @NonNull
  public final LinearLayout llSuggestState;

  @NonNull
  public final RadioButton radioAppCrush;

  @NonNull
  public final RadioButton radioFreeze;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radiohter;

  @NonNull
  public final RadioButton radioreboot;

  @NonNull
  public final RadioButton radioscreen;

  @NonNull
  public final RadioButton radioslowly;

  @NonNull
  public final RelativeLayout rlDesciption;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as ViewGroup, so only container methods are available without a cast.
   */
  @NonNull
  public final ViewGroup timepicker;

  @NonNull
  public final TextView tvDate;

  /**
   * Uses the MTextView class from the app's customview package, not a plain TextView.
   */
  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGetMore;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvShopnow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final WebView webView;

  /**
   * Stores each argument in the field of the same name. With six RadioButton parameters and nine
   * TextView parameters, a swapped argument would still compile and bind the wrong view.
   */
  protected ActivitySuggetionv2Binding(Object _bindingComponent, View _root, int _localFieldCount, Button btSave, CheckBox cbLunar, EditText editDesciption, EditText editMessge, GridLayout gridLayout, View includeSuccess, ViewNormalToolbarBinding includeToolbar, ImageView ivCancel, ImageView ivTime, ImageView ivTop, LinearLayout lineRadio, LinearLayout llSuggestState, RadioButton radioAppCrush, RadioButton radioFreeze, RadioGroup radioGroup, RadioButton radiohter, RadioButton radioreboot, RadioButton radioscreen, RadioButton radioslowly, RelativeLayout rlDesciption, NestedScrollView scrollView, ViewGroup timepicker, TextView tvDate, MTextView tvDescription, TextView tvFinish, TextView tvGetMore, TextView tvNumber, TextView tvQuestion, TextView tvSelect, TextView tvShopnow, TextView tvTime, TextView tvUpload, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.cbLunar = cbLunar;
    this.editDesciption = editDesciption;
    this.editMessge = editMessge;
    this.gridLayout = gridLayout;
    this.includeSuccess = includeSuccess;
    this.includeToolbar = includeToolbar;
    this.ivCancel = ivCancel;
    this.ivTime = ivTime;
    this.ivTop = ivTop;
    this.lineRadio = lineRadio;
    this.llSuggestState = llSuggestState;
    this.radioAppCrush = radioAppCrush;
    this.radioFreeze = radioFreeze;
    this.radioGroup = radioGroup;
    this.radiohter = radiohter;
    this.radioreboot = radioreboot;
    this.radioscreen = radioscreen;
    this.radioslowly = radioslowly;
    this.rlDesciption = rlDesciption;
    this.scrollView = scrollView;
    this.timepicker = timepicker;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvFinish = tvFinish;
    this.tvGetMore = tvGetMore;
    this.tvNumber = tvNumber;
    this.tvQuestion = tvQuestion;
    this.tvSelect = tvSelect;
    this.tvShopnow = tvShopnow;
    this.tvTime = tvTime;
    this.tvUpload = tvUpload;
    this.webView = webView;
  }

  @NonNull
  public static ActivitySuggetionv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil's default component, so both paths
    // end in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggetionv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggetionv2Binding>inflateInternal(inflater, R.layout.activity_suggetionv2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggetionv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggetionv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached.
    return ViewDataBinding.<ActivitySuggetionv2Binding>inflateInternal(inflater, R.layout.activity_suggetionv2, null, false, component);
  }

  public static ActivitySuggetionv2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggetionv2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up under the activity_suggetionv2 layout id before the cast.
    return (ActivitySuggetionv2Binding)bind(component, view, R.layout.activity_suggetionv2);
  }
}
