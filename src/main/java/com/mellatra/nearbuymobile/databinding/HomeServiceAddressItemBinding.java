/*
 * Holds the views of home_service_address_item: a ConstraintLayout root with a divider View, two
 * ImageViews, three NB_TextViews and a selection-bar View. Both inflate methods inflate detached,
 * optionally add the root to the parent, and call bind. bind resolves the seven ids in declaration
 * order. It returns a binding only when every view is found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class HomeServiceAddressItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View; no type-specific methods are needed for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivActions;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final NB_TextView tvAddressLine;

  @NonNull
  public final NB_TextView tvName;

  @NonNull
  public final NB_TextView tvNumber;

  @NonNull
  public final View viewSelectionBar;

  private HomeServiceAddressItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivActions, @NonNull ImageView ivIcon, @NonNull NB_TextView tvAddressLine,
      @NonNull NB_TextView tvName, @NonNull NB_TextView tvNumber, @NonNull View viewSelectionBar) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivActions = ivActions;
    this.ivIcon = ivIcon;
    this.tvAddressLine = tvAddressLine;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.viewSelectionBar = viewSelectionBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeServiceAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeServiceAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_service_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeServiceAddressItemBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved so the failure message after the block can name it.
    int id;
    // Each null result breaks out of this block to the exception. Lookups stop at the first
    // failure, so a layout missing both iv_icon and tv_name reports iv_icon, which is checked
    // first.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_actions;
      ImageView ivActions = rootView.findViewById(id);
      if (ivActions == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_address_line;
      NB_TextView tvAddressLine = rootView.findViewById(id);
      if (tvAddressLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NB_TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      NB_TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view_selection_bar;
      View viewSelectionBar = rootView.findViewById(id);
      if (viewSelectionBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // before a binding is built.
      return new HomeServiceAddressItemBinding((ConstraintLayout) rootView, divider, ivActions,
          ivIcon, tvAddressLine, tvName, tvNumber, viewSelectionBar);
    }
    // getResourceName gives the full package:type/name of the missing id. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
