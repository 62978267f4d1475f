/*
 * Declares the data binding holder for the travel header layout: an image, an inner row, the root
 * relative layout and a search text view, all final. It has no bindable variables, so beyond
 * inflation it only gives typed access to these views. The inflate overloads and bind all reach
 * the data binding runtime with the travel header layout id. Overloads that take no component
 * argument fall back to the default one.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LayoutSfTravelHeaderBinding extends ViewDataBinding {
  /**
   * Each view field is set once from the constructor arguments that the concrete subclass
   * supplies.
   */
  @NonNull
  public final ImageView ivTravel;

  @NonNull
  public final LinearLayout llTravelHeader;

  @NonNull
  public final RelativeLayout rlTravelHeader;

  @NonNull
  public final NB_TextView tvSearchBox;

  /**
   * _localFieldCount tells the runtime how many observable fields the subclass tracks; the
   * subclass passes zero.
   */
  protected LayoutSfTravelHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTravel, LinearLayout llTravelHeader, RelativeLayout rlTravelHeader,
      NB_TextView tvSearchBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTravel = ivTravel;
    this.llTravelHeader = llTravelHeader;
    this.rlTravelHeader = rlTravelHeader;
    this.tvSearchBox = tvSearchBox;
  }

  @NonNull
  public static LayoutSfTravelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSfTravelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<LayoutSfTravelHeaderBinding>inflateInternal(inflater, R.layout.layout_sf_travel_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSfTravelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSfTravelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root itself.
    return ViewDataBinding.<LayoutSfTravelHeaderBinding>inflateInternal(inflater, R.layout.layout_sf_travel_header, null, false, component);
  }

  public static LayoutSfTravelHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSfTravelHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime binds the view against the travel header layout, and its general binding result
    // is cast to this class.
    return (LayoutSfTravelHeaderBinding)bind(component, view, R.layout.layout_sf_travel_header);
  }
}
