/*
 * Declares the view fields and the static factories for the shop_boutique_bar layout. Each inflate
 * or bind overload without a component argument passes DataBindingUtil's default component to the
 * matching deprecated overload. That overload then calls the ViewDataBinding helper for
 * R.layout.shop_boutique_bar, and the helper returns the binding object for the layout.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

public abstract class ShopBoutiqueBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFlash;
    @NonNull
    public final RelativeLayout linearBack;
    @NonNull
    public final LinearLayout linearGridview;
    @NonNull
    public final RecyclerView rcvProduct;
    @NonNull
    public final RecyclerView recyclewBotiqu;
    @NonNull
    public final TextView tvViewall;

    /**
     * Each view field is assigned once here and never reassigned. _localFieldCount is passed
     * through to the base class unchanged.
     */
    protected ShopBoutiqueBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ivFlash, RelativeLayout linearBack, LinearLayout linearGridview, RecyclerView rcvProduct, RecyclerView recyclewBotiqu, TextView tvViewall
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlash = ivFlash;
        this.linearBack = linearBack;
        this.linearGridview = linearGridview;
        this.rcvProduct = rcvProduct;
        this.recyclewBotiqu = recyclewBotiqu;
        this.tvViewall = tvViewall;
    }

    @NonNull
    public static ShopBoutiqueBarBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent is used only for layout parameters, and the caller
        // must add the root view itself.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopBoutiqueBarBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.shop_boutique_bar, parent, attachToParent, component);
    }

    @NonNull
    public static ShopBoutiqueBarBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent here, so the root is inflated detached and is not attached to
        // anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopBoutiqueBarBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return inflateInternal(inflater, R.layout.shop_boutique_bar, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one.
     */
    public static ShopBoutiqueBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopBoutiqueBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for R.layout.shop_boutique_bar being a
        // ShopBoutiqueBarBinding.
        return (ShopBoutiqueBarBinding) bind(component, view, R.layout.shop_boutique_bar);
    }
}
