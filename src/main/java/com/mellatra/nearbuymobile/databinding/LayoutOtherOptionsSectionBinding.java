/*
 * Declares the typed view fields for the other-options section layout and the static factories
 * that create them. Every inflate and bind overload ends at ViewDataBinding.inflateInternal or
 * bind with R.layout.layout_other_options_section. When no component is given, they pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass then fills the six final fields
 * through the protected constructor.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutOtherOptionsSectionBinding extends ViewDataBinding {
  @NonNull
  public final View dividerOtherOptions;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ExpandableListView lvOtherOptions;

  @NonNull
  public final RelativeLayout rlOtherOptionsFooter;

  @NonNull
  public final NB_TextView tvViewAllOption;

  /**
   * Called only from a subclass, with the views already looked up from the inflated tree. The
   * fields are final, so a binding keeps these view references for its whole life.
   */
  protected LayoutOtherOptionsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerOtherOptions, ImageView ivLeftIcon, ImageView ivRightIcon,
      ExpandableListView lvOtherOptions, RelativeLayout rlOtherOptionsFooter,
      NB_TextView tvViewAllOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerOtherOptions = dividerOtherOptions;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.lvOtherOptions = lvOtherOptions;
    this.rlOtherOptionsFooter = rlOtherOptionsFooter;
    this.tvViewAllOption = tvViewAllOption;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutOtherOptionsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtherOptionsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOtherOptionsSectionBinding>inflateInternal(inflater, R.layout.layout_other_options_section, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout attributes on the layout's root are not applied until the view
   * is added to a container.
   */
  @NonNull
  public static LayoutOtherOptionsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtherOptionsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOtherOptionsSectionBinding>inflateInternal(inflater, R.layout.layout_other_options_section, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_other_options_section, for example by a plain
   * LayoutInflater, so its children can be reached through these fields.
   */
  public static LayoutOtherOptionsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOtherOptionsSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutOtherOptionsSectionBinding)bind(component, view, R.layout.layout_other_options_section);
  }
}
