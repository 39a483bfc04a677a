/*
 * Holds typed references to the views of the address layout, so screen code can reach each widget
 * through a final field instead of looking it up by id. The static inflate overloads build the
 * view tree from R.layout.activity_address. The bind overloads attach to a tree that already
 * exists. Both routes go through ViewDataBinding, which returns an instance of this type and
 * passes the views it found to the protected constructor. Each field is assigned once in that
 * constructor and never reassigned, so a reference stays tied to the same view for the whole life
 * of the binding.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.contrarywind.view.WheelView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The class is abstract, so instances come only from a subclass. The inflate and bind factories
 * below hand one back typed as this class, and callers use its public fields directly.
 */
public abstract class ActivityAddressBinding extends ViewDataBinding {

  /**
   * This is the layout's root view. The subclass fills it from slot 0 of the mapped view array,
   * which is where mapBindings puts the root it was given.
   */
  @NonNull
  public final RelativeLayout activityRootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etApt;

  @NonNull
  public final EditText etBrAddress;

  @NonNull
  public final EditText etBrApt;

  @NonNull
  public final EditText etBrCity;

  @NonNull
  public final EditText etBrState;

  @NonNull
  public final EditText etBrZip;

  @NonNull
  public final EditText etCity;

  /**
   * This field has the et prefix but is declared as a TextView, not an EditText. EditText-only
   * methods therefore need a cast when used through it.
   */
  @NonNull
  public final TextView etCountry;

  @NonNull
  public final EditText etCpf;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etHouseNumber;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhonearea;

  /**
   * Like etCountry, this is a TextView despite the et prefix, so it does not offer the EditText
   * API.
   */
  @NonNull
  public final TextView etPhoneareaCount;

  @NonNull
  public final EditText etPhoneareaNumber;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etZip;

  @NonNull
  public final EditText evEmail;

  @NonNull
  public final FrameLayout flLogin;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextInputLayout inputAddress;

  @NonNull
  public final TextInputLayout inputBrAddress;

  @NonNull
  public final TextInputLayout inputBrCity;

  @NonNull
  public final TextInputLayout inputBrState;

  @NonNull
  public final TextInputLayout inputBrZip;

  @NonNull
  public final TextInputLayout inputCity;

  @NonNull
  public final TextInputLayout inputCpf;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputFirstName;

  @NonNull
  public final TextInputLayout inputHouseNumber;

  @NonNull
  public final TextInputLayout inputLastName;

  @NonNull
  public final TextInputLayout inputPhone;

  @NonNull
  public final TextInputLayout inputPhoneareaNumber;

  @NonNull
  public final TextInputLayout inputState;

  @NonNull
  public final TextInputLayout inputZip;

  @NonNull
  public final ImageView ivBrCity;

  @NonNull
  public final ImageView ivBrState;

  @NonNull
  public final ImageView ivBrZip;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivCountBrand;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivZip;

  @NonNull
  public final RelativeLayout linearCpf;

  @NonNull
  public final LinearLayout linearInput;

  @NonNull
  public final LinearLayout linearLogin;

  @NonNull
  public final LinearLayout linearPhone;

  @NonNull
  public final LinearLayout linearPhoneBr;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout llControyCode;

  @NonNull
  public final LinearLayout llFirstName;

  @NonNull
  public final LinearLayout llLastName;

  @NonNull
  public final LinearLayout llLoginTip;

  @NonNull
  public final LinearLayout relativeAddress;

  @NonNull
  public final LinearLayout relativeBrAddress;

  @NonNull
  public final LinearLayout relativeBrEdit;

  @NonNull
  public final LinearLayout relativeCountry;

  @NonNull
  public final RelativeLayout relativeDefault;

  @NonNull
  public final LinearLayout relativeEdit;

  @NonNull
  public final RelativeLayout relativeHouseNumber;

  /**
   * This field is named like the layout containers but is a RecyclerView. It needs an adapter and
   * layout manager set by the screen code before it shows anything.
   */
  @NonNull
  public final RecyclerView relativeInput;

  @NonNull
  public final LinearLayout relativeNoBrEdit;

  @NonNull
  public final RelativeLayout relativePhone;

  @NonNull
  public final RelativeLayout relativePicker;

  @NonNull
  public final RelativeLayout relativeSearch;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final SwitchCompat scDefault;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContryCode;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEditmanually;

  /**
   * The tv prefix does not match the type: this is a TextInputLayout, so TextView methods such as
   * setText are not available through this field.
   */
  @NonNull
  public final TextInputLayout tvInputBrApt;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvManually;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvReturnInsurancePrice;

  @NonNull
  public final View view01;

  @NonNull
  public final View viewBrZip;

  @NonNull
  public final View viewName;

  @NonNull
  public final View viewNeed;

  @NonNull
  public final WheelView wheelview;

  /**
   * The constructor receives every view already located by the subclass, plus the binding
   * component, root and count of observed local fields, which are forwarded to ViewDataBinding.
   * Many parameters share a type (for example 21 EditText), so a swapped argument would still
   * compile but would wire the wrong widget to a field. The caller's order must match this list
   * exactly.
   */
  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityRootView, Button btSave, EditText edSearch, EditText etAddress,
      EditText etApt, EditText etBrAddress, EditText etBrApt, EditText etBrCity, EditText etBrState,
      EditText etBrZip, EditText etCity, TextView etCountry, EditText etCpf, EditText etFirstName,
      EditText etHouseNumber, EditText etLastName, EditText etPhone, EditText etPhonearea,
      TextView etPhoneareaCount, EditText etPhoneareaNumber, EditText etState, EditText etZip,
      EditText evEmail, FrameLayout flLogin, ImageButton ibBack, TextInputLayout inputAddress,
      TextInputLayout inputBrAddress, TextInputLayout inputBrCity, TextInputLayout inputBrState,
      TextInputLayout inputBrZip, TextInputLayout inputCity, TextInputLayout inputCpf,
      TextInputLayout inputEmail, TextInputLayout inputFirstName, TextInputLayout inputHouseNumber,
      TextInputLayout inputLastName, TextInputLayout inputPhone,
      TextInputLayout inputPhoneareaNumber, TextInputLayout inputState, TextInputLayout inputZip,
      ImageView ivBrCity, ImageView ivBrState, ImageView ivBrZip, ImageView ivCity,
      ImageView ivCountBrand, ImageView ivCountry, ImageView ivSearch, ImageView ivState,
      ImageView ivZip, RelativeLayout linearCpf, LinearLayout linearInput, LinearLayout linearLogin,
      LinearLayout linearPhone, LinearLayout linearPhoneBr, LinearLayout linearSearch,
      LinearLayout llControyCode, LinearLayout llFirstName, LinearLayout llLastName,
      LinearLayout llLoginTip, LinearLayout relativeAddress, LinearLayout relativeBrAddress,
      LinearLayout relativeBrEdit, LinearLayout relativeCountry, RelativeLayout relativeDefault,
      LinearLayout relativeEdit, RelativeLayout relativeHouseNumber, RecyclerView relativeInput,
      LinearLayout relativeNoBrEdit, RelativeLayout relativePhone, RelativeLayout relativePicker,
      RelativeLayout relativeSearch, RelativeLayout relativeTitle, SwitchCompat scDefault,
      NestedScrollView scrollView, TextView tvContryCode, TextView tvDone, TextView tvEditmanually,
      TextInputLayout tvInputBrApt, TextView tvLogin, TextView tvManually, TextView tvNeed,
      TextView tvReturnInsurancePrice, View view01, View viewBrZip, View viewName, View viewNeed,
      WheelView wheelview) {
    // super must run first. It records the root and the number of observable local fields to
    // track; the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments with no null checks. The @NonNull promise on each field holds
    // only if the caller found every expected view in the inflated layout.
    this.activityRootView = activityRootView;
    this.btSave = btSave;
    this.edSearch = edSearch;
    this.etAddress = etAddress;
    this.etApt = etApt;
    this.etBrAddress = etBrAddress;
    this.etBrApt = etBrApt;
    this.etBrCity = etBrCity;
    this.etBrState = etBrState;
    this.etBrZip = etBrZip;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etCpf = etCpf;
    this.etFirstName = etFirstName;
    this.etHouseNumber = etHouseNumber;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.etPhonearea = etPhonearea;
    this.etPhoneareaCount = etPhoneareaCount;
    this.etPhoneareaNumber = etPhoneareaNumber;
    this.etState = etState;
    this.etZip = etZip;
    this.evEmail = evEmail;
    this.flLogin = flLogin;
    this.ibBack = ibBack;
    this.inputAddress = inputAddress;
    this.inputBrAddress = inputBrAddress;
    this.inputBrCity = inputBrCity;
    this.inputBrState = inputBrState;
    this.inputBrZip = inputBrZip;
    this.inputCity = inputCity;
    this.inputCpf = inputCpf;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputHouseNumber = inputHouseNumber;
    this.inputLastName = inputLastName;
    this.inputPhone = inputPhone;
    this.inputPhoneareaNumber = inputPhoneareaNumber;
    this.inputState = inputState;
    this.inputZip = inputZip;
    this.ivBrCity = ivBrCity;
    this.ivBrState = ivBrState;
    this.ivBrZip = ivBrZip;
    this.ivCity = ivCity;
    this.ivCountBrand = ivCountBrand;
    this.ivCountry = ivCountry;
    this.ivSearch = ivSearch;
    this.ivState = ivState;
    this.ivZip = ivZip;
    this.linearCpf = linearCpf;
    this.linearInput = linearInput;
    this.linearLogin = linearLogin;
    this.linearPhone = linearPhone;
    this.linearPhoneBr = linearPhoneBr;
    this.linearSearch = linearSearch;
    this.llControyCode = llControyCode;
    this.llFirstName = llFirstName;
    this.llLastName = llLastName;
    this.llLoginTip = llLoginTip;
    this.relativeAddress = relativeAddress;
    this.relativeBrAddress = relativeBrAddress;
    this.relativeBrEdit = relativeBrEdit;
    this.relativeCountry = relativeCountry;
    this.relativeDefault = relativeDefault;
    this.relativeEdit = relativeEdit;
    this.relativeHouseNumber = relativeHouseNumber;
    this.relativeInput = relativeInput;
    this.relativeNoBrEdit = relativeNoBrEdit;
    this.relativePhone = relativePhone;
    this.relativePicker = relativePicker;
    this.relativeSearch = relativeSearch;
    this.relativeTitle = relativeTitle;
    this.scDefault = scDefault;
    this.scrollView = scrollView;
    this.tvContryCode = tvContryCode;
    this.tvDone = tvDone;
    this.tvEditmanually = tvEditmanually;
    this.tvInputBrApt = tvInputBrApt;
    this.tvLogin = tvLogin;
    this.tvManually = tvManually;
    this.tvNeed = tvNeed;
    this.tvReturnInsurancePrice = tvReturnInsurancePrice;
    this.view01 = view01;
    this.viewBrZip = viewBrZip;
    this.viewName = viewName;
    this.viewNeed = viewNeed;
    this.wheelview = wheelview;
  }

  /**
   * This overload uses the process-wide default DataBindingComponent, the usual choice when no
   * custom binding adapters need a component.
   */
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // It delegates to the four-argument overload, so both paths share one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_address, root, attachToRoot, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_address layout into root. When attachToRoot is true,
    // the new tree is added to root as a child. The type argument only fixes the static return
    // type; the class actually created is the one registered for that layout.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload skips the parent group and delegates with the default component, ending in the
    // two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_address, null, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false means the tree is not attached anywhere. It also means
    // LayoutInflater has no parent whose layout params it could apply to the root, so the root's
    // layout_ attributes are not turned into params here.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding find or create the binding registered for
    // activity_address on this view. The cast narrows its ViewDataBinding result to this type.
    return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
  }
}
