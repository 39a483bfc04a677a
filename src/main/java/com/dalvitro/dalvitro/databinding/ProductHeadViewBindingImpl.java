/*
 * Binds a product header layout to a ProductViewModule and keeps its views in step with the model.
 * The constructor collects the inflated views into a 65-slot array by index and hands them to the
 * base class. setProduct stores the model and sets a dirty bit, and executeBindings later reads
 * the model and writes text, an image URL and visibility values into the views. mDirtyFlags is the
 * shared state between these methods: 0x1 marks a new or changed product, 0x2–0x8 mark the three
 * included bindings, and 0x10 marks a full refresh. Invalidation, lifecycle owner and binding
 * passes are forwarded to the included bindings, and binding passes also go to the two view stubs
 * once they are inflated.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.R;

public class ProductHeadViewBindingImpl extends ProductHeadViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The slot count of 65 must match the count passed to mapBindings, because both describe
        // the same bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(65);
        // For the view in slot 0, the three included layouts go into slots 19, 20 and 21, so
        // mapBindings creates child bindings there instead of plain views.
        sIncludes.setIncludes(0, new String[]{"view_variant_select", "view_model_info", "view_shopthelook_head"},
                new int[]{19, 20, 21},
                new int[]{R.layout.view_variant_select, R.layout.view_model_info,
                        R.layout.view_shopthelook_head
                });
        // Each id listed here is put at its fixed slot in the bindings array, and the constructor
        // casts by those slot numbers. Slots 0–13 and 19–21 are not filled from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_matchWitch, 14);
        sViewsWithIds.put(R.id.include_beautyknow, 15);
        sViewsWithIds.put(R.id.include_review, 16);
        sViewsWithIds.put(R.id.include_beautylist, 17);
        sViewsWithIds.put(R.id.include_banner, 18);
        sViewsWithIds.put(R.id.vs_flash, 22);
        sViewsWithIds.put(R.id.bannerCountTime, 23);
        sViewsWithIds.put(R.id.rvGiftView, 24);
        sViewsWithIds.put(R.id.iv_share, 25);
        sViewsWithIds.put(R.id.tv_special, 26);
        sViewsWithIds.put(R.id.tv_minPrice, 27);
        sViewsWithIds.put(R.id.liner_aging, 28);
        sViewsWithIds.put(R.id.img_aging_view, 29);
        sViewsWithIds.put(R.id.tv_aging, 30);
        sViewsWithIds.put(R.id.tv_clearanceMsg, 31);
        sViewsWithIds.put(R.id.vs_pre, 32);
        sViewsWithIds.put(R.id.ll_shipping_promotion, 33);
        sViewsWithIds.put(R.id.iv_plane, 34);
        sViewsWithIds.put(R.id.tv_free_shipping, 35);
        sViewsWithIds.put(R.id.llCouponseDiscount, 36);
        sViewsWithIds.put(R.id.rvActivityRecyclerView, 37);
        sViewsWithIds.put(R.id.discountViewBottom, 38);
        sViewsWithIds.put(R.id.rl_shipping_info, 39);
        sViewsWithIds.put(R.id.tv_shipping_to, 40);
        sViewsWithIds.put(R.id.iv_shippingin, 41);
        sViewsWithIds.put(R.id.tv_freeShippingMs, 42);
        sViewsWithIds.put(R.id.recycler_methed, 43);
        sViewsWithIds.put(R.id.linear_estimatedArrivalTime, 44);
        sViewsWithIds.put(R.id.tv_usaddress, 45);
        sViewsWithIds.put(R.id.tv_estimatedArrivalTime, 46);
        sViewsWithIds.put(R.id.rl_return_policy, 47);
        sViewsWithIds.put(R.id.iv_policy, 48);
        sViewsWithIds.put(R.id.tv_easytitle, 49);
        sViewsWithIds.put(R.id.tv_easyReturnMsg, 50);
        sViewsWithIds.put(R.id.rl_description, 51);
        sViewsWithIds.put(R.id.tv_1, 52);
        sViewsWithIds.put(R.id.ib_description, 53);
        sViewsWithIds.put(R.id.rl_ingredients, 54);
        sViewsWithIds.put(R.id.view_rank, 55);
        sViewsWithIds.put(R.id.iv_best01, 56);
        sViewsWithIds.put(R.id.linear_review_by, 57);
        sViewsWithIds.put(R.id.tv_review_by, 58);
        // Some of these ids come from another package's R class, but each key is still only an int
        // view id that is looked for in the inflated tree.
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.sv_rating, 59);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.tv_ratings, 60);
        sViewsWithIds.put(R.id.iv_view_more_review, 61);
        sViewsWithIds.put(com.geeko.boutiquefeel.R.id.rcv_reviews, 62);
        sViewsWithIds.put(R.id.tv_alsolike, 63);
        sViewsWithIds.put(R.id.tv_matchwitch, 64);
    }

    /**
     * This TextView in slot 11 has no field in the base class, so this class keeps it itself;
     * executeBindings writes the product's category name into it.
     */
    @NonNull
    private final android.widget.TextView mboundView11;

    /**
     * mapBindings walks the root view and returns the 65-slot array, and the private constructor
     * unpacks that array.
     */
    public ProductHeadViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }

    /**
     * The 4 passed up is the number of observable local fields: product (0), viewShoplook (1),
     * includeVariantSelect (2) and viewModel (3), matching the cases in onFieldChange. The casts
     * below must follow the base constructor's parameter order. A wrong slot number gives either a
     * ClassCastException or the wrong view in a field.
     */
    private ProductHeadViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        super(bindingComponent, root, 4
                , (com.youth.banner.Banner) bindings[23]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[38]
                , (android.widget.ImageView) bindings[53]
                , (android.view.View) bindings[14]
                , (android.widget.ImageView) bindings[29]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[16]
                , (com.dalvitro.dalvitro.databinding.ViewVariantSelectBinding) bindings[19]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[48]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[61]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[57]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[33]
                , (androidx.recyclerview.widget.RecyclerView) bindings[62]
                , (androidx.recyclerview.widget.RecyclerView) bindings[43]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[51]
                , (android.widget.RelativeLayout) bindings[54]
                , (android.widget.RelativeLayout) bindings[47]
                , (android.widget.RelativeLayout) bindings[39]
                , (android.widget.RelativeLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[37]
                , (com.dalvitro.dalvitro.view.customview.RecyclerViewAtRecycleView) bindings[24]
                , (com.dalvitro.dalvitro.view.customview.SaleTextView) bindings[1]
                , (android.widget.RatingBar) bindings[59]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[45]
                , (com.dalvitro.dalvitro.databinding.ViewModelInfoBinding) bindings[20]
                , (android.view.View) bindings[55]
                , (com.dalvitro.dalvitro.databinding.ViewShopthelookHeadBinding) bindings[21]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[22])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[32])

        );
        // Only views that take part in expressions or includes have their tags cleared here; the
        // other views keep their tags.
        this.btViewMoreReview.setTag(null);
        // Registers the included binding as a child of this one, so that changes in it reach
        // onFieldChange under its own local field id.
        setContainedBinding(this.includeVariantSelect);
        this.ivBest.setTag(null);
        this.ivCrown.setTag(null);
        this.ivPhone.setTag(null);
        this.linearHeadType.setTag(null);
        this.llReviewContainer.setTag(null);
        // This is assigned only here, from slot 11, because the field belongs to this class and
        // not to the base class.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.relativeZone.setTag(null);
        this.rlBest.setTag(null);
        this.rlSizeChart.setTag(null);
        this.saleText.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvMaxPrice.setTag(null);
        this.tvName.setTag(null);
        setContainedBinding(this.viewModel);
        setContainedBinding(this.viewShoplook);
        // The stub proxies are told about this binding, so a layout inflated from a stub later
        // gets its own binding, which executeBindings then runs.
        this.vsFlash.setContainingBinding(this);
        this.vsPre.setContainingBinding(this);
        // The root tag is set before invalidateAll so that the first binding pass is scheduled on
        // a fully built binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 replaces any earlier bits, and that is enough because 0x10 alone
            // makes executeBindings rewrite every product value and the paint flags.
            mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so a full refresh covers the whole tree and
        // not just this layout.
        includeVariantSelect.invalidateAll();
        viewModel.invalidateAll();
        viewShoplook.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeVariantSelect.hasPendingBindings()) {
            return true;
        }
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        if (viewShoplook.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule Product) {
        // Registers a change listener on the model under local field 0, so that the model's
        // notifications arrive at onFieldChange case 0.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        // Schedules executeBindings instead of running it at once, so several calls to setProduct
        // can merge into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeVariantSelect.setLifecycleOwner(lifecycleOwner);
        viewModel.setLifecycleOwner(lifecycleOwner);
        viewShoplook.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule) object, fieldId);
            case 1:
                return onChangeViewShoplook((com.dalvitro.dalvitro.databinding.ViewShopthelookHeadBinding) object, fieldId);
            case 2:
                return onChangeIncludeVariantSelect((com.dalvitro.dalvitro.databinding.ViewVariantSelectBinding) object, fieldId);
            case 3:
                return onChangeViewModel((com.dalvitro.dalvitro.databinding.ViewModelInfoBinding) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means "all properties changed"
    private boolean onChangeProduct(com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule Product, int fieldId) {
        // Only whole-object notifications mark the product dirty. A notification for one property
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the shop-the-look include with bit 0x2 when it reports that all of its properties
     * changed.
     */
    private boolean onChangeViewShoplook(com.dalvitro.dalvitro.databinding.ViewShopthelookHeadBinding ViewShoplook, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the variant-select include with bit 0x4 when it reports that all of its properties
     * changed.
     */
    private boolean onChangeIncludeVariantSelect(com.dalvitro.dalvitro.databinding.ViewVariantSelectBinding ViewVariantSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the model-info include with bit 0x8 when it reports that all of its properties
     * changed.
     */
    private boolean onChangeViewModel(com.dalvitro.dalvitro.databinding.ViewModelInfoBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int productProductRankViewGONEViewVISIBLE = 0;
        java.lang.String productDiscount = null;
        java.lang.String productNameProductProcuctEntity = null;
        int productBoutiqueV1ViewVISIBLEViewGONE = 0;
        int productHasPromotionViewVISIBLEViewGONE = 0;
        int productIsAppSpecialViewVISIBLEViewGONE = 0;
        int productSizeChartViewVISIBLEViewGONE = 0;
        com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule Product = mProduct;
        java.lang.String productProductCategoyName = null;
        boolean productBoutiqueV1 = false;
        boolean productHasPromotion = false;
        int productNewViewVISIBLEViewGONE = 0;
        boolean productIsNew = false;
        boolean productIsAppSpecial = false;
        com.garrivan.domain.entity.ProductEntity productProductEntity = null;
        java.lang.String productMediumImageUrl = null;
        boolean productProductProductRank = false;
        boolean productSizeChart = false;

        // 0x11 is true when the product changed (0x1) or a full refresh was asked for (0x10). For
        // example, after invalidateAll the flags are 0x10, and 0x10 & 0x11 is not 0.
        if ((dirtyFlags & 0x11L) != 0) {


                // When the product is null, the strings stay null and the booleans stay false.
                // Every visibility below then becomes GONE and the text views are cleared.
                if (Product != null) {
                    // read product.productCategoyName
                    productProductCategoyName = Product.getProductCategoyName();
                    // read product.discount
                    productDiscount = Product.getDiscount();
                    // read product.sizeChart()
                    productSizeChart = Product.sizeChart();
                    // read product.hasPromotion()
                    productHasPromotion = Product.hasPromotion();
                    // read product.boutiqueV1
                    productBoutiqueV1 = Product.isBoutiqueV1();
                    // read product.isNew()
                    productIsNew = Product.isNew();
                    // read product.isAppSpecial()
                    productIsAppSpecial = Product.isAppSpecial();
                    // read product.productEntity
                    productProductEntity = Product.getProductEntity();
                    // read product.productProductRank
                    productProductProductRank = Product.isProductProductRank();
                    // read product.mediumImageUrl
                    productMediumImageUrl = Product.getMediumImageUrl();
                }
            // Each boolean sets one bit of a pair in the local copy of the flags. For example,
            // sizeChart true sets 0x1000 and false sets 0x800, while isAppSpecial uses 0x40 and
            // 0x20.
            if ((dirtyFlags & 0x11L) != 0) {
                if (productSizeChart) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (productHasPromotion) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (productBoutiqueV1) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (productIsNew) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (productIsAppSpecial) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (productProductProductRank) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read product.sizeChart() ? View.VISIBLE : View.GONE
            productSizeChartViewVISIBLEViewGONE = ((productSizeChart) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read product.hasPromotion() ? View.VISIBLE : View.GONE
            productHasPromotionViewVISIBLEViewGONE = ((productHasPromotion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read product.boutiqueV1 ? View.VISIBLE : View.GONE
            productBoutiqueV1ViewVISIBLEViewGONE = ((productBoutiqueV1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read product.isNew() ? View.VISIBLE : View.GONE
            productNewViewVISIBLEViewGONE = ((productIsNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read product.isAppSpecial() ? View.VISIBLE : View.GONE
            productIsAppSpecialViewVISIBLEViewGONE = ((productIsAppSpecial) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read product.productProductRank ? View.VISIBLE : View.GONE
            productProductRankViewGONEViewVISIBLE = ((productProductProductRank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // The entity can be null even when the product is not, and then tvName is set to null
            // text.
            if (productProductEntity != null) {
                // read product.productEntity.name
                productNameProductProcuctEntity = productProductEntity.name;
            }
        }
        // 0x10 is set only by invalidateAll, so the underline and strike-through paint flags are
        // applied on a full refresh and not on every product change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btViewMoreReview.setPaintFlags(android.graphics.Paint.UNDERLINE_TEXT_FLAG);
            this.tvMaxPrice.setPaintFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The variant-select include gets the same product object, and that may be null.
            this.includeVariantSelect.setProduct(Product);
            this.ivCrown.setVisibility(productBoutiqueV1ViewVISIBLEViewGONE);
            this.ivPhone.setVisibility(productIsAppSpecialViewVISIBLEViewGONE);
            // The third argument, 0, is passed to the image adapter unchanged.
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.ivBest, productMediumImageUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, productProductCategoyName);
            // relativeZone and ivPhone share the isAppSpecial visibility, so they always show or
            // hide together.
            this.relativeZone.setVisibility(productIsAppSpecialViewVISIBLEViewGONE);
            this.rlBest.setVisibility(productProductRankViewGONEViewVISIBLE);
            this.rlSizeChart.setVisibility(productSizeChartViewVISIBLEViewGONE);
            this.saleText.setVisibility(productNewViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, productDiscount);
            this.tvDiscount.setVisibility(productHasPromotionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productNameProductProcuctEntity);
        }
        // The included bindings are run at the end of every pass of this method, whichever dirty
        // bits were set.
        executeBindingsOn(includeVariantSelect);
        executeBindingsOn(viewModel);
        executeBindingsOn(viewShoplook);
        // A stub has no binding until it is inflated, so its binding is run only after that.
        if (this.vsFlash.getBinding() != null) {
            executeBindingsOn(vsFlash.getBinding());
        }
        if (this.vsPre.getBinding() != null) {
            executeBindingsOn(vsPre.getBinding());
        }
    }
    /**
     * It starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x10.
     */
    private long mDirtyFlags = -1L;
}
