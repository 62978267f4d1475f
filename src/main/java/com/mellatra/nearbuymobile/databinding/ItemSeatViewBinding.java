/*
 * Holds the single seat text view of item_seat_view alongside its LinearLayout root. Inflate
 * creates the tree and passes it to bind, which looks up view_seat and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemSeatViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_TextView viewSeat;

  private ItemSeatViewBinding(@NonNull LinearLayout rootView, @NonNull NB_TextView viewSeat) {
    this.rootView = rootView;
    this.viewSeat = viewSeat;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attaching with false lets its layout params apply; setting
    // attachToParent to true then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_seat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_seat;
      NB_TextView viewSeat = rootView.findViewById(id);
      if (viewSeat == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemSeatViewBinding((LinearLayout) rootView, viewSeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
