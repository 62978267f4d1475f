/*
 * Gives typed access to the views of the item_res_form_services layout: a barrier, a flex
 * container, a background view, a RecyclerView and five text views. Callers either inflate the
 * layout, which always finishes in bind, or pass an existing view to bind directly. bind looks up
 * the children in a fixed order and throws on the first one that is absent, so an instance exists
 * only when all nine were found. Its fields never change afterwards.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemResFormServicesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FlexboxLayout fbServices;

  @NonNull
  public final View greyBg;

  @NonNull
  public final RecyclerView rvVouchers;

  @NonNull
  public final NB_TextView tvAddMoreCta;

  @NonNull
  public final NB_TextView tvSelectServiceLabel;

  @NonNull
  public final NB_TextView tvSubTitle;

  @NonNull
  public final NB_TextView tvSubTitle2;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemResFormServicesBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull FlexboxLayout fbServices, @NonNull View greyBg, @NonNull RecyclerView rvVouchers,
      @NonNull NB_TextView tvAddMoreCta, @NonNull NB_TextView tvSelectServiceLabel,
      @NonNull NB_TextView tvSubTitle, @NonNull NB_TextView tvSubTitle2,
      @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.fbServices = fbServices;
    this.greyBg = greyBg;
    this.rvVouchers = rvVouchers;
    this.tvAddMoreCta = tvAddMoreCta;
    this.tvSelectServiceLabel = tvSelectServiceLabel;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRoot_2, only typed as a plain View.
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemResFormServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResFormServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params here.
    // Attaching is done by hand in the next step, which means parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_res_form_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResFormServicesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup. A break out of this block therefore leaves
    // the id of the first view not found, and views later in the order are never looked up.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.fb_services;
      FlexboxLayout fbServices = (FlexboxLayout) rootView.findViewById(id);
      if (fbServices == null) {
        break missingId;
      }

      id = R.id.grey_bg;
      View greyBg = rootView.findViewById(id);
      if (greyBg == null) {
        break missingId;
      }

      id = R.id.rv_vouchers;
      RecyclerView rvVouchers = (RecyclerView) rootView.findViewById(id);
      if (rvVouchers == null) {
        break missingId;
      }

      id = R.id.tv_add_more_cta;
      NB_TextView tvAddMoreCta = (NB_TextView) rootView.findViewById(id);
      if (tvAddMoreCta == null) {
        break missingId;
      }

      id = R.id.tv_select_service_label;
      NB_TextView tvSelectServiceLabel = (NB_TextView) rootView.findViewById(id);
      if (tvSelectServiceLabel == null) {
        break missingId;
      }

      // A literal numeric id, looked up the same way as the named ones; if it is absent, the error
      // names whatever resource that number maps to.
      id = 2131300119;
      NB_TextView tvSubTitle = (NB_TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = 2131300120;
      NB_TextView tvSubTitle2 = (NB_TextView) rootView.findViewById(id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NB_TextView tvTitle = (NB_TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root is cast last, so a wrong root type
      // surfaces only when every child exists.
      return new ItemResFormServicesBinding((ConstraintLayout) rootView, barrier, fbServices,
          greyBg, rvVouchers, tvAddMoreCta, tvSelectServiceLabel, tvSubTitle, tvSubTitle2, tvTitle);
    }
    // For example, if grey_bg is absent the message ends with its full resource name; barrier and
    // fb_services were found, but nothing after grey_bg was checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
