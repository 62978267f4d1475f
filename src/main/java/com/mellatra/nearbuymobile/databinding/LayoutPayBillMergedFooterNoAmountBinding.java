/*
 * Holds direct references to the views of the pay-bill footer layout without an amount field, so
 * callers reach each child without repeated lookups. inflate builds the view tree and then calls
 * bind. bind finds every child by id and passes them to the private constructor. If any required
 * child is absent, bind throws. The root ConstraintLayout is stored twice, as rootView and as
 * footerViewPayBill.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class LayoutPayBillMergedFooterNoAmountBinding {
  /**
   * Returned by getRoot. It is the same object as footerViewPayBill, because bind casts the root
   * itself for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCta;

  @NonNull
  public final ConstraintLayout footerViewPayBill;

  @NonNull
  public final NB_TextView paybleAmountTitle;

  @NonNull
  public final NB_TextView paybleStrikeText;

  @NonNull
  public final NB_TextView paybleText;

  @NonNull
  public final ShimmerFrameLayout shimOfferingType;

  @NonNull
  public final NB_TextView tvOfferingType;

  private LayoutPayBillMergedFooterNoAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCta, @NonNull ConstraintLayout footerViewPayBill,
      @NonNull NB_TextView paybleAmountTitle, @NonNull NB_TextView paybleStrikeText,
      @NonNull NB_TextView paybleText, @NonNull ShimmerFrameLayout shimOfferingType,
      @NonNull NB_TextView tvOfferingType) {
    this.rootView = rootView;
    this.cvCta = cvCta;
    this.footerViewPayBill = footerViewPayBill;
    this.paybleAmountTitle = paybleAmountTitle;
    this.paybleStrikeText = paybleStrikeText;
    this.paybleText = paybleText;
    this.shimOfferingType = shimOfferingType;
    this.tvOfferingType = tvOfferingType;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayBillMergedFooterNoAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayBillMergedFooterNoAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. This way inflate returns the
    // layout's own root rather than the parent, and bind needs that root to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_pay_bill_merged_footer_no_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayBillMergedFooterNoAmountBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.cvCta;
      CardView cvCta = rootView.findViewById(id);
      if (cvCta == null) {
        break missingId;
      }
      // The root is the footer container itself, so it is cast rather than looked up and cannot be
      // the missing view.
      ConstraintLayout footerViewPayBill = (ConstraintLayout) rootView;

      id = R.id.paybleAmountTitle;
      NB_TextView paybleAmountTitle = rootView.findViewById(id);
      if (paybleAmountTitle == null) {
        break missingId;
      }

      id = R.id.paybleStrikeText;
      NB_TextView paybleStrikeText = rootView.findViewById(id);
      if (paybleStrikeText == null) {
        break missingId;
      }

      id = R.id.paybleText;
      NB_TextView paybleText = rootView.findViewById(id);
      if (paybleText == null) {
        break missingId;
      }

      id = R.id.shimOfferingType;
      ShimmerFrameLayout shimOfferingType = rootView.findViewById(id);
      if (shimOfferingType == null) {
        break missingId;
      }

      id = R.id.tvOfferingType;
      NB_TextView tvOfferingType = rootView.findViewById(id);
      if (tvOfferingType == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new LayoutPayBillMergedFooterNoAmountBinding((ConstraintLayout) rootView, cvCta,
          footerViewPayBill, paybleAmountTitle, paybleStrikeText, paybleText, shimOfferingType,
          tvOfferingType);
    }
    // Turns the failing numeric id into its resource name, so the exception says which view the
    // layout lacks. For example, if the paybleText lookup returned null, the message names
    // paybleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
