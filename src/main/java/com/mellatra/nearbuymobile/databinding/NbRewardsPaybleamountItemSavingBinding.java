/*
 * Binds the saving row of the payable-amount list: a ConstraintLayout with an icon, two
 * NB_TextView labels, a divider view and a Barrier. Fields and lookups match the payable and total
 * row bindings one for one; only the layout resource changes. All five children must resolve in
 * bind before the constructor runs.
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

public final class NbRewardsPaybleamountItemSavingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is looked up first, so a layout lacking it fails before any other child is
   * checked.
   */
  @NonNull
  public final Barrier barrier19;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final NB_TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final NB_TextView title;

  private NbRewardsPaybleamountItemSavingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier19, @NonNull View bottomDivider, @NonNull NB_TextView desc,
      @NonNull ImageView icon, @NonNull NB_TextView title) {
    this.rootView = rootView;
    this.barrier19 = barrier19;
    this.bottomDivider = bottomDivider;
    this.desc = desc;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NbRewardsPaybleamountItemSavingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params, which the caller must add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NbRewardsPaybleamountItemSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the returned root as the inflated row rather than the
    // parent. The row is attached by addView only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.nb_rewards_paybleamount_item_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NbRewardsPaybleamountItemSavingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, a layout without bottomDivider stops here with id set to R.id.bottomDivider;
    // desc, icon and title are never looked up.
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

      id = R.id.desc;
      NB_TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      NB_TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting requires the root itself to be a ConstraintLayout, else ClassCastException is
      // thrown.
      return new NbRewardsPaybleamountItemSavingBinding((ConstraintLayout) rootView, barrier19,
          bottomDivider, desc, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
