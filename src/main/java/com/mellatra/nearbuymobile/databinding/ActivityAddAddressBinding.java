/*
 * Holds typed references to the activity_add_address layout, whose root is a CoordinatorLayout.
 * The root is also exposed as addresseRoot, alongside ten children: a toolbar placeholder, three
 * images, a guideline, a ConstraintLayout, a progress bar and its RelativeLayout, and two text
 * views. Both inflate overloads build the tree and call bind. bind resolves the children in a
 * fixed order and throws NullPointerException naming the first id it cannot find.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ActivityAddAddressBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself instead of searching for it, so this
   * field has no lookup of its own.
   */
  @NonNull
  public final CoordinatorLayout addresseRoot;

  /**
   * Typed as plain View, so a view of any class under dummy_toolbar is accepted.
   */
  @NonNull
  public final View dummyToolbar;

  @NonNull
  public final ImageView getMyLocationBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Guideline mapGuide;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final ImageView mapMarker;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final NB_TextView servicabilityCoachmark;

  @NonNull
  public final NB_TextView tvBottomCta;

  /**
   * Returns rootView as a plain View by way of getRoot_2.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  private ActivityAddAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout addresseRoot, @NonNull View dummyToolbar,
      @NonNull ImageView getMyLocationBtn, @NonNull ImageView ivBack, @NonNull Guideline mapGuide,
      @NonNull ConstraintLayout mapLayout, @NonNull ImageView mapMarker,
      @NonNull AppProgressBar progressBar, @NonNull RelativeLayout progressLayout,
      @NonNull NB_TextView servicabilityCoachmark, @NonNull NB_TextView tvBottomCta) {
    this.rootView = rootView;
    this.addresseRoot = addresseRoot;
    this.dummyToolbar = dummyToolbar;
    this.getMyLocationBtn = getMyLocationBtn;
    this.ivBack = ivBack;
    this.mapGuide = mapGuide;
    this.mapLayout = mapLayout;
    this.mapMarker = mapMarker;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.servicabilityCoachmark = servicabilityCoachmark;
    this.tvBottomCta = tvBottomCta;
  }

  @NonNull
  public CoordinatorLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view joins the parent just through the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a CoordinatorLayout throws
    // ClassCastException even when every child exists.
    CoordinatorLayout addresseRoot = (CoordinatorLayout) rootView;
    int id;
    missingId: {
      id = R.id.dummy_toolbar;
      View dummyToolbar = rootView.findViewById(id);
      if (dummyToolbar == null) {
        break missingId;
      }

      id = R.id.getMyLocationBtn;
      ImageView getMyLocationBtn = rootView.findViewById(id);
      if (getMyLocationBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mapGuide;
      Guideline mapGuide = rootView.findViewById(id);
      if (mapGuide == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      ConstraintLayout mapLayout = rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.mapMarker;
      ImageView mapMarker = rootView.findViewById(id);
      if (mapMarker == null) {
        break missingId;
      }

      id = R.id.progressBar;
      AppProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.servicability_coachmark;
      NB_TextView servicabilityCoachmark = rootView.findViewById(id);
      if (servicabilityCoachmark == null) {
        break missingId;
      }

      id = R.id.tvBottomCta;
      NB_TextView tvBottomCta = rootView.findViewById(id);
      if (tvBottomCta == null) {
        break missingId;
      }

      // rootView and addresseRoot receive the same object; this second cast repeats the first one
      // and cannot fail after the first succeeded.
      return new ActivityAddAddressBinding((CoordinatorLayout) rootView, addresseRoot, dummyToolbar,
          getMyLocationBtn, ivBack, mapGuide, mapLayout, mapMarker, progressBar, progressLayout,
          servicabilityCoachmark, tvBottomCta);
    }
    // id keeps the last value assigned before the break, so only the first missing view is named,
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
