/*
 * Abstract binding for the info-input layout. It exposes the text input layout, its edit text and
 * divider, an error text, and header and line views, with no data variables. A subclass passes the
 * views in through the constructor. Every static inflate and bind overload passes
 * layout_info_input to ViewDataBinding, and the shorter overloads fill in DataBindingUtil's
 * default component.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NBTextInputLayout;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutInfoInputBinding extends ViewDataBinding {
  @NonNull
  public final View editTextDivider;

  @NonNull
  public final NB_TextView errorTextGuestDetail;

  @NonNull
  public final NB_EditText etInput;

  @NonNull
  public final View header;

  @NonNull
  public final View line;

  @NonNull
  public final NBTextInputLayout txtInputLayout;

  /**
   * The view order here must match the subclass; LayoutInfoInputBindingImpl passes slots 5, 6, 4,
   * 2, 1 and 3.
   */
  protected LayoutInfoInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View editTextDivider, NB_TextView errorTextGuestDetail, NB_EditText etInput, View header,
      View line, NBTextInputLayout txtInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextDivider = editTextDivider;
    this.errorTextGuestDetail = errorTextGuestDetail;
    this.etInput = etInput;
    this.header = header;
    this.line = line;
    this.txtInputLayout = txtInputLayout;
  }

  @NonNull
  public static LayoutInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here, so inflation runs through the single four-argument
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with true the layout is added to root.
    return ViewDataBinding.<LayoutInfoInputBinding>inflateInternal(inflater, R.layout.layout_info_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached.
    return ViewDataBinding.<LayoutInfoInputBinding>inflateInternal(inflater, R.layout.layout_info_input, null, false, component);
  }

  public static LayoutInfoInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from layout_info_input.
    return (LayoutInfoInputBinding)bind(component, view, R.layout.layout_info_input);
  }
}
