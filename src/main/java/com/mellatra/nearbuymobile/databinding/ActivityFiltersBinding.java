/*
 * Declares the typed view fields of the filters layout on top of ViewDataBinding, together with
 * the static entry points that create instances. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with the activity_filters layout id, and bind resolves to
 * ViewDataBinding.bind with that same id, so the concrete class is not chosen here. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(); the deprecated ones take the
 * component as Object. The fourteen view fields are final and are set once in the constructor.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * This class is abstract, so instances come from a subclass that supplies the views in the
 * constructor's parameter order.
 */
public abstract class ActivityFiltersBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView apply;

  @NonNull
  public final ExpandableListView containerFilter;

  @NonNull
  public final ImageView crossFilters;

  @NonNull
  public final NB_EditText editTextSearch;

  @NonNull
  public final RelativeLayout filtersActivity;

  @NonNull
  public final AppBarLayout headerParent;

  @NonNull
  public final NB_TextView headingText;

  @NonNull
  public final LinearLayout listFilterOptions;

  @NonNull
  public final NB_ExpandedListView listMainFilters;

  @NonNull
  public final ScrollView listScrollContainer;

  @NonNull
  public final LinearLayout parentFilter;

  @NonNull
  public final NB_TextView reset;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final ImageView searchIcon;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size the observed fields
   * it tracks. Each view argument is stored as given, with no null check here.
   */
  protected ActivityFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView apply, ExpandableListView containerFilter, ImageView crossFilters,
      NB_EditText editTextSearch, RelativeLayout filtersActivity, AppBarLayout headerParent,
      NB_TextView headingText, LinearLayout listFilterOptions, NB_ExpandedListView listMainFilters,
      ScrollView listScrollContainer, LinearLayout parentFilter, NB_TextView reset,
      RelativeLayout searchContainer, ImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.containerFilter = containerFilter;
    this.crossFilters = crossFilters;
    this.editTextSearch = editTextSearch;
    this.filtersActivity = filtersActivity;
    this.headerParent = headerParent;
    this.headingText = headingText;
    this.listFilterOptions = listFilterOptions;
    this.listMainFilters = listMainFilters;
    this.listScrollContainer = listScrollContainer;
    this.parentFilter = parentFilter;
    this.reset = reset;
    this.searchContainer = searchContainer;
    this.searchIcon = searchIcon;
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_filters and binds the result; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<ActivityFiltersBinding>inflateInternal(inflater, R.layout.activity_filters, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument path, but with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated tree is returned unattached.
    return ViewDataBinding.<ActivityFiltersBinding>inflateInternal(inflater, R.layout.activity_filters, null, false, component);
  }

  public static ActivityFiltersBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, this method is not marked NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for this view, and the cast assumes
    // that the view came from activity_filters.
    return (ActivityFiltersBinding)bind(component, view, R.layout.activity_filters);
  }
}
