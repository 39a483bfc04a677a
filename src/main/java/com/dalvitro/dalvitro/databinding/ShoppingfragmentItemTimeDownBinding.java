/*
 * Binds the shoppingfragment_item_time_down layout to three typed view references. The static
 * inflate methods build that layout, and the bind methods attach to a view that is already
 * inflated. Each returns an instance whose final fields point at views inside that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads, which hand the layout id to the ViewDataBinding base class.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.ShapeTextView;
import com.dalvitro.dalvitro.view.customview.homeclock.NumberCDView;

/**
 * Abstract with a protected constructor, so callers get instances from the inflate or bind
 * factories instead of with new.
 */
public abstract class ShoppingfragmentItemTimeDownBinding extends ViewDataBinding {

    public final LinearLayout llTimeDownColor;
    public final NumberCDView numCdView;
    public final ShapeTextView shapeTextOfTitle;
    /**
     * Stores views that the caller has already found in the tree. _localFieldCount goes to the
     * base class as the size of its table of observed fields.
     */
    protected ShoppingfragmentItemTimeDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llTimeDownColor, NumberCDView numCdView, ShapeTextView shapeTextOfTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTimeDownColor = llTimeDownColor;
        this.numCdView = numCdView;
        this.shapeTextOfTitle = shapeTextOfTitle;
    }

    /**
     * attachToRoot follows LayoutInflater: when it is false, root only supplies layout parameters
     * and the new view is not added to it.
     */
    public static ShoppingfragmentItemTimeDownBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShoppingfragmentItemTimeDownBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The layout id picks which layout inflateInternal inflates and which binding type it
        // returns, narrowed here by the type argument.
        return ViewDataBinding.<ShoppingfragmentItemTimeDownBinding>inflateInternal(inflater, R.layout.shoppingfragment_item_time_down,
                root, attachToRoot, component);
    }

    public static ShoppingfragmentItemTimeDownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShoppingfragmentItemTimeDownBinding inflate(LayoutInflater inflater, Object component) {
        // The null parent and false mean the inflated root has no parent and no layout parameters
        // taken from one.
        return ViewDataBinding.<ShoppingfragmentItemTimeDownBinding>inflateInternal(inflater, R.layout.shoppingfragment_item_time_down,
                null, false, component);
    }

    public static ShoppingfragmentItemTimeDownBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShoppingfragmentItemTimeDownBinding bind(View view, Object component) {
        // The base bind resolves a binding for the given view and this layout id, and the result
        // is narrowed to this type.
        return (ShoppingfragmentItemTimeDownBinding)bind(component, view, R.layout.shoppingfragment_item_time_down);
    }
}
