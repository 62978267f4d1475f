/*
 * Holds typed references to the views of the partner credits merchant section, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind, and both paths end in bind. bind looks up each of the
 * seven children by id and throws as soon as one is absent. The private constructor only stores
 * the references, so an instance exists only when every child was found.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class PartnerCreditsSectionMerchantLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier12;

  @NonNull
  public final TextView merchantCreditAmount;

  @NonNull
  public final ImageView merchantImage;

  @NonNull
  public final CardView merchantImageCard;

  /**
   * Declared as a plain View, so whatever view type carries this id is accepted without a cast.
   */
  @NonNull
  public final View merchantSectionBottomBarrier;

  @NonNull
  public final TextView merchantSubtitle;

  @NonNull
  public final NB_TextView merchantTitle;

  private PartnerCreditsSectionMerchantLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier12, @NonNull TextView merchantCreditAmount,
      @NonNull ImageView merchantImage, @NonNull CardView merchantImageCard,
      @NonNull View merchantSectionBottomBarrier, @NonNull TextView merchantSubtitle,
      @NonNull NB_TextView merchantTitle) {
    this.rootView = rootView;
    this.barrier12 = barrier12;
    this.merchantCreditAmount = merchantCreditAmount;
    this.merchantImage = merchantImage;
    this.merchantImageCard = merchantImageCard;
    this.merchantSectionBottomBarrier = merchantSectionBottomBarrier;
    this.merchantSubtitle = merchantSubtitle;
    this.merchantTitle = merchantTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerCreditsSectionMerchantLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerCreditsSectionMerchantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the view by hand lets bind receive the inflated root
    // itself; inflating with attachToRoot true would return the parent instead. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.partner_credits_section_merchant_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerCreditsSectionMerchantLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error message names exactly the
    // view that was missing.
    int id;
    // Any failed lookup breaks out of this block, which skips the return and falls through to the
    // throw.
    missingId: {
      id = R.id.barrier12;
      Barrier barrier12 = (Barrier) rootView.findViewById(id);
      if (barrier12 == null) {
        break missingId;
      }

      id = 2131298301;
      TextView merchantCreditAmount = (TextView) rootView.findViewById(id);
      if (merchantCreditAmount == null) {
        break missingId;
      }

      id = 2131298303;
      ImageView merchantImage = (ImageView) rootView.findViewById(id);
      if (merchantImage == null) {
        break missingId;
      }

      id = 2131298304;
      CardView merchantImageCard = (CardView) rootView.findViewById(id);
      if (merchantImageCard == null) {
        break missingId;
      }

      id = 2131298318;
      View merchantSectionBottomBarrier = rootView.findViewById(id);
      if (merchantSectionBottomBarrier == null) {
        break missingId;
      }

      id = 2131298319;
      TextView merchantSubtitle = (TextView) rootView.findViewById(id);
      if (merchantSubtitle == null) {
        break missingId;
      }

      id = 2131298321;
      NB_TextView merchantTitle = (NB_TextView) rootView.findViewById(id);
      if (merchantTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the passed view is not a
      // ConstraintLayout.
      return new PartnerCreditsSectionMerchantLayoutBinding((ConstraintLayout) rootView, barrier12,
          merchantCreditAmount, merchantImage, merchantImageCard, merchantSectionBottomBarrier,
          merchantSubtitle, merchantTitle);
    }
    // getResourceName turns the numeric id into its package, type and entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
