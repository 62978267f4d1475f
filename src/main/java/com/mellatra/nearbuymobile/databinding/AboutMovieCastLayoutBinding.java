/*
 * Holds typed references to the four child views of the about_movie_cast_layout tree, whose root
 * must be a LinearLayout. Both inflate overloads build the tree and pass it to bind. bind looks up
 * each child by id in a fixed order and then either builds the holder or throws
 * NullPointerException naming the first id it could not find, so a returned object has no null
 * field.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class AboutMovieCastLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView leadImageCard;

  @NonNull
  public final NB_TextView leadName;

  @NonNull
  public final ConstraintLayout leadParent;

  @NonNull
  public final ImageView leadimage;

  @NonNull
  public View getRoot() {
    // Returns the same root as getRoot_2, typed as plain View for callers that need only that.
    return getRoot_2();
  }

  private AboutMovieCastLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView leadImageCard, @NonNull NB_TextView leadName,
      @NonNull ConstraintLayout leadParent, @NonNull ImageView leadimage) {
    this.rootView = rootView;
    this.leadImageCard = leadImageCard;
    this.leadName = leadName;
    this.leadParent = leadParent;
    this.leadimage = leadimage;
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static AboutMovieCastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutMovieCastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can create layout params from it, while attachToRoot
    // stays false; attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.about_movie_cast_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutMovieCastLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // sought, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.leadImage_card;
      CardView leadImageCard = rootView.findViewById(id);
      if (leadImageCard == null) {
        break missingId;
      }

      id = R.id.leadName;
      NB_TextView leadName = rootView.findViewById(id);
      if (leadName == null) {
        break missingId;
      }

      id = R.id.leadParent;
      ConstraintLayout leadParent = rootView.findViewById(id);
      if (leadParent == null) {
        break missingId;
      }

      id = R.id.leadimage;
      ImageView leadimage = rootView.findViewById(id);
      if (leadimage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all four
      // children were found.
      return new AboutMovieCastLayoutBinding((LinearLayout) rootView, leadImageCard, leadName,
          leadParent, leadimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
