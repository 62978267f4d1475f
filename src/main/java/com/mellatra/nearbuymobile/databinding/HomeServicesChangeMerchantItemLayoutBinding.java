/*
 * Binds the change-merchant list item layout, exposing its ConstraintLayout root and seventeen
 * descendants, four of them Barrier helpers, as non-null final fields. inflate loads the layout
 * and hands its root to bind, and bind can also be called on a view inflated elsewhere. bind
 * checks every child in turn and throws on the first absent one, so the private constructor only
 * ever receives a full set of views.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.CustomTagView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class HomeServicesChangeMerchantItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions other views and draws nothing, yet bind
   * still requires it to be present.
   */
  @NonNull
  public final Barrier amountBarrier;

  @NonNull
  public final NB_TextView discountText;

  @NonNull
  public final View divider11;

  @NonNull
  public final Barrier dividerBarrier;

  @NonNull
  public final NB_TextView merchantName;

  @NonNull
  public final Barrier merchantNameBarrier;

  @NonNull
  public final ImageView merchantRatingIcon;

  @NonNull
  public final RelativeLayout merchantRatingLayout;

  @NonNull
  public final NB_TextView merchantRatingText;

  @NonNull
  public final NB_TextView mrpText;

  @NonNull
  public final NB_TextView mspText;

  @NonNull
  public final Barrier ratingBarrier;

  @NonNull
  public final NB_TextView selectMerchantCTA;

  @NonNull
  public final View selectedMerchantIndicator;

  @NonNull
  public final CustomTagView tagsLayout;

  @NonNull
  public final LinearLayout timeAndInfoLayout;

  @NonNull
  public final View view11;

  /**
   * The constructor is private, so bind is the only way to build an instance. Its parameters
   * follow the same order as the lookups in bind, and with many NB_TextView parameters, two
   * swapped arguments of the same type would still compile.
   */
  private HomeServicesChangeMerchantItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier amountBarrier, @NonNull NB_TextView discountText, @NonNull View divider11,
      @NonNull Barrier dividerBarrier, @NonNull NB_TextView merchantName,
      @NonNull Barrier merchantNameBarrier, @NonNull ImageView merchantRatingIcon,
      @NonNull RelativeLayout merchantRatingLayout, @NonNull NB_TextView merchantRatingText,
      @NonNull NB_TextView mrpText, @NonNull NB_TextView mspText, @NonNull Barrier ratingBarrier,
      @NonNull NB_TextView selectMerchantCTA, @NonNull View selectedMerchantIndicator,
      @NonNull CustomTagView tagsLayout, @NonNull LinearLayout timeAndInfoLayout,
      @NonNull View view11) {
    this.rootView = rootView;
    this.amountBarrier = amountBarrier;
    this.discountText = discountText;
    this.divider11 = divider11;
    this.dividerBarrier = dividerBarrier;
    this.merchantName = merchantName;
    this.merchantNameBarrier = merchantNameBarrier;
    this.merchantRatingIcon = merchantRatingIcon;
    this.merchantRatingLayout = merchantRatingLayout;
    this.merchantRatingText = merchantRatingText;
    this.mrpText = mrpText;
    this.mspText = mspText;
    this.ratingBarrier = ratingBarrier;
    this.selectMerchantCTA = selectMerchantCTA;
    this.selectedMerchantIndicator = selectedMerchantIndicator;
    this.tagsLayout = tagsLayout;
    this.timeAndInfoLayout = timeAndInfoLayout;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeServicesChangeMerchantItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params to the inflater. Attaching is done separately so the
   * returned root is always this layout's root, and attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static HomeServicesChangeMerchantItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_services_change_merchant_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeServicesChangeMerchantItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, which is what the throw after the block
    // reports.
    int id;
    missingId: {
      // The lookups run in the order below, so when several views are missing only the first in
      // this order is named. For example, with both mspText and view11 absent, the message names
      // mspText.
      id = R.id.amountBarrier;
      // findViewById is generic, so the result is cast to the variable's type. A view with this ID
      // but another class throws ClassCastException instead of taking the missing-view path.
      Barrier amountBarrier = rootView.findViewById(R.id.amountBarrier);
      if (amountBarrier == null) {
        break missingId;
      }

      id = R.id.discountText;
      NB_TextView discountText = rootView.findViewById(R.id.discountText);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.divider11;
      View divider11 = rootView.findViewById(R.id.divider11);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.dividerBarrier;
      Barrier dividerBarrier = rootView.findViewById(R.id.dividerBarrier);
      if (dividerBarrier == null) {
        break missingId;
      }

      id = R.id.merchantName;
      NB_TextView merchantName = rootView.findViewById(R.id.merchantName);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchantNameBarrier;
      Barrier merchantNameBarrier = rootView.findViewById(R.id.merchantNameBarrier);
      if (merchantNameBarrier == null) {
        break missingId;
      }

      id = R.id.merchantRatingIcon;
      ImageView merchantRatingIcon = rootView.findViewById(R.id.merchantRatingIcon);
      if (merchantRatingIcon == null) {
        break missingId;
      }

      id = R.id.merchantRatingLayout;
      RelativeLayout merchantRatingLayout = rootView.findViewById(R.id.merchantRatingLayout);
      if (merchantRatingLayout == null) {
        break missingId;
      }

      id = R.id.merchantRatingText;
      NB_TextView merchantRatingText = rootView.findViewById(R.id.merchantRatingText);
      if (merchantRatingText == null) {
        break missingId;
      }

      id = R.id.mrpText;
      NB_TextView mrpText = rootView.findViewById(R.id.mrpText);
      if (mrpText == null) {
        break missingId;
      }

      id = R.id.mspText;
      NB_TextView mspText = rootView.findViewById(R.id.mspText);
      if (mspText == null) {
        break missingId;
      }

      id = R.id.ratingBarrier;
      Barrier ratingBarrier = rootView.findViewById(R.id.ratingBarrier);
      if (ratingBarrier == null) {
        break missingId;
      }

      id = R.id.selectMerchantCTA;
      NB_TextView selectMerchantCTA = rootView.findViewById(R.id.selectMerchantCTA);
      if (selectMerchantCTA == null) {
        break missingId;
      }

      // This is declared as plain View, so any view class with this ID satisfies the lookup.
      id = R.id.selectedMerchantIndicator;
      View selectedMerchantIndicator = rootView.findViewById(R.id.selectedMerchantIndicator);
      if (selectedMerchantIndicator == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      CustomTagView tagsLayout = rootView.findViewById(R.id.tagsLayout);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.timeAndInfoLayout;
      LinearLayout timeAndInfoLayout = rootView.findViewById(R.id.timeAndInfoLayout);
      if (timeAndInfoLayout == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(R.id.view11);
      if (view11 == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a missing child is reported before a wrong
      // root type would be.
      return new HomeServicesChangeMerchantItemLayoutBinding((ConstraintLayout) rootView,
          amountBarrier, discountText, divider11, dividerBarrier, merchantName,
          merchantNameBarrier, merchantRatingIcon, merchantRatingLayout, merchantRatingText,
          mrpText, mspText, ratingBarrier, selectMerchantCTA, selectedMerchantIndicator, tagsLayout,
          timeAndInfoLayout, view11);
    }
    // This is only reachable by break, and the resource name in package:type/name form makes the
    // failing ID readable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
