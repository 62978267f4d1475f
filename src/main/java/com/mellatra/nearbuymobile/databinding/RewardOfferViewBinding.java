/*
 * Binds the reward_offer_view layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate adds those views to the parent and then
 * binds the parent itself, so getRoot returns the parent. Each of the three offer-card children is
 * wrapped in a nested ItemNbRewardInfoBinding, which gives callers typed access to the cards as
 * well as to the title views and lock icon.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.Objects;

public final class RewardOfferViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLockTitle;

  @NonNull
  public final ItemNbRewardInfoBinding offerCardLeft;

  @NonNull
  public final ItemNbRewardInfoBinding offerCardRight;

  @NonNull
  public final ItemNbRewardInfoBinding offerCardTop;

  @NonNull
  public final NB_TextView tvSubTitle;

  @NonNull
  public final NB_TextView tvTitle;

  private RewardOfferViewBinding(@NonNull View rootView, @NonNull ImageView ivLockTitle,
      @NonNull ItemNbRewardInfoBinding offerCardLeft,
      @NonNull ItemNbRewardInfoBinding offerCardRight,
      @NonNull ItemNbRewardInfoBinding offerCardTop, @NonNull NB_TextView tvSubTitle,
      @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.ivLockTitle = ivLockTitle;
    this.offerCardLeft = offerCardLeft;
    this.offerCardRight = offerCardRight;
    this.offerCardTop = offerCardTop;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardOfferViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout's views have nowhere else to go. A null fails
    // here with a message naming the argument.
    Objects.requireNonNull(parent, "parent");
    // The two-argument call attaches the inflated views to parent. Its return value is not kept
    // because bind searches parent directly.
    inflater.inflate(R.layout.reward_offer_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RewardOfferViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A missing view stops the search before any later id is tried, so only the first gap is
    // reported.
    missingId: {
      id = R.id.ivLockTitle;
      ImageView ivLockTitle = rootView.findViewById(id);
      if (ivLockTitle == null) {
        break missingId;
      }

      id = R.id.offerCardLeft;
      View offerCardLeft = rootView.findViewById(id);
      if (offerCardLeft == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so any exception it throws leaves this method
      // before offerCardRight or any later id is checked.
      ItemNbRewardInfoBinding binding_offerCardLeft = ItemNbRewardInfoBinding.bind(offerCardLeft);

      id = R.id.offerCardRight;
      View offerCardRight = rootView.findViewById(id);
      if (offerCardRight == null) {
        break missingId;
      }
      ItemNbRewardInfoBinding binding_offerCardRight = ItemNbRewardInfoBinding.bind(offerCardRight);

      id = R.id.offerCardTop;
      View offerCardTop = rootView.findViewById(id);
      if (offerCardTop == null) {
        break missingId;
      }
      ItemNbRewardInfoBinding binding_offerCardTop = ItemNbRewardInfoBinding.bind(offerCardTop);

      id = R.id.tvSubTitle;
      NB_TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NB_TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is kept uncast, so any View subtype that contains these ids is accepted as the
      // root.
      return new RewardOfferViewBinding(rootView, ivLockTitle, binding_offerCardLeft,
          binding_offerCardRight, binding_offerCardTop, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
