/*
 * Binds the total row of the payable-amount list, exposing its icon, title, description, divider
 * and Barrier from a ConstraintLayout root. Its shape is identical to the payable and saving row
 * bindings except for the inflated layout resource. Creation goes through bind only, which checks
 * the five ids in order and throws on the first that is absent.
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

public final class NbRewardsPaybleamountItemTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier19;

  /**
   * Declared as View, so the lookup succeeds for any view type carrying the bottomDivider id.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final NB_TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final NB_TextView title;

  private NbRewardsPaybleamountItemTotalBinding(@NonNull ConstraintLayout rootView,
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
  public static NbRewardsPaybleamountItemTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NbRewardsPaybleamountItemTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means bind always runs on the row root.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.nb_rewards_paybleamount_item_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NbRewardsPaybleamountItemTotalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If title alone is missing, all four earlier lookups pass and the block exits last with id
    // equal to R.id.title.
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

      return new NbRewardsPaybleamountItemTotalBinding((ConstraintLayout) rootView, barrier19,
          bottomDivider, desc, icon, title);
    }
    // getResourceName turns the stored integer into the full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
