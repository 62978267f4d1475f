/*
 * Abstract data-binding base for the popup timings layout: it exposes a LinearLayout container,
 * the main RelativeLayout and the title text view, and declares no bindable variables. Its static
 * inflate and bind methods resolve R.layout.layout_popup_timings through the data binding library,
 * with the non-deprecated overloads filling in DataBindingUtil.getDefaultComponent().
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutPopupTimingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainerAmenitiesOpeningHours;

  @NonNull
  public final RelativeLayout mainTimingLayout;

  @NonNull
  public final NB_TextView tvMerchantDescriptionTitle;

  protected LayoutPopupTimingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainerAmenitiesOpeningHours, RelativeLayout mainTimingLayout,
      NB_TextView tvMerchantDescriptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainerAmenitiesOpeningHours = llContainerAmenitiesOpeningHours;
    this.mainTimingLayout = mainTimingLayout;
    this.tvMerchantDescriptionTitle = tvMerchantDescriptionTitle;
  }

  @NonNull
  public static LayoutPopupTimingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupTimingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPopupTimingsBinding>inflateInternal(inflater, R.layout.layout_popup_timings, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopupTimingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupTimingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<LayoutPopupTimingsBinding>inflateInternal(inflater, R.layout.layout_popup_timings, null, false, component);
  }

  public static LayoutPopupTimingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopupTimingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout's ID and casts it to this type.
    return (LayoutPopupTimingsBinding)bind(component, view, R.layout.layout_popup_timings);
  }
}
