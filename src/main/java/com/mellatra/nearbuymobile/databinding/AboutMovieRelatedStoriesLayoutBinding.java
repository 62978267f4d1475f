/*
 * Wraps the about_movie_related_stories_layout tree in an object that exposes its image, card and
 * two text views as final fields. Every inflate overload ends in bind, which also works on a view
 * that was inflated elsewhere. bind checks the four children in declaration order and throws on
 * the first one it lacks, so a returned binding never holds a null field.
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

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class AboutMovieRelatedStoriesLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final CardView movieImageCard;

  @NonNull
  public final NB_TextView relatedStoriesSubtitle;

  @NonNull
  public final NB_TextView relatedStoriesTitle;

  /**
   * Delegates to getRoot_2, so both getters always return the same LinearLayout object.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  private AboutMovieRelatedStoriesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView movieImage, @NonNull CardView movieImageCard,
      @NonNull NB_TextView relatedStoriesSubtitle, @NonNull NB_TextView relatedStoriesTitle) {
    this.rootView = rootView;
    this.movieImage = movieImage;
    this.movieImageCard = movieImageCard;
    this.relatedStoriesSubtitle = relatedStoriesSubtitle;
    this.relatedStoriesTitle = relatedStoriesTitle;
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static AboutMovieRelatedStoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutMovieRelatedStoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot stays false; the root is added
    // to it at most once, by the addView call below.
    View root = inflater.inflate(R.layout.about_movie_related_stories_layout, parent, false);
    if (attachToParent) {
      // This needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutMovieRelatedStoriesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several views are absent: movieImage is
    // checked first and relatedStoriesTitle last.
    missingId: {
      id = R.id.movieImage;
      ImageView movieImage = rootView.findViewById(id);
      if (movieImage == null) {
        break missingId;
      }

      id = R.id.movieImageCard;
      CardView movieImageCard = rootView.findViewById(id);
      if (movieImageCard == null) {
        break missingId;
      }

      id = R.id.relatedStoriesSubtitle;
      NB_TextView relatedStoriesSubtitle = rootView.findViewById(id);
      if (relatedStoriesSubtitle == null) {
        break missingId;
      }

      id = R.id.relatedStoriesTitle;
      NB_TextView relatedStoriesTitle = rootView.findViewById(id);
      if (relatedStoriesTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast also requires the layout root to be a
      // LinearLayout.
      return new AboutMovieRelatedStoriesLayoutBinding((LinearLayout) rootView, movieImage,
          movieImageCard, relatedStoriesSubtitle, relatedStoriesTitle);
    }
    // Turns the numeric id back into its resource name for the message, e.g. "Missing required
    // view with ID: com.mellatra.nearbuymobile:id/relatedStoriesTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
