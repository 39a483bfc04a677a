/*
 * Declares the binding for the view_product_image layout. It has three bindable variables,
 * position, url and handler, whose setters the implementing class supplies, plus static factories
 * that either inflate the layout or bind a view that already exists. Each factory without a
 * component argument calls its deprecated twin with DataBindingUtil's default component.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.adapter.ProductImageAdapter;

public abstract class ViewProductImageBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable slots a subclass reserves; the implementation
     * passes 0.
     */
    protected ViewProductImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setHandler(@Nullable ProductImageAdapter Handler);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    @Nullable
    public ProductImageAdapter getHandler() {
        return mHandler;
    }
    public abstract void setPosition(@Nullable Integer Position);
    public abstract void setUrl(@Nullable String Url);

    @Bindable
    protected Integer mPosition;
    @Bindable
    protected String mUrl;
    @Bindable
    protected ProductImageAdapter mHandler;

    @NonNull
    public static ViewProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<ViewProductImageBinding>inflateInternal(inflater, R.layout.view_product_image, root, attachToRoot, component);
    }
    @NonNull
    public static ViewProductImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return ViewDataBinding.<ViewProductImageBinding>inflateInternal(inflater, R.layout.view_product_image, null, false, component);
    }
    public static ViewProductImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewProductImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from view_product_image; the cast assumes the view came
        // from that layout.
        return (ViewProductImageBinding)bind(component, view, R.layout.view_product_image);
    }
}
