/*
 * Holds typed references to the twelve child views of the home_services_list_item_v2 layout, whose
 * root must be a ConstraintLayout. Callers either inflate the layout through an inflate overload
 * or pass an already inflated root to bind. Both routes end in bind, which looks up each child by
 * id and builds an instance only once every lookup has succeeded. All fields are final and set
 * once in the private constructor, so an instance is a fixed set of handles onto one inflated row.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.CustomTagView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class HomeServicesListItemV2Binding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout; outside code reaches it only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NB_TextView description;

  @NonNull
  public final ImageView merchantImage;

  @NonNull
  public final CardView merchantImageCard;

  @NonNull
  public final FrameLayout panelLayout;

  @NonNull
  public final NB_TextView subtitle;

  @NonNull
  public final ImageView swipeInfoIcon;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final CustomTagView tagsLayout;

  @NonNull
  public final NB_TextView title;

  /**
   * The constructor is private, so instances come only from bind, and only after all twelve views
   * have been found non-null.
   */
  private HomeServicesListItemV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull View bottomDivider,
      @NonNull ConstraintLayout contentLayout, @NonNull NB_TextView description,
      @NonNull ImageView merchantImage, @NonNull CardView merchantImageCard,
      @NonNull FrameLayout panelLayout, @NonNull NB_TextView subtitle,
      @NonNull ImageView swipeInfoIcon, @NonNull SwipeRevealLayout swipeLayout,
      @NonNull CustomTagView tagsLayout, @NonNull NB_TextView title) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.bottomDivider = bottomDivider;
    this.contentLayout = contentLayout;
    this.description = description;
    this.merchantImage = merchantImage;
    this.merchantImageCard = merchantImageCard;
    this.panelLayout = panelLayout;
    this.subtitle = subtitle;
    this.swipeInfoIcon = swipeInfoIcon;
    this.swipeLayout = swipeLayout;
    this.tagsLayout = tagsLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeServicesListItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeServicesListItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the view by hand afterwards. The parent still
    // supplies layout params, and bind gets the inflated root rather than the parent that
    // inflate(..., true) would return. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.home_services_list_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeServicesListItemV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first view that was not
    // found. For example, if arrow_icon and bottom_divider are found but contentLayout is not, id
    // holds R.id.contentLayout when the exception is built.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.description;
      NB_TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.merchantImage;
      ImageView merchantImage = rootView.findViewById(id);
      if (merchantImage == null) {
        break missingId;
      }

      id = R.id.merchantImageCard;
      CardView merchantImageCard = rootView.findViewById(id);
      if (merchantImageCard == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      FrameLayout panelLayout = rootView.findViewById(id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      NB_TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.swipeInfoIcon;
      ImageView swipeInfoIcon = rootView.findViewById(id);
      if (swipeInfoIcon == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRevealLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      CustomTagView tagsLayout = rootView.findViewById(id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      NB_TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the view
      // given to bind is not a ConstraintLayout.
      return new HomeServicesListItemV2Binding((ConstraintLayout) rootView, arrowIcon,
          bottomDivider, contentLayout, description, merchantImage, merchantImageCard, panelLayout,
          subtitle, swipeInfoIcon, swipeLayout, tagsLayout, title);
    }
    // Turns the numeric id into its full resource name, so the message names the absent child
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
