/*
 * Data-binding holder for the dialog_footer_button_style layout, keeping a reference to its
 * LinearLayout root and three text views. Its static inflate and bind methods all pass that layout
 * id to the data binding library. The three-argument inflate and the single-argument bind fill in
 * DataBindingUtil.getDefaultComponent(), while the deprecated overloads take an explicit
 * component. The library returns the concrete binding for the layout, whose constructor fills
 * these fields.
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

public abstract class DialogFooterButtonStyleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout skipDialogParent;

  @NonNull
  public final NB_TextView tvDialogAction1;

  @NonNull
  public final NB_TextView tvDialogHeader;

  @NonNull
  public final NB_TextView tvDialogMessage;

  /**
   * Stores the views exactly as the subclass resolved them, without checks; _localFieldCount goes
   * to ViewDataBinding to size observable tracking.
   */
  protected DialogFooterButtonStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout skipDialogParent, NB_TextView tvDialogAction1,
      NB_TextView tvDialogHeader, NB_TextView tvDialogMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skipDialogParent = skipDialogParent;
    this.tvDialogAction1 = tvDialogAction1;
    this.tvDialogHeader = tvDialogHeader;
    this.tvDialogMessage = tvDialogMessage;
  }

  @NonNull
  public static DialogFooterButtonStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFooterButtonStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and the result is cast to
    // this type.
    return ViewDataBinding.<DialogFooterButtonStyleBinding>inflateInternal(inflater, R.layout.dialog_footer_button_style, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFooterButtonStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload, which inflates with no parent and never
    // attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFooterButtonStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFooterButtonStyleBinding>inflateInternal(inflater, R.layout.dialog_footer_button_style, null, false, component);
  }

  public static DialogFooterButtonStyleBinding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_footer_button_style layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFooterButtonStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result for this layout id is narrowed by the cast.
    return (DialogFooterButtonStyleBinding)bind(component, view, R.layout.dialog_footer_button_style);
  }
}
