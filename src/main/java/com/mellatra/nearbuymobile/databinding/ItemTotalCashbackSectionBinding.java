/*
 * Holds typed references to the root ConstraintLayout of the total-cashback section layout and its
 * five child views: a barrier, a guideline, a spacer and two text views. inflate builds the tree
 * and hands it to bind. bind looks up each child by id in a fixed order. It either builds the
 * holder or throws a NullPointerException naming the first id it could not find. The root is not
 * exposed as a field and is reached only through getRoot.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemTotalCashbackSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier10;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Space totalBottomSpace;

  @NonNull
  public final NB_TextView totalCashbackText;

  @NonNull
  public final NB_TextView totalCashbackValue;

  private ItemTotalCashbackSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier10, @NonNull Guideline guideline, @NonNull Space totalBottomSpace,
      @NonNull NB_TextView totalCashbackText, @NonNull NB_TextView totalCashbackValue) {
    this.rootView = rootView;
    this.barrier10 = barrier10;
    this.guideline = guideline;
    this.totalBottomSpace = totalBottomSpace;
    this.totalCashbackText = totalCashbackText;
    this.totalCashbackValue = totalCashbackValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalCashbackSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotalCashbackSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that container,
    // and the manual addView keeps attachment as a separate step. That step fails if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_total_cashback_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalCashbackSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each break leaves the block with id set to the missing view's id, skipping the return below.
    missingId: {
      id = R.id.barrier10;
      Barrier barrier10 = rootView.findViewById(id);
      if (barrier10 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131299390;
      Space totalBottomSpace = rootView.findViewById(id);
      if (totalBottomSpace == null) {
        break missingId;
      }

      id = R.id.totalCashbackText;
      NB_TextView totalCashbackText = rootView.findViewById(id);
      if (totalCashbackText == null) {
        break missingId;
      }

      id = R.id.totalCashbackValue;
      NB_TextView totalCashbackValue = rootView.findViewById(id);
      if (totalCashbackValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ItemTotalCashbackSectionBinding((ConstraintLayout) rootView, barrier10, guideline,
          totalBottomSpace, totalCashbackText, totalCashbackValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
