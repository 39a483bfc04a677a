/*
 * Binds the toolbar_home layout to fourteen typed view fields: a Toolbar, three ImageButtons, two
 * ImageViews, a CircleImageView, two NotificationView instances, a TextBanner and the FrameLayout,
 * LinearLayout and RelativeLayout containers. Callers get an instance either from the static
 * inflate methods, which inflate the layout, or from the bind methods, which wrap an existing
 * view. The overloads without a component pass DataBindingUtil.getDefaultComponent() through to
 * the deprecated ones. Every field is final and set once in the constructor, so the references
 * stay fixed for the life of the binding.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.NotificationView;
import com.dalvitro.dalvitro.view.textabanner.TextBanner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ToolbarHomeBinding extends ViewDataBinding {

    public final FrameLayout FlPhoto;
    /**
     * ibBag and notificationView are both NotificationView, and ibSearch and llSeach are both
     * LinearLayout. Check the field type before casting or calling view-specific methods.
     */
    public final NotificationView ibBag;
    public final LinearLayout ibSearch;
    public final ImageButton ivBack;
    public final ImageButton ivClog;
    public final CircleImageView ivHead;
    public final ImageButton ivLike;
    public final ImageView ivLogo;
    public final ImageView ivMenu;
    public final LinearLayout llSeach;
    public final NotificationView notificationView;
    public final RelativeLayout rlRightInfo;
    public final TextBanner textBanner;
    public final Toolbar toolbar;
    /**
     * Takes the views in field order. Swapping two arguments of the same type, such as ibBag and
     * notificationView, would still compile but wire the wrong view.
     */
    protected ToolbarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout FlPhoto, NotificationView ibBag, LinearLayout ibSearch, ImageButton ivBack,
        ImageButton ivClog, CircleImageView ivHead, ImageButton ivLike, ImageView ivLogo,
        ImageView ivMenu, LinearLayout llSeach, NotificationView notificationView,
        RelativeLayout rlRightInfo, TextBanner textBanner, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FlPhoto = FlPhoto;
        this.ibBag = ibBag;
        this.ibSearch = ibSearch;
        this.ivBack = ivBack;
        this.ivClog = ivClog;
        this.ivHead = ivHead;
        this.ivLike = ivLike;
        this.ivLogo = ivLogo;
        this.ivMenu = ivMenu;
        this.llSeach = llSeach;
        this.notificationView = notificationView;
        this.rlRightInfo = rlRightInfo;
        this.textBanner = textBanner;
        this.toolbar = toolbar;
    }

    /**
     * When attachToRoot is false, root only lends layout parameters and the toolbar view stays
     * detached.
     */
    public static ToolbarHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // R.layout.toolbar_home decides both the inflated layout and the binding type that
        // inflateInternal produces.
        return ViewDataBinding.<ToolbarHomeBinding>inflateInternal(inflater, R.layout.toolbar_home,
                root, attachToRoot, component);
    }

    public static ToolbarHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarHomeBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the caller must add the returned root to a container itself.
        return ViewDataBinding.<ToolbarHomeBinding>inflateInternal(inflater, R.layout.toolbar_home,
                null, false, component);
    }

    public static ToolbarHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarHomeBinding bind(View view, Object component) {
        // The base bind resolves the binding for this layout id on the given view, and the cast
        // narrows it to this type.
        return (ToolbarHomeBinding)bind(component, view, R.layout.toolbar_home);
    }
}
