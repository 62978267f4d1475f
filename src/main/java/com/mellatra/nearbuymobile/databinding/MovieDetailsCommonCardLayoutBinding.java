/*
 * Holds typed references to the 23 views of movie_details_common_card_layout, whose root is a
 * ConstraintLayout, so callers can set text, images and visibility without repeated lookups. Both
 * inflate overloads reach bind. bind checks each id in the order the fields are declared and fails
 * on the first one missing. The constructor runs only after every lookup succeeds, so every field
 * is non-null and there is no partly bound instance.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.movie.TicketPurporatedView;

public final class MovieDetailsCommonCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NB_TextView cta;

  @NonNull
  public final NB_TextView directionCTA;

  /**
   * A ConstraintLayout Barrier draws nothing; it only supplies a position derived from the views
   * it references.
   */
  @NonNull
  public final Barrier flexBarrier;

  @NonNull
  public final Barrier movieDetailsBottomSpaceRefBarrier;

  @NonNull
  public final ConstraintLayout movieDetailsSection;

  /**
   * The androidx CardView frames its children with rounded corners and elevation.
   */
  @NonNull
  public final CardView movieImageCard;

  @NonNull
  public final NB_TextView movieLocation;

  /**
   * Declared as plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View movieNormalDivider;

  /**
   * Custom type from the app's view.movie package; bind requires the view with this id to be that
   * type.
   */
  @NonNull
  public final TicketPurporatedView moviePurporatedDivider;

  @NonNull
  public final NB_TextView movieSubtitle;

  /**
   * FlexboxLayout from the Google flexbox library wraps its children onto new lines as space runs
   * out.
   */
  @NonNull
  public final FlexboxLayout movieTagsLayout;

  @NonNull
  public final NB_TextView movieTimings;

  @NonNull
  public final NB_TextView movieTitle;

  /**
   * Field and id are both movieimage, all lower case; it is a different view from movieImageCard.
   */
  @NonNull
  public final ImageView movieimage;

  /**
   * pendingStatusIcon and pendingStatusText are two separate lookups, and each must exist whatever
   * its visibility.
   */
  @NonNull
  public final ImageView pendingStatusIcon;

  @NonNull
  public final NB_TextView pendingStatusText;

  /**
   * android.widget.Space takes up layout room but draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final NB_TextView ticketDetailHeading;

  @NonNull
  public final NB_TextView ticketDetailSubheading;

  @NonNull
  public final Space ticketDetailsBottomSpace;

  @NonNull
  public final Barrier ticketDetailsBottomSpaceRefBarrier;

  @NonNull
  public final View ticketDetailsBottomdivider;

  @NonNull
  public final ConstraintLayout ticketDetailsSection;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private MovieDetailsCommonCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NB_TextView cta, @NonNull NB_TextView directionCTA, @NonNull Barrier flexBarrier,
      @NonNull Barrier movieDetailsBottomSpaceRefBarrier,
      @NonNull ConstraintLayout movieDetailsSection, @NonNull CardView movieImageCard,
      @NonNull NB_TextView movieLocation, @NonNull View movieNormalDivider,
      @NonNull TicketPurporatedView moviePurporatedDivider, @NonNull NB_TextView movieSubtitle,
      @NonNull FlexboxLayout movieTagsLayout, @NonNull NB_TextView movieTimings,
      @NonNull NB_TextView movieTitle, @NonNull ImageView movieimage,
      @NonNull ImageView pendingStatusIcon, @NonNull NB_TextView pendingStatusText,
      @NonNull Space space, @NonNull NB_TextView ticketDetailHeading,
      @NonNull NB_TextView ticketDetailSubheading, @NonNull Space ticketDetailsBottomSpace,
      @NonNull Barrier ticketDetailsBottomSpaceRefBarrier, @NonNull View ticketDetailsBottomdivider,
      @NonNull ConstraintLayout ticketDetailsSection) {
    this.rootView = rootView;
    this.cta = cta;
    this.directionCTA = directionCTA;
    this.flexBarrier = flexBarrier;
    this.movieDetailsBottomSpaceRefBarrier = movieDetailsBottomSpaceRefBarrier;
    this.movieDetailsSection = movieDetailsSection;
    this.movieImageCard = movieImageCard;
    this.movieLocation = movieLocation;
    this.movieNormalDivider = movieNormalDivider;
    this.moviePurporatedDivider = moviePurporatedDivider;
    this.movieSubtitle = movieSubtitle;
    this.movieTagsLayout = movieTagsLayout;
    this.movieTimings = movieTimings;
    this.movieTitle = movieTitle;
    this.movieimage = movieimage;
    this.pendingStatusIcon = pendingStatusIcon;
    this.pendingStatusText = pendingStatusText;
    this.space = space;
    this.ticketDetailHeading = ticketDetailHeading;
    this.ticketDetailSubheading = ticketDetailSubheading;
    this.ticketDetailsBottomSpace = ticketDetailsBottomSpace;
    this.ticketDetailsBottomSpaceRefBarrier = ticketDetailsBottomSpaceRefBarrier;
    this.ticketDetailsBottomdivider = ticketDetailsBottomdivider;
    this.ticketDetailsSection = ticketDetailsSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to bind, which is the root created by inflate.
    return rootView;
  }

  @NonNull
  public static MovieDetailsCommonCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieDetailsCommonCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params are applied, then attached by hand;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.movie_details_common_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieDetailsCommonCardLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    // Each step stores its id before the lookup, and a null result breaks out with that id still
    // set. For example, if cta and directionCTA are found but flexBarrier is not, id equals
    // R.id.flexBarrier and no later view is searched.
    missingId: {
      id = R.id.cta;
      NB_TextView cta = rootView.findViewById(id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.directionCTA;
      NB_TextView directionCTA = rootView.findViewById(id);
      if (directionCTA == null) {
        break missingId;
      }

      id = R.id.flexBarrier;
      // findViewById is generic, so a view with this id but of a different class fails the
      // assignment with a ClassCastException instead of returning null.
      Barrier flexBarrier = rootView.findViewById(id);
      if (flexBarrier == null) {
        break missingId;
      }

      id = R.id.movieDetailsBottomSpaceRefBarrier;
      Barrier movieDetailsBottomSpaceRefBarrier = rootView.findViewById(id);
      if (movieDetailsBottomSpaceRefBarrier == null) {
        break missingId;
      }

      id = R.id.movieDetailsSection;
      ConstraintLayout movieDetailsSection = rootView.findViewById(id);
      if (movieDetailsSection == null) {
        break missingId;
      }

      // The id is movie_image_card while the field is movieImageCard; this is the one lookup whose
      // id and field name differ.
      id = R.id.movie_image_card;
      CardView movieImageCard = rootView.findViewById(id);
      if (movieImageCard == null) {
        break missingId;
      }

      id = R.id.movieLocation;
      NB_TextView movieLocation = rootView.findViewById(id);
      if (movieLocation == null) {
        break missingId;
      }

      id = R.id.movieNormalDivider;
      View movieNormalDivider = rootView.findViewById(id);
      if (movieNormalDivider == null) {
        break missingId;
      }

      id = R.id.moviePurporatedDivider;
      TicketPurporatedView moviePurporatedDivider = rootView.findViewById(id);
      if (moviePurporatedDivider == null) {
        break missingId;
      }

      id = R.id.movieSubtitle;
      NB_TextView movieSubtitle = rootView.findViewById(id);
      if (movieSubtitle == null) {
        break missingId;
      }

      id = R.id.movieTagsLayout;
      // Found like the text views; bind checks only that it exists and not how many children it
      // has.
      FlexboxLayout movieTagsLayout = rootView.findViewById(id);
      if (movieTagsLayout == null) {
        break missingId;
      }

      id = R.id.movieTimings;
      NB_TextView movieTimings = rootView.findViewById(id);
      if (movieTimings == null) {
        break missingId;
      }

      id = R.id.movieTitle;
      NB_TextView movieTitle = rootView.findViewById(id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.movieimage;
      ImageView movieimage = rootView.findViewById(id);
      if (movieimage == null) {
        break missingId;
      }

      id = R.id.pendingStatusIcon;
      ImageView pendingStatusIcon = rootView.findViewById(id);
      if (pendingStatusIcon == null) {
        break missingId;
      }

      id = R.id.pendingStatusText;
      NB_TextView pendingStatusText = rootView.findViewById(id);
      if (pendingStatusText == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.ticketDetailHeading;
      NB_TextView ticketDetailHeading = rootView.findViewById(id);
      if (ticketDetailHeading == null) {
        break missingId;
      }

      id = R.id.ticketDetailSubheading;
      NB_TextView ticketDetailSubheading = rootView.findViewById(id);
      if (ticketDetailSubheading == null) {
        break missingId;
      }

      id = R.id.ticketDetailsBottomSpace;
      Space ticketDetailsBottomSpace = rootView.findViewById(id);
      if (ticketDetailsBottomSpace == null) {
        break missingId;
      }

      id = R.id.ticketDetailsBottomSpaceRefBarrier;
      Barrier ticketDetailsBottomSpaceRefBarrier = rootView.findViewById(id);
      if (ticketDetailsBottomSpaceRefBarrier == null) {
        break missingId;
      }

      id = R.id.ticketDetailsBottomdivider;
      View ticketDetailsBottomdivider = rootView.findViewById(id);
      if (ticketDetailsBottomdivider == null) {
        break missingId;
      }

      id = R.id.ticketDetailsSection;
      ConstraintLayout ticketDetailsSection = rootView.findViewById(id);
      if (ticketDetailsSection == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter list, which is alphabetical like the
      // field list, so reordering the parameters means editing this call to match; the root is
      // cast to ConstraintLayout here.
      return new MovieDetailsCommonCardLayoutBinding((ConstraintLayout) rootView, cta, directionCTA,
          flexBarrier, movieDetailsBottomSpaceRefBarrier, movieDetailsSection, movieImageCard,
          movieLocation, movieNormalDivider, moviePurporatedDivider, movieSubtitle, movieTagsLayout,
          movieTimings, movieTitle, movieimage, pendingStatusIcon, pendingStatusText, space,
          ticketDetailHeading, ticketDetailSubheading, ticketDetailsBottomSpace,
          ticketDetailsBottomSpaceRefBarrier, ticketDetailsBottomdivider, ticketDetailsSection);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of the
    // failing id, and the NullPointerException propagates to whichever inflate or bind call
    // started it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
