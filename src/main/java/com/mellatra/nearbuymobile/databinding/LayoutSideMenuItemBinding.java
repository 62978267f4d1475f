/*
 * Gives typed access to one side menu row: the root row, a right arrow image and the menu text,
 * with no data variables. inflate creates the row and bind resolves the two children by id,
 * reusing the root as llSideMenuProfile and throwing when a child is missing.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class LayoutSideMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llSideMenuProfile;

  @NonNull
  public final NB_TextView tvMenuText;

  private LayoutSideMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout llSideMenuProfile,
      @NonNull NB_TextView tvMenuText) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.llSideMenuProfile = llSideMenuProfile;
    this.tvMenuText = tvMenuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSideMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSideMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent is only used for layout parameters unless attachToParent requests
    // addView below.
    View root = inflater.inflate(R.layout.layout_side_menu_item, parent, false);
    if (attachToParent) {
      // A null parent fails here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSideMenuItemBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF
    int id;
    missingId: {
      // For the arrow, id is set only on the failure path; for the text it is set before the
      // lookup. Either way the break carries the right id.
      ImageView ivRightArrow = rootView.findViewById(R.id.iv_right_arrow);
      if (ivRightArrow == null) {
        id = R.id.iv_right_arrow;
        break missingId;
      }

      // The root doubles as llSideMenuProfile, so no lookup is needed and both fields refer to the
      // same object.
      LinearLayout llSideMenuProfile = (LinearLayout) rootView;

      id = R.id.tv_menu_text;
      NB_TextView tvMenuText = rootView.findViewById(id);
      if (tvMenuText == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; a root that is not a LinearLayout already
      // failed in the cast above.
      return new LayoutSideMenuItemBinding((LinearLayout) rootView, ivRightArrow, llSideMenuProfile,
          tvMenuText);
    }
    // CHECKSTYLE:ON
    String missingId = rootView.getResources().getResourceName(id);
    // The message names whichever child was missing first, checking the arrow before the text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
