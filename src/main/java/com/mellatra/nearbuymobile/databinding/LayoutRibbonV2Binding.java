/*
 * Abstract data binding for the version-two ribbon layout, holding its ConstraintLayout, a status
 * icon, and status and subtitle text views as final fields that a subclass constructor supplies.
 * Each non-deprecated inflate or bind overload adds DataBindingUtil's default component and calls
 * its deprecated twin. That twin calls the library with R.layout.layout_ribbon_v2 and casts the
 * result to this type.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutRibbonV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ribbonLayout;

  @NonNull
  public final ImageView statusicon;

  @NonNull
  public final NB_TextView statustext;

  @NonNull
  public final NB_TextView subtitletext;

  /**
   * The subclass passes the observed-field count and the four views; each field is set once here
   * and never reassigned.
   */
  protected LayoutRibbonV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ribbonLayout, ImageView statusicon, NB_TextView statustext,
      NB_TextView subtitletext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ribbonLayout = ribbonLayout;
    this.statusicon = statusicon;
    this.statustext = statustext;
    this.subtitletext = subtitletext;
  }

  @NonNull
  public static LayoutRibbonV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRibbonV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it with the given component, which may be
    // null.
    return ViewDataBinding.<LayoutRibbonV2Binding>inflateInternal(inflater, R.layout.layout_ribbon_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRibbonV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRibbonV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a view that is not yet in any hierarchy.
    return ViewDataBinding.<LayoutRibbonV2Binding>inflateInternal(inflater, R.layout.layout_ribbon_v2, null, false, component);
  }

  @NonNull
  public static LayoutRibbonV2Binding bind(@NonNull View view) {
    // For a view already inflated from layout_ribbon_v2; adds the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRibbonV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library's binding for this layout id is of this type; otherwise it
    // throws ClassCastException.
    return (LayoutRibbonV2Binding)bind(component, view, R.layout.layout_ribbon_v2);
  }
}
