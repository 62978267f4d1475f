/*
 * Wraps the home_services_summary_header_only_item layout: a ConstraintLayout root with a single
 * headerText view. Both inflate overloads end in bind, which resolves headerText by id. bind
 * returns a fully populated instance or throws a NullPointerException that names the absent id.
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

public final class HomeServicesSummaryHeaderOnlyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NB_TextView headerText;

  private HomeServicesSummaryHeaderOnlyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NB_TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeServicesSummaryHeaderOnlyItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeServicesSummaryHeaderOnlyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and only then added when attachToParent is true. The parent
    // therefore shapes the layout params without becoming the view that bind inspects, and it must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.home_services_summary_header_only_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeServicesSummaryHeaderOnlyItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is only one lookup, so a break always means headerText is absent, and id is left on
    // R.id.headerText.
    missingId: {
      id = R.id.headerText;
      NB_TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // Reached only when headerText exists. The root passed to bind must be a ConstraintLayout,
      // or the cast throws.
      return new HomeServicesSummaryHeaderOnlyItemBinding((ConstraintLayout) rootView, headerText);
    }
    // The numeric id is mapped back to its resource name so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
