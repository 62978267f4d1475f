/*
 * Gives typed access to the children of the credits-section layout: one background image, five
 * NB_TextView labels and a Barrier, all under a ConstraintLayout root. Both inflate overloads end
 * in bind. bind looks each child up once by id and builds the object only if all seven are
 * present; otherwise it throws with the name of the first absent id. After that, callers use the
 * public final fields instead of repeated findViewById calls, and getRoot returns the top-level
 * view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Binds mellatra_credits_section_layout. Two ids differ from their field names: credit_expire_info
 * is exposed as creditExpireInfo. The other ids match their fields exactly, including the
 * capitalised CTA.
 */
public final class MellatraCreditsSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier23;

  @NonNull
  public final NB_TextView creditExpireInfo;

  @NonNull
  public final ImageView nbCreditSectionBackground;

  @NonNull
  public final NB_TextView nbCreditSectionCTA;

  @NonNull
  public final NB_TextView nbCreditSectionCreditsAmount;

  @NonNull
  public final NB_TextView nbCreditSectionSubtitle;

  @NonNull
  public final NB_TextView nbCreditSectionTitle;

  private MellatraCreditsSectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier23, @NonNull NB_TextView creditExpireInfo,
      @NonNull ImageView nbCreditSectionBackground, @NonNull NB_TextView nbCreditSectionCTA,
      @NonNull NB_TextView nbCreditSectionCreditsAmount,
      @NonNull NB_TextView nbCreditSectionSubtitle, @NonNull NB_TextView nbCreditSectionTitle) {
    this.rootView = rootView;
    this.barrier23 = barrier23;
    this.creditExpireInfo = creditExpireInfo;
    this.nbCreditSectionBackground = nbCreditSectionBackground;
    this.nbCreditSectionCTA = nbCreditSectionCTA;
    this.nbCreditSectionCreditsAmount = nbCreditSectionCreditsAmount;
    this.nbCreditSectionSubtitle = nbCreditSectionSubtitle;
    this.nbCreditSectionTitle = nbCreditSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MellatraCreditsSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MellatraCreditsSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout params
    // for the root; the view is then added by hand. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.mellatra_credits_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MellatraCreditsSectionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each break leaves id at the failed lookup. If barrier23 is
    // found but credit_expire_info is not, id holds R.id.credit_expire_info and the later five
    // lookups never run.
    missingId: {
      id = R.id.barrier23;
      Barrier barrier23 = rootView.findViewById(id);
      if (barrier23 == null) {
        break missingId;
      }

      id = R.id.credit_expire_info;
      NB_TextView creditExpireInfo = rootView.findViewById(id);
      if (creditExpireInfo == null) {
        break missingId;
      }

      id = R.id.nbCreditSectionBackground;
      ImageView nbCreditSectionBackground = rootView.findViewById(id);
      if (nbCreditSectionBackground == null) {
        break missingId;
      }

      id = R.id.nbCreditSectionCTA;
      NB_TextView nbCreditSectionCTA = rootView.findViewById(id);
      if (nbCreditSectionCTA == null) {
        break missingId;
      }

      id = R.id.nbCreditSectionCreditsAmount;
      NB_TextView nbCreditSectionCreditsAmount = rootView.findViewById(id);
      if (nbCreditSectionCreditsAmount == null) {
        break missingId;
      }

      id = R.id.nbCreditSectionSubtitle;
      NB_TextView nbCreditSectionSubtitle = rootView.findViewById(id);
      if (nbCreditSectionSubtitle == null) {
        break missingId;
      }

      id = R.id.nbCreditSectionTitle;
      NB_TextView nbCreditSectionTitle = rootView.findViewById(id);
      if (nbCreditSectionTitle == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout; otherwise ClassCastException is
      // thrown even though every child was found.
      return new MellatraCreditsSectionLayoutBinding((ConstraintLayout) rootView, barrier23,
          creditExpireInfo, nbCreditSectionBackground, nbCreditSectionCTA,
          nbCreditSectionCreditsAmount, nbCreditSectionSubtitle, nbCreditSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the full resource name, for example one ending in
    // id/credit_expire_info for the case above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
