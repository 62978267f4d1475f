/*
 * Holds typed references to the views of the use-credits row: a checkbox, a subtitle and two text
 * labels, with the root ConstraintLayout exposed a second time as rlUseCredits. inflate builds the
 * layout and hands its root to bind, which looks up each child by id and throws on the first one
 * missing, naming it. Because the constructor is private, every instance has passed those checks.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class AdditionalChargesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxUseCredits;

  /**
   * This is the same object as the root, not a child view found by id.
   */
  @NonNull
  public final ConstraintLayout rlUseCredits;

  @NonNull
  public final NB_TextView subtitle;

  @NonNull
  public final NB_TextView tvCreditsUsed;

  @NonNull
  public final NB_TextView tvTxtUseCredits;

  private AdditionalChargesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxUseCredits, @NonNull ConstraintLayout rlUseCredits,
      @NonNull NB_TextView subtitle, @NonNull NB_TextView tvCreditsUsed,
      @NonNull NB_TextView tvTxtUseCredits) {
    this.rootView = rootView;
    this.checkboxUseCredits = checkboxUseCredits;
    this.rlUseCredits = rlUseCredits;
    this.subtitle = subtitle;
    this.tvCreditsUsed = tvCreditsUsed;
    this.tvTxtUseCredits = tvTxtUseCredits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalChargesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalChargesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent's layout params still apply, and
    // attachment happens separately only when asked. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.additional_charges_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalChargesLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block leaves id set to the lookup that returned null, and that id is
    // then named in the exception.
    missingId: {
      id = R.id.checkbox_use_credits;
      AppCompatCheckBox checkboxUseCredits = rootView.findViewById(R.id.checkbox_use_credits);
      if (checkboxUseCredits == null) {
        break missingId;
      }

      // The root is cast instead of searched for, which throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout rlUseCredits = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      NB_TextView subtitle = rootView.findViewById(R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_creditsUsed;
      NB_TextView tvCreditsUsed = rootView.findViewById(R.id.tv_creditsUsed);
      if (tvCreditsUsed == null) {
        break missingId;
      }

      id = R.id.tv_txtUseCredits;
      NB_TextView tvTxtUseCredits = rootView.findViewById(R.id.tv_txtUseCredits);
      if (tvTxtUseCredits == null) {
        break missingId;
      }

      return new AdditionalChargesLayoutBinding((ConstraintLayout) rootView, checkboxUseCredits,
          rlUseCredits, subtitle, tvCreditsUsed, tvTxtUseCredits);
    }
    // The id is turned into its package:id/entry name, so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
