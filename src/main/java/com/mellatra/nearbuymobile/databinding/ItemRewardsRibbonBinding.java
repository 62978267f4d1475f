/*
 * Wraps the item_rewards_ribbon layout, whose whole view tree is a single NB_TextView, so the root
 * and tvRibbon refer to the same object. Inflate creates the view and hands it to bind, which
 * checks only for null and then casts the root.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemRewardsRibbonBinding {
  @NonNull
  private final NB_TextView rootView;

  @NonNull
  public final NB_TextView tvRibbon;

  private ItemRewardsRibbonBinding(@NonNull NB_TextView rootView, @NonNull NB_TextView tvRibbon) {
    this.rootView = rootView;
    this.tvRibbon = tvRibbon;
  }

  @NonNull
  public NB_TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardsRibbonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardsRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rewards_ribbon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsRibbonBinding bind(@NonNull View rootView) {
    // The check is explicit despite the annotation, because callers can still pass null; it fails
    // before the cast, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    NB_TextView tvRibbon = (NB_TextView) rootView;

    return new ItemRewardsRibbonBinding((NB_TextView) rootView, tvRibbon);
  }
}
