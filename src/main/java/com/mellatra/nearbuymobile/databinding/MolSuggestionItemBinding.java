/*
 * Wraps the inflated mol_suggestion_item layout and exposes its arrow image, inner LinearLayout
 * and title text as fields. bind looks the three views up in a fixed order and stops at the first
 * one absent, so the exception names the earliest missing view. Both inflate overloads pass
 * through bind.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MolSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navigationArrow;

  @NonNull
  public final LinearLayout suggestionItem;

  @NonNull
  public final NB_TextView title;

  private MolSuggestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView navigationArrow, @NonNull LinearLayout suggestionItem,
      @NonNull NB_TextView title) {
    this.rootView = rootView;
    this.navigationArrow = navigationArrow;
    this.suggestionItem = suggestionItem;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MolSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MolSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply, then added by hand; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.mol_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MolSuggestionItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that was not found.
    missingId: {
      id = R.id.navigation_arrow;
      ImageView navigationArrow = rootView.findViewById(id);
      if (navigationArrow == null) {
        break missingId;
      }

      id = R.id.suggestion_item;
      LinearLayout suggestionItem = rootView.findViewById(id);
      if (suggestionItem == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      NB_TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with a
      // ClassCastException.
      return new MolSuggestionItemBinding((LinearLayout) rootView, navigationArrow, suggestionItem,
          title);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
