/*
 * View binding for the item_mini_seat_view layout. inflate builds the layout detached, adds it to
 * the parent itself when asked, and passes the root to bind. bind finds the one seat text view and
 * wraps it with the root LinearLayout. If the view is absent, bind throws a NullPointerException
 * naming the missing id instead of returning a partial binding.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemMiniSeatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_TextView viewSeat;

  private ItemMiniSeatViewBinding(@NonNull LinearLayout rootView, @NonNull NB_TextView viewSeat) {
    this.rootView = rootView;
    this.viewSeat = viewSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiniSeatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiniSeatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that bind receives the layout's own root, then attaches
    // by hand. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mini_seat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiniSeatViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      NB_TextView viewSeat = rootView.findViewById(R.id.viewSeat);
      if (viewSeat == null) {
        id = R.id.viewSeat;
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type gives a
      // ClassCastException here.
      return new ItemMiniSeatViewBinding((LinearLayout) rootView, viewSeat);
    }
    // Reached only through the break, with id holding the resource id of the absent view;
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
