/*
 * Fills the item_payment_view_shoppingcart binding with its views and runs an empty bind cycle.
 * The public constructor asks mapBindings to walk the inflated tree into 20 slots. Slot 0 holds
 * the root, and slots 1 to 19 hold the views whose ids appear in sViewsWithIds; the private
 * constructor passes slots 1 to 19 to the parent in field order. A dirty-flag word, read and
 * written under the binding's own lock, tracks whether a pass is due. invalidateAll raises it and
 * schedules a pass, and executeBindings lowers it without touching any view, since the layout
 * binds no data.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPaymentViewShoppingcartBindingImpl extends ItemPaymentViewShoppingcartBinding {

    /**
     * The layout includes no other layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot number must equal the index cast in the private constructor, so slot 18
        // feeds tvRecommandTitle and slot 19 feeds viewAn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_code, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.edit_code, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.editCpf, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.edit_email, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.horizontal_mexico, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_code, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ivPayIcon, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.line_code, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.line_cpf, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_add, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_cpf, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_email, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rb_pay, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.reCpf, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_document, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_message, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvPayName, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvRecommandTitle, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.viewAn, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPaymentViewShoppingcartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 and the 19 mapped ids at 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemPaymentViewShoppingcartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 for the local field count means nothing is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            );
        // Clearing the root's tag before setRootTag leaves the root tagged with this binding
        // instead of its layout marker.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags has already been set to all ones by its initializer; invalidateAll replaces
        // that with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing under the same lock as executeBindings stops a concurrent pass from clearing the
        // flag before the new pass is requested.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or after any invalidateAll, until executeBindings
            // has reset the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, the value is ignored and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are cleared, because nothing in the layout depends on bound data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
