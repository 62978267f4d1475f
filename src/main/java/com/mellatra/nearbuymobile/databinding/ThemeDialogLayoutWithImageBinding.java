/*
 * Data-binding base for theme_dialog_layout_with_image, exposing its CardView root, an image and
 * three NB_TextViews as final fields. Each inflate and bind overload either supplies
 * DataBindingUtil's default component or takes one explicitly, then defers to ViewDataBinding,
 * which inflates or looks up the layout and returns the binding registered for this layout id. The
 * fields are filled once, by a subclass, through the protected constructor.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Instances come only from the static factories or a subclass; there is no public constructor.
 */
public abstract class ThemeDialogLayoutWithImageBinding extends ViewDataBinding {
  @NonNull
  public final NB_TextView contentText;

  @NonNull
  public final NB_TextView okBtn;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final CardView themeDialogLayout;

  @NonNull
  public final NB_TextView title;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass below
   * passes zero.
   */
  protected ThemeDialogLayoutWithImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NB_TextView contentText, NB_TextView okBtn, ImageView successImage,
      CardView themeDialogLayout, NB_TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.okBtn = okBtn;
    this.successImage = successImage;
    this.themeDialogLayout = themeDialogLayout;
    this.title = title;
  }

  @NonNull
  public static ThemeDialogLayoutWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass the component set with
    // DataBindingUtil.setDefaultComponent, or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThemeDialogLayoutWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching is left to the inflater via attachToRoot, and the
    // binding object comes from the data-binding mapper rather than a direct bind.
    return ViewDataBinding.<ThemeDialogLayoutWithImageBinding>inflateInternal(inflater, R.layout.theme_dialog_layout_with_image, root, attachToRoot, component);
  }

  @NonNull
  public static ThemeDialogLayoutWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThemeDialogLayoutWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attaching overload with no parent, so the view comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ThemeDialogLayoutWithImageBinding>inflateInternal(inflater, R.layout.theme_dialog_layout_with_image, null, false, component);
  }

  @NonNull
  public static ThemeDialogLayoutWithImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThemeDialogLayoutWithImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id identifies which binding the mapper should build; the cast relies on it
    // returning this layout's binding class.
    return (ThemeDialogLayoutWithImageBinding)bind(component, view, R.layout.theme_dialog_layout_with_image);
  }
}
