/*
 * Wraps the payment-details section layout in a holder of direct view references. inflate builds
 * the view tree from the layout resource and passes its root to bind. bind looks up twenty child
 * views by id and builds the holder with the root cast to ConstraintLayout. Binding is
 * all-or-nothing: if any lookup returns null, no object is built and a NullPointerException names
 * the first missing id. Callers then reach the views through the public final fields and the root
 * through getRoot.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class LayoutNbpayPaymentDetailsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NB_TextView address;

  /**
   * A ConstraintLayout helper that positions views against other views rather than drawing
   * anything itself.
   */
  @NonNull
  public final Barrier barrier3;

  /**
   * Typed only as View, so the lookup needs no narrower widget class.
   */
  @NonNull
  public final View cardBackground;

  @NonNull
  public final NB_TextView cardIdText;

  @NonNull
  public final View divider5;

  @NonNull
  public final LinearLayout llRewardInfoCard;

  @NonNull
  public final LinearLayout llRewardSection;

  @NonNull
  public final NB_TextView name;

  @NonNull
  public final ImageView mellatraLogo;

  @NonNull
  public final NB_TextView paidSuccessfullText;

  @NonNull
  public final ImageView paidTickImage;

  @NonNull
  public final NB_TextView pincodeText;

  @NonNull
  public final NB_TextView priceText;

  @NonNull
  public final NB_TextView purchaseText;

  /**
   * This class only holds the list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRewardInfoList;

  @NonNull
  public final NB_TextView showCodeText;

  @NonNull
  public final NB_TextView timeText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final NB_TextView tvRewardInfoTitle;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; that is why each
   * field can be marked NonNull. The parameter order must match the argument order in bind.
   */
  private LayoutNbpayPaymentDetailsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull NB_TextView address, @NonNull Barrier barrier3, @NonNull View cardBackground,
      @NonNull NB_TextView cardIdText, @NonNull View divider5,
      @NonNull LinearLayout llRewardInfoCard, @NonNull LinearLayout llRewardSection,
      @NonNull NB_TextView name, @NonNull ImageView mellatraLogo,
      @NonNull NB_TextView paidSuccessfullText, @NonNull ImageView paidTickImage,
      @NonNull NB_TextView pincodeText, @NonNull NB_TextView priceText,
      @NonNull NB_TextView purchaseText, @NonNull RecyclerView rvRewardInfoList,
      @NonNull NB_TextView showCodeText, @NonNull NB_TextView timeText, @NonNull View topDivider,
      @NonNull NB_TextView tvRewardInfoTitle, @NonNull View view3) {
    this.rootView = rootView;
    this.address = address;
    this.barrier3 = barrier3;
    this.cardBackground = cardBackground;
    this.cardIdText = cardIdText;
    this.divider5 = divider5;
    this.llRewardInfoCard = llRewardInfoCard;
    this.llRewardSection = llRewardSection;
    this.name = name;
    this.mellatraLogo = mellatraLogo;
    this.paidSuccessfullText = paidSuccessfullText;
    this.paidTickImage = paidTickImage;
    this.pincodeText = pincodeText;
    this.priceText = priceText;
    this.purchaseText = purchaseText;
    this.rvRewardInfoList = rvRewardInfoList;
    this.showCodeText = showCodeText;
    this.timeText = timeText;
    this.topDivider = topDivider;
    this.tvRewardInfoTitle = tvRewardInfoTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, not a copy or a new view.
    return rootView;
  }

  @NonNull
  public static LayoutNbpayPaymentDetailsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is inflated standalone, so the parent's layout parameters are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNbpayPaymentDetailsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout
    // root and not the parent. That root is then added by hand. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_nbpay_payment_details_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the layout root in both cases, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutNbpayPaymentDetailsSectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the id that failed.
    // Because the checks run in a fixed order, only the first missing view is reported: if both
    // address and name are absent, the message names address.
    missingId: {
      id = R.id.address;
      // findViewById searches the root and its descendants and infers the return type from the
      // variable. A view that has the id but a different class fails with ClassCastException here,
      // not through the null check.
      NB_TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = rootView.findViewById(id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.card_background;
      View cardBackground = rootView.findViewById(id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.card_id_text;
      NB_TextView cardIdText = rootView.findViewById(id);
      if (cardIdText == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.ll_reward_info_card;
      LinearLayout llRewardInfoCard = rootView.findViewById(id);
      if (llRewardInfoCard == null) {
        break missingId;
      }

      id = R.id.llRewardSection;
      LinearLayout llRewardSection = rootView.findViewById(id);
      if (llRewardSection == null) {
        break missingId;
      }

      id = R.id.name;
      NB_TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.mellatra_logo;
      ImageView mellatraLogo = rootView.findViewById(id);
      if (mellatraLogo == null) {
        break missingId;
      }

      id = R.id.paidSuccessfullText;
      NB_TextView paidSuccessfullText = rootView.findViewById(id);
      if (paidSuccessfullText == null) {
        break missingId;
      }

      id = R.id.paidTickImage;
      ImageView paidTickImage = rootView.findViewById(id);
      if (paidTickImage == null) {
        break missingId;
      }

      id = R.id.pincode_text;
      NB_TextView pincodeText = rootView.findViewById(id);
      if (pincodeText == null) {
        break missingId;
      }

      id = R.id.price_text;
      NB_TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.purchaseText;
      NB_TextView purchaseText = rootView.findViewById(id);
      if (purchaseText == null) {
        break missingId;
      }

      id = R.id.rv_reward_info_list;
      // Looked up as a RecyclerView; the layout must declare this id on that class or a subclass
      // of it.
      RecyclerView rvRewardInfoList = rootView.findViewById(id);
      if (rvRewardInfoList == null) {
        break missingId;
      }

      id = R.id.showCodeText;
      NB_TextView showCodeText = rootView.findViewById(id);
      if (showCodeText == null) {
        break missingId;
      }

      id = R.id.time_text;
      NB_TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_reward_info_title;
      NB_TextView tvRewardInfoTitle = rootView.findViewById(id);
      if (tvRewardInfoTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, even though every child lookup succeeded.
      return new LayoutNbpayPaymentDetailsSectionBinding((ConstraintLayout) rootView, address,
          barrier3, cardBackground, cardIdText, divider5, llRewardInfoCard, llRewardSection, name,
          mellatraLogo, paidSuccessfullText, paidTickImage, pincodeText, priceText, purchaseText,
          rvRewardInfoList, showCodeText, timeText, topDivider, tvRewardInfoTitle, view3);
    }
    // Converts the numeric id into its full resource name so the message is readable, for example
    // an entry ending in id/address.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, the type callers must catch to handle an incomplete
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
