/*
 * Binds the item_movie_tag_popup layout: bind looks up tvSubtitle and then tvTitle under the
 * LinearLayout root and returns a holder exposing both. inflate creates the tree from the layout
 * and runs it through bind. A missing view stops bind with a NullPointerException naming that
 * view's resource.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemMovieTagPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_TextView tvSubtitle;

  @NonNull
  public final NB_TextView tvTitle;

  private ItemMovieTagPopupBinding(@NonNull LinearLayout rootView,
      @NonNull NB_TextView tvSubtitle, @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieTagPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieTagPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, and addView then appends the root as its
    // last child.
    View root = inflater.inflate(R.layout.item_movie_tag_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieTagPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Subtitle is checked before title, so when both are absent the error names tvSubtitle.
      id = R.id.tvSubtitle;
      NB_TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NB_TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes only after both lookups succeed, so a root of another type raises
      // ClassCastException instead of the missing-ID error.
      return new ItemMovieTagPopupBinding((LinearLayout) rootView, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
