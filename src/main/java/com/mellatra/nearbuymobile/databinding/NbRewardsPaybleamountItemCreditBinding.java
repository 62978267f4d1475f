/*
 * Binds one credit row of the payable-amount list: a checkbox, a title and a description in a
 * ConstraintLayout, plus a divider view and a Barrier. Inflation always goes through bind, which
 * resolves all five ids in order. It either returns a fully populated instance or throws naming
 * the first id it could not find.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class NbRewardsPaybleamountItemCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier19;

  /**
   * Typed as plain View, so whatever widget carries the bottomDivider id passes the lookup.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * Bound from the id credit_applicable; the field name and the id differ.
   */
  @NonNull
  public final AppCompatCheckBox creditApplicable;

  @NonNull
  public final NB_TextView desc;

  @NonNull
  public final NB_TextView title;

  private NbRewardsPaybleamountItemCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier19, @NonNull View bottomDivider,
      @NonNull AppCompatCheckBox creditApplicable, @NonNull NB_TextView desc,
      @NonNull NB_TextView title) {
    this.rootView = rootView;
    this.barrier19 = barrier19;
    this.bottomDivider = bottomDivider;
    this.creditApplicable = creditApplicable;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NbRewardsPaybleamountItemCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NbRewardsPaybleamountItemCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attachment happens separately
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nb_rewards_paybleamount_item_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NbRewardsPaybleamountItemCreditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if desc is absent, barrier19, bottomDivider and credit_applicable succeed, id
    // becomes R.id.desc, and title is never looked up.
    missingId: {
      id = R.id.barrier19;
      Barrier barrier19 = rootView.findViewById(id);
      if (barrier19 == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.credit_applicable;
      AppCompatCheckBox creditApplicable = rootView.findViewById(id);
      if (creditApplicable == null) {
        break missingId;
      }

      id = R.id.desc;
      NB_TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      NB_TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new NbRewardsPaybleamountItemCreditBinding((ConstraintLayout) rootView, barrier19,
          bottomDivider, creditApplicable, desc, title);
    }
    // The failed id is turned into its full resource name, so when the checkbox is missing the
    // message names credit_applicable rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
