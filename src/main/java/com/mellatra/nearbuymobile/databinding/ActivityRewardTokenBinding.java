/*
 * Binds the activity_reward_token layout, rooted at a ConstraintLayout, to five typed child views.
 * The inflate overloads create the tree and hand it to bind, which checks each id in order and
 * throws naming the first one missing. Only when all five are present does bind build the binding;
 * getRoot returns the root for display.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRewardTokenBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFooter;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CircleImageView ivMerchantLogo;

  @NonNull
  public final ImageView ivRewardHeader;

  @NonNull
  public final LinearLayout llRewards;

  private ActivityRewardTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvFooter, @NonNull ImageView ivBg,
      @NonNull CircleImageView ivMerchantLogo, @NonNull ImageView ivRewardHeader,
      @NonNull LinearLayout llRewards) {
    this.rootView = rootView;
    this.cvFooter = cvFooter;
    this.ivBg = ivBg;
    this.ivMerchantLogo = ivMerchantLogo;
    this.ivRewardHeader = ivRewardHeader;
    this.llRewards = llRewards;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding the root to it is a separate,
    // optional step.
    View root = inflater.inflate(R.layout.activity_reward_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardTokenBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with its id, which goes into the exception.
    int id;
    // Assigning id before each lookup means a break leaves the failing id in place. For example,
    // if only ll_rewards is absent, the four earlier lookups pass and ll_rewards is reported.
    missingId: {
      id = R.id.cv_footer;
      CardView cvFooter = (CardView) rootView.findViewById(id);
      if (cvFooter == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // Same id as in the reward detail binding, and likewise cast to CircleImageView, so each
      // layout must declare that class for it.
      id = R.id.iv_merchant_logo;
      CircleImageView ivMerchantLogo = (CircleImageView) rootView.findViewById(id);
      if (ivMerchantLogo == null) {
        break missingId;
      }

      id = R.id.iv_reward_header;
      ImageView ivRewardHeader = (ImageView) rootView.findViewById(id);
      if (ivRewardHeader == null) {
        break missingId;
      }

      id = R.id.ll_rewards;
      LinearLayout llRewards = (LinearLayout) rootView.findViewById(id);
      if (llRewards == null) {
        break missingId;
      }

      // Only reached with all five views found; the root cast to ConstraintLayout happens here,
      // after the child lookups.
      return new ActivityRewardTokenBinding((ConstraintLayout) rootView, cvFooter, ivBg,
          ivMerchantLogo, ivRewardHeader, llRewards);
    }
    // Builds the exception message from the resource name of the first id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
