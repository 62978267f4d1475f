/*
 * Declares the abstract data-binding holder for the order history layout. The layout has an
 * included empty-state layout exposed as its own binding, a list, a custom progress bar and a
 * SwipeRefreshLayout. Every inflate and bind overload forwards to the ViewDataBinding and
 * DataBindingUtil machinery, which inflates the layout and produces the concrete subclass. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), and the
 * ones that take a component are deprecated.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;

public abstract class FragmentZomatoOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutResultEmptyBinding emptylayout;

  @NonNull
  public final ListView lvFragmentVoucher;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already resolved and are stored as given.
   */
  protected FragmentZomatoOrderHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutResultEmptyBinding emptylayout, ListView lvFragmentVoucher,
      AppProgressBar progressBar, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptylayout = emptylayout;
    this.lvFragmentVoucher = lvFragmentVoucher;
    this.progressBar = progressBar;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentZomatoOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default binding component, so
    // both routes reach the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZomatoOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding
    // registered for this layout id, honouring root and attachToRoot as given.
    return ViewDataBinding.<FragmentZomatoOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_zomato_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZomatoOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZomatoOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZomatoOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_zomato_order_history, null, false, component);
  }

  public static FragmentZomatoOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZomatoOrderHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind resolves the binding for this layout id through DataBindingUtil; the
    // cast assumes the view was inflated from this layout.
    return (FragmentZomatoOrderHistoryBinding)bind(component, view, R.layout.fragment_zomato_order_history);
  }
}
