/*
 * Abstract binding for the info-checkbox layout. It holds the checkbox, label, header and line
 * views as final fields and has no data variables. A subclass finds the views and passes them to
 * the constructor. Callers get an instance through the inflate and bind overloads, which all pass
 * layout_info_checkbox to ViewDataBinding and use DataBindingUtil's default component when none is
 * given.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutInfoCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final View header;

  @NonNull
  public final View line;

  @NonNull
  public final NB_TextView tvLabel;

  /**
   * The view order here must match the subclass; LayoutInfoCheckboxBindingImpl passes slots 3, 2,
   * 1 and 4.
   */
  protected LayoutInfoCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, View header, View line, NB_TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.header = header;
    this.line = line;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static LayoutInfoCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so inflation runs through the single four-argument
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged to the library's inflation.
    return ViewDataBinding.<LayoutInfoCheckboxBinding>inflateInternal(inflater, R.layout.layout_info_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfoCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached.
    return ViewDataBinding.<LayoutInfoCheckboxBinding>inflateInternal(inflater, R.layout.layout_info_checkbox, null, false, component);
  }

  public static LayoutInfoCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // layout_info_checkbox.
    return (LayoutInfoCheckboxBinding)bind(component, view, R.layout.layout_info_checkbox);
  }
}
