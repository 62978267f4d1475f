/*
 * Wraps the travel-calendar cell layout, a LinearLayout root holding a date view, a price text, a
 * price-stroke image and a today label, and exposes these views as typed fields. Both inflate
 * overloads end in bind. bind resolves every child by id once, and if any is absent it throws with
 * that id's resource name, so it never returns a half-filled binding.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.calendar.CalendarDateView;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Instances come only from bind, because the constructor is private, and each field is set once
 * there and never reassigned.
 */
public final class LayoutTravelCalendarCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarDateView calendarDate;

  @NonNull
  public final NB_TextView calendarPrice;

  @NonNull
  public final ImageView priceStroke;

  @NonNull
  public final NB_TextView tvToday;

  private LayoutTravelCalendarCellBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarDateView calendarDate, @NonNull NB_TextView calendarPrice,
      @NonNull ImageView priceStroke, @NonNull NB_TextView tvToday) {
    this.rootView = rootView;
    this.calendarDate = calendarDate;
    this.calendarPrice = calendarPrice;
    this.priceStroke = priceStroke;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelCalendarCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no parent LayoutParams, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTravelCalendarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the cell's own root rather than the
    // parent, so bind searches the right tree; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_travel_calendar_cell, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView is called on
    // null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTravelCalendarCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.calendar_date;
      CalendarDateView calendarDate = rootView.findViewById(R.id.calendar_date);
      if (calendarDate == null) {
        break missingId;
      }

      id = R.id.calendar_price;
      NB_TextView calendarPrice = rootView.findViewById(R.id.calendar_price);
      if (calendarPrice == null) {
        break missingId;
      }

      id = R.id.price_stroke;
      ImageView priceStroke = rootView.findViewById(R.id.price_stroke);
      if (priceStroke == null) {
        break missingId;
      }

      id = R.id.tv_today;
      NB_TextView tvToday = rootView.findViewById(R.id.tv_today);
      if (tvToday == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with a ClassCastException.
      return new LayoutTravelCalendarCellBinding((LinearLayout) rootView, calendarDate,
          calendarPrice, priceStroke, tvToday);
    }
    // id still holds the last id tried, so the message names exactly the view whose lookup
    // returned null; if only tv_today is absent, the first three checks pass and id is
    // R.id.tv_today.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
