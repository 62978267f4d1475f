/*
 * Abstract data-binding type for dialog_theme_updated, with the same six view fields as
 * DialogThemeBinding: icon, ScrollView parent, header, message and two action texts. A subclass
 * locates the views and hands them to the protected constructor, which stores them as public final
 * fields. Each static inflate or bind passes R.layout.dialog_theme_updated to ViewDataBinding and
 * falls back to DataBindingUtil's default component. The overloads taking an explicit component
 * are deprecated.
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

public abstract class DialogThemeUpdatedBinding extends ViewDataBinding {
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
   * Only stores the references it is given; locating and casting the views is the subclass's job.
   */
  protected DialogThemeUpdatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DialogThemeUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the common call needs only the inflater, parent and
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogThemeUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Naming dialog_theme_updated here is what ties this type to that layout rather than to
    // dialog_theme.
    return ViewDataBinding.<DialogThemeUpdatedBinding>inflateInternal(inflater, R.layout.dialog_theme_updated, root, attachToRoot, component);
  }

  @NonNull
  public static DialogThemeUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogThemeUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the root has no container layout params.
    return ViewDataBinding.<DialogThemeUpdatedBinding>inflateInternal(inflater, R.layout.dialog_theme_updated, null, false, component);
  }

  public static DialogThemeUpdatedBinding bind(@NonNull View view) {
    // Expects the root view of a dialog_theme_updated inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThemeUpdatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_theme_updated.
    return (DialogThemeUpdatedBinding)bind(component, view, R.layout.dialog_theme_updated);
  }
}
