/*
 * Creates the view-binding type for the coupon-applied section, rooted at a ConstraintLayout. It
 * exposes the section's barriers, groups, guideline and text views as final fields. inflate
 * inflates without attaching, optionally adds the root to the parent, then calls bind. bind finds
 * all eleven child views by id in a fixed order and builds the object only when every one is
 * present. Each reference is resolved once, so callers read the fields directly afterwards.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class LayoutOsCouponAppliedSectionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier10;

  @NonNull
  public final Barrier barrier9;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references, so setting
   * this group's visibility hides or shows its members together.
   */
  @NonNull
  public final Group cashbackGroup;

  @NonNull
  public final Barrier contentHeightBarrier;

  @NonNull
  public final NB_TextView couponAppliedText;

  @NonNull
  public final NB_TextView couponCashbackText;

  @NonNull
  public final NB_TextView couponDiscountAmount;

  /**
   * Like cashbackGroup, toggling this group's visibility affects all views it references at once.
   */
  @NonNull
  public final Group discountGroup;

  /**
   * A Guideline is a positioning helper in the ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NB_TextView removeButton1;

  @NonNull
  public final NB_TextView removeButton2;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * been checked non-null.
   */
  private LayoutOsCouponAppliedSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier10, @NonNull Barrier barrier9, @NonNull Group cashbackGroup,
      @NonNull Barrier contentHeightBarrier, @NonNull NB_TextView couponAppliedText,
      @NonNull NB_TextView couponCashbackText, @NonNull NB_TextView couponDiscountAmount,
      @NonNull Group discountGroup, @NonNull Guideline guideline,
      @NonNull NB_TextView removeButton1, @NonNull NB_TextView removeButton2) {
    this.rootView = rootView;
    this.barrier10 = barrier10;
    this.barrier9 = barrier9;
    this.cashbackGroup = cashbackGroup;
    this.contentHeightBarrier = contentHeightBarrier;
    this.couponAppliedText = couponAppliedText;
    this.couponCashbackText = couponCashbackText;
    this.couponDiscountAmount = couponDiscountAmount;
    this.discountGroup = discountGroup;
    this.guideline = guideline;
    this.removeButton1 = removeButton1;
    this.removeButton2 = removeButton2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOsCouponAppliedSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOsCouponAppliedSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_os_coupon_applied_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOsCouponAppliedSectionBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and left unchanged by a failed one. For example, if
    // couponDiscountAmount is missing, the error names R.id.couponDiscountAmount and the lookups
    // after it never run.
    int id;
    missingId: {
      id = R.id.barrier10;
      Barrier barrier10 = rootView.findViewById(R.id.barrier10);
      if (barrier10 == null) {
        break missingId;
      }

      id = R.id.barrier9;
      Barrier barrier9 = rootView.findViewById(R.id.barrier9);
      if (barrier9 == null) {
        break missingId;
      }

      id = R.id.cashbackGroup;
      Group cashbackGroup = rootView.findViewById(R.id.cashbackGroup);
      if (cashbackGroup == null) {
        break missingId;
      }

      id = R.id.contentHeightBarrier;
      Barrier contentHeightBarrier = rootView.findViewById(R.id.contentHeightBarrier);
      if (contentHeightBarrier == null) {
        break missingId;
      }

      id = R.id.couponAppliedText;
      NB_TextView couponAppliedText = rootView.findViewById(R.id.couponAppliedText);
      if (couponAppliedText == null) {
        break missingId;
      }

      id = R.id.couponCashbackText;
      NB_TextView couponCashbackText = rootView.findViewById(R.id.couponCashbackText);
      if (couponCashbackText == null) {
        break missingId;
      }

      id = R.id.couponDiscountAmount;
      NB_TextView couponDiscountAmount = rootView.findViewById(R.id.couponDiscountAmount);
      if (couponDiscountAmount == null) {
        break missingId;
      }

      id = R.id.discountGroup;
      Group discountGroup = rootView.findViewById(R.id.discountGroup);
      if (discountGroup == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.removeButton1;
      NB_TextView removeButton1 = rootView.findViewById(R.id.removeButton1);
      if (removeButton1 == null) {
        break missingId;
      }

      id = R.id.removeButton2;
      NB_TextView removeButton2 = rootView.findViewById(R.id.removeButton2);
      if (removeButton2 == null) {
        break missingId;
      }

      // The root is cast here rather than checked by id; a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new LayoutOsCouponAppliedSectionBinding((ConstraintLayout) rootView, barrier10,
          barrier9, cashbackGroup, contentHeightBarrier, couponAppliedText, couponCashbackText,
          couponDiscountAmount, discountGroup, guideline, removeButton1, removeButton2);
    }
    // getResourceName converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
