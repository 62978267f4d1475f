/*
 * Holds typed references to the root LinearLayout and three text views of the time-slot item
 * layout. The inflate overloads build the view tree and pass it to bind. bind finds each text view
 * by id and builds the holder, or throws if any is absent. The root is reused as llMain instead of
 * being looked up.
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

public final class ItemTimeSlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final NB_TextView tvTimeDisabledTitle;

  @NonNull
  public final NB_TextView tvTimeSubtitle;

  @NonNull
  public final NB_TextView tvTimeTitle;

  private ItemTimeSlotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull NB_TextView tvTimeDisabledTitle, @NonNull NB_TextView tvTimeSubtitle,
      @NonNull NB_TextView tvTimeTitle) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvTimeDisabledTitle = tvTimeDisabledTitle;
    this.tvTimeSubtitle = tvTimeSubtitle;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSlotBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as llMain, so bind needs the root to be a LinearLayout or this cast
      // fails with a ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvTimeDisabledTitle;
      NB_TextView tvTimeDisabledTitle = rootView.findViewById(id);
      if (tvTimeDisabledTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeSubtitle;
      NB_TextView tvTimeSubtitle = rootView.findViewById(id);
      if (tvTimeSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      NB_TextView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      return new ItemTimeSlotBinding((LinearLayout) rootView, llMain, tvTimeDisabledTitle,
          tvTimeSubtitle, tvTimeTitle);
    }
    // Reached only through a break. id then holds the first id, in lookup order, whose view was
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
