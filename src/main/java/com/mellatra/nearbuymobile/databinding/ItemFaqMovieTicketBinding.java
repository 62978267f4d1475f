/*
 * View-binding holder for the item_faq_movie_ticket layout, whose root is a LinearLayout. inflate
 * builds the view tree and defers to bind, which looks up answer, line_divider and question by ID
 * once and stores them in final fields.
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

public final class ItemFaqMovieTicketBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_TextView answer;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final NB_TextView question;

  private ItemFaqMovieTicketBinding(@NonNull LinearLayout rootView, @NonNull NB_TextView answer,
      @NonNull View lineDivider, @NonNull NB_TextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.lineDivider = lineDivider;
    this.question = question;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqMovieTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqMovieTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. Attaching is a separate addView step, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_faq_movie_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqMovieTicketBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.answer;
      NB_TextView answer = rootView.findViewById(R.id.answer);
      if (answer == null) {
        break missingId;
      }

      id = R.id.line_divider;
      // Held as a plain View, so any view type under line_divider is accepted.
      View lineDivider = rootView.findViewById(R.id.line_divider);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.question;
      NB_TextView question = rootView.findViewById(R.id.question);
      if (question == null) {
        break missingId;
      }

      return new ItemFaqMovieTicketBinding((LinearLayout) rootView, answer, lineDivider,
          question);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/entry
    // name for the message; if the question lookup failed, for example, the name ends in
    // id/question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
