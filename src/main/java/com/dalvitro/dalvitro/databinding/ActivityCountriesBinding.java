/*
 * Holds typed references to the views of the activity_countries layout, including an EditText, a
 * RecyclerView, a SideBar and the binding of an included toolbar. A subclass constructor passes
 * each reference in, and it is kept in a public final field. The static inflate and bind overloads
 * all resolve to ViewDataBinding's inflation or lookup for this layout id.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.SideBar;

public abstract class ActivityCountriesBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearch;

  /**
   * include01 is the binding object of the included toolbar layout, not a view. The toolbar's
   * views are reached through it.
   */
  @NonNull
  public final ViewNormalToolbarBinding include01;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout relativeSearch;

  /**
   * Typed as the project's SideBar, so the layout must declare that class for the subclass cast to
   * succeed.
   */
  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvCurrent01;

  @NonNull
  public final View vLine01;

  /**
   * Parameters follow the order of the subclass's bindings slots, not the declaration order of the
   * fields. The subclass passes a local field count of 1 so the toolbar binding can be observed.
   */
  protected ActivityCountriesBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edSearch, ViewNormalToolbarBinding include01, RecyclerView mRecyclerView, RelativeLayout relativeSearch, SideBar sideBar, TextView tvCurrent, TextView tvCurrent01, View vLine01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.include01 = include01;
    this.mRecyclerView = mRecyclerView;
    this.relativeSearch = relativeSearch;
    this.sideBar = sideBar;
    this.tvCurrent = tvCurrent;
    this.tvCurrent01 = tvCurrent01;
    this.vLine01 = vLine01;
  }

  @NonNull
  public static ActivityCountriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as parent. attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ActivityCountriesBinding>inflateInternal(inflater, R.layout.activity_countries, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view without parent layout parameters.
    return ViewDataBinding.<ActivityCountriesBinding>inflateInternal(inflater, R.layout.activity_countries, null, false, component);
  }

  public static ActivityCountriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for view by layout id. The cast assumes view came from
    // activity_countries.
    return (ActivityCountriesBinding)bind(component, view, R.layout.activity_countries);
  }
}
