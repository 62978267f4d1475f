/*
 * Declares the typed views of the os_credits_info_item data-binding layout: a checkbox, two
 * LinearLayouts and three NB_TextView labels. The static factories go through ViewDataBinding, by
 * inflating with inflateInternal or by wrapping an existing view with bind. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated forms, and the protected
 * constructor forwards the component, root and field count before storing the views.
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

public abstract class OsCreditsInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCredits;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout rlViewRoot;

  @NonNull
  public final NB_TextView tvAmount;

  @NonNull
  public final NB_TextView tvSubtitle;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * llMain and rlViewRoot are separate LinearLayouts; OsCreditsInfoItemBindingImpl fills llMain
   * with the root and rlViewRoot with a child.
   */
  protected OsCreditsInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCredits, LinearLayout llMain, LinearLayout rlViewRoot, NB_TextView tvAmount,
      NB_TextView tvSubtitle, NB_TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCredits = cbCredits;
    this.llMain = llMain;
    this.rlViewRoot = rlViewRoot;
    this.tvAmount = tvAmount;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static OsCreditsInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OsCreditsInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates os_credits_info_item against root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<OsCreditsInfoItemBinding>inflateInternal(inflater, R.layout.os_credits_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static OsCreditsInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shorthand with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OsCreditsInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the root gets no layout params from a container.
    return ViewDataBinding.<OsCreditsInfoItemBinding>inflateInternal(inflater, R.layout.os_credits_info_item, null, false, component);
  }

  @NonNull
  public static OsCreditsInfoItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OsCreditsInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from os_credits_info_item.
    return (OsCreditsInfoItemBinding)bind(component, view, R.layout.os_credits_info_item);
  }
}
