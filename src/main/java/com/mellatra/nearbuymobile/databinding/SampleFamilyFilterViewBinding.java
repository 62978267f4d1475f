/*
 * Binds the sample_family_filter_view layout, a ConstraintLayout that holds two text views, a
 * Barrier and a RecyclerView. The inflate overloads create the view tree and hand it to bind. bind
 * resolves all four children by id and builds the binding only when every one is present.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class SampleFamilyFilterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView familyFilterSubtitle;

  @NonNull
  public final TextView familyFilterTitle;

  /**
   * A Barrier is a constraint helper that is found by id like any other child. It must exist in
   * the layout for bind to succeed, even if callers never use this field.
   */
  @NonNull
  public final Barrier familyHeaderBarrier;

  @NonNull
  public final RecyclerView filterRecyclerView;

  private SampleFamilyFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView familyFilterSubtitle, @NonNull TextView familyFilterTitle,
      @NonNull Barrier familyHeaderBarrier, @NonNull RecyclerView filterRecyclerView) {
    this.rootView = rootView;
    this.familyFilterSubtitle = familyFilterSubtitle;
    this.familyFilterTitle = familyFilterTitle;
    this.familyHeaderBarrier = familyHeaderBarrier;
    this.filterRecyclerView = filterRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleFamilyFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleFamilyFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater does not add the view itself; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.sample_family_filter_view, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleFamilyFilterViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if familyFilterTitle is missing, id is left at R.id.familyFilterTitle, the
    // remaining lookups are skipped, and the error names that id.
    missingId: {
      id = R.id.familyFilterSubtitle;
      TextView familyFilterSubtitle = rootView.findViewById(id);
      if (familyFilterSubtitle == null) {
        break missingId;
      }

      id = R.id.familyFilterTitle;
      TextView familyFilterTitle = rootView.findViewById(id);
      if (familyFilterTitle == null) {
        break missingId;
      }

      id = R.id.familyHeaderBarrier;
      Barrier familyHeaderBarrier = rootView.findViewById(id);
      if (familyHeaderBarrier == null) {
        break missingId;
      }

      id = R.id.filterRecyclerView;
      RecyclerView filterRecyclerView = rootView.findViewById(id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SampleFamilyFilterViewBinding((ConstraintLayout) rootView, familyFilterSubtitle,
          familyFilterTitle, familyHeaderBarrier, filterRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
