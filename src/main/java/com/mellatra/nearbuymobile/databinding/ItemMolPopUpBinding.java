/*
 * Holds the views of the item_mol_pop_up layout, whose root is a LinearLayout, and exposes them as
 * fields. It has no binding logic. The inflate methods create the layout and pass the root to
 * bind. bind looks up seven child views by id and builds the holder only if all are found, so a
 * built instance never holds a null view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * A view binding class for the layout defined in item_mol_pop_up.xml.
 */
public final class ItemMolPopUpBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCta;

  @NonNull
  public final LinearLayout llViewRootFooter;

  @NonNull
  public final NB_TextView tvCta;

  @NonNull
  public final NB_TextView tvMolDealCount;

  @NonNull
  public final NB_TextView tvMolSubtitle;

  @NonNull
  public final NB_TextView tvMolTitle;

  @NonNull
  public final NB_TextView tvStartingPrice;

  /**
   * Private so that instances come only from bind, after every view lookup has succeeded.
   */
  private ItemMolPopUpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCta,
      @NonNull LinearLayout llViewRootFooter, @NonNull NB_TextView tvCta,
      @NonNull NB_TextView tvMolDealCount, @NonNull NB_TextView tvMolSubtitle,
      @NonNull NB_TextView tvMolTitle, @NonNull NB_TextView tvStartingPrice) {
    this.rootView = rootView;
    this.llCta = llCta;
    this.llViewRootFooter = llViewRootFooter;
    this.tvCta = tvCta;
    this.tvMolDealCount = tvMolDealCount;
    this.tvMolSubtitle = tvMolSubtitle;
    this.tvMolTitle = tvMolTitle;
    this.tvStartingPrice = tvStartingPrice;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMolPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout parameters and the caller must
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMolPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters; the
    // view is then added explicitly only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mol_pop_up, parent, false);
    if (attachToParent) {
      // Adds the root at the end of the parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMolPopUpBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after a break, the message names the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor call, so control falls
    // through to the exception below.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one in the
      // order is reported.
      id = R.id.ll_cta;
      LinearLayout llCta = (LinearLayout) rootView.findViewById(id);
      if (llCta == null) {
        break missingId;
      }

      id = R.id.llViewRootFooter;
      LinearLayout llViewRootFooter = (LinearLayout) rootView.findViewById(id);
      if (llViewRootFooter == null) {
        break missingId;
      }

      id = R.id.tv_cta;
      NB_TextView tvCta = (NB_TextView) rootView.findViewById(id);
      if (tvCta == null) {
        break missingId;
      }

      id = R.id.tv_mol_deal_count;
      NB_TextView tvMolDealCount = (NB_TextView) rootView.findViewById(id);
      if (tvMolDealCount == null) {
        break missingId;
      }

      id = R.id.tv_mol_subtitle;
      NB_TextView tvMolSubtitle = (NB_TextView) rootView.findViewById(id);
      if (tvMolSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_mol_title;
      NB_TextView tvMolTitle = (NB_TextView) rootView.findViewById(id);
      if (tvMolTitle == null) {
        break missingId;
      }

      id = R.id.tv_starting_price;
      NB_TextView tvStartingPrice = (NB_TextView) rootView.findViewById(id);
      if (tvStartingPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException here.
      return new ItemMolPopUpBinding((LinearLayout) rootView, llCta, llViewRootFooter, tvCta,
          tvMolDealCount, tvMolSubtitle, tvMolTitle, tvStartingPrice);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
