/*
 * Declares the views and the Product variable shared by bindings of the item_rankproduct_view
 * layout, plus static factories that inflate that layout or bind to a view already inflated from
 * it. A concrete subclass supplies setProduct and the binding logic; this class holds the seven
 * views and the current model. Each factory without a component argument passes the library's
 * default component to the deprecated overload that takes one.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;

public abstract class ItemRankproductViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNumber;
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final View rlItem;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvMaxPrice;
    @NonNull
    public final TextView tvMinPrice;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected ProductListViewModule mProduct;

    /**
     * Receives views the subclass has already located. _localFieldCount is the number of
     * observable fields the subclass watches.
     */
    protected ItemRankproductViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivNumber
        , ImageView ivProduct
        , View rlItem
        , TextView tvDiscount
        , TextView tvMaxPrice
        , TextView tvMinPrice
        , TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNumber = ivNumber;
        this.ivProduct = ivProduct;
        this.rlItem = rlItem;
        this.tvDiscount = tvDiscount;
        this.tvMaxPrice = tvMaxPrice;
        this.tvMinPrice = tvMinPrice;
        this.tvName = tvName;
    }
    /**
     * getProduct returns mProduct, so it shows whatever the implementation of this method stored
     * there.
     */
    public abstract void setProduct(@Nullable ProductListViewModule Product);
    @Nullable
    public ProductListViewModule getProduct() {
        return mProduct;
    }
    @NonNull
    public static ItemRankproductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRankproductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemRankproductViewBinding>inflateInternal(inflater, com.dalvitro.dalvitro.R.layout.item_rankproduct_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRankproductViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRankproductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemRankproductViewBinding>inflateInternal(inflater, com.dalvitro.dalvitro.R.layout.item_rankproduct_view, null, false, component);
    }
    /**
     * Binds to a view already inflated from item_rankproduct_view and casts the result to this
     * type.
     */
    public static ItemRankproductViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRankproductViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRankproductViewBinding)bind(component, view, com.dalvitro.dalvitro.R.layout.item_rankproduct_view);
    }
}
