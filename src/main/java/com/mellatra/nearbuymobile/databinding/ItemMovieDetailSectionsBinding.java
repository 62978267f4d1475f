/*
 * Holds the three child views of the item_movie_detail_sections layout: a RecyclerView, a title
 * text view and a divider. They sit under a LinearLayout root. The inflate methods create the
 * layout and hand it to bind. bind looks each view up by id and throws, naming the missing id, if
 * any lookup returns null.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * A view binding class for the layout defined in item_movie_detail_sections.xml.
 */
public final class ItemMovieDetailSectionsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMovieTypes;

  @NonNull
  public final NB_TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private ItemMovieDetailSectionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMovieTypes, @NonNull NB_TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.rvMovieTypes = rvMovieTypes;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieDetailSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieDetailSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters; attachToParent then decides whether it is added.
    View root = inflater.inflate(R.layout.item_movie_detail_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieDetailSectionsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the exception message below names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.rvMovieTypes;
      // The RecyclerView comes with no adapter or layout manager set here; the code using this
      // holder must supply both.
      RecyclerView rvMovieTypes = (RecyclerView) rootView.findViewById(id);
      if (rvMovieTypes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NB_TextView tvTitle = (NB_TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // No cast is needed because the divider is held as a plain View, so any view type with this
      // id is accepted.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemMovieDetailSectionsBinding((LinearLayout) rootView, rvMovieTypes, tvTitle,
          viewDivider);
    }
    // Reached only through a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
