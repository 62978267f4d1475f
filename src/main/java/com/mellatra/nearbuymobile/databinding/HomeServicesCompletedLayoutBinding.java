/*
 * Binds home_services_completed_layout, exposing its ConstraintLayout root plus a Barrier, a
 * divider View and two NB_TextViews as non-null fields. Both inflate overloads inflate the layout
 * and pass its root to bind. bind resolves the four children in order and throws on the first
 * absent one, naming its resource.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class HomeServicesCompletedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier26;

  @NonNull
  public final View completedDivider;

  @NonNull
  public final NB_TextView completedPaidText;

  @NonNull
  public final NB_TextView viewDetailsCTA;

  /**
   * The constructor is private so that instances always come from bind, with every view already
   * checked to be non-null.
   */
  private HomeServicesCompletedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier26, @NonNull View completedDivider,
      @NonNull NB_TextView completedPaidText, @NonNull NB_TextView viewDetailsCTA) {
    this.rootView = rootView;
    this.barrier26 = barrier26;
    this.completedDivider = completedDivider;
    this.completedPaidText = completedPaidText;
    this.viewDetailsCTA = viewDetailsCTA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeServicesCompletedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeServicesCompletedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so layout params resolve against it, but attachment is left to the next
    // step. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_services_completed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeServicesCompletedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block means the view named by the current id was not found. For example,
    // if completedPaidText is absent, the first two checks pass and id is R.id.completedPaidText
    // at the throw.
    missingId: {
      id = R.id.barrier26;
      Barrier barrier26 = rootView.findViewById(R.id.barrier26);
      if (barrier26 == null) {
        break missingId;
      }

      id = R.id.completedDivider;
      View completedDivider = rootView.findViewById(R.id.completedDivider);
      if (completedDivider == null) {
        break missingId;
      }

      id = R.id.completedPaidText;
      NB_TextView completedPaidText = rootView.findViewById(R.id.completedPaidText);
      if (completedPaidText == null) {
        break missingId;
      }

      id = R.id.viewDetailsCTA;
      NB_TextView viewDetailsCTA = rootView.findViewById(R.id.viewDetailsCTA);
      if (viewDetailsCTA == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout surfaces as
      // ClassCastException only after all children have resolved.
      return new HomeServicesCompletedLayoutBinding((ConstraintLayout) rootView, barrier26,
          completedDivider, completedPaidText, viewDetailsCTA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
