/*
 * Gives typed access to the views of the edit-profile layout. Each public final field holds one
 * view from R.layout.activity_edit_profile, except editToolbar, which holds the binding object of
 * an included toolbar layout. The static inflate methods build a new view tree from that layout
 * through ViewDataBinding.inflateInternal. The bind methods wrap a view tree that already exists.
 * The short overloads only supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones that take a component. The class is abstract, so a subclass fills the fields
 * through the protected constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  /**
   * Not a View but the nested binding of the included toolbar layout, so the toolbar's own views
   * are reached through this object, for example through editToolbar.getRoot().
   */
  @NonNull
  public final ViewNormalToolbarBinding editToolbar;

  @NonNull
  public final EditText etBio;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout linearBio;

  @NonNull
  public final LinearLayout linearMeasurements;

  @NonNull
  public final LinearLayout linearPerference;

  @NonNull
  public final LinearLayout lineatFirst;

  @NonNull
  public final LinearLayout lineatLast;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvMeasurements;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOrderBack;

  @NonNull
  public final TextView tvPreference;

  @NonNull
  public final TextView tvViewall;

  /**
   * Stores the views handed in by a subclass. _localFieldCount goes to ViewDataBinding and sets
   * how many observed fields the binding tracks, so a subclass must pass the count its
   * onFieldChange handles.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewNormalToolbarBinding editToolbar, EditText etBio, EditText etFirstName, EditText etLastName, CircleImageView ivHead, LinearLayout linearBio, LinearLayout linearMeasurements, LinearLayout linearPerference, LinearLayout lineatFirst, LinearLayout lineatLast, RelativeLayout rlPhoto, TextView tv01, TextView tv02, TextView tv03, TextView tvAbout, TextView tvBio, TextView tvCategory, TextView tvLast, TextView tvMeasurements, TextView tvNickName, TextView tvOrderBack, TextView tvPreference, TextView tvViewall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editToolbar = editToolbar;
    this.etBio = etBio;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.ivHead = ivHead;
    this.linearBio = linearBio;
    this.linearMeasurements = linearMeasurements;
    this.linearPerference = linearPerference;
    this.lineatFirst = lineatFirst;
    this.lineatLast = lineatLast;
    this.rlPhoto = rlPhoto;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvAbout = tvAbout;
    this.tvBio = tvBio;
    this.tvCategory = tvCategory;
    this.tvLast = tvLast;
    this.tvMeasurements = tvMeasurements;
    this.tvNickName = tvNickName;
    this.tvOrderBack = tvOrderBack;
    this.tvPreference = tvPreference;
    this.tvViewall = tvViewall;
  }

  /**
   * root may be null. With attachToRoot true, the new tree is added to root before it is returned;
   * with false, root only serves as the parent context and nothing is attached.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but the caller chooses the binding component; the annotation
   * allows null.
   */
  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place getRoot() in a
   * hierarchy, for example through setContentView.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_edit_profile. The layout id passed
   * down tells the lookup which binding class to build for that view.
   */
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
