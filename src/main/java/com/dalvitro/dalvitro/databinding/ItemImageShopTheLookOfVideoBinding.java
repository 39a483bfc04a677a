/*
 * Abstract binding for a layout with no id-mapped views, exposing static factories that inflate
 * the layout or attach to an already inflated view. The short overloads pass the default binding
 * component to the deprecated ones, which hand the layout id to the shared inflate or bind path.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ItemImageShopTheLookOfVideoBinding extends ViewDataBinding {
  protected ItemImageShopTheLookOfVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemImageShopTheLookOfVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the one set app-wide through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageShopTheLookOfVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ItemImageShopTheLookOfVideoBinding>inflateInternal(inflater, R.layout.item_image_shop_the_look_of_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageShopTheLookOfVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageShopTheLookOfVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root gets no parent layout params and is not attached.
    return ViewDataBinding.<ItemImageShopTheLookOfVideoBinding>inflateInternal(inflater, R.layout.item_image_shop_the_look_of_video, null, false, component);
  }

  public static ItemImageShopTheLookOfVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageShopTheLookOfVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemImageShopTheLookOfVideoBinding)bind(component, view, R.layout.item_image_shop_the_look_of_video);
  }
}
