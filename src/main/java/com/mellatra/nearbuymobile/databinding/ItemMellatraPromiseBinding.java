/*
 * Declares the item_mellatra_promise binding type, exposing an NB_ExpandedListView, a LinearLayout
 * container and a footer text view as final fields. The static inflate and bind overloads resolve
 * missing arguments to defaults: no parent, no attach and DataBindingUtil's default component.
 * They finish in ViewDataBinding's inflateInternal or bind with R.layout.item_mellatra_promise and
 * return the result as this type.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Base binding for item_mellatra_promise.
 */
public abstract class ItemMellatraPromiseBinding extends ViewDataBinding {
  /**
   * List view found under R.id.etl_mellatra_promises, set once in the constructor.
   */
  @NonNull
  public final NB_ExpandedListView etlMellatraPromises;

  @NonNull
  public final LinearLayout llNbPromise;

  @NonNull
  public final NB_TextView tvPromiseFooter;

  /**
   * Parameters come in the order list, container, footer, which is not the order of their slots in
   * the bindings array, so callers must pass them in this order.
   */
  protected ItemMellatraPromiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_ExpandedListView etlMellatraPromises, LinearLayout llNbPromise, NB_TextView
      tvPromiseFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etlMellatraPromises = etlMellatraPromises;
    // The container field, filled from the R.id.ll_nb_promise view.
    this.llNbPromise = llNbPromise;
    this.tvPromiseFooter = tvPromiseFooter;
  }

  @NonNull
  public static ItemMellatraPromiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; attachToRoot keeps its LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMellatraPromiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMellatraPromiseBinding>inflateInternal(inflater, R.layout.item_mellatra_promise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMellatraPromiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMellatraPromiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemMellatraPromiseBinding>inflateInternal(inflater, R.layout.item_mellatra_promise, null, false, component);
  }

  @NonNull
  public static ItemMellatraPromiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMellatraPromiseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result; the layout id chooses which binding is built.
    return (ItemMellatraPromiseBinding)bind(component, view, R.layout.item_mellatra_promise);
  }
}
