/*
 * Abstract data-binding type for dialog_theme that exposes an icon, a ScrollView parent, a header,
 * a message and two action text views. The protected constructor takes views that a subclass has
 * already found and stores them in public final fields. Callers get instances through the static
 * inflate and bind methods. These pass R.layout.dialog_theme to ViewDataBinding and use
 * DataBindingUtil's default component when none is given. The overloads that take an explicit
 * component are deprecated.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class DialogThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ScrollView svParent;

  @NonNull
  public final NB_TextView tvDialogAction1;

  @NonNull
  public final NB_TextView tvDialogAction2;

  @NonNull
  public final NB_TextView tvDialogHeader;

  @NonNull
  public final NB_TextView tvDialogMessage;

  /**
   * Views arrive already located and cast by the subclass; this constructor only forwards the
   * component, root and local field count and stores the references.
   */
  protected DialogThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ScrollView svParent, NB_TextView tvDialogAction1,
      NB_TextView tvDialogAction2, NB_TextView tvDialogHeader, NB_TextView tvDialogMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.svParent = svParent;
    this.tvDialogAction1 = tvDialogAction1;
    this.tvDialogAction2 = tvDialogAction2;
    this.tvDialogHeader = tvDialogHeader;
    this.tvDialogMessage = tvDialogMessage;
  }

  @NonNull
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding to create.
    return ViewDataBinding.<DialogThemeBinding>inflateInternal(inflater, R.layout.dialog_theme, root, attachToRoot, component);
  }

  @NonNull
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment, so the returned root is not added to any container.
    return ViewDataBinding.<DialogThemeBinding>inflateInternal(inflater, R.layout.dialog_theme, null, false, component);
  }

  public static DialogThemeBinding bind(@NonNull View view) {
    // The view passed in should be the root of a dialog_theme inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the bound layout is dialog_theme.
    return (DialogThemeBinding)bind(component, view, R.layout.dialog_theme);
  }
}
