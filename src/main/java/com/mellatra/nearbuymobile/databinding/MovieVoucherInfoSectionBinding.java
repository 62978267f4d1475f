/*
 * Binds the voucher info section: left and right label and text pairs, a bottom separator view and
 * a constraint Barrier, all under a ConstraintLayout root. inflate loads the layout without
 * attaching it to the parent and hands the root to bind. bind checks the six ids in declaration
 * order and throws on the first one that is absent. Only a fully populated binding is ever
 * constructed, so every public field is non-null.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MovieVoucherInfoSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final NB_TextView leftLabel;

  @NonNull
  public final NB_TextView leftText;

  @NonNull
  public final NB_TextView rightLabel;

  @NonNull
  public final NB_TextView rightText;

  @NonNull
  public final Barrier separatorRefBarrier;

  private MovieVoucherInfoSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSeparator, @NonNull NB_TextView leftLabel, @NonNull NB_TextView leftText,
      @NonNull NB_TextView rightLabel, @NonNull NB_TextView rightText,
      @NonNull Barrier separatorRefBarrier) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.leftLabel = leftLabel;
    this.leftText = leftText;
    this.rightLabel = rightLabel;
    this.rightText = rightText;
    this.separatorRefBarrier = separatorRefBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieVoucherInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieVoucherInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; parent, when given, only supplies
    // layout parameters here.
    View root = inflater.inflate(R.layout.movie_voucher_info_section, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching, or addView is called on null and throws
      // NullPointerException.
      parent.addView(root);
    }
    // The attached and detached paths both end in the same id checks.
    return bind(root);
  }

  @NonNull
  public static MovieVoucherInfoSectionBinding bind(@NonNull View rootView) {
    // Reports the first required view that cannot be found.
    int id;
    // Assigning id before each findViewById lets a break carry the missing id out of this labeled
    // block.
    missingId: {
      id = R.id.bottomSeparator;
      View bottomSeparator = rootView.findViewById(id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.left_label;
      NB_TextView leftLabel = rootView.findViewById(id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.left_text;
      NB_TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_label;
      NB_TextView rightLabel = rootView.findViewById(id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.right_text;
      NB_TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.separatorRefBarrier;
      // A Barrier is itself a View in the tree, so it is found by id like the text views.
      Barrier separatorRefBarrier = rootView.findViewById(id);
      if (separatorRefBarrier == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root throws ClassCastException even
      // if every id was found.
      return new MovieVoucherInfoSectionBinding((ConstraintLayout) rootView, bottomSeparator,
          leftLabel, leftText, rightLabel, rightText, separatorRefBarrier);
    }
    // The numeric id becomes a readable resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing view, because later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
