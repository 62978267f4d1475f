/*
 * Wraps the home_services_text_info_item layout, a ConstraintLayout root containing one infoText
 * view. Callers get an instance through inflate, which delegates to bind, or by calling bind on a
 * view they already hold. bind looks up infoText by id and throws with the id's name if it is not
 * there.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class HomeServicesTextInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NB_TextView infoText;

  private HomeServicesTextInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NB_TextView infoText) {
    this.rootView = rootView;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeServicesTextInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeServicesTextInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind receives the item root. A
    // true attachToParent with a null parent is not supported.
    View root = inflater.inflate(R.layout.home_services_text_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeServicesTextInfoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The single lookup means a break can only come from infoText being absent. id then still
    // holds R.id.infoText.
    missingId: {
      id = R.id.infoText;
      NB_TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a ConstraintLayout.
      return new HomeServicesTextInfoItemBinding((ConstraintLayout) rootView, infoText);
    }
    // Converts the failing id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
