/*
 * Holds typed references to the address-listing screen's root ConstraintLayout and nine child
 * views, each looked up once by id so callers need not search the view tree. Callers either
 * inflate the layout through an inflate overload, which then calls bind, or pass an already
 * inflated root straight to bind. bind checks every view in a fixed order and stops at the first
 * one it cannot find, so a built instance never holds a null reference.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ActivityAddressListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyView;

  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final NB_TextView tvAddAddressCta;

  @NonNull
  public final NB_TextView tvAddAddressCta2;

  @NonNull
  public final NB_TextView tvEmptyViewSubtitle;

  @NonNull
  public final NB_TextView tvEmptyViewTitle;

  @NonNull
  public final NB_TextView tvSaveAddressLabel;

  /**
   * Private, so bind is the only way to build one, and every reference it receives has already
   * been checked against null.
   */
  private ActivityAddressListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyView, @NonNull LinearLayout llEmptyLayout,
      @NonNull AppProgressBar progressBar, @NonNull RecyclerView rvAddresses,
      @NonNull NB_TextView tvAddAddressCta, @NonNull NB_TextView tvAddAddressCta2,
      @NonNull NB_TextView tvEmptyViewSubtitle, @NonNull NB_TextView tvEmptyViewTitle,
      @NonNull NB_TextView tvSaveAddressLabel) {
    this.rootView = rootView;
    this.ivEmptyView = ivEmptyView;
    this.llEmptyLayout = llEmptyLayout;
    this.progressBar = progressBar;
    this.rvAddresses = rvAddresses;
    this.tvAddAddressCta = tvAddAddressCta;
    this.tvAddAddressCta2 = tvAddAddressCta2;
    this.tvEmptyViewSubtitle = tvEmptyViewSubtitle;
    this.tvEmptyViewTitle = tvEmptyViewTitle;
    this.tvSaveAddressLabel = tvSaveAddressLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout parameters are still applied, then adds
    // the view by hand only when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and falling through to the
    // throw while id still holds the missing view's id.
    missingId: {
      id = R.id.iv_empty_view;
      ImageView ivEmptyView = rootView.findViewById(id);
      if (ivEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_empty_layout;
      LinearLayout llEmptyLayout = rootView.findViewById(id);
      if (llEmptyLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      AppProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_addresses;
      RecyclerView rvAddresses = rootView.findViewById(id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.tv_add_address_cta;
      NB_TextView tvAddAddressCta = rootView.findViewById(id);
      if (tvAddAddressCta == null) {
        break missingId;
      }

      id = R.id.tv_add_address_cta2;
      NB_TextView tvAddAddressCta2 = rootView.findViewById(id);
      if (tvAddAddressCta2 == null) {
        break missingId;
      }

      id = R.id.tv_empty_view_subtitle;
      NB_TextView tvEmptyViewSubtitle = rootView.findViewById(id);
      if (tvEmptyViewSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_view_title;
      NB_TextView tvEmptyViewTitle = rootView.findViewById(id);
      if (tvEmptyViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_save_address_label;
      NB_TextView tvSaveAddressLabel = rootView.findViewById(id);
      if (tvSaveAddressLabel == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other view type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityAddressListingBinding((ConstraintLayout) rootView, ivEmptyView,
          llEmptyLayout, progressBar, rvAddresses, tvAddAddressCta, tvAddAddressCta2,
          tvEmptyViewSubtitle, tvEmptyViewTitle, tvSaveAddressLabel);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
