/*
 * Binds the os_summary_item layout through data binding and exposes the summary row's container,
 * inner root, title, subtitle and separator views as final fields. Instances come from the inflate
 * overloads or from bind on a view that is already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass the layout
 * id to ViewDataBinding. OsSummaryItemBindingImpl maps the layout's views into these fields.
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
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class OsSummaryItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final LinearLayout rlViewRoot;

  @NonNull
  public final NB_TextView tvSubtitle;

  @NonNull
  public final NB_TextView tvTitle;

  @NonNull
  public final View viewSeperator;

  /**
   * Parameters are in alphabetical order, which differs from the index order of the subclass's
   * view array. Callers must therefore match each array slot by parameter name, not by position.
   */
  protected OsSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMainView, LinearLayout rlViewRoot, NB_TextView tvSubtitle, NB_TextView tvTitle,
      View viewSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMainView = llMainView;
    this.rlViewRoot = rlViewRoot;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewSeperator = viewSeperator;
  }

  @NonNull
  public static OsSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the globally registered default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OsSummaryItemBinding>inflateInternal(inflater, R.layout.os_summary_item, root, attachToRoot, component);
  }

  @NonNull
  public static OsSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OsSummaryItemBinding>inflateInternal(inflater, R.layout.os_summary_item, null, false, component);
  }

  public static OsSummaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OsSummaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding class being chosen from R.layout.os_summary_item.
    return (OsSummaryItemBinding)bind(component, view, R.layout.os_summary_item);
  }
}
