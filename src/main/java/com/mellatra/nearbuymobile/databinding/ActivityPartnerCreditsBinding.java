/*
 * Holds typed references to the activity_partner_credits layout: a RecyclerView for the credits
 * list, a progress bar and the layout that holds it. inflate creates the tree and hands it to
 * bind, which finds the three children by id and throws naming the first missing one. The private
 * constructor just keeps the references, and getRoot returns the root.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;

public final class ActivityPartnerCreditsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView partnerCreditsList;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressParent;

  private ActivityPartnerCreditsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView partnerCreditsList, @NonNull AppProgressBar progressBar,
      @NonNull RelativeLayout progressParent) {
    this.rootView = rootView;
    this.partnerCreditsList = partnerCreditsList;
    this.progressBar = progressBar;
    this.progressParent = progressParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation with attachToRoot false still uses the parent for layout params; attachToParent true
   * needs a non-null parent or addView throws.
   */
  @NonNull
  public static ActivityPartnerCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_partner_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, because the constructor call casts it.
   */
  @NonNull
  public static ActivityPartnerCreditsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Example: with progressBar missing, the list lookup succeeds, id is set to R.id.progressBar,
    // the null check breaks out, and the message carries that id's resource name.
    missingId: {
      id = R.id.partner_credits_list;
      RecyclerView partnerCreditsList = rootView.findViewById(R.id.partner_credits_list);
      if (partnerCreditsList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      AppProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressParent;
      RelativeLayout progressParent = rootView.findViewById(R.id.progressParent);
      if (progressParent == null) {
        break missingId;
      }

      return new ActivityPartnerCreditsBinding((ConstraintLayout) rootView, partnerCreditsList,
          progressBar, progressParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
