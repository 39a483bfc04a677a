/*
 * Turns one BagProductViewModule into a shopping-bag product row. setProduct, or a property change
 * on the observed product, sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings then
 * reads the product and its BagVariantEntity to fill the name, discount, prices, size, quantity
 * and a reset note. The variant state number drives the grey text colours, the image colour filter
 * and the reset note, and the points-mall flag picks the wishlist icon. The strike-through paint
 * is applied only on a 0x2 pass, while every other view updates on either bit.
 */
package com.dalvitro.dalvitro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.BagProductViewModule;
import com.dalvitro.dalvitro.view.customview.ClockView5;
import com.dalvitro.dalvitro.view.customview.MaxLayout;
import com.dalvitro.dalvitro.view.customview.SwipeLinearLayout;
import com.garrivan.domain.entity.BagVariantEntity;
import com.garrivan.domain.entity.PriceEntity;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public class ItemBagProductBindingImpl extends ItemBagProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views reached only by id fill slots 13 to 25; slots 1 to 12 are the bound views and slot
        // 0 is the root, so the bindings array has 26 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sll, 13);
        sViewsWithIds.put(R.id.cb_product, 14);
        sViewsWithIds.put(R.id.llLimitTime, 15);
        sViewsWithIds.put(R.id.iv_icon, 16);
        sViewsWithIds.put(R.id.cv_product, 17);
        sViewsWithIds.put(R.id.llRightClick, 18);
        sViewsWithIds.put(R.id.tv_switchMethods, 19);
        sViewsWithIds.put(R.id.llColorAndCount, 20);
        sViewsWithIds.put(R.id.linear_edit, 21);
        sViewsWithIds.put(R.id.img_minus, 22);
        sViewsWithIds.put(R.id.img_add, 23);
        sViewsWithIds.put(R.id.iv_delete_product, 24);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.tv_delete, 25);
    }

    private long mDirtyFlags = -1L;

    /**
     * Bound views with no id get private fields: slot 0 is the root, 2 the discount container, 3
     * the discount text, 4 the name, 6 and 8 the two price copies, and 9 the discount description.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MaxLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ItemBagProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 1 as the local field count because one observable, the product, is registered at slot
     * 0.
     */
    private ItemBagProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                1,
                (android.widget.ImageView) bindings[14],
                (ClockView5) bindings[17],
                (android.widget.ImageView) bindings[23],
                (android.widget.ImageView) bindings[22],
                (android.widget.ImageView) bindings[24],
                (android.widget.ImageView) bindings[16],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[1],
                (ShapeLinearLayout) bindings[21],
                (android.widget.LinearLayout) bindings[20],
                (android.widget.LinearLayout) bindings[15],
                (android.widget.LinearLayout) bindings[18],
                (SwipeLinearLayout) bindings[13],
                (TextView) bindings[25],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[12],
                (ShapeTextView) bindings[10],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[19]);

        this.ivMovewishlist.setTag(null);
        this.ivProduct.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (MaxLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPrice.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvReset.setTag(null);
        this.tvSize.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; unlike 0x1 it also triggers the strike-through paint
            // flags in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((BagProductViewModule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable BagProductViewModule Product) {
        // Registering at local field 0 ties the property listener to this model, so its property
        // changes arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the product, is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeProduct((BagProductViewModule) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Returning true for field 0 tells the base class that the whole product changed and a rebind
     * is needed; specific property ids are ignored.
     */
    private boolean onChangeProduct(BagProductViewModule product, int fieldId) {
        switch (fieldId) {
            // any property of the product changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so changes that arrive during this
            // pass schedule a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same model even if setProduct runs
        // meanwhile.
        BagProductViewModule product = mProduct;
        BagVariantEntity bagVariantEntity = null;
        java.lang.String discount = null;
        java.lang.String sizeAndColor = null;
        java.lang.String bagProductDiscountDescription = null;
        java.lang.String productProductName = null;
        java.lang.String productProductPriceEntityAsString = null;
        java.lang.String priceEntity = null;
        java.lang.String productProductQuantityText = null;
        Drawable productProductIsPointsMallSalesIvSwichClickIvMoveLike = null;
        int discountVisibility = 0;
        int maxPriceVisibility = 0;
        int sizeTextColor = 0;
        int quantityTextColor = 0;
        boolean temp_state2 = false;
        boolean temp_state3 = false;
        boolean variantStateStALL = false;

        // Every value below is recomputed when either the product bit 0x1 or the refresh bit 0x2
        // is set; otherwise the locals keep their defaults and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean productIsDiscount = false;
            int variantState = 0;
            // state values the variant state is compared with; they stay 0 without a product
            int stateThree = 0;
            int stateTwo = 0;

            // Without a product every read is skipped: there is no discount, the state is 0, the
            // variant entity is null and the size text is null.
            if (product != null) {
                // read product.isDiscount
                productIsDiscount = product.isDiscount();
                // read product.discount
                discount = product.getDiscount();
                // read product.bagVariantEntity
                bagVariantEntity = product.getBagVariantEntity();
                variantState = product.getVariantState();
                sizeAndColor = product.getSizeAndColor();
                stateThree = 3;
                stateTwo = 2;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (productIsDiscount) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // The discount container shows only when product.isDiscount() is true; having no
            // product counts as not discounted and hides it.
            discountVisibility = productIsDiscount ? View.VISIBLE : View.GONE;

            // Example: state 3 sets temp_state3 and variantStateStALL, while state 0 sets
            // stateIsZero, which keeps size and quantity in color_222222.
            temp_state3 = variantState == stateThree;
            temp_state2 = variantState == stateTwo;
            boolean stateIsZero = variantState == 0;
            variantStateStALL = variantState != 0;
            // Bit 0x8000 marks state 3 and later decides whether the left-inventory string is
            // formatted.
            if ((dirtyFlags & 0x3L) != 0) {
                if (temp_state3) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (temp_state2) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (stateIsZero) {
                    dirtyFlags |= 0x20L | 0x2000L;
                } else {
                    dirtyFlags |= 0x10L | 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (variantStateStALL) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            int quantity = 0;
            boolean maxPriceVisible = false;
            boolean isPointsMallSales = false;
            PriceEntity itemPrice = null;
            // Without a variant entity the quantity stays 0, the max-price and points-mall flags
            // stay false, and the name, price and description texts stay null.
            if (bagVariantEntity != null) {
                bagProductDiscountDescription = bagVariantEntity.discountDescription;
                quantity = bagVariantEntity.quantity;
                maxPriceVisible = bagVariantEntity.maxPriceVisible();
                isPointsMallSales = bagVariantEntity.isPointsMallSales;
                productProductName = bagVariantEntity.productName;
                productProductPriceEntityAsString = bagVariantEntity.getPriceString();
                itemPrice = bagVariantEntity.itemPrice;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (maxPriceVisible) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isPointsMallSales) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // Any non-zero state switches the size and quantity text to color_999999.
            sizeTextColor = getColorFromResource(tvSize, stateIsZero ? R.color.color_222222 : R.color.color_999999);
            quantityTextColor = getColorFromResource(tvQuantity, stateIsZero ? R.color.color_222222 : R.color.color_999999);
            // Example: quantity 3 becomes the text "3", and having no variant entity gives "0".
            productProductQuantityText = "" + quantity;
            maxPriceVisibility = maxPriceVisible ? View.VISIBLE : View.GONE;
            // Points-mall items show iv_swich_click in the wishlist slot; all others show
            // iv_move_like.
            productProductIsPointsMallSalesIvSwichClickIvMoveLike = AppCompatResources.getDrawable(this.ivMovewishlist.getContext(),
                    isPointsMallSales ? R.drawable.iv_swich_click : R.drawable.iv_move_like);
            // The same price string feeds both mboundView6 and mboundView8; only mboundView6 is
            // hidden when the max price is not visible.
            priceEntity = itemPrice != null ? itemPrice.toString() : null;
        }

        int tvResetVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // The reset note shows for states 2 and 3; otherwise INVISIBLE rather than GONE keeps
            // its space in the row.
            boolean resetShown = temp_state2 || temp_state3;
            if ((dirtyFlags & 0x3L) != 0) {
                if (resetShown) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            tvResetVisibility = resetShown ? View.VISIBLE : View.INVISIBLE;
        }

        java.lang.String leftInventoryText = null;
        // Set only in a pass where the state was 3; inventory falls back to 0 without a variant
        // entity, and for example inventory 5 is formatted into left_inventory as 5.
        if ((dirtyFlags & 0x8000L) != 0) {
            int bagVariantEntityInventory = bagVariantEntity == null ? 0 : bagVariantEntity.inventory;
            leftInventoryText = String.format(tvReset.getResources().getString(R.string.left_inventory),
                    Integer.valueOf(bagVariantEntityInventory));
        }

        java.lang.String tvResetText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // State 3 shows the inventory count; any other state shows the can_ships_from_overseas
            // string.
            tvResetText = temp_state3 ? leftInventoryText : tvReset.getResources().getString(R.string.can_ships_from_overseas);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivMovewishlist, productProductIsPointsMallSalesIvSwichClickIvMoveLike);
            // The filter flag is variantStateStALL, true for any non-zero state, which is the same
            // condition that greys the size and quantity text.
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.setColorFilter(this.ivProduct, variantStateStALL);
            this.mboundView2.setVisibility(discountVisibility);
            // Plain setText from the androidx adapters serves the discount, the name and both
            // price copies; the description and the price string go through the HTML adapter
            // instead.
            TextViewBindingAdapter.setText(this.mboundView3, discount);
            TextViewBindingAdapter.setText(this.mboundView4, productProductName);
            TextViewBindingAdapter.setText(this.mboundView6, priceEntity);
            this.mboundView6.setVisibility(maxPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, priceEntity);
            com.dalvitro.dalvitro.databinding.component.TextViewBindingAdapter.setHtmlText(this.mboundView9,
                    bagProductDiscountDescription);
            com.dalvitro.dalvitro.databinding.component.TextViewBindingAdapter.setHtmlText(this.tvPrice,
                    productProductPriceEntityAsString);
            TextViewBindingAdapter.setText(this.tvQuantity, productProductQuantityText);
            this.tvQuantity.setTextColor(quantityTextColor);
            TextViewBindingAdapter.setText(this.tvReset, tvResetText);
            this.tvReset.setVisibility(tvResetVisibility);
            TextViewBindingAdapter.setText(this.tvSize, sizeAndColor);
            this.tvSize.setTextColor(sizeTextColor);
        }
        // Not tied to product data, so this runs only on full refreshes, including the first one
        // requested from the constructor; a product change alone leaves the paint flags as they
        // were.
        if ((dirtyFlags & 0x2L) != 0) {
            // 16 strikes the text through
            this.mboundView6.setPaintFlags(16);
            this.mboundView8.setPaintFlags(16);
        }
    }
}
