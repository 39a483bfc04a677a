/*
 * Declares the typed binding for the include_filter_view layout, which holds seven id-mapped
 * views: an ImageButton, a RecyclerView, a RangeSeekBar from the com.jaygoo.widget library and
 * four TextViews. The constructor fixes all seven as final fields. The static inflate and bind
 * methods create or wrap instances for this layout id through ViewDataBinding, using the default
 * component when the caller gives none.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.jaygoo.widget.RangeSeekBar;

public abstract class IncludeFilterViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView rcvFilter;

  /**
   * Typed as the library's RangeSeekBar, so the layout must use that class for this id.
   */
  @NonNull
  public final RangeSeekBar sbRangeSeekBar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvPerceV1;

  @NonNull
  public final TextView tvPerceV2;

  /**
   * The parameter order must match the order in which the subclass passes views. Swapping two
   * TextView arguments would still compile but would bind the wrong views.
   */
  protected IncludeFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibBack, RecyclerView rcvFilter, RangeSeekBar sbRangeSeekBar, TextView tvApply, TextView tvClear, TextView tvPerceV1, TextView tvPerceV2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.rcvFilter = rcvFilter;
    this.sbRangeSeekBar = sbRangeSeekBar;
    this.tvApply = tvApply;
    this.tvClear = tvClear;
    this.tvPerceV1 = tvPerceV1;
    this.tvPerceV2 = tvPerceV2;
  }

  @NonNull
  public static IncludeFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the one registered with DataBindingUtil, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<IncludeFilterViewBinding>inflateInternal(inflater, R.layout.include_filter_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached and without parent layout params.
    return ViewDataBinding.<IncludeFilterViewBinding>inflateInternal(inflater, R.layout.include_filter_view, null, false, component);
  }

  public static IncludeFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout, and the result is cast to this type.
    return (IncludeFilterViewBinding)bind(component, view, R.layout.include_filter_view);
  }
}
