/*
 * Binds the infoIcon image and infoText label of the home_services_time_and_info_layout_item
 * layout under a ConstraintLayout root. inflate builds the view detached, optionally adds it to
 * the parent, and passes the root to bind. bind checks infoIcon first and then infoText, failing
 * on the first one absent, so a returned instance always holds both.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class HomeServicesTimeAndInfoLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final NB_TextView infoText;

  private HomeServicesTimeAndInfoLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView infoIcon, @NonNull NB_TextView infoText) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeServicesTimeAndInfoLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeServicesTimeAndInfoLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, so bind sees the item root instead of the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_services_time_and_info_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeServicesTimeAndInfoLayoutItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup. If infoIcon is found but infoText is not, the break leaves id
    // on R.id.infoText and the message names that view.
    missingId: {
      id = R.id.infoIcon;
      ImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infoText;
      NB_TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      // Built only after both views resolve. The root must be a ConstraintLayout for the cast to
      // succeed.
      return new HomeServicesTimeAndInfoLayoutItemBinding((ConstraintLayout) rootView, infoIcon,
          infoText);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
