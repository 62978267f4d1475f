/*
 * Gives typed access to the fourteen views of the cashback section, whose root is a
 * ConstraintLayout holding barriers, groups, linear layouts, dividers and two text views. inflate
 * builds the tree without attaching, adds it to the parent when asked, and passes the root to
 * bind. bind looks up each view by id in a fixed order and builds the binding only once all
 * fourteen are found. The first missing view ends the search and becomes a NullPointerException
 * naming that id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class LayoutNbpayCashbackSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helpers, and they are looked up and held like any other
   * view.
   */
  @NonNull
  public final Barrier cashbackHeaderBarrier;

  @NonNull
  public final LinearLayout cashbackInfoSectionLayout;

  @NonNull
  public final Barrier extraCashbackBarrier;

  /**
   * A ConstraintLayout Group lets the visibility of the views it references be set together
   * through this one field.
   */
  @NonNull
  public final Group extraCashbackGroup;

  @NonNull
  public final LinearLayout extraCashbackLayout;

  @NonNull
  public final Barrier extraCashbackSectionBarrier;

  @NonNull
  public final View extraCashbackSectionDivider;

  @NonNull
  public final NB_TextView subtitle;

  @NonNull
  public final NB_TextView title;

  @NonNull
  public final Barrier totalCashbackBarrier;

  @NonNull
  public final LinearLayout totalCashbackLayout;

  @NonNull
  public final Group totalCashbackSection;

  @NonNull
  public final Barrier totalCashbackSectionBarrier;

  @NonNull
  public final View totalCashbackSectionDivider;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private LayoutNbpayCashbackSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier cashbackHeaderBarrier, @NonNull LinearLayout cashbackInfoSectionLayout,
      @NonNull Barrier extraCashbackBarrier, @NonNull Group extraCashbackGroup,
      @NonNull LinearLayout extraCashbackLayout, @NonNull Barrier extraCashbackSectionBarrier,
      @NonNull View extraCashbackSectionDivider, @NonNull NB_TextView subtitle,
      @NonNull NB_TextView title, @NonNull Barrier totalCashbackBarrier,
      @NonNull LinearLayout totalCashbackLayout, @NonNull Group totalCashbackSection,
      @NonNull Barrier totalCashbackSectionBarrier, @NonNull View totalCashbackSectionDivider) {
    this.rootView = rootView;
    this.cashbackHeaderBarrier = cashbackHeaderBarrier;
    this.cashbackInfoSectionLayout = cashbackInfoSectionLayout;
    this.extraCashbackBarrier = extraCashbackBarrier;
    this.extraCashbackGroup = extraCashbackGroup;
    this.extraCashbackLayout = extraCashbackLayout;
    this.extraCashbackSectionBarrier = extraCashbackSectionBarrier;
    this.extraCashbackSectionDivider = extraCashbackSectionDivider;
    this.subtitle = subtitle;
    this.title = title;
    this.totalCashbackBarrier = totalCashbackBarrier;
    this.totalCashbackLayout = totalCashbackLayout;
    this.totalCashbackSection = totalCashbackSection;
    this.totalCashbackSectionBarrier = totalCashbackSectionBarrier;
    this.totalCashbackSectionDivider = totalCashbackSectionDivider;
  }

  /**
   * Returns the same ConstraintLayout that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNbpayCashbackSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNbpayCashbackSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the new view. Adding it with addView
    // afterwards gives the same tree without the parent being returned.
    View root = inflater.inflate(R.layout.layout_nbpay_cashback_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing id fails here either way.
    return bind(root);
  }

  @NonNull
  public static LayoutNbpayCashbackSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // below, with id still holding the view that was not found.
    missingId: {
      id = R.id.cashback_header_barrier;
      // findViewById searches the root and its descendants and returns null when nothing carries
      // the id.
      Barrier cashbackHeaderBarrier = rootView.findViewById(R.id.cashback_header_barrier);
      if (cashbackHeaderBarrier == null) {
        break missingId;
      }

      id = R.id.cashback_info_section_layout;
      LinearLayout cashbackInfoSectionLayout = rootView.findViewById(R.id.cashback_info_section_layout);
      if (cashbackInfoSectionLayout == null) {
        break missingId;
      }

      id = R.id.extra_cashback_barrier;
      Barrier extraCashbackBarrier = rootView.findViewById(R.id.extra_cashback_barrier);
      if (extraCashbackBarrier == null) {
        break missingId;
      }

      id = R.id.extra_cashback_group;
      Group extraCashbackGroup = rootView.findViewById(R.id.extra_cashback_group);
      if (extraCashbackGroup == null) {
        break missingId;
      }

      id = R.id.extra_cashback_layout;
      LinearLayout extraCashbackLayout = rootView.findViewById(R.id.extra_cashback_layout);
      if (extraCashbackLayout == null) {
        break missingId;
      }

      id = R.id.extra_cashback_section_barrier;
      Barrier extraCashbackSectionBarrier = rootView.findViewById(R.id.extra_cashback_section_barrier);
      if (extraCashbackSectionBarrier == null) {
        break missingId;
      }

      id = R.id.extra_cashback_section_divider;
      View extraCashbackSectionDivider = rootView.findViewById(R.id.extra_cashback_section_divider);
      if (extraCashbackSectionDivider == null) {
        break missingId;
      }

      // A missing subtitle is reported before title is even looked up, because the checks stop at
      // the first null.
      id = R.id.subtitle;
      NB_TextView subtitle = rootView.findViewById(R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      NB_TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_cashback_barrier;
      // The total-cashback lookups come last, so a missing one is reported only if every earlier
      // view exists.
      Barrier totalCashbackBarrier = rootView.findViewById(R.id.total_cashback_barrier);
      if (totalCashbackBarrier == null) {
        break missingId;
      }

      id = R.id.total_cashback_layout;
      LinearLayout totalCashbackLayout = rootView.findViewById(R.id.total_cashback_layout);
      if (totalCashbackLayout == null) {
        break missingId;
      }

      id = R.id.total_cashback_section;
      Group totalCashbackSection = rootView.findViewById(R.id.total_cashback_section);
      if (totalCashbackSection == null) {
        break missingId;
      }

      id = R.id.total_cashback_section_barrier;
      Barrier totalCashbackSectionBarrier = rootView.findViewById(R.id.total_cashback_section_barrier);
      if (totalCashbackSectionBarrier == null) {
        break missingId;
      }

      id = R.id.total_cashback_section_divider;
      View totalCashbackSectionDivider = rootView.findViewById(R.id.total_cashback_section_divider);
      if (totalCashbackSectionDivider == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutNbpayCashbackSectionBinding((ConstraintLayout) rootView,
          cashbackHeaderBarrier, cashbackInfoSectionLayout, extraCashbackBarrier,
          extraCashbackGroup, extraCashbackLayout, extraCashbackSectionBarrier,
          extraCashbackSectionDivider, subtitle, title, totalCashbackBarrier, totalCashbackLayout,
          totalCashbackSection, totalCashbackSectionBarrier, totalCashbackSectionDivider);
    }
    // getResourceName returns the full name in package:type/entry form; for example, a missing
    // title gives a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means at least one required view is absent from the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
