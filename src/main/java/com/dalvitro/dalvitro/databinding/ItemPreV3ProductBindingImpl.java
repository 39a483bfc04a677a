/*
 * Binds a ProductListViewModule to a compact product card with a sale label, a new-item badge and
 * minimum and maximum price texts. setViewModule registers the model as observed field 0 and sets
 * dirty bit 0x1; invalidateAll sets 0x2, and either one makes executeBindings read the model once
 * and update the views. The minimum price color is chosen by hasDiscount and resolved through tv1,
 * and the maximum price is hidden when price is true. The strike-through on tvMaxPrice is applied
 * only on a 0x2 pass.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;

public class ItemPreV3ProductBindingImpl extends ItemPreV3ProductBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views with no bound expression to slots 5 to 7; slots 0 to 4 come from layout
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.liner_01, 6);
        sViewsWithIds.put(R.id.tv_buynow, 7);
    }

    // views
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * A bound view with no id, so it exists only in this class; it shows or hides the new-item
     * badge.
     */
    private final com.dalvitro.dalvitro.view.customview.SaleTextView mboundView2;

    /**
     * mapBindings fills 8 slots (indices 0 to 7) from the root before the private constructor
     * casts them.
     */
    public ItemPreV3ProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }


    /**
     * The 1 passed up is the count of observable local fields, matching field id 0 registered in
     * setViewModule.
     */
    private ItemPreV3ProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (com.dalvitro.dalvitro.view.customview.SaleTextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dalvitro.dalvitro.view.customview.SaleTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.saleText.setTag(null);
        this.tv1.setTag(null);
        this.tvMaxPrice.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first pass binds the model and sets
        // the strike-through.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, which still passes the 0x3 check, so all model bindings rerun
     * along with the one-time paint flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit awaits executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false and does nothing for any id other than BR.viewModule.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModule == variableId) {
            setViewModule((ProductListViewModule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new model for change callbacks before storing it, then marks 0x1 and schedules
     * a rebind; null is allowed and binds the defaults.
     */
    @Override
    public void setViewModule(ProductListViewModule ViewModule) {
        updateRegistration(0, ViewModule);
        this.mViewModule = ViewModule;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModule((ProductListViewModule) object, fieldId);
        }
        return false;
    }


    /**
     * Only BR._all counts; a notification for one property triggers no rebind.
     */
    private boolean onChangeViewModule(ProductListViewModule ViewModule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps changes made during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name
        boolean viewModuleHasDiscount = false;
        // Stays 0 unless the model bits are dirty; the setters that read it run only under the
        // same condition.
        int colorRes = 0;
        java.lang.String viewModuleMaxPriceToString = null;
        int viewModulePriceVISIBLE8V80 = 0;
        com.garrivan.domain.entity.PriceEntity viewModuleMinPrice = null;
        boolean viewModuleVisibleOff = false;
        int viewModuleIsNewVISIBLEGone = 0;
        java.lang.String viewModuleDiscount = null;
        int viewModuleVisibleOffVISIBLE8V80 = 0;
        boolean viewModuleIsNew = false;
        com.garrivan.domain.entity.PriceEntity viewModuleMaxPrice = null;
        boolean viewModulePrice = false;
        java.lang.String viewModuleMinPriceToString = null;
        com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule viewModule = mViewModule;
        // Holds the resolved color integer for tv1, not a resource id.
        int androidColorBlack = 0;

        // Either 0x1 or 0x2 is enough to recompute every model-derived value.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves every boolean false and every text null, so the badge and sale
            // label are GONE and tvMaxPrice is VISIBLE but empty.
            if (viewModule != null) {
                // read viewModule.hasDiscount()
                viewModuleHasDiscount = viewModule.hasDiscount();
                // read viewModule.maxPrice
                viewModuleMaxPrice = viewModule.getMaxPrice();
                // read viewModule.price
                viewModulePrice = viewModule.isPrice();
                // read viewModule.discount
                viewModuleDiscount = viewModule.getDiscount();
                // read viewModule.visibleOff
                viewModuleVisibleOff = viewModule.isVisibleOff();
                // read viewModule.isNew
                viewModuleIsNew = viewModule.isNew();
                // read viewModule.minPrice
                viewModuleMinPrice = viewModule.getMinPrice();
            }


            // These blocks record the branch each condition took in the local flag copy, one bit
            // pair each; hasDiscount true sets 0x80, false sets 0x40.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModuleHasDiscount) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModulePrice) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModuleVisibleOff) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModuleIsNew) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read viewModule.hasDiscount() ? @color/color_e64545 : @color/black
            colorRes = ((viewModuleHasDiscount) ? (R.color.color_e64545) : (R.color.black));
            // read viewModule.price ? android.view.View.GONE : android.view.View.VISIBLE
            viewModulePriceVISIBLE8V80 = ((viewModulePrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModule.visibleOff ? android.view.View.VISIBLE : android.view.View.GONE
            viewModuleVisibleOffVISIBLE8V80 = ((viewModuleVisibleOff) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModule.isNew ? android.view.View.VISIBLE : android.view.View.GONE
            viewModuleIsNewVISIBLEGone = ((viewModuleIsNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModule.maxPrice != null
            boolean viewModuleMaxPricJavaLangObjectNull = false;
            // read viewModule.minPrice != null
            boolean viewModuleMinPricJavaLangObjectNull = false;


            // toString is called only on a non-null price; otherwise the text stays null and the
            // TextView shows nothing.
            viewModuleMaxPricJavaLangObjectNull = (viewModuleMaxPrice) != (null);
            if (viewModuleMaxPricJavaLangObjectNull) {
                // read viewModule.maxPrice.toString()
                viewModuleMaxPriceToString = viewModuleMaxPrice.toString();
            }

            viewModuleMinPricJavaLangObjectNull = (viewModuleMinPrice) != (null);
            if (viewModuleMinPricJavaLangObjectNull) {
                // read viewModule.minPrice.toString()
                viewModuleMinPriceToString = viewModuleMinPrice.toString();
            }

            // resolve the text color of tv1 from colorRes
            androidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tv1, colorRes);
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModuleIsNewVISIBLEGone);
            // The sale label shows discount text and is visible only when visibleOff is true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleText, viewModuleDiscount);
            this.saleText.setVisibility(viewModuleVisibleOffVISIBLE8V80);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModuleMinPriceToString);
            // Example: hasDiscount true gives color_e64545 for the minimum price, false gives
            // black, each resolved through tv1's context.
            this.tv1.setTextColor(androidColorBlack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxPrice, viewModuleMaxPriceToString);
            // Inverted test: price true hides tvMaxPrice, price false shows it.
            this.tvMaxPrice.setVisibility(viewModulePriceVISIBLE8V80);
        }
        // Only invalidateAll passes reach this; setPaintFlags leaves strike-through as
        // tvMaxPrice's only paint flag.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.tvMaxPrice.setPaintFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
