/*
 * Builds the concrete checkout-layout binding and ties the included toolbar binding to it.
 * mapBindings fills a 16-slot array in one pass, with slot 7 reserved for the include, and the
 * constructor casts each slot and registers the toolbar as contained. The dirty-flag word marks a
 * full invalidation with 0x2 and a toolbar change with 0x1. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the toolbar too, so a rebind of this
 * binding also rebinds the included layout.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ActivitySettleaccountBindingImpl extends ActivitySettleaccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 16 equals the bindings array length. The include lies under root slot 0 and
        // takes slot 7, so the id map below jumps from 6 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_normal_toolbar"},
            new int[] {7},
            new int[] {com.dalvitro.dalvitro.R.layout.view_normal_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.btLmprimirBb, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_mercadopagoPayURL, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.btPaynow, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.content, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.cv_flash_deal, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_back, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linearBoleto, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linerTime, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.list_canncle, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rcv_bag, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_cancel, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_order_title, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_submit, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_title, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettleaccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 here must equal the size passed to IncludedLayouts above, because both describe
        // the same array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySettleaccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0, which onFieldChange treats as the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[4]
            , (com.dalvitro.dalvitro.view.customview.ClockBackView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ListView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Makes this binding the toolbar's container, so rebinds the toolbar requests are routed
        // here and run within this binding's executeBindings.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run, so this resets the flags to 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x2, dropping any pending 0x1. The next line
                // invalidates the toolbar separately.
                mDirtyFlags = 0x2L;
        }
        // Marks the toolbar dirty too, so the scheduled pass refreshes the included layout along
        // with this one.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a dirty toolbar alone still makes the whole
        // binding report pending work.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar binding follows the same lifecycle owner as this one.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar. Other ids fall through and return false.
                return onChangeIncludeToolbar((com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.dalvitro.dalvitro.databinding.ViewNormalToolbarBinding IncludeToolbar, int fieldId) {
        // Only the _all id sets bit 0x1 and returns true to ask for a rebind. Other field ids
        // leave the flags untouched and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the toolbar's pending bindings execute within this
        // same pass, even though nothing is written to this layout's own views.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
