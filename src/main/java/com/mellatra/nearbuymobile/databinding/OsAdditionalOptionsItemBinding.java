/*
 * Declares the typed view fields for the os_additional_options_item data-binding layout: a
 * checkbox, the LinearLayout root and four NB_TextView labels. Each static inflate and bind
 * overload passes to ViewDataBinding, either through inflateInternal with the layout id or through
 * bind with an existing view. The forms without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The protected constructor forwards the component, root
 * and observed-field count to ViewDataBinding before it stores the view fields.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class OsAdditionalOptionsItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelection;

  @NonNull
  public final LinearLayout rlViewRoot;

  @NonNull
  public final NB_TextView tvAmount;

  @NonNull
  public final NB_TextView tvInfoText;

  @NonNull
  public final NB_TextView tvSubtitle;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * OsAdditionalOptionsItemBindingImpl passes 0.
   */
  protected OsAdditionalOptionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelection, LinearLayout rlViewRoot, NB_TextView tvAmount, NB_TextView tvInfoText,
      NB_TextView tvSubtitle, NB_TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelection = cbSelection;
    this.rlViewRoot = rlViewRoot;
    this.tvAmount = tvAmount;
    this.tvInfoText = tvInfoText;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static OsAdditionalOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OsAdditionalOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaches it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<OsAdditionalOptionsItemBinding>inflateInternal(inflater, R.layout.os_additional_options_item, root, attachToRoot, component);
  }

  @NonNull
  public static OsAdditionalOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OsAdditionalOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with a null parent and attachment turned off.
    return ViewDataBinding.<OsAdditionalOptionsItemBinding>inflateInternal(inflater, R.layout.os_additional_options_item, null, false, component);
  }

  @NonNull
  public static OsAdditionalOptionsItemBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OsAdditionalOptionsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from os_additional_options_item, so the layout id resolves to
    // a binding of this type.
    return (OsAdditionalOptionsItemBinding)bind(component, view, R.layout.os_additional_options_item);
  }
}
