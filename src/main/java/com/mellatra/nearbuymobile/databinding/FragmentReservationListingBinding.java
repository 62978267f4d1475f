/*
 * Holds typed references to the four named child views of the reservation listing layout, plus its
 * RelativeLayout root. Callers either inflate the layout through one of the two inflate overloads
 * or hand an already inflated view to bind. Both paths end in bind, which looks up each view by id
 * and builds the holder only when all four are found. A missing view stops construction with a
 * NullPointerException naming it, so every public field is non-null once an instance exists.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class FragmentReservationListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoReservation;

  @NonNull
  public final LinearLayout llNoItems;

  @NonNull
  public final ListView lvReservations;

  @NonNull
  public final NB_TextView tvNoReservation;

  private FragmentReservationListingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoReservation, @NonNull LinearLayout llNoItems,
      @NonNull ListView lvReservations, @NonNull NB_TextView tvNoReservation) {
    this.rootView = rootView;
    this.ivNoReservation = ivNoReservation;
    this.llNoItems = llNoItems;
    this.lvReservations = lvReservations;
    this.tvNoReservation = tvNoReservation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it, while false makes
    // inflate return the layout root itself rather than the parent, which is what bind needs.
    // Attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reservation_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call to the
    // error path below, with id left at the lookup that failed.
    missingId: {
      id = R.id.ivNoReservation;
      ImageView ivNoReservation = rootView.findViewById(id);
      if (ivNoReservation == null) {
        break missingId;
      }

      id = R.id.llNoItems;
      LinearLayout llNoItems = rootView.findViewById(id);
      if (llNoItems == null) {
        break missingId;
      }

      id = R.id.lvReservations;
      ListView lvReservations = rootView.findViewById(id);
      if (lvReservations == null) {
        break missingId;
      }

      id = R.id.tvNoReservation;
      NB_TextView tvNoReservation = rootView.findViewById(id);
      if (tvNoReservation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentReservationListingBinding((RelativeLayout) rootView, ivNoReservation,
          llNoItems, lvReservations, tvNoReservation);
    }
    // Lookups run in a fixed order and stop at the first gap. For example, if llNoItems is absent,
    // id still holds R.id.llNoItems, so the message names it even though ivNoReservation was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
