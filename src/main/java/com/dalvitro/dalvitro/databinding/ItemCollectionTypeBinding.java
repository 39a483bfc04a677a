/*
 * Holds typed references to the item_collection_type layout: a CircleImageView ivHead, the
 * LinearLayout llContent, the RecyclerView recyclerViewHead and the TextView tvTitle. inflate
 * creates the tree from R.layout.item_collection_type, while bind attaches to an existing root. In
 * both cases ViewDataBinding returns the concrete subclass, which fills these fields through the
 * protected constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCollectionTypeBinding extends ViewDataBinding {
  /**
   * Uses CircleImageView from the de.hdodenhof circleimageview library, so the view in that
   * position of the layout must be of that class.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerViewHead;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow slots 1 to 4 of the subclass's id map: ivHead, llContent, recyclerViewHead,
   * tvTitle.
   */
  protected ItemCollectionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView ivHead, LinearLayout llContent, RecyclerView recyclerViewHead, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llContent = llContent;
    this.recyclerViewHead = recyclerViewHead;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. If attachToRoot is false, root is used only to resolve layout
   * parameters and the caller attaches the view.
   */
  @NonNull
  public static ItemCollectionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionTypeBinding>inflateInternal(inflater, R.layout.item_collection_type, root, attachToRoot, component);
  }

  /**
   * Passes null as parent, so the returned root is detached.
   */
  @NonNull
  public static ItemCollectionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionTypeBinding>inflateInternal(inflater, R.layout.item_collection_type, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_collection_type; the base bind result is narrowed by a
   * cast.
   */
  public static ItemCollectionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollectionTypeBinding)bind(component, view, R.layout.item_collection_type);
  }
}
