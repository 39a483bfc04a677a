/*
 * Concrete binding for the login layout. A static table maps each view id to a slot in a 60-entry
 * array; mapBindings fills that array by walking the inflated tree; the private constructor then
 * passes the slots to the parent's typed fields. Slot 0 is the root LinearLayout, kept privately.
 * No variables or observable fields are bound, so the dirty flags track a single rebind-everything
 * bit, and executeBindings only clears it.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.R;

/**
 * Only this class fills the parent's fields, and it does so through the positional super call in
 * the private constructor.
 */
public class ActivityLoginbtfeelBindingImpl extends ActivityLoginbtfeelBinding  {

    /**
     * Null because this layout has no include tags whose bindings need wiring.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, and the constructor reads those slots by
     * number. For example, R.id.bt_login maps to 50, and bindings[50] becomes btLogin. Slot
     * numbers run from 1 to 59; 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here and the indexes in the private constructor must agree. Changing
        // one without the other casts the wrong view, or throws a ClassCastException when the
        // types differ.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order, starting with the header RelativeLayout at 1.
        sViewsWithIds.put(R.id.relative_head, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.ib_close, 3);
        sViewsWithIds.put(R.id.linear_tab, 4);
        sViewsWithIds.put(R.id.linear_signin, 5);
        sViewsWithIds.put(R.id.signIn, 6);
        sViewsWithIds.put(R.id.view_sign, 7);
        sViewsWithIds.put(R.id.linear_register, 8);
        sViewsWithIds.put(R.id.register, 9);
        sViewsWithIds.put(R.id.view_register, 10);
        sViewsWithIds.put(R.id.linear_m1072, 11);
        sViewsWithIds.put(R.id.tv_m1072, 12);
        sViewsWithIds.put(R.id.iv_1072, 13);
        sViewsWithIds.put(R.id.llSelectCountAll, 14);
        sViewsWithIds.put(R.id.llSelectCount, 15);
        sViewsWithIds.put(R.id.tvContry, 16);
        sViewsWithIds.put(R.id.tvAccountStrView, 17);
        sViewsWithIds.put(R.id.tvBr, 18);
        sViewsWithIds.put(R.id.tvPhoneNumberCode, 19);
        sViewsWithIds.put(R.id.etEmail, 20);
        sViewsWithIds.put(R.id.iv_clean, 21);
        sViewsWithIds.put(R.id.tvNumberEmailError, 22);
        sViewsWithIds.put(R.id.inputEmailAndPhoneNumber, 23);
        sViewsWithIds.put(R.id.llPhoneLayout, 24);
        sViewsWithIds.put(R.id.tvVerificationCodeTextView, 25);
        sViewsWithIds.put(R.id.llPhoneCodeLayout, 26);
        sViewsWithIds.put(R.id.etCodeNumber, 27);
        sViewsWithIds.put(R.id.shapeTimeDown, 28);
        sViewsWithIds.put(R.id.llPhonePassword, 29);
        sViewsWithIds.put(R.id.etPhonePassword, 30);
        sViewsWithIds.put(R.id.ivOpenPhone, 31);
        sViewsWithIds.put(R.id.llChangeAndForgetPassword, 32);
        sViewsWithIds.put(R.id.llChangeAndForgetPasswordExchange, 33);
        sViewsWithIds.put(R.id.tvChangeAndForgetPassword, 34);
        sViewsWithIds.put(R.id.tvPhoneForgetWord, 35);
        sViewsWithIds.put(R.id.llEmailLayout, 36);
        sViewsWithIds.put(R.id.input_password, 37);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.et_password, 38);
        sViewsWithIds.put(R.id.tvPasswordsEmailError, 39);
        sViewsWithIds.put(R.id.relative_invitation_code, 40);
        sViewsWithIds.put(R.id.et_invitation, 41);
        sViewsWithIds.put(R.id.liner_code, 42);
        sViewsWithIds.put(R.id.ed_code, 43);
        sViewsWithIds.put(R.id.iv_code, 44);
        sViewsWithIds.put(R.id.iv_refresh, 45);
        sViewsWithIds.put(R.id.rlForgotEmailPasswords, 46);
        sViewsWithIds.put(R.id.tv_forgot_password, 47);
        sViewsWithIds.put(R.id.linear_cb, 48);
        sViewsWithIds.put(R.id.cb_receive, 49);
        sViewsWithIds.put(R.id.bt_login, 50);
        sViewsWithIds.put(R.id.llChangeEmailLayout, 51);
        sViewsWithIds.put(R.id.ivChangeEmailImageView, 52);
        sViewsWithIds.put(R.id.ivChangePhoneImageView, 53);
        sViewsWithIds.put(R.id.tvChangeEmailTextView, 54);
        sViewsWithIds.put(R.id.linear_view, 55);
        sViewsWithIds.put(R.id.sign_in_button, 56);
        sViewsWithIds.put(R.id.iv_fab, 57);
        sViewsWithIds.put(R.id.cbAgree, 58);
        // 59 is the highest slot, which is why the public constructor asks mapBindings for 60
        // entries.
        sViewsWithIds.put(R.id.tvAgreeToView, 59);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 60 is the array size and must be greater than every slot in sViewsWithIds. A new id
     * mapped to slot 60 would need this raised to 61.
     */
    public ActivityLoginbtfeelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and stores each view whose id is in
        // sViewsWithIds at its slot, plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Split from the public constructor so the array returned by mapBindings can be read inside
     * the super call, which must be the first statement.
     */
    private ActivityLoginbtfeelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing observable is bound, so onFieldChange is never reached
        // with a real id.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[50]
            , (android.widget.CheckBox) bindings[58]
            , (android.widget.CheckBox) bindings[49]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[27]
            , (androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView) bindings[20]
            , (android.widget.EditText) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (android.widget.EditText) bindings[30]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[46]
            , (com.hjq.shape.view.ShapeTextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[17]
            , (com.dalvitro.dalvitro.view.customview.expandtext.CollapsedTextView) bindings[59]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            );
        // Slot 0 is the layout's root LinearLayout. It has no public field, so only this class
        // touches it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, leaving the view's tag free for
        // app code.
        this.mboundView0.setTag(null);


        // Ties this binding to root, so later bind or getBinding calls on the same view can find
        // it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings, though with no expressions
        // that pass only clears the flag.
        invalidateAll();
    }

    /**
     * The only dirty bit, 0x1L, stands for "rebind everything", as the flag mapping at the end of
     * the class notes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock because a rebind can be requested off the thread that later runs
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for the next frame rather than running it now.
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings clears the flags; with nothing bound, a
     * pending rebind changes no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
