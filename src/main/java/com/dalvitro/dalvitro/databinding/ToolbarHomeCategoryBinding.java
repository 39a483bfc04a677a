/*
 * Binds the toolbar_home_category layout to ten typed view fields: a Toolbar, two ImageButtons, an
 * ImageView, two NotificationView instances, two LinearLayouts, a TextBanner and a FrameLayout.
 * Static inflate methods build the layout, and bind methods wrap an existing view. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated forms,
 * which give the layout id to ViewDataBinding. The fields are final and assigned once in the
 * constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.NotificationView;
import com.dalvitro.dalvitro.view.textabanner.TextBanner;

public abstract class ToolbarHomeCategoryBinding extends ViewDataBinding {

    public final FrameLayout FlPhoto;
    /**
     * ibBag and notificationView share the NotificationView type, so both support the same calls.
     */
    public final NotificationView ibBag;
    public final LinearLayout ibSearch;
    public final ImageButton ivClog;
    public final ImageButton ivLike;
    public final ImageView ivMenu;
    public final LinearLayout llSeach;
    public final NotificationView notificationView;
    public final TextBanner textBanner;
    public final Toolbar toolbar;
    /**
     * Takes the views in field order. Same-typed neighbours in meaning, such as ivClog and ivLike,
     * or ibBag and notificationView, would compile if swapped but point at the wrong views.
     */
    protected ToolbarHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout FlPhoto, NotificationView ibBag, LinearLayout ibSearch, ImageButton ivClog,
        ImageButton ivLike, ImageView ivMenu, LinearLayout llSeach, NotificationView notificationView,
        TextBanner textBanner, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FlPhoto = FlPhoto;
        this.ibBag = ibBag;
        this.ibSearch = ibSearch;
        this.ivClog = ivClog;
        this.ivLike = ivLike;
        this.ivMenu = ivMenu;
        this.llSeach = llSeach;
        this.notificationView = notificationView;
        this.textBanner = textBanner;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    public static ToolbarHomeCategoryBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarHomeCategoryBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The layout id tells inflateInternal which layout to inflate and which binding to create.
        return ViewDataBinding.<ToolbarHomeCategoryBinding>inflateInternal(inflater, R.layout.toolbar_home_category,
                root, attachToRoot, component);
    }

    public static ToolbarHomeCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarHomeCategoryBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is used, so the returned root must be added to a container by the caller.
        return ViewDataBinding.<ToolbarHomeCategoryBinding>inflateInternal(inflater, R.layout.toolbar_home_category,
                null, false, component);
    }

    public static ToolbarHomeCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarHomeCategoryBinding bind(View view, Object component) {
        // The base bind finds the binding for this layout id on the view, and the cast narrows it
        // to this type.
        return (ToolbarHomeCategoryBinding)bind(component, view, R.layout.toolbar_home_category);
    }
}
