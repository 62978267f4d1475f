/*
 * Binds the seventeen child views of the home_services_selected_merchant_card layout to final
 * fields, with a ConstraintLayout as the root. The views include text fields, image views, two
 * Barrier helpers, a divider and two nested layouts. Creation flows inflate → bind → private
 * constructor. bind checks each id in the order the fields are declared and stops at the first
 * absent one, so a successful call yields an instance in which no field is null.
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
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * The instance keeps no state beyond these view references, so the same binding can be reused for
 * as long as its root view lives.
 */
public final class HomeServicesSelectedMerchantCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are looked up by id like ordinary views, and bind treats them as required, so
   * removing one from the layout makes every bind of this card throw.
   */
  @NonNull
  public final Barrier barrier29;

  @NonNull
  public final NB_TextView changeMerchantCTA;

  @NonNull
  public final NB_TextView discountText;

  @NonNull
  public final View divider9;

  @NonNull
  public final Barrier dividerBarrier;

  @NonNull
  public final ImageView freeCancellationIcon;

  @NonNull
  public final NB_TextView freeCancellationText;

  @NonNull
  public final NB_TextView merchantName;

  @NonNull
  public final NB_TextView merchantNameTitle;

  @NonNull
  public final ImageView merchantRatingIcon;

  /**
   * The rating views are held separately from this layout. Clients can reach the layout itself,
   * for example to change visibility, and also its icon and text individually.
   */
  @NonNull
  public final RelativeLayout merchantRatingLayout;

  @NonNull
  public final NB_TextView merchantRatingText;

  @NonNull
  public final NB_TextView mrpText;

  @NonNull
  public final NB_TextView mspText;

  @NonNull
  public final NB_TextView otherProviderTitle;

  @NonNull
  public final NB_TextView serviceName;

  /**
   * Only the LinearLayout container is bound here; any views inside it that lack their own field
   * are not reachable through this binding.
   */
  @NonNull
  public final LinearLayout timeAndInfoLayout;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and it calls
   * the constructor only after all seventeen lookups have returned non-null.
   */
  private HomeServicesSelectedMerchantCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier29, @NonNull NB_TextView changeMerchantCTA,
      @NonNull NB_TextView discountText, @NonNull View divider9, @NonNull Barrier dividerBarrier,
      @NonNull ImageView freeCancellationIcon, @NonNull NB_TextView freeCancellationText,
      @NonNull NB_TextView merchantName, @NonNull NB_TextView merchantNameTitle,
      @NonNull ImageView merchantRatingIcon, @NonNull RelativeLayout merchantRatingLayout,
      @NonNull NB_TextView merchantRatingText, @NonNull NB_TextView mrpText,
      @NonNull NB_TextView mspText, @NonNull NB_TextView otherProviderTitle,
      @NonNull NB_TextView serviceName, @NonNull LinearLayout timeAndInfoLayout) {
    this.rootView = rootView;
    this.barrier29 = barrier29;
    this.changeMerchantCTA = changeMerchantCTA;
    this.discountText = discountText;
    this.divider9 = divider9;
    this.dividerBarrier = dividerBarrier;
    this.freeCancellationIcon = freeCancellationIcon;
    this.freeCancellationText = freeCancellationText;
    this.merchantName = merchantName;
    this.merchantNameTitle = merchantNameTitle;
    this.merchantRatingIcon = merchantRatingIcon;
    this.merchantRatingLayout = merchantRatingLayout;
    this.merchantRatingText = merchantRatingText;
    this.mrpText = mrpText;
    this.mspText = mspText;
    this.otherProviderTitle = otherProviderTitle;
    this.serviceName = serviceName;
    this.timeAndInfoLayout = timeAndInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeServicesSelectedMerchantCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the result can be attached later by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeServicesSelectedMerchantCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so the layout params still come from
    // parent while bind receives the card root itself. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.home_services_selected_merchant_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeServicesSelectedMerchantCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup records its id before searching, so breaking out of the block leaves id on the
    // first view that was not found. For example, if the first four views resolve but
    // dividerBarrier is absent, the exception names dividerBarrier, and no later view is searched.
    missingId: {
      id = R.id.barrier29;
      Barrier barrier29 = rootView.findViewById(id);
      if (barrier29 == null) {
        break missingId;
      }

      id = R.id.changeMerchantCTA;
      NB_TextView changeMerchantCTA = rootView.findViewById(id);
      if (changeMerchantCTA == null) {
        break missingId;
      }

      id = R.id.discountText;
      NB_TextView discountText = rootView.findViewById(id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = rootView.findViewById(id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.dividerBarrier;
      Barrier dividerBarrier = rootView.findViewById(id);
      if (dividerBarrier == null) {
        break missingId;
      }

      id = R.id.freeCancellationIcon;
      ImageView freeCancellationIcon = rootView.findViewById(id);
      if (freeCancellationIcon == null) {
        break missingId;
      }

      id = R.id.freeCancellationText;
      NB_TextView freeCancellationText = rootView.findViewById(id);
      if (freeCancellationText == null) {
        break missingId;
      }

      id = R.id.merchantName;
      NB_TextView merchantName = rootView.findViewById(id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchantNameTitle;
      NB_TextView merchantNameTitle = rootView.findViewById(id);
      if (merchantNameTitle == null) {
        break missingId;
      }

      id = R.id.merchantRatingIcon;
      ImageView merchantRatingIcon = rootView.findViewById(id);
      if (merchantRatingIcon == null) {
        break missingId;
      }

      id = R.id.merchantRatingLayout;
      RelativeLayout merchantRatingLayout = rootView.findViewById(id);
      if (merchantRatingLayout == null) {
        break missingId;
      }

      id = R.id.merchantRatingText;
      NB_TextView merchantRatingText = rootView.findViewById(id);
      if (merchantRatingText == null) {
        break missingId;
      }

      id = R.id.mrpText;
      NB_TextView mrpText = rootView.findViewById(id);
      if (mrpText == null) {
        break missingId;
      }

      id = R.id.mspText;
      NB_TextView mspText = rootView.findViewById(id);
      if (mspText == null) {
        break missingId;
      }

      id = R.id.otherProviderTitle;
      NB_TextView otherProviderTitle = rootView.findViewById(id);
      if (otherProviderTitle == null) {
        break missingId;
      }

      id = R.id.serviceName;
      NB_TextView serviceName = rootView.findViewById(id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.timeAndInfoLayout;
      LinearLayout timeAndInfoLayout = rootView.findViewById(id);
      if (timeAndInfoLayout == null) {
        break missingId;
      }

      // Reached only after all seventeen checks pass. The cast requires that the view given to
      // bind is a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new HomeServicesSelectedMerchantCardBinding((ConstraintLayout) rootView, barrier29,
          changeMerchantCTA, discountText, divider9, dividerBarrier, freeCancellationIcon,
          freeCancellationText, merchantName, merchantNameTitle, merchantRatingIcon,
          merchantRatingLayout, merchantRatingText, mrpText, mspText, otherProviderTitle,
          serviceName, timeAndInfoLayout);
    }
    // Resolves the failing numeric id through the root's resources into a readable resource name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
