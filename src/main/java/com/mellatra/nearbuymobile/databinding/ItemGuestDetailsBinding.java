/*
 * Binds the six required views of the item_guest_details layout: a content container, a divider,
 * and a heading and description text view on each side. These are held with the RelativeLayout
 * root, and no data-binding runtime is involved. The inflate methods create the view unattached,
 * add it to the parent on request and then call bind. bind checks each view in a fixed order and
 * stops at the first one that is missing.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemGuestDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  /**
   * Typed as a plain View because only its presence and position are needed here.
   */
  @NonNull
  public final View dividerGuestDetail;

  @NonNull
  public final NB_TextView txtLeftDescription;

  @NonNull
  public final NB_TextView txtLeftHeading;

  @NonNull
  public final NB_TextView txtRightDescription;

  @NonNull
  public final NB_TextView txtRightHeading;

  private ItemGuestDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull View dividerGuestDetail,
      @NonNull NB_TextView txtLeftDescription, @NonNull NB_TextView txtLeftHeading,
      @NonNull NB_TextView txtRightDescription, @NonNull NB_TextView txtRightHeading) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.dividerGuestDetail = dividerGuestDetail;
    this.txtLeftDescription = txtLeftDescription;
    this.txtLeftHeading = txtLeftHeading;
    this.txtRightDescription = txtRightDescription;
    this.txtRightHeading = txtRightHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the new view, so bind searches
    // inside it. The parent still provides layout params.
    View root = inflater.inflate(R.layout.item_guest_details, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and each can break out early. Only the first missing view
    // is reported, and the rest are never checked.
    missingId: {
      id = R.id.content_container;
      RelativeLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      // Example: if the divider is absent, the break happens while id still equals
      // divider_guest_detail, and the message names that resource.
      id = R.id.divider_guest_detail;
      View dividerGuestDetail = rootView.findViewById(id);
      if (dividerGuestDetail == null) {
        break missingId;
      }

      id = R.id.txt_left_description;
      NB_TextView txtLeftDescription = rootView.findViewById(id);
      if (txtLeftDescription == null) {
        break missingId;
      }

      id = R.id.txt_left_heading;
      NB_TextView txtLeftHeading = rootView.findViewById(id);
      if (txtLeftHeading == null) {
        break missingId;
      }

      id = R.id.txt_right_description;
      NB_TextView txtRightDescription = rootView.findViewById(id);
      if (txtRightDescription == null) {
        break missingId;
      }

      id = R.id.txt_right_heading;
      NB_TextView txtRightHeading = rootView.findViewById(id);
      if (txtRightHeading == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new ItemGuestDetailsBinding((RelativeLayout) rootView, contentContainer,
          dividerGuestDetail, txtLeftDescription, txtLeftHeading, txtRightDescription,
          txtRightHeading);
    }
    // Converts the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
