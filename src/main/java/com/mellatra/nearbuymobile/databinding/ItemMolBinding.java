/*
 * View binding for the item_mol layout, whose root is a ConstraintLayout holding a barrier, CTA
 * card, shimmer wrapper, several NB_TextViews, a cuisine LinearLayout, a price tag FlexboxLayout
 * and two plain views. inflate creates the layout detached, adds it to the parent itself when
 * asked, and passes the root to bind. bind looks up all twelve children in field order and builds
 * the binding only if every lookup succeeds. Otherwise it stops at the first absent view and
 * throws a NullPointerException naming that id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemMolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier20;

  @NonNull
  public final CardView cvCta;

  @NonNull
  public final NB_TextView deliveryStatusText;

  @NonNull
  public final LinearLayout llCuisine;

  @NonNull
  public final FlexboxLayout llPriceTags;

  @NonNull
  public final NB_TextView molHeader;

  @NonNull
  public final ShimmerFrameLayout shimOfferingType;

  @NonNull
  public final NB_TextView tvExpiryText;

  @NonNull
  public final NB_TextView tvOfferDetails;

  @NonNull
  public final NB_TextView tvOfferingType;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewSpace;

  /**
   * Private, so instances come only from bind, which has already checked every argument is
   * non-null.
   */
  private ItemMolBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier20,
      @NonNull CardView cvCta, @NonNull NB_TextView deliveryStatusText,
      @NonNull LinearLayout llCuisine, @NonNull FlexboxLayout llPriceTags,
      @NonNull NB_TextView molHeader, @NonNull ShimmerFrameLayout shimOfferingType,
      @NonNull NB_TextView tvExpiryText, @NonNull NB_TextView tvOfferDetails,
      @NonNull NB_TextView tvOfferingType, @NonNull View viewDivider, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.barrier20 = barrier20;
    this.cvCta = cvCta;
    this.deliveryStatusText = deliveryStatusText;
    this.llCuisine = llCuisine;
    this.llPriceTags = llPriceTags;
    this.molHeader = molHeader;
    this.shimOfferingType = shimOfferingType;
    this.tvExpiryText = tvExpiryText;
    this.tvOfferDetails = tvOfferDetails;
    this.tvOfferingType = tvOfferingType;
    this.viewDivider = viewDivider;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root, which bind needs; when
    // attachToParent is true the view is added here, and a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_mol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMolBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so when several views are absent the error
      // names the earliest, for example barrier20 before cv_cta.
      Barrier barrier20 = rootView.findViewById(R.id.barrier20);
      if (barrier20 == null) {
        id = R.id.barrier20;
        break missingId;
      }
      // Resource ids use the layout's snake_case names while fields use camelCase, so cv_cta is
      // stored in cvCta.
      CardView cvCta = rootView.findViewById(R.id.cv_cta);
      if (cvCta == null) {
        id = R.id.cv_cta;
        break missingId;
      }
      NB_TextView deliveryStatusText = rootView.findViewById(R.id.delivery_status_text);
      if (deliveryStatusText == null) {
        id = R.id.delivery_status_text;
        break missingId;
      }
      LinearLayout llCuisine = rootView.findViewById(R.id.ll_cuisine);
      if (llCuisine == null) {
        id = R.id.ll_cuisine;
        break missingId;
      }
      FlexboxLayout llPriceTags = rootView.findViewById(R.id.ll_price_tags);
      if (llPriceTags == null) {
        id = R.id.ll_price_tags;
        break missingId;
      }
      NB_TextView molHeader = rootView.findViewById(R.id.mol_header);
      if (molHeader == null) {
        id = R.id.mol_header;
        break missingId;
      }
      // The lookup searches the whole subtree from the root, so tv_offering_type is still found if
      // it sits inside the shimmer layout.
      ShimmerFrameLayout shimOfferingType = rootView.findViewById(R.id.shim_offering_type);
      if (shimOfferingType == null) {
        id = R.id.shim_offering_type;
        break missingId;
      }
      NB_TextView tvExpiryText = rootView.findViewById(R.id.tv_expiry_text);
      if (tvExpiryText == null) {
        id = R.id.tv_expiry_text;
        break missingId;
      }
      NB_TextView tvOfferDetails = rootView.findViewById(R.id.tv_offer_details);
      if (tvOfferDetails == null) {
        id = R.id.tv_offer_details;
        break missingId;
      }
      NB_TextView tvOfferingType = rootView.findViewById(R.id.tv_offering_type);
      if (tvOfferingType == null) {
        id = R.id.tv_offering_type;
        break missingId;
      }
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        id = R.id.view_divider;
        break missingId;
      }
      View viewSpace = rootView.findViewById(R.id.view_space);
      if (viewSpace == null) {
        id = R.id.view_space;
        break missingId;
      }
      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemMolBinding((ConstraintLayout) rootView, barrier20, cvCta, deliveryStatusText,
          llCuisine, llPriceTags, molHeader, shimOfferingType, tvExpiryText, tvOfferDetails,
          tvOfferingType, viewDivider, viewSpace);
    }
    // id always holds the id of the view whose lookup failed, and getResourceName turns it into
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
