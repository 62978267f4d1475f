/*
 * Holds the four views of the booking-details layout that callers use directly, and offers static
 * factories that either inflate R.layout.activity_booking_details or bind an existing view of it.
 * Every factory goes through ViewDataBinding helpers with that layout id, and the concrete
 * subclass fills the fields through the protected constructor.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityBookingDetailsBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so they keep the same view for
   * the binding's lifetime.
   */
  @NonNull
  public final NB_TextView labelGuestDetail;

  @NonNull
  public final ScrollView lvBookingDetails;

  @NonNull
  public final NB_ExpandedListView lvGuestDetails;

  @NonNull
  public final NB_ExpandedListView lvRoomsDetails;

  /**
   * Subclasses pass the views in exactly this parameter order. _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ActivityBookingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NB_TextView labelGuestDetail, ScrollView lvBookingDetails,
      NB_ExpandedListView lvGuestDetails, NB_ExpandedListView lvRoomsDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelGuestDetail = labelGuestDetail;
    this.lvBookingDetails = lvBookingDetails;
    this.lvGuestDetails = lvGuestDetails;
    this.lvRoomsDetails = lvRoomsDetails;
  }

  /**
   * Uses the default DataBindingUtil component; the root and attachToRoot arguments decide whether
   * the inflated view is added to the parent.
   */
  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingDetailsBinding>inflateInternal(inflater, R.layout.activity_booking_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingDetailsBinding>inflateInternal(inflater, R.layout.activity_booking_details, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout, because the binding is created against
   * R.layout.activity_booking_details.
   */
  public static ActivityBookingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBookingDetailsBinding)bind(component, view, R.layout.activity_booking_details);
  }
}
