/*
 * Declares the typed view fields and factory methods for bindings of the
 * item_product_category_video_view layout. A subclass builds it from the views it has located plus
 * the count of observable local fields, and must implement setProduct, while the product lives in
 * mProduct. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and every bind overload ends in ViewDataBinding.bind; each result is cast to this type.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dalvitro.dalvitro.R;

/**
 * Binding for the layout item_product_category_video_view.
 */
public abstract class ItemProductCategoryVideoViewBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule mProduct;
    /**
     * Each view field is final and set once in the constructor from the argument of the same name.
     */
    @NonNull
    public final android.widget.ImageView ivBuy;

    public final ImageView ivFunc;
    public final ImageView ivLookleft;
    public final ImageView ivLookright;
    @NonNull
    public final android.widget.ImageView ivProduct;

    public final TextView ivViewmore;

    public final LinearLayout llContent;
    public final View marking;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerColor;
    @NonNull
    public final com.dalvitro.dalvitro.view.customview.SaleTextView saleText;
    @NonNull
    public final android.widget.TextView tvAddbag;
    @NonNull
    public final android.widget.TextView tvMaxPrice;
    @NonNull
    public final android.widget.TextView tvMinPrice;

    /**
     * _localFieldCount goes to the superclass, which uses it to size its observable slots; the
     * views are stored in the order given.
     */
    protected ItemProductCategoryVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBuy, ImageView ivFunc, ImageView ivLookleft, ImageView ivLookright, ImageView ivProduct, TextView ivViewmore, LinearLayout llContent, View marking, androidx.recyclerview.widget.RecyclerView recyclerColor, com.dalvitro.dalvitro.view.customview.SaleTextView saleText, android.widget.TextView tvAddbag, android.widget.TextView tvMaxPrice, android.widget.TextView tvMinPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBuy = ivBuy;
        this.ivFunc = ivFunc;
        this.ivLookleft = ivLookleft;
        this.ivLookright = ivLookright;
        this.ivProduct = ivProduct;
        this.ivViewmore = ivViewmore;
        this.llContent = llContent;
        this.marking = marking;
        this.recyclerColor = recyclerColor;
        this.saleText = saleText;
        this.tvAddbag = tvAddbag;
        this.tvMaxPrice = tvMaxPrice;
        this.tvMinPrice = tvMinPrice;
    }

    /**
     * The subclass decides how the value is stored and when the views rebind.
     */
    public abstract void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule Product);

    /**
     * Returns whatever was last stored in mProduct, which is null until a product is set.
     */
    @Nullable
    public com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule getProduct() {
        return mProduct;
    }

    /**
     * Uses the default component from DataBindingUtil and builds the view with no parent and no
     * attachment.
     */
    @NonNull
    public static ItemProductCategoryVideoViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot through unchanged, taking the default component.
     */
    @NonNull
    public static ItemProductCategoryVideoViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object and reaches inflateInternal as given, along with this
     * layout id.
     */
    @NonNull
    @Deprecated
    public static ItemProductCategoryVideoViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemProductCategoryVideoViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_product_category_video_view, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static ItemProductCategoryVideoViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ItemProductCategoryVideoViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_product_category_video_view, null, false, component));
    }

    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    @NonNull
    public static ItemProductCategoryVideoViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of bind for this layout id is cast to this type.
     */
    @NonNull
    @Deprecated
    public static ItemProductCategoryVideoViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return ((ItemProductCategoryVideoViewBinding) bind(component, view, R.layout.item_product_category_video_view));
    }

}
