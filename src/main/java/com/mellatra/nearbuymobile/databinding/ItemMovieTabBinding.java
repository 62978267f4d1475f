/*
 * Binds the item_movie_tab layout, whose root LinearLayout doubles as the exposed parentLayout
 * field, plus the tab_title text view found below it. inflate builds the tree and defers to bind,
 * which throws with the resource name if tab_title is absent.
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

public final class ItemMovieTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final NB_TextView tabTitle;

  private ItemMovieTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentLayout,
      @NonNull NB_TextView tabTitle) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still applies parent's layout params, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_movie_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // parentLayout is the root itself rather than a looked-up child, so parentLayout and getRoot
      // return the same object. The cast throws ClassCastException before any ID check if the root
      // is not a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;
      id = R.id.tab_title;
      NB_TextView tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      return new ItemMovieTabBinding((LinearLayout) rootView, parentLayout, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
