/*
 * Holds the booking-status layout's views and its included header binding for direct use, and
 * offers static factories that inflate R.layout.activity_booking_status or bind an existing view
 * of it. Each factory delegates to ViewDataBinding helpers with that layout id. The concrete
 * subclass supplies every field through the protected constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityBookingStatusBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included header layout, not a View; its views sit inside
   * this layout.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final LinearLayout llStatusLayout;

  @NonNull
  public final CardView offerSummaryFooterCard;

  @NonNull
  public final LinearLayout rlFooter;

  @NonNull
  public final RecyclerView sectionRecyclerView;

  @NonNull
  public final NB_TextView tvConfirm;

  @NonNull
  public final NB_TextView tvFooterInfo;

  @NonNull
  public final NB_TextView tvStatusText;

  /**
   * The concrete class passes a local field count of 1 here, because it watches the header
   * binding. The views must be given in exactly this parameter order.
   */
  protected ActivityBookingStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderBinding header, ImageView ivStatusIcon, RelativeLayout llParent,
      LinearLayout llStatusLayout, CardView offerSummaryFooterCard, LinearLayout rlFooter,
      RecyclerView sectionRecyclerView, NB_TextView tvConfirm, NB_TextView tvFooterInfo,
      NB_TextView tvStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivStatusIcon = ivStatusIcon;
    this.llParent = llParent;
    this.llStatusLayout = llStatusLayout;
    this.offerSummaryFooterCard = offerSummaryFooterCard;
    this.rlFooter = rlFooter;
    this.sectionRecyclerView = sectionRecyclerView;
    this.tvConfirm = tvConfirm;
    this.tvFooterInfo = tvFooterInfo;
    this.tvStatusText = tvStatusText;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityBookingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingStatusBinding>inflateInternal(inflater, R.layout.activity_booking_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ActivityBookingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingStatusBinding>inflateInternal(inflater, R.layout.activity_booking_status, null, false, component);
  }

  /**
   * The view must be the root of R.layout.activity_booking_status; the cast assumes the resulting
   * binding is of this type.
   */
  public static ActivityBookingStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookingStatusBinding)bind(component, view, R.layout.activity_booking_status);
  }
}
