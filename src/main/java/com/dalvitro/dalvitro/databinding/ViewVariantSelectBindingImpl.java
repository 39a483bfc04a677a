/*
 * Shows or hides the size selector according to the product's variant-size list, and underlines
 * the size-chart label. Views are collected once in the constructor from an id-to-slot map; after
 * that, rendering runs through dirty bits. setProduct and whole-object product changes set bit
 * 0x1, and invalidateAll sets bit 0x2. requestRebind leads to executeBindings, which snapshots and
 * clears the bits under the instance lock before touching any view. Either bit recomputes
 * rlSizeSelector visibility, but only 0x2 reapplies the underline, so the underline runs on the
 * first bind and after invalidateAll, not on product changes.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule;

public class ViewVariantSelectBindingImpl extends ViewVariantSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots of the 24-entry bindings array. Slot 0 is the root, and slots 1 and 2
    // (rlSizeSelector, tvSizeChart) are absent here because those views carry expressions and are
    // located through their layout tags instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rl_color, 3);
    sViewsWithIds.put(R.id.tv_color, 4);
    sViewsWithIds.put(R.id.tv_color_dec, 5);
    sViewsWithIds.put(R.id.flexColorBeauty, 6);
    sViewsWithIds.put(R.id.linear_default, 7);
    sViewsWithIds.put(R.id.flexColor, 8);
    sViewsWithIds.put(R.id.tv_more_color, 9);
    sViewsWithIds.put(R.id.tv_size, 10);
    sViewsWithIds.put(R.id.tv_size_select, 11);
    sViewsWithIds.put(R.id.flex_size, 12);
    sViewsWithIds.put(R.id.linear_sizedescription, 13);
    sViewsWithIds.put(R.id.tv_size_title, 14);
    sViewsWithIds.put(R.id.tv_size_dec, 15);
    sViewsWithIds.put(R.id.view_size_line, 16);
    sViewsWithIds.put(R.id.tv_sizehelp, 17);
    sViewsWithIds.put(R.id.linear_qty, 18);
    sViewsWithIds.put(R.id.ib_des, 19);
    sViewsWithIds.put(R.id.et_product_qty, 20);
    sViewsWithIds.put(R.id.ib_add, 21);
    sViewsWithIds.put(R.id.tv_num_left, 22);
    sViewsWithIds.put(R.id.tvLimitQty, 23);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewVariantSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the highest slot index, 23, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ViewVariantSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the product registration. Each cast takes the
    // slot assigned above; for example, etProductQty is slot 20 and rlSizeSelector is slot 1.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[20]
        , (com.google.android.flexbox.FlexboxLayout) bindings[8]
        , (com.google.android.flexbox.FlexboxLayout) bindings[6]
        , (com.google.android.flexbox.FlexboxLayout) bindings[12]
        , (android.widget.ImageButton) bindings[21]
        , (android.widget.ImageButton) bindings[19]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[16]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that were used to find the root and the two expression views, once they have
    // been captured.
    this.mboundView0.setTag(null);
    this.rlSizeSelector.setTag(null);
    this.tvSizeChart.setTag(null);
    // Tags the root with this binding so a later bind on the same view can find it.
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped; the full refresh still covers it
        // through the 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as a pending rebind.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the product variable is known. Any other id returns false, so the caller can tell
    // nothing was set.
    if (BR.product == variableId) {
      setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable ProductViewModule Product) {
    // Moves the listener in local slot 0 from the old product to the new one before storing it, so
    // onFieldChange follows the current object.
    updateRegistration(0, Product);
    this.mProduct = Product;
    synchronized(this) {
      // Marks the product dirty under the same lock that executeBindings uses to read and clear
      // the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.product);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered field: the product.
        return onChangeProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProduct(ProductViewModule Product, int fieldId) {
    // Only a whole-object change (BR._all) marks the product dirty. A change to a single property
    // returns false and triggers no rebind.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and then zeroes the flags inside the lock, so changes arriving during the view
      // updates set fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once into a local, so every step below sees the same product.
    com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule product = mProduct;
    com.garrivan.domain.entity.ProductEntity productProductEntity = null;
    java.util.List productProductEntityAllVariantSize1 = null;
    int productProductEntityAllVariantSizeNullNullProductProductEntityAllVariantSizeIsEmptyInt0Int8 = 0;
    boolean productProductEntityAllVariantSizeNullNullProductProductEntityAllVariantSizeIsEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null product or null product entity leaves the list null, which is treated as
                // having no sizes.
                if (product != null) {
                    // read product.productEntity
                    productProductEntity = product.getProductEntity();
                }
                if (productProductEntity != null) {
                    // read product.productEntity.allVariantSize
                    productProductEntityAllVariantSize1 = productProductEntity.allVariantSize();
                }


                // read product.productEntity.allVariantSize == null
                productProductEntityAllVariantSizeNullNullProductProductEntityAllVariantSizeIsEmpty = (productProductEntityAllVariantSize1) == null;
                if((dirtyFlags & 0x3L) != 0) {
                    // Only null is tested, so an empty list still counts as having sizes. For
                    // example, a null product gives a null list and GONE, while an entity
                    // returning an empty list gives VISIBLE.
                    if(productProductEntityAllVariantSizeNullNullProductProductEntityAllVariantSizeIsEmpty)
                            {
                                dirtyFlags |= 0x8L;
                    }
                    else
                            {
                                dirtyFlags |= 0x4L;
                    }
                }
                    // read product.productEntity.allVariantSize != null ? 0 : 8
                    productProductEntityAllVariantSizeNullNullProductProductEntityAllVariantSizeIsEmptyInt0Int8 = ((productProductEntityAllVariantSizeNullNullProductProductEntityAllVariantSizeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
    if ((dirtyFlags & 0x3L) != 0) {

            // Runs on a product change or a full refresh, and applies the visibility even when it
            // has not changed.
            this.rlSizeSelector.setVisibility(productProductEntityAllVariantSizeNullNullProductProductEntityAllVariantSizeIsEmptyInt0Int8);
        }
    if ((dirtyFlags & 0x2L) != 0) {

            // Depends on no variable, so it runs only under bit 0x2. setPaintFlags replaces the
            // view's whole paint-flag set with underline alone.
            this.tvSizeChart.setPaintFlags(android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
