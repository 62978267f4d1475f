/*
 * Wraps the home_services_subheader_item layout: a ConstraintLayout root holding one subheader
 * text view. inflate inflates the layout detached, optionally adds it to the parent, and then
 * calls bind. bind finds the subheader by id and throws, naming the id, if it is absent.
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

public final class HomeServicesSubheaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NB_TextView subheader;

  private HomeServicesSubheaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NB_TextView subheader) {
    this.rootView = rootView;
    this.subheader = subheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeServicesSubheaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeServicesSubheaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the view by hand, so bind gets the root and not the
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.home_services_subheader_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeServicesSubheaderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, any break here means subheader was not found, and id still holds
    // R.id.subheader for the message.
    missingId: {
      id = R.id.subheader;
      NB_TextView subheader = rootView.findViewById(id);
      if (subheader == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout.
      return new HomeServicesSubheaderItemBinding((ConstraintLayout) rootView, subheader);
    }
    // The resource name of the absent view becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
