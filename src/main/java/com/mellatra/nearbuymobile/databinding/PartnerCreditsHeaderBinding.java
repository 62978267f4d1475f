/*
 * Keeps the views of the partner_credits_header layout: the ConstraintLayout root, a divider, a
 * background image, and title, subtitle and how-it-works text views, each found once by id. Both
 * inflate overloads end in bind, which fills the holder when every child lookup succeeds and
 * otherwise throws a NullPointerException naming the first missing id. constraintLayout6 is not
 * looked up, because it is the root itself.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class PartnerCreditsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so this field and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final View divider6;

  @NonNull
  public final ImageView partnerCreditHeaderBackground;

  @NonNull
  public final NB_TextView partnerCreditHeaderSubtitle;

  @NonNull
  public final NB_TextView partnerCreditHeaderTitle;

  @NonNull
  public final NB_TextView partnerCreditHowItWorks;

  private PartnerCreditsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull View divider6,
      @NonNull ImageView partnerCreditHeaderBackground,
      @NonNull NB_TextView partnerCreditHeaderSubtitle,
      @NonNull NB_TextView partnerCreditHeaderTitle, @NonNull NB_TextView partnerCreditHowItWorks) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.divider6 = divider6;
    this.partnerCreditHeaderBackground = partnerCreditHeaderBackground;
    this.partnerCreditHeaderSubtitle = partnerCreditHeaderSubtitle;
    this.partnerCreditHeaderTitle = partnerCreditHeaderTitle;
    this.partnerCreditHowItWorks = partnerCreditHowItWorks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerCreditsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerCreditsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. If parent is null and attachToParent is true, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.partner_credits_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerCreditsHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, which the exception message uses when a lookup fails.
    int id;
    missingId: {
      // The root needs no lookup, so it can never be the missing view. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout constraintLayout6 = (ConstraintLayout) rootView;

      id = R.id.divider6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.partnerCreditHeaderBackground;
      ImageView partnerCreditHeaderBackground = rootView.findViewById(id);
      if (partnerCreditHeaderBackground == null) {
        break missingId;
      }

      id = R.id.partnerCreditHeaderSubtitle;
      NB_TextView partnerCreditHeaderSubtitle = rootView.findViewById(id);
      if (partnerCreditHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.partnerCreditHeaderTitle;
      NB_TextView partnerCreditHeaderTitle = rootView.findViewById(id);
      if (partnerCreditHeaderTitle == null) {
        break missingId;
      }

      id = R.id.partnerCreditHowItWorks;
      NB_TextView partnerCreditHowItWorks = rootView.findViewById(id);
      if (partnerCreditHowItWorks == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as constraintLayout6.
      return new PartnerCreditsHeaderBinding((ConstraintLayout) rootView, constraintLayout6,
          divider6, partnerCreditHeaderBackground, partnerCreditHeaderSubtitle,
          partnerCreditHeaderTitle, partnerCreditHowItWorks);
    }
    // For example, if partnerCreditHeaderTitle is absent, id holds R.id.partnerCreditHeaderTitle,
    // its full resource name ends the message, and partnerCreditHowItWorks is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
