/*
 * Binds the item_loyalty_steps_info layout to typed view references. The inflate overloads turn
 * the layout resource into a view tree and pass its root to bind, which looks up the two required
 * child views by id and wraps them together with the root. A binding is returned only when both
 * children are found and the root is a ConstraintLayout; otherwise bind throws.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Binding for the item_loyalty_steps_info.xml layout.
 */
public final class ItemLoyaltyStepsInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the child views are reached through the public
   * fields instead.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutSteps;

  @NonNull
  public final NB_TextView stepsHeading;

  private ItemLoyaltyStepsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutSteps, @NonNull NB_TextView stepsHeading) {
    this.rootView = rootView;
    this.linearLayoutSteps = linearLayoutSteps;
    this.stepsHeading = stepsHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyStepsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyStepsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, because LayoutInflater
    // returns the parent rather than the new view when it attaches, and bind needs the layout's
    // own root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_loyalty_steps_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyStepsInfoBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, and only a full match returns from inside it; if steps_heading is absent, for
    // example, id is R.id.steps_heading when the block exits and the exception names that
    // resource.
    missingId: {
      id = R.id.linear_layout_steps;
      LinearLayout linearLayoutSteps = rootView.findViewById(R.id.linear_layout_steps);
      if (linearLayoutSteps == null) {
        break missingId;
      }

      id = R.id.steps_heading;
      NB_TextView stepsHeading = rootView.findViewById(R.id.steps_heading);
      if (stepsHeading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemLoyaltyStepsInfoBinding((ConstraintLayout) rootView, linearLayoutSteps,
          stepsHeading);
    }
    // getResourceName returns the fully qualified package:type/entry name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
