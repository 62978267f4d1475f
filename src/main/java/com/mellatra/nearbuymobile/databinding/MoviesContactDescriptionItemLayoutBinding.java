/*
 * Binds the contact description item layout, exposing an ImageView and a TextView under a
 * ConstraintLayout root. inflate loads the layout and passes its root to bind, which finds both
 * views by id in order. If either view is missing, bind throws a NullPointerException that names
 * it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class MoviesContactDescriptionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView numberIcon;

  @NonNull
  public final TextView numberText;

  private MoviesContactDescriptionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView numberIcon, @NonNull TextView numberText) {
    this.rootView = rootView;
    this.numberIcon = numberIcon;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoviesContactDescriptionItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoviesContactDescriptionItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument returns the layout root itself; a parent given here only lends its layout
    // parameters.
    View root = inflater.inflate(R.layout.movies_contact_description_item_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoviesContactDescriptionItemLayoutBinding bind(@NonNull View rootView) {
    // Reports the first required view that cannot be found.
    int id;
    // id is stored before each lookup, so after a break it holds the id that was not found.
    missingId: {
      id = R.id.numberIcon;
      ImageView numberIcon = rootView.findViewById(id);
      if (numberIcon == null) {
        break missingId;
      }

      id = R.id.numberText;
      // The generic lookup is cast at this assignment, so a view of another type throws
      // ClassCastException.
      TextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      // Both views exist; the root must still be a ConstraintLayout for the cast.
      return new MoviesContactDescriptionItemLayoutBinding((ConstraintLayout) rootView, numberIcon,
          numberText);
    }
    // Looks up the readable resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
