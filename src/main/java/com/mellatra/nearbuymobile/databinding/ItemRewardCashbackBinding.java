/*
 * Binds the item_reward_cashback layout, whose only required child is offer_view, and wraps that
 * child in its own ItemNbRewardInfoBinding. Callers reach the child's inner views through
 * offerView. The nested binding is built inside bind, so a failure there surfaces while binding
 * this outer layout.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;

public final class ItemRewardCashbackBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, built in bind from the offer_view child.
   */
  @NonNull
  public final ItemNbRewardInfoBinding offerView;

  private ItemRewardCashbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemNbRewardInfoBinding offerView) {
    this.rootView = rootView;
    this.offerView = offerView;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemRewardCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reward_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardCashbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.offer_view;
      // Looked up as a plain View because its only use is as the input to the nested bind call
      // below.
      View offerView = rootView.findViewById(id);
      if (offerView == null) {
        break missingId;
      }
      // Anything this call throws is not caught here, so it leaves bind without the missing-view
      // message below.
      ItemNbRewardInfoBinding binding_offerView = ItemNbRewardInfoBinding.bind(offerView);

      return new ItemRewardCashbackBinding((ConstraintLayout) rootView, binding_offerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
