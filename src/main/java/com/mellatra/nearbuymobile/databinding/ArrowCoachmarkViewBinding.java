/*
 * Gives typed access to the arrow image and the label text of the coach-mark layout. inflate
 * creates the tree from the layout resource and passes it to bind, which finds both views under
 * the root and stores them with it. bind also accepts a root that was already inflated. If either
 * id is absent, construction stops with a NullPointerException that carries that id's resource
 * name.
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

public final class ArrowCoachmarkViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final NB_TextView tvCoachMark;

  private ArrowCoachmarkViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull NB_TextView tvCoachMark) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvCoachMark = tvCoachMark;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowCoachmarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrowCoachmarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the view is added below, so bind still gets
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.arrow_coachmark_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrowCoachmarkViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // This lookup is reached only after ivArrow was found, so a layout missing both views
      // reports ivArrow, the first one checked.
      id = R.id.tvCoachMark;
      NB_TextView tvCoachMark = rootView.findViewById(id);
      if (tvCoachMark == null) {
        break missingId;
      }

      return new ArrowCoachmarkViewBinding((ConstraintLayout) rootView, ivArrow, tvCoachMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
