/*
 * Wraps the reward_how_to_use_cashback_item layout in an object that holds its ConstraintLayout
 * root, one image and three NB_TextView children. Both inflate overloads end in bind. bind looks
 * up every child by id once and either returns a fully populated binding or throws, so callers
 * never see a partly filled instance.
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

public final class RewardHowToUseCashbackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final NB_TextView tvStepCount;

  @NonNull
  public final NB_TextView tvStepDesc;

  @NonNull
  public final NB_TextView tvStepNote;

  private RewardHowToUseCashbackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull NB_TextView tvStepCount, @NonNull NB_TextView tvStepDesc,
      @NonNull NB_TextView tvStepNote) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvStepCount = tvStepCount;
    this.tvStepDesc = tvStepDesc;
    this.tvStepNote = tvStepNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardHowToUseCashbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardHowToUseCashbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params but leaves attaching
    // to the next step. A null parent gives no params.
    View root = inflater.inflate(R.layout.reward_how_to_use_cashback_item, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardHowToUseCashbackItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. If tvStepDesc is absent, id still holds R.id.tvStepDesc when the
    // block exits, so the message names that view even though ivIcon and tvStepCount were found.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvStepCount;
      NB_TextView tvStepCount = rootView.findViewById(id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.tvStepDesc;
      NB_TextView tvStepDesc = rootView.findViewById(id);
      if (tvStepDesc == null) {
        break missingId;
      }

      id = R.id.tvStepNote;
      NB_TextView tvStepNote = rootView.findViewById(id);
      if (tvStepNote == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RewardHowToUseCashbackItemBinding((ConstraintLayout) rootView, ivIcon,
          tvStepCount, tvStepDesc, tvStepNote);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
