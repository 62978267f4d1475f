/*
 * View binding for item_hs_offering. Its ConstraintLayout root holds a CardView and a text view
 * for the call to action, a dash-line image, a list container, a ShimmerFrameLayout and a
 * view-details text. inflate creates the tree detached and adds it to the parent only on request.
 * bind finds the six children in a fixed order and returns a binding holding all of them, or
 * throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemHsOfferingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCta;

  @NonNull
  public final ImageView ivDashLine;

  @NonNull
  public final LinearLayout llInfoList;

  /**
   * ShimmerFrameLayout comes from the com.facebook.shimmer library. This binding only keeps a
   * reference to it and starts no shimmer itself.
   */
  @NonNull
  public final ShimmerFrameLayout shimOfferingType;

  @NonNull
  public final NB_TextView tvCta;

  @NonNull
  public final NB_TextView tvViewDetails;

  private ItemHsOfferingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvCta,
      @NonNull ImageView ivDashLine, @NonNull LinearLayout llInfoList,
      @NonNull ShimmerFrameLayout shimOfferingType, @NonNull NB_TextView tvCta,
      @NonNull NB_TextView tvViewDetails) {
    this.rootView = rootView;
    this.cvCta = cvCta;
    this.ivDashLine = ivDashLine;
    this.llInfoList = llInfoList;
    this.shimOfferingType = shimOfferingType;
    this.tvCta = tvCta;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHsOfferingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHsOfferingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind always sees this item's own root, then adds it by hand.
    // attachToParent true with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.item_hs_offering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHsOfferingBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, execution breaks out of this labeled block with id holding that lookup's
    // id, so the exception names exactly the missing view.
    missingId: {
      id = R.id.cv_cta;
      // findViewById searches the root and all its descendants, so an id found in any nested child
      // counts as present.
      CardView cvCta = rootView.findViewById(id);
      if (cvCta == null) {
        break missingId;
      }

      id = R.id.ivDashLine;
      ImageView ivDashLine = rootView.findViewById(id);
      if (ivDashLine == null) {
        break missingId;
      }

      id = com.mellatra.nearbuymobile.R.id.llInfoList;
      LinearLayout llInfoList = rootView.findViewById(id);
      if (llInfoList == null) {
        break missingId;
      }

      id = com.mellatra.nearbuymobile.R.id.shim_offering_type;
      ShimmerFrameLayout shimOfferingType = rootView.findViewById(id);
      if (shimOfferingType == null) {
        break missingId;
      }

      id = com.mellatra.nearbuymobile.R.id.tvCta;
      NB_TextView tvCta = rootView.findViewById(id);
      if (tvCta == null) {
        break missingId;
      }

      id = com.mellatra.nearbuymobile.R.id.tv_view_details;
      NB_TextView tvViewDetails = rootView.findViewById(id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new ItemHsOfferingBinding((ConstraintLayout) rootView, cvCta, ivDashLine, llInfoList,
          shimOfferingType, tvCta, tvViewDetails);
    }
    // getResourceName yields the package:type/name form of the id. A missing tv_view_details, for
    // example, is reported under that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
