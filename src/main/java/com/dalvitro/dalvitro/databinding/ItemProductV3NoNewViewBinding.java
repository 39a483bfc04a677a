/*
 * Declares the binding base for the item_product_v3_no_new_view layout. It exposes twelve views as
 * public final fields and holds the bound ProductListViewModule. A concrete subclass passes the
 * views into the constructor and implements setProduct. The static inflate and bind methods create
 * or attach a binding for that layout, and the overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.view.customview.LikeButton;
import com.dalvitro.dalvitro.view.customview.SaleTextView;

public abstract class ItemProductV3NoNewViewBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the views a subclass supplies, and never reassigned.
     */
    @NonNull
    public final LikeButton ibLike;
    @NonNull
    public final ImageView ivBuy;
    @NonNull
    public final ImageView ivFunc;
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView ivViewmore;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final View marking;
    @NonNull
    public final RecyclerView recyclerColor;
    @NonNull
    public final SaleTextView saleText;
    @NonNull
    public final TextView tvMaxPrice;
    @NonNull
    public final TextView tvMinPrice;
    /**
     * Written by a subclass's setProduct and returned as is by getProduct; null until a product is
     * set.
     */
    @Bindable
    protected ProductListViewModule mProduct;

    protected ItemProductV3NoNewViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LikeButton ibLike
        , ImageView ivBuy
        , ImageView ivFunc
        , ImageView ivProduct
        , ImageView ivSelect
        , TextView ivViewmore
        , LinearLayout llContainer
        , View marking
        , RecyclerView recyclerColor
        , SaleTextView saleText
        , TextView tvMaxPrice
        , TextView tvMinPrice
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ibLike = ibLike;
        this.ivBuy = ivBuy;
        this.ivFunc = ivFunc;
        this.ivProduct = ivProduct;
        this.ivSelect = ivSelect;
        this.ivViewmore = ivViewmore;
        this.llContainer = llContainer;
        this.marking = marking;
        this.recyclerColor = recyclerColor;
        this.saleText = saleText;
        this.tvMaxPrice = tvMaxPrice;
        this.tvMinPrice = tvMinPrice;
    }

    public abstract void setProduct(@Nullable ProductListViewModule product);

    @Nullable
    public ProductListViewModule getProduct() {
        return mProduct;
    }

    @NonNull
    public static ItemProductV3NoNewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductV3NoNewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only takes layout
        // parameters from it.
        return ViewDataBinding.<ItemProductV3NoNewViewBinding>inflateInternal(inflater, R.layout.item_product_v3_no_new_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProductV3NoNewViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductV3NoNewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemProductV3NoNewViewBinding>inflateInternal(inflater, R.layout.item_product_v3_no_new_view, null, false, component);
    }
    public static ItemProductV3NoNewViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProductV3NoNewViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_product_v3_no_new_view.
        return (ItemProductV3NoNewViewBinding)bind(component, view, R.layout.item_product_v3_no_new_view);
    }
}
