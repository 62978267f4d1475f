/*
 * Binds item_popular_search, whose LinearLayout root is also exposed as tagContainer. bind needs
 * only one child lookup, the text view with id text.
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

public final class ItemPopularSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final NB_TextView text;

  private ItemPopularSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tagContainer, @NonNull NB_TextView text) {
    this.rootView = rootView;
    this.tagContainer = tagContainer;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popular_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularSearchBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, so tagContainer and rootView are the same object. A
    // root of another class fails here with ClassCastException before the text lookup.
    LinearLayout tagContainer = (LinearLayout) rootView;

    // With a single lookup no labeled block is needed; a missing view throws right away, naming
    // the text id.
    int id = R.id.text;
    NB_TextView text = rootView.findViewById(R.id.text);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPopularSearchBinding((LinearLayout) rootView, tagContainer, text);
  }
}
