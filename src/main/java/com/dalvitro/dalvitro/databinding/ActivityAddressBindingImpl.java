/*
 * Concrete binding for the address layout. A static table maps each view id to a slot number. The
 * public constructor has ViewDataBinding.mapBindings walk the root and fill an 87-slot array, and
 * the private constructor casts each slot to its widget type and passes it to the superclass. No
 * variable or observable field is handled, so the rebinding cycle comes down to one dirty-flag
 * word: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. Each access to the flag is synchronized on the
 * instance, so reads and writes from different threads see a consistent value.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

/**
 * The class implements the binding lifecycle hooks for a layout that binds no expressions. Its
 * work is limited to locating views and keeping the dirty flag consistent.
 */
public class ActivityAddressBindingImpl extends ActivityAddressBinding {

  /**
   * This stays null because the layout is mapped with no included layouts, so mapBindings has no
   * nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Keys are view ids and values are slot indexes into the array that mapBindings fills. Slot 0 is
   * not listed because the root always occupies it.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots start at 1. For example, R.id.bt_save maps to 80, so the view with that id lands in
    // bindings[80] and becomes btSave in the constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relative_title, 1);
    sViewsWithIds.put(com.geeko.boutiquefeel.R.id.ib_back, 2);
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.linear_login, 4);
    sViewsWithIds.put(com.geeko.boutiquefeel.R.id.input_email, 5);
    sViewsWithIds.put(R.id.ev_email, 6);
    sViewsWithIds.put(R.id.llLoginTip, 7);
    sViewsWithIds.put(R.id.flLogin, 8);
    sViewsWithIds.put(R.id.tv_login, 9);
    sViewsWithIds.put(R.id.view_01, 10);
    sViewsWithIds.put(R.id.relative_country, 11);
    sViewsWithIds.put(R.id.ivCountBrand, 12);
    sViewsWithIds.put(R.id.et_country, 13);
    sViewsWithIds.put(R.id.iv_country, 14);
    sViewsWithIds.put(R.id.view_name, 15);
    sViewsWithIds.put(R.id.llFirst_name, 16);
    sViewsWithIds.put(R.id.input_first_name, 17);
    sViewsWithIds.put(R.id.et_first_name, 18);
    sViewsWithIds.put(R.id.llLast_name, 19);
    sViewsWithIds.put(R.id.input_last_name, 20);
    sViewsWithIds.put(R.id.et_last_name, 21);
    sViewsWithIds.put(R.id.linear_cpf, 22);
    sViewsWithIds.put(R.id.input_cpf, 23);
    sViewsWithIds.put(R.id.et_cpf, 24);
    sViewsWithIds.put(R.id.relative_phone, 25);
    sViewsWithIds.put(R.id.linear_phone, 26);
    sViewsWithIds.put(R.id.llControyCode, 27);
    sViewsWithIds.put(R.id.tvContryCode, 28);
    sViewsWithIds.put(R.id.input_phone, 29);
    sViewsWithIds.put(R.id.et_phone, 30);
    sViewsWithIds.put(R.id.linear_phone_br, 31);
    sViewsWithIds.put(R.id.etPhoneareaCount, 32);
    sViewsWithIds.put(R.id.et_phonearea, 33);
    sViewsWithIds.put(R.id.input_phonearea_number, 34);
    sViewsWithIds.put(R.id.et_phonearea_number, 35);
    sViewsWithIds.put(R.id.tv_need, 36);
    sViewsWithIds.put(R.id.view_need, 37);
    sViewsWithIds.put(R.id.linear_search, 38);
    sViewsWithIds.put(R.id.relative_search, 39);
    sViewsWithIds.put(R.id.iv_search, 40);
    sViewsWithIds.put(R.id.ed_search, 41);
    sViewsWithIds.put(R.id.tv_editmanually, 42);
    sViewsWithIds.put(R.id.relativeEdit, 43);
    sViewsWithIds.put(R.id.relativeNoBrEdit, 44);
    sViewsWithIds.put(R.id.relative_address, 45);
    sViewsWithIds.put(R.id.input_address, 46);
    sViewsWithIds.put(R.id.et_address, 47);
    sViewsWithIds.put(R.id.et_apt, 48);
    sViewsWithIds.put(R.id.input_state, 49);
    sViewsWithIds.put(R.id.et_state, 50);
    sViewsWithIds.put(R.id.ivState, 51);
    sViewsWithIds.put(R.id.input_city, 52);
    sViewsWithIds.put(R.id.et_city, 53);
    sViewsWithIds.put(R.id.iv_city, 54);
    sViewsWithIds.put(R.id.input_zip, 55);
    sViewsWithIds.put(R.id.et_zip, 56);
    sViewsWithIds.put(R.id.iv_zip, 57);
    sViewsWithIds.put(R.id.relativeBrEdit, 58);
    sViewsWithIds.put(R.id.inputBrZip, 59);
    sViewsWithIds.put(R.id.etBrZip, 60);
    sViewsWithIds.put(R.id.ivBrZip, 61);
    sViewsWithIds.put(R.id.relativeBrAddress, 62);
    sViewsWithIds.put(R.id.inputBrAddress, 63);
    sViewsWithIds.put(R.id.etBrAddress, 64);
    sViewsWithIds.put(R.id.relativeHouseNumber, 65);
    sViewsWithIds.put(R.id.inputHouseNumber, 66);
    sViewsWithIds.put(R.id.etHouseNumber, 67);
    sViewsWithIds.put(R.id.tvInputBrApt, 68);
    sViewsWithIds.put(R.id.etBrApt, 69);
    sViewsWithIds.put(R.id.inputBrCity, 70);
    sViewsWithIds.put(R.id.etBrCity, 71);
    sViewsWithIds.put(R.id.ivBrCity, 72);
    sViewsWithIds.put(R.id.inputBrState, 73);
    sViewsWithIds.put(R.id.etBrState, 74);
    sViewsWithIds.put(R.id.ivBrState, 75);
    sViewsWithIds.put(R.id.viewBrZip, 76);
    sViewsWithIds.put(R.id.relative_default, 77);
    sViewsWithIds.put(R.id.tv_return_insurance_price, 78);
    sViewsWithIds.put(R.id.sc_default, 79);
    sViewsWithIds.put(R.id.bt_save, 80);
    sViewsWithIds.put(R.id.linear_input, 81);
    sViewsWithIds.put(R.id.relative_input, 82);
    sViewsWithIds.put(R.id.tv_manually, 83);
    sViewsWithIds.put(R.id.relative_picker, 84);
    sViewsWithIds.put(com.geeko.boutiquefeel.R.id.tv_done, 85);
    // 86 is the highest slot, which is why the array size passed to mapBindings is one more than
    // this.
    sViewsWithIds.put(R.id.wheelview, 86);
  }

  public ActivityAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 87 is the highest slot, 86, plus one for the root at slot 0. Giving a new view
    // a slot of 87 or above would need this count raised, or mapBindings would write past the end
    // of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
  }
  /**
   * This constructor receives the array that mapBindings filled. It must stay private so that
   * array and sViewsWithIds stay in step.
   */
  private ActivityAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched. Casts follow the superclass
    // parameter order, not slot order. If a view in the layout is not the type cast here, a
    // ClassCastException is thrown when the binding is built.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.Button) bindings[80]
        , (android.widget.EditText) bindings[41]
        , (android.widget.EditText) bindings[47]
        , (android.widget.EditText) bindings[48]
        , (android.widget.EditText) bindings[64]
        , (android.widget.EditText) bindings[69]
        , (android.widget.EditText) bindings[71]
        , (android.widget.EditText) bindings[74]
        , (android.widget.EditText) bindings[60]
        , (android.widget.EditText) bindings[53]
        , (android.widget.TextView) bindings[13]
        , (android.widget.EditText) bindings[24]
        , (android.widget.EditText) bindings[18]
        , (android.widget.EditText) bindings[67]
        , (android.widget.EditText) bindings[21]
        , (android.widget.EditText) bindings[30]
        , (android.widget.EditText) bindings[33]
        , (android.widget.TextView) bindings[32]
        , (android.widget.EditText) bindings[35]
        , (android.widget.EditText) bindings[50]
        , (android.widget.EditText) bindings[56]
        , (android.widget.EditText) bindings[6]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageButton) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[46]
        , (com.google.android.material.textfield.TextInputLayout) bindings[63]
        , (com.google.android.material.textfield.TextInputLayout) bindings[70]
        , (com.google.android.material.textfield.TextInputLayout) bindings[73]
        , (com.google.android.material.textfield.TextInputLayout) bindings[59]
        , (com.google.android.material.textfield.TextInputLayout) bindings[52]
        , (com.google.android.material.textfield.TextInputLayout) bindings[23]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (com.google.android.material.textfield.TextInputLayout) bindings[66]
        , (com.google.android.material.textfield.TextInputLayout) bindings[20]
        , (com.google.android.material.textfield.TextInputLayout) bindings[29]
        , (com.google.android.material.textfield.TextInputLayout) bindings[34]
        , (com.google.android.material.textfield.TextInputLayout) bindings[49]
        , (com.google.android.material.textfield.TextInputLayout) bindings[55]
        , (android.widget.ImageView) bindings[72]
        , (android.widget.ImageView) bindings[75]
        , (android.widget.ImageView) bindings[61]
        , (android.widget.ImageView) bindings[54]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.ImageView) bindings[51]
        , (android.widget.ImageView) bindings[57]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[81]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[38]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[45]
        , (android.widget.LinearLayout) bindings[62]
        , (android.widget.LinearLayout) bindings[58]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[77]
        , (android.widget.LinearLayout) bindings[43]
        , (android.widget.RelativeLayout) bindings[65]
        , (androidx.recyclerview.widget.RecyclerView) bindings[82]
        , (android.widget.LinearLayout) bindings[44]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.widget.RelativeLayout) bindings[84]
        , (android.widget.RelativeLayout) bindings[39]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.appcompat.widget.SwitchCompat) bindings[79]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[85]
        , (android.widget.TextView) bindings[42]
        , (com.google.android.material.textfield.TextInputLayout) bindings[68]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[83]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[78]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[76]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[37]
        , (com.contrarywind.view.WheelView) bindings[86]
        );
    // Clears the marker tag left on the root, so the root tag is free for setRootTag to record
    // this binding. A later bind call on the same view then returns this instance.
    this.activityRootView.setTag(null);
    setRootTag(root);
    // This runs last, after every field is assigned, so the pending rebind never sees a partly
    // built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, because with nothing bound one bit is enough to mark the whole
        // binding stale.
        mDirtyFlags = 0x1L;
    }
    // The rebind request sits outside the synchronized block, so the lock is not held while
    // ViewDataBinding schedules executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag is nonzero from construction, since invalidateAll sets bit 0, until executeBindings
    // zeroes it.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored. The method returns true for any id and value, including null.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, there is never a change to report, so no rebind is
    // triggered from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so the only work is to clear the flag. After that,
    // hasPendingBindings returns false until invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
