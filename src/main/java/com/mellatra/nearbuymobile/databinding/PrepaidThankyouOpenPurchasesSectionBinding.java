/*
 * Binds the R.layout.prepaid_thankyou_open_purchases_section layout, exposing two plain Views, two
 * NB_TextViews and a Barrier found in its ConstraintLayout root. The inflate overloads create the
 * view tree without attaching it, attach it only when attachToParent is true, and pass the root to
 * bind. bind checks each id in field order and returns an instance only when all five views exist.
 * Otherwise it throws a NullPointerException whose message carries the resource name of the first
 * missing id.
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

public final class PrepaidThankyouOpenPurchasesSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is final and set once by the private constructor. Since bind rejects any null
   * lookup before that call, a caller never needs a null check on these fields.
   */
  @NonNull
  public final View dummyBackgroundView;

  @NonNull
  public final View prepaidOpenPurchasesBottomSeparator;

  @NonNull
  public final NB_TextView prepaidTHOpenPurchasesCTA;

  @NonNull
  public final Barrier prepaidTHOpenPurchasesSeparatorBarrier;

  @NonNull
  public final NB_TextView prepaidTHOpenPurchasesTitle;

  /**
   * Private, so an instance can only come from bind. That keeps the rule that every field points
   * to a view that was found.
   */
  private PrepaidThankyouOpenPurchasesSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dummyBackgroundView, @NonNull View prepaidOpenPurchasesBottomSeparator,
      @NonNull NB_TextView prepaidTHOpenPurchasesCTA,
      @NonNull Barrier prepaidTHOpenPurchasesSeparatorBarrier,
      @NonNull NB_TextView prepaidTHOpenPurchasesTitle) {
    this.rootView = rootView;
    this.dummyBackgroundView = dummyBackgroundView;
    this.prepaidOpenPurchasesBottomSeparator = prepaidOpenPurchasesBottomSeparator;
    this.prepaidTHOpenPurchasesCTA = prepaidTHOpenPurchasesCTA;
    this.prepaidTHOpenPurchasesSeparatorBarrier = prepaidTHOpenPurchasesSeparatorBarrier;
    this.prepaidTHOpenPurchasesTitle = prepaidTHOpenPurchasesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepaidThankyouOpenPurchasesSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must supply layout params when
    // adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepaidThankyouOpenPurchasesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view to parent and makes it return the section
    // root. The parent, if any, still decides the root's layout params.
    View root = inflater.inflate(R.layout.prepaid_thankyou_open_purchases_section, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepaidThankyouOpenPurchasesSectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.dummyBackgroundView;
      View dummyBackgroundView = rootView.findViewById(id);
      if (dummyBackgroundView == null) {
        break missingId;
      }

      id = R.id.prepaidOpenPurchasesBottomSeparator;
      View prepaidOpenPurchasesBottomSeparator = rootView.findViewById(id);
      if (prepaidOpenPurchasesBottomSeparator == null) {
        break missingId;
      }

      id = R.id.prepaidTHOpenPurchasesCTA;
      NB_TextView prepaidTHOpenPurchasesCTA = rootView.findViewById(id);
      if (prepaidTHOpenPurchasesCTA == null) {
        break missingId;
      }

      // A Barrier is looked up like any other view. If the id is missing, id names this barrier in
      // the failure message.
      id = R.id.prepaidTHOpenPurchasesSeparatorBarrier;
      Barrier prepaidTHOpenPurchasesSeparatorBarrier = rootView.findViewById(id);
      if (prepaidTHOpenPurchasesSeparatorBarrier == null) {
        break missingId;
      }

      id = R.id.prepaidTHOpenPurchasesTitle;
      NB_TextView prepaidTHOpenPurchasesTitle = rootView.findViewById(id);
      if (prepaidTHOpenPurchasesTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a ConstraintLayout, which
      // shows up separately from a missing-view failure.
      return new PrepaidThankyouOpenPurchasesSectionBinding((ConstraintLayout) rootView,
          dummyBackgroundView, prepaidOpenPurchasesBottomSeparator, prepaidTHOpenPurchasesCTA,
          prepaidTHOpenPurchasesSeparatorBarrier, prepaidTHOpenPurchasesTitle);
    }
    // For example, if dummyBackgroundView is found and prepaidOpenPurchasesBottomSeparator is not,
    // id holds R.id.prepaidOpenPurchasesBottomSeparator and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
