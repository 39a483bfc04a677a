/*
 * Declares the view handles and the Product variable for bindings of the item_product_view layout,
 * plus the static entry points that create such bindings. The inflate overloads inflate
 * R.layout.item_product_view through inflateInternal, and bind wraps a view that is already
 * inflated. Overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads that take one. Subclasses supply the view references through the
 * constructor and implement setProduct; getProduct returns whatever mProduct holds.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.view.customview.LikeButton;
import com.dalvitro.dalvitro.view.customview.SaleTextView;

public abstract class ItemProductViewBinding extends ViewDataBinding {
    @NonNull
    public final LikeButton ibLike;
    @NonNull
    public final ImageView ivBuy;
    @NonNull
    public final ImageView ivFunc;
    @NonNull
    public final ImageView ivLookleft;
    @NonNull
    public final ImageView ivLookright;
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final TextView ivViewmore;
    @NonNull
    public final View marking;
    @NonNull
    public final RecyclerView recyclerColor;
    @NonNull
    public final SaleTextView saleText;
    @NonNull
    public final TextView tvAddbag;
    @NonNull
    public final TextView tvMaxPrice;
    @NonNull
    public final TextView tvMinPrice;
    @Bindable
    protected ProductListViewModule mProduct;

    /**
     * _localFieldCount is the number of observed fields a subclass will register; the view
     * references are final, so they are set once here and never replaced.
     */
    protected ItemProductViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LikeButton ibLike, ImageView ivBuy, ImageView ivFunc, ImageView ivLookleft, ImageView ivLookright, ImageView ivProduct, TextView ivViewmore, View marking, RecyclerView recyclerColor, SaleTextView saleText, TextView tvAddbag, TextView tvMaxPrice, TextView tvMinPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibLike = ibLike;
        this.ivBuy = ivBuy;
        this.ivFunc = ivFunc;
        this.ivLookleft = ivLookleft;
        this.ivLookright = ivLookright;
        this.ivProduct = ivProduct;
        this.ivViewmore = ivViewmore;
        this.marking = marking;
        this.recyclerColor = recyclerColor;
        this.saleText = saleText;
        this.tvAddbag = tvAddbag;
        this.tvMaxPrice = tvMaxPrice;
        this.tvMinPrice = tvMinPrice;
    }

    @Nullable
    public ProductListViewModule getProduct() {
        return mProduct;
    }

    /**
     * Implementations decide how storing a product triggers the views to refresh.
     */
    public abstract void setProduct(@Nullable ProductListViewModule Product);

    @NonNull
    public static ItemProductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemProductViewBinding>inflateInternal(inflater, R.layout.item_product_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProductViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemProductViewBinding>inflateInternal(inflater, R.layout.item_product_view, null, false, bindingComponent);
    }

    /**
     * view must be the root of an inflated item_product_view layout; the default component is
     * used.
     */
    public static ItemProductViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemProductViewBinding) bind(bindingComponent, view, R.layout.item_product_view);
    }
}
