/*
 * Holds the heading text view and the faqList LinearLayout of the item_movie_faq layout, under a
 * LinearLayout root. inflate creates the layout and calls bind. bind looks up both children by id
 * and throws if either is missing. The faqList container gets no children here, so entries must be
 * added to it from outside.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * A view binding class for the layout defined in item_movie_faq.xml.
 */
public final class ItemMovieFaqBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_TextView faqHeading;

  @NonNull
  public final LinearLayout faqList;

  private ItemMovieFaqBinding(@NonNull LinearLayout rootView, @NonNull NB_TextView faqHeading,
      @NonNull LinearLayout faqList) {
    this.rootView = rootView;
    this.faqHeading = faqHeading;
    this.faqList = faqList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout parameters; adding to it happens below when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_movie_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieFaqBinding bind(@NonNull View rootView) {
    int id;
    // The heading is looked up before the list, so if both are missing the heading's id is the one
    // reported.
    missingId: {
      id = R.id.faqHeading;
      NB_TextView faqHeading = (NB_TextView) rootView.findViewById(id);
      if (faqHeading == null) {
        break missingId;
      }

      id = R.id.faqList;
      LinearLayout faqList = (LinearLayout) rootView.findViewById(id);
      if (faqList == null) {
        break missingId;
      }

      // Both children were found non-null by this point; the cast requires the root to be a
      // LinearLayout.
      return new ItemMovieFaqBinding((LinearLayout) rootView, faqHeading, faqList);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
