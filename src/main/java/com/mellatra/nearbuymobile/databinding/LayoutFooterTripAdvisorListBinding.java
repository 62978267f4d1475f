/*
 * Wraps one footer list layout in a ViewDataBinding that exposes its single text view as a final
 * field. The inflate and bind overloads that take no component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. This class is abstract, so the object
 * returned is always a subclass built for that layout id.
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
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutFooterTripAdvisorListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass looked up, and never reassigned
   * afterwards.
   */
  @NonNull
  public final NB_TextView tripAdvisorFooter;

  protected LayoutFooterTripAdvisorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NB_TextView tripAdvisorFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripAdvisorFooter = tripAdvisorFooter;
  }

  @NonNull
  public static LayoutFooterTripAdvisorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless a component was set globally through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFooterTripAdvisorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater uses root for layout params, and with attachToRoot true it adds the inflated
    // view to root.
    return ViewDataBinding.<LayoutFooterTripAdvisorListBinding>inflateInternal(inflater, R.layout.layout_footer_trip_advisor_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFooterTripAdvisorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFooterTripAdvisorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view stays detached, so the caller must add getRoot()
    // to a hierarchy itself.
    return ViewDataBinding.<LayoutFooterTripAdvisorListBinding>inflateInternal(inflater, R.layout.layout_footer_trip_advisor_list, null, false, component);
  }

  public static LayoutFooterTripAdvisorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFooterTripAdvisorListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because bind builds the binding
    // registered for that layout id.
    return (LayoutFooterTripAdvisorListBinding)bind(component, view, R.layout.layout_footer_trip_advisor_list);
  }
}
