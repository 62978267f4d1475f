/*
 * Creates the view-binding type for the order summary promo layout, whose root is a LinearLayout.
 * inflate inflates the layout, optionally adds it to a parent, and hands the root to bind. bind
 * looks up each required child by id and returns an object holding final references. If any of the
 * five looked-up views is absent, bind throws a NullPointerException naming the first missing id,
 * so no partly filled binding is ever returned.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class LayoutOrderSummaryPromoViewBinding {
  /**
   * Private and exposed through getRoot; it is the same object stored in mainLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier8;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final NB_TextView promoApplyCTA;

  @NonNull
  public final NB_TextView promoSubtitle;

  @NonNull
  public final NB_TextView promoTitle;

  private LayoutOrderSummaryPromoViewBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier8, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull LinearLayout mainLayout, @NonNull NB_TextView promoApplyCTA,
      @NonNull NB_TextView promoSubtitle, @NonNull NB_TextView promoTitle) {
    this.rootView = rootView;
    this.barrier8 = barrier8;
    this.mainConstraintLayout = mainConstraintLayout;
    this.mainLayout = mainLayout;
    this.promoApplyCTA = promoApplyCTA;
    this.promoSubtitle = promoSubtitle;
    this.promoTitle = promoTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSummaryPromoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSummaryPromoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view manually, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_summary_promo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSummaryPromoViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.barrier8;
      Barrier barrier8 = rootView.findViewById(R.id.barrier8);
      if (barrier8 == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = rootView.findViewById(R.id.mainConstraintLayout);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      // mainLayout is the root itself, not a lookup; a root that is not a LinearLayout fails here
      // with a ClassCastException.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.promoApplyCTA;
      NB_TextView promoApplyCTA = rootView.findViewById(R.id.promoApplyCTA);
      if (promoApplyCTA == null) {
        break missingId;
      }

      id = R.id.promoSubtitle;
      NB_TextView promoSubtitle = rootView.findViewById(R.id.promoSubtitle);
      if (promoSubtitle == null) {
        break missingId;
      }

      id = R.id.promoTitle;
      NB_TextView promoTitle = rootView.findViewById(R.id.promoTitle);
      if (promoTitle == null) {
        break missingId;
      }

      return new LayoutOrderSummaryPromoViewBinding((LinearLayout) rootView, barrier8,
          mainConstraintLayout, mainLayout, promoApplyCTA, promoSubtitle, promoTitle);
    }
    // Turns the numeric id left in id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
