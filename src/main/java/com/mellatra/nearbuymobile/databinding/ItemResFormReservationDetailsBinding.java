package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * The type Item res form reservation details binding.
 */
public final class ItemResFormReservationDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvValues;

  @NonNull
  public final NB_TextView tvSubTitleResDetail;

  @NonNull
  public final NB_TextView tvTitleResDetail;

  /**
   * Private; only bind creates instances, and only after rv_values and both text views are found.
   */
  private ItemResFormReservationDetailsBinding(@NonNull RelativeLayout rootView,
                                               @NonNull RecyclerView rvValues,
                                               @NonNull NB_TextView tvSubTitleResDetail,
                                               @NonNull NB_TextView tvTitleResDetail) {
    this.rootView = rootView;
    this.rvValues = rvValues;
    this.tvSubTitleResDetail = tvSubTitleResDetail;
    this.tvTitleResDetail = tvTitleResDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item res form reservation details binding.
   *
   * @param inflater the inflater
   * @return the item res form reservation details binding
   */
  @NonNull
  public static ItemResFormReservationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item res form reservation details binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the item res form reservation details binding
   */
  @NonNull
  public static ItemResFormReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout params. The view is
    // added afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_res_form_reservation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item res form reservation details binding.
   *
   * @param rootView the root view
   * @return the item res form reservation details binding
   */
  @NonNull
  public static ItemResFormReservationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves the block with id set to that view. The RecyclerView is checked
    // first, then the subtitle, then the title.
    missingId: {
      id = R.id.rv_values;
      RecyclerView rvValues = rootView.findViewById(id);
      if (rvValues == null) {
        break missingId;
      }

      id = R.id.tv_subTitleResDetail;
      NB_TextView tvSubTitleResDetail = rootView.findViewById(id);
      if (tvSubTitleResDetail == null) {
        break missingId;
      }

      id = R.id.tv_titleResDetail;
      NB_TextView tvTitleResDetail = rootView.findViewById(id);
      if (tvTitleResDetail == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemResFormReservationDetailsBinding((RelativeLayout) rootView, rvValues,
          tvSubTitleResDetail, tvTitleResDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view produces this same NullPointerException, with only the resource name
    // changing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
