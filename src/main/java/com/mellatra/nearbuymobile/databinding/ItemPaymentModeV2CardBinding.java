/*
 * Wraps the item_payment_mode_v2_card layout, a ConstraintLayout root with two Barrier helpers,
 * two plain views and four NB_TextView children. inflate turns the layout into a view and passes
 * it to bind, and bind also accepts an existing view. bind resolves the eight ids in declaration
 * order and constructs the binding only when all are present. A missing id stops the search and is
 * reported through a NullPointerException naming its resource.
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

public final class ItemPaymentModeV2CardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier objects are ConstraintLayout helpers; bind requires them in the hierarchy under these
   * ids even though they draw nothing themselves.
   */
  @NonNull
  public final Barrier barrier27;

  @NonNull
  public final View bottomspace;

  @NonNull
  public final Barrier optionBarrier;

  @NonNull
  public final View optionV2BottomDivider;

  @NonNull
  public final NB_TextView tvOptionV2Cta;

  @NonNull
  public final NB_TextView tvOptionV2Description;

  @NonNull
  public final NB_TextView tvOptionV2SubTitle;

  @NonNull
  public final NB_TextView tvOptionV2Title;

  /**
   * Stores the references without checks; bind only calls it after every lookup has returned
   * non-null.
   */
  private ItemPaymentModeV2CardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier27, @NonNull View bottomspace, @NonNull Barrier optionBarrier,
      @NonNull View optionV2BottomDivider, @NonNull NB_TextView tvOptionV2Cta,
      @NonNull NB_TextView tvOptionV2Description, @NonNull NB_TextView tvOptionV2SubTitle,
      @NonNull NB_TextView tvOptionV2Title) {
    this.rootView = rootView;
    this.barrier27 = barrier27;
    this.bottomspace = bottomspace;
    this.optionBarrier = optionBarrier;
    this.optionV2BottomDivider = optionV2BottomDivider;
    this.tvOptionV2Cta = tvOptionV2Cta;
    this.tvOptionV2Description = tvOptionV2Description;
    this.tvOptionV2SubTitle = tvOptionV2SubTitle;
    this.tvOptionV2Title = tvOptionV2Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentModeV2CardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentModeV2CardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching happens through
    // addView, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_mode_v2_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ConstraintLayout cast of the root happens at the end, so it is checked only after all
   * eight children are found.
   */
  @NonNull
  public static ItemPaymentModeV2CardBinding bind(@NonNull View rootView) {
    // Resolve each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run barrier27, bottomspace, optionBarrier, divider, then the four text views; with
      // optionBarrier and tvOptionV2Cta both absent, the message names optionBarrier.
      id = R.id.barrier27;
      // findViewById casts to Barrier, so a view under this id of another class throws
      // ClassCastException rather than the missing-view error.
      Barrier barrier27 = rootView.findViewById(id);
      if (barrier27 == null) {
        break missingId;
      }

      id = R.id.bottomspace;
      View bottomspace = rootView.findViewById(id);
      if (bottomspace == null) {
        break missingId;
      }

      id = R.id.optionBarrier;
      Barrier optionBarrier = rootView.findViewById(id);
      if (optionBarrier == null) {
        break missingId;
      }

      id = R.id.optionV2BottomDivider;
      View optionV2BottomDivider = rootView.findViewById(id);
      if (optionV2BottomDivider == null) {
        break missingId;
      }

      id = R.id.tvOptionV2Cta;
      NB_TextView tvOptionV2Cta = rootView.findViewById(id);
      if (tvOptionV2Cta == null) {
        break missingId;
      }

      id = R.id.tvOptionV2Description;
      NB_TextView tvOptionV2Description = rootView.findViewById(id);
      if (tvOptionV2Description == null) {
        break missingId;
      }

      id = R.id.tvOptionV2SubTitle;
      NB_TextView tvOptionV2SubTitle = rootView.findViewById(id);
      if (tvOptionV2SubTitle == null) {
        break missingId;
      }

      id = R.id.tvOptionV2Title;
      NB_TextView tvOptionV2Title = rootView.findViewById(id);
      if (tvOptionV2Title == null) {
        break missingId;
      }

      // Every reference passed here is non-null, so the NonNull contract on the public fields
      // holds for each instance.
      return new ItemPaymentModeV2CardBinding((ConstraintLayout) rootView, barrier27, bottomspace,
          optionBarrier, optionV2BottomDivider, tvOptionV2Cta, tvOptionV2Description,
          tvOptionV2SubTitle, tvOptionV2Title);
    }
    // Uses the last id assigned before the break, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
