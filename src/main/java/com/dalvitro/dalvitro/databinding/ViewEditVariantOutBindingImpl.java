/*
 * Implements the variant layout binding: a static table maps view ids and the one include to slots
 * in a 27-entry array that mapBindings fills, and the constructor hands those views to the parent.
 * State is a word of dirty bits guarded by synchronized(this): setProduct, listener callbacks and
 * invalidateAll set bits and request a rebind, and executeBindings takes a snapshot, clears the
 * word and writes only the views whose bits are set. Values flow from ProductDetailViewModule
 * getters into the text, visibility, colour and image of the price, name and badge views, and the
 * same product is forwarded to the included selector binding.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.R;

public class ViewEditVariantOutBindingImpl extends ViewEditVariantOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the size of the bindings array: slots 0 to 8 are views with expressions, slot 9 is
        // the include, and slots 10 to 26 are the id'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The include sits inside the view at slot 1, and its binding object is placed at slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"view_product_select_list_item"},
            new int[] {9},
            new int[] {com.dalvitro.dalvitro.R.layout.view_product_select_list_item});
        // Views with an id but no expression, keyed by resource id to their slot; mapBindings
        // looks each id up to place the view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relative_head, 10);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.iv_close, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relative_bag, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_back, 13);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.ib_bag, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recycler_img, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relative_img, 16);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.tv1, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_close, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_new, 19);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.liner_01, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_details, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_like, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llSoldOut, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_find, 24);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_notify, 25);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_buy, 26);
    }
    /**
     * The root in slot 0 and the include's container in slot 1 are kept privately here because the
     * parent type has no field for them.
     */
    @NonNull
    private final com.dalvitro.dalvitro.view.customview.MyNestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root once and returns the views in slot order before the private
     * constructor casts them.
     */
    public ViewEditVariantOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ViewEditVariantOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for product and 1 for the included binding, matching the cases in
        // onFieldChange. Each cast index must match the slot tables above, or the cast fails
        // during construction.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (com.dalvitro.dalvitro.view.customview.LikeButton) bindings[22]
            , (com.dalvitro.dalvitro.databinding.ViewProductSelectListItemBinding) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.dalvitro.dalvitro.view.customview.SaleTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the include as a child binding so its pending state and rebinds follow this
        // one.
        setContainedBinding(this.includeVariantSelect);
        // Clears the tags the layout used to mark bound views, once mapping no longer needs them.
        this.ivProduct.setTag(null);
        this.mboundView0 = (com.dalvitro.dalvitro.view.customview.MyNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvMaxPrice.setTag(null);
        this.tvMinPrice.setTag(null);
        this.tvName.setTag(null);
        this.tvNew.setTag(null);
        this.tvOff.setTag(null);
        // Marks root as owned by this binding, so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Schedules the first full bind; views stay unfilled until that pass runs or
        // executePendingBindings is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet it is part of both masks 0xd and 0x9 in executeBindings, so
                // a full rebind refreshes every product-driven view and also applies the
                // strike-through once.
                mDirtyFlags = 0x8L;
        }
        // Resets the include too, so both layouts rebind in the same pass.
        includeVariantSelect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this layout has dirty bits or the include has its own; either one alone
            // makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeVariantSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.product is accepted; a value of another type for that id throws
        // ClassCastException at the cast.
        if (BR.product == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule Product) {
        // Moves the property listener from the old product to the new one in slot 0, so later
        // notifications reach onChangeProduct; passing null removes the listener.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // 0x1 makes executeBindings redo every product-driven view.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its product variable changed.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so LiveData-backed expressions inside it observe the
        // same lifecycle.
        this.includeVariantSelect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule) object, fieldId);
            case 1 :
                return onChangeIncludeVariantSelect((com.dalvitro.dalvitro.databinding.ViewProductSelectListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule Product, int fieldId) {
        // BR._all means the whole object changed, so it falls back to the full-product bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.productDetailEntity) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeVariantSelect(com.dalvitro.dalvitro.databinding.ViewProductSelectListItemBinding IncludeVariantSelect, int fieldId) {
        // A whole-object change of the include marks 0x2; no view write below is keyed on 0x2
        // alone, and the include rebinds itself through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other field ids from the include are ignored here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a change arriving during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productName = null;
        int productHasDiscountTvMinPriceColor = 0;
        java.lang.String productDiscount = null;
        java.lang.String productMinPrice = null;
        int productIsPriceViewGONEViewVISIBLE = 0;
        // Reads mProduct once into a local so every view in this pass sees the same object even if
        // setProduct runs meanwhile.
        com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule productDetailViewModule = mProduct;
        int productIsNewViewVISIBLEViewGONE = 0;
        int productHasPromotionViewVISIBLEViewGONE = 0;
        java.lang.String productImageUrl = null;
        java.lang.String productMaxPrice = null;
        java.lang.String productMaxPriceToString = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new product, a productDetailEntity change or a full rebind. A
        // change marking only 0x2 skips all reads here.
        if ((dirtyFlags & 0xdL) != 0) {

            // 0x9 leaves out 0x4, so a productDetailEntity-only change refreshes tvName but not
            // the prices, image or badges.
            if ((dirtyFlags & 0x9L) != 0) {
                boolean productHasDiscount = false;
                boolean productHasPromotion = false;
                boolean productIsNew = false;
                boolean productIsPrice = false;

                // With a null product every string stays null and every boolean false, which gives
                // a black min price, hidden tvDiscount and tvNew, and a visible tvMaxPrice.
                if (productDetailViewModule != null) {
                    // read product.discount
                    productDiscount = productDetailViewModule.getDiscount();
                    // read product.hasDiscount
                    productHasDiscount = productDetailViewModule.hasDiscount();
                    // read product.maxPrice
                    productMaxPrice = productDetailViewModule.getMaxPrice();
                    // read product.minPrice
                    productMinPrice = productDetailViewModule.getMinPrice();
                    // read product.hasPromotion
                    productHasPromotion = productDetailViewModule.hasPromotion();
                    // read product.isNew
                    productIsNew = productDetailViewModule.isNew();
                    // read product.isPrice
                    productIsPrice = productDetailViewModule.isPrice();
                    // read product.imageUrl
                    productImageUrl = productDetailViewModule.getImageUrl();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    // For example, hasDiscount true sets 0x200 and the colour step below picks
                    // color_e64545 for tvMinPrice; false sets 0x100 and picks black.
                    if(productHasDiscount) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    // hasPromotion true sets 0x80 and later shows tvDiscount; false sets 0x40 and
                    // hides it with GONE.
                    if(productHasPromotion) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    // isNew true sets 0x800 and later shows tvNew; false sets 0x400 and hides it.
                    if(productIsNew) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    // isPrice true sets 0x20 and later hides tvMaxPrice with GONE; false sets 0x10
                    // and shows it.
                    if(productIsPrice) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read product.hasDiscount ? @color/color_e64545 : @color/black
                productHasDiscountTvMinPriceColor = getColorFromResource(tvMinPrice, productHasDiscount ? R.color.color_e64545 : R.color.black);
                // read product.hasPromotion ? View.VISIBLE : View.GONE
                productHasPromotionViewVISIBLEViewGONE = ((productHasPromotion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read product.isPrice ? View.GONE : View.VISIBLE
                productIsPriceViewGONEViewVISIBLE = ((productIsPrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read product.isNew ? View.VISIBLE : View.GONE
                productIsNewViewVISIBLEViewGONE = ((productIsNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read product.maxPrice.toString()
                productMaxPriceToString = (productMaxPrice) != null ? (productMaxPrice).toString() : null;
            }

            // read product.productDetailEntity
            com.garrivan.domain.entity.ProductDetailEntity productDetailEntity = null;
            // Read outside the 0x9 block so a productDetailEntity-only change (0x4) still reaches
            // this chain.
            if (productDetailViewModule != null) {
                productDetailEntity = productDetailViewModule.getProductDetailEntity();
            }
            // read product.productDetailEntity.product
            com.garrivan.domain.entity.ProductEntity productProduct = null;
            if (productDetailEntity != null) {
                productProduct = productDetailEntity.product;
            }
            // A null at any link of the product, entity or inner product chain leaves productName
            // null, and tvName is then set to null text.
            if (productProduct != null) {
                // read product.productDetailEntity.product.name
                productName = productProduct.name;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Hands mProduct to the included binding, which schedules its own rebind; its views
            // change when executeBindingsOn runs at the end of this method.
            this.includeVariantSelect.setProduct(mProduct);
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivProduct, productImageUrl, 0);
            // tvDiscount and tvOff get the same discount string, but only tvDiscount has its
            // visibility tied to hasPromotion.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, productDiscount);
            this.tvDiscount.setVisibility(productHasPromotionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxPrice, productMaxPriceToString);
            this.tvMaxPrice.setVisibility(productIsPriceViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinPrice, productMinPrice);
            // The colour was resolved above from tvMinPrice's resources, so red or black follows
            // hasDiscount.
            this.tvMinPrice.setTextColor(productHasDiscountTvMinPriceColor);
            this.tvNew.setVisibility(productIsNewViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOff, productDiscount);
        }
        // Only the full-rebind bit triggers this, so it runs after construction or invalidateAll,
        // not on each product change; setPaintFlags replaces the whole flag set with this single
        // value.
        if ((dirtyFlags & 0x8L) != 0) {
            // strike-through
            this.tvMaxPrice.setPaintFlags(16);
        }
        // Uses the wider 0xd mask because productName also depends on productDetailEntity.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productName);
        }
        // Runs the include's pending bindings in the same pass, so its views update together with
        // this layout's views.
        executeBindingsOn(includeVariantSelect);
    }
    // dirty flags: 0x1 product, 0x2 includeVariantSelect, 0x4 product.isNew, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
