/*
 * Declares the view handles for the os_option_extra_info_item layout, namely an icon, a title, a
 * call-to-action text, a separator image and the root RelativeLayout, together with the static
 * factory methods for it. The inflate overloads all reach inflateInternal with
 * R.layout.os_option_extra_info_item, and the bind overloads reach the inherited bind with the
 * same id. OsOptionExtraInfoItemBindingImpl supplies the resolved views, and the fields stay fixed
 * for the life of the binding.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class OsOptionExtraInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlViewRoot;

  @NonNull
  public final NB_TextView tvCta;

  @NonNull
  public final NB_TextView tvTitle;

  @NonNull
  public final ImageView viewSeperator;

  /**
   * Only stores the views it is given, after the base class records the root and the number of
   * tracked observable fields.
   */
  protected OsOptionExtraInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, RelativeLayout rlViewRoot, NB_TextView tvCta,
      NB_TextView tvTitle, ImageView viewSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rlViewRoot = rlViewRoot;
    this.tvCta = tvCta;
    this.tvTitle = tvTitle;
    this.viewSeperator = viewSeperator;
  }

  @NonNull
  public static OsOptionExtraInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsOptionExtraInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to the given parent immediately.
    return ViewDataBinding.<OsOptionExtraInfoItemBinding>inflateInternal(inflater, R.layout.os_option_extra_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static OsOptionExtraInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant, which forwards through the deprecated component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsOptionExtraInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout parameters declared on the root element are dropped and the
    // caller has to provide them when adding the view.
    return ViewDataBinding.<OsOptionExtraInfoItemBinding>inflateInternal(inflater, R.layout.os_option_extra_info_item, null, false, component);
  }

  @NonNull
  public static OsOptionExtraInfoItemBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from os_option_extra_info_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OsOptionExtraInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for this layout id through the component, and the
    // result is cast to this type.
    return (OsOptionExtraInfoItemBinding)bind(component, view, R.layout.os_option_extra_info_item);
  }
}
