/*
 * Binds a ProductListViewModule to a minimal product card: an image loaded from mediumImageUrl,
 * the minimum price and the discountV1 text. setViewModule registers the model as observed field 0
 * and marks dirty bit 0x1, and invalidateAll marks 0x2; executeBindings takes and clears the flags
 * under the lock and, when either bit is set, reads the model and updates three views.
 */
package com.dalvitro.dalvitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;

public class ItemPreV4ProductBindingImpl extends ItemPreV4ProductBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds slots 4 to 6 for views with an id but no bound expression; slots 0 to 3 come from
     * layout tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_discount, 4);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.liner_01, 5);
        sViewsWithIds.put(R.id.tv_buynow, 6);
    }

    // views
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * mapBindings fills 7 slots (indices 0 to 6) from the root view.
     */
    public ItemPreV4ProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }


    /**
     * The 1 passed up is the number of observable local fields, matching the single id 0.
     */
    private ItemPreV4ProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.tvDiscount.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of ORing, which still passes the 0x3 test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
     * Returns true only for BR.viewModule; any other id is ignored.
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
     * Switches the observed object at field 0 first, then stores it and marks 0x1; a null model
     * binds a null image URL and empty texts.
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
     * Only a whole-object notification marks the binding dirty; single-property notifications
     * return false.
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
        // Flags are copied and cleared in one locked step so changes made during the pass trigger
        // another.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name
        java.lang.String viewModuleMediumImageUrl = null;
        com.garrivan.domain.entity.PriceEntity viewModuleMinPrice = null;
        java.lang.String viewModuleDiscountV1 = null;
        com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule viewModule = mViewModule;
        java.lang.String viewModuleMinPriceToString = null;

        // 0x3 accepts both a model change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModule != null) {
                // read viewModule.mediumImageUrl
                viewModuleMediumImageUrl = viewModule.getMediumImageUrl();
                // read viewModule.minPrice
                viewModuleMinPrice = viewModule.getMinPrice();
                // read viewModule.discountV1
                viewModuleDiscountV1 = viewModule.getDiscountV1();
            }


            // read viewModule.minPrice != null
            boolean viewModuleMinPricJavaLangObjectNull = false;


            // A null minimum price leaves the text null, so tv1 shows no text.
            viewModuleMinPricJavaLangObjectNull = (viewModuleMinPrice) != (null);
            if (viewModuleMinPricJavaLangObjectNull) {
                // read viewModule.minPrice.toString()
                viewModuleMinPriceToString = viewModuleMinPrice.toString();
            }

        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.imageView, viewModuleMediumImageUrl, 0);
            // No visibility is set on any view here, so tv1 and tvDiscount stay visible and only
            // their text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModuleMinPriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, viewModuleDiscountV1);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
