/*
 * Binds the R.layout.prepaid_thankyou_crosssell_section_item layout, exposing nine of its child
 * views as typed final fields plus the ConstraintLayout root through getRoot. Both inflate
 * overloads inflate the layout without attaching it, attach it only on request, and then hand the
 * root to bind. bind looks up each id in field order, returns an instance only when every view is
 * found, and otherwise throws naming the first missing id. The fields are set once by the private
 * constructor and never change.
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
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class PrepaidThankyouCrosssellSectionItemBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a ConstraintLayout. The other fields are views found by id
   * within it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCta;

  @NonNull
  public final View dummyBackgroundView;

  @NonNull
  public final View prepaidCrossSellBottomSeparator;

  /**
   * Typed as LinearLayout, so the view with id prepaidTHCrossOfferLayout must be a LinearLayout or
   * a subclass of it. This holds for every field type in this class: findViewById returns whatever
   * view it finds, and a view of a different class makes bind fail with ClassCastException rather
   * than reporting a missing view.
   */
  @NonNull
  public final LinearLayout prepaidTHCrossOfferLayout;

  @NonNull
  public final NB_TextView prepaidTHCrossSubtitle;

  @NonNull
  public final NB_TextView prepaidTHCrossTitle;

  @NonNull
  public final Barrier separatorBarrier;

  @NonNull
  public final ShimmerFrameLayout shimOfferingType;

  @NonNull
  public final NB_TextView tvOfferingType;

  /**
   * Private, so bind is the only way to get an instance. bind calls it only after every argument
   * has been checked for null.
   */
  private PrepaidThankyouCrosssellSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCta, @NonNull View dummyBackgroundView,
      @NonNull View prepaidCrossSellBottomSeparator,
      @NonNull LinearLayout prepaidTHCrossOfferLayout, @NonNull NB_TextView prepaidTHCrossSubtitle,
      @NonNull NB_TextView prepaidTHCrossTitle, @NonNull Barrier separatorBarrier,
      @NonNull ShimmerFrameLayout shimOfferingType, @NonNull NB_TextView tvOfferingType) {
    this.rootView = rootView;
    this.cvCta = cvCta;
    this.dummyBackgroundView = dummyBackgroundView;
    this.prepaidCrossSellBottomSeparator = prepaidCrossSellBottomSeparator;
    this.prepaidTHCrossOfferLayout = prepaidTHCrossOfferLayout;
    this.prepaidTHCrossSubtitle = prepaidTHCrossSubtitle;
    this.prepaidTHCrossTitle = prepaidTHCrossTitle;
    this.separatorBarrier = separatorBarrier;
    this.shimOfferingType = shimOfferingType;
    this.tvOfferingType = tvOfferingType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching, so the root gets no layout params
   * from any container.
   */
  @NonNull
  public static PrepaidThankyouCrosssellSectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepaidThankyouCrosssellSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the section's own root. A parent that is given
    // still shapes its layout params before addView attaches it.
    View root = inflater.inflate(R.layout.prepaid_thankyou_crosssell_section_item, parent, false);
    // When attachToParent is true, parent must be non-null, because parent.addView is then called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepaidThankyouCrosssellSectionItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cvCta;
      CardView cvCta = rootView.findViewById(id);
      if (cvCta == null) {
        break missingId;
      }

      id = R.id.dummyBackgroundView;
      View dummyBackgroundView = rootView.findViewById(id);
      if (dummyBackgroundView == null) {
        break missingId;
      }

      id = R.id.prepaidCrossSellBottomSeparator;
      View prepaidCrossSellBottomSeparator = rootView.findViewById(id);
      if (prepaidCrossSellBottomSeparator == null) {
        break missingId;
      }

      id = R.id.prepaidTHCrossOfferLayout;
      LinearLayout prepaidTHCrossOfferLayout = rootView.findViewById(id);
      if (prepaidTHCrossOfferLayout == null) {
        break missingId;
      }

      id = R.id.prepaidTHCrossSubtitle;
      NB_TextView prepaidTHCrossSubtitle = rootView.findViewById(id);
      if (prepaidTHCrossSubtitle == null) {
        break missingId;
      }

      id = R.id.prepaidTHCrossTitle;
      NB_TextView prepaidTHCrossTitle = rootView.findViewById(id);
      if (prepaidTHCrossTitle == null) {
        break missingId;
      }

      id = R.id.separatorBarrier;
      Barrier separatorBarrier = rootView.findViewById(id);
      if (separatorBarrier == null) {
        break missingId;
      }

      // The resource id is shim_offeringType while the field is shimOfferingType. The failure
      // message uses the resource name, so it shows the underscore form.
      id = R.id.shim_offeringType;
      ShimmerFrameLayout shimOfferingType = rootView.findViewById(id);
      if (shimOfferingType == null) {
        break missingId;
      }

      id = R.id.tv_offeringType;
      NB_TextView tvOfferingType = rootView.findViewById(id);
      if (tvOfferingType == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new PrepaidThankyouCrosssellSectionItemBinding((ConstraintLayout) rootView, cvCta,
          dummyBackgroundView, prepaidCrossSellBottomSeparator, prepaidTHCrossOfferLayout,
          prepaidTHCrossSubtitle, prepaidTHCrossTitle, separatorBarrier, shimOfferingType,
          tvOfferingType);
    }
    // For example, if cvCta and dummyBackgroundView are found but prepaidCrossSellBottomSeparator
    // is not, id holds R.id.prepaidCrossSellBottomSeparator here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
