/*
 * View-binding holder for the item_faq_hiw layout. inflate loads the layout and passes its root to
 * bind, which finds the three child views by ID and wraps them with the ConstraintLayout root in a
 * new instance. Lookups happen once and are kept in final fields.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemFaqHiwBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space btmmargin;

  @NonNull
  public final NB_TextView faqAnswer;

  @NonNull
  public final NB_TextView faqQuestion;

  private ItemFaqHiwBinding(@NonNull ConstraintLayout rootView, @NonNull Space btmmargin,
      @NonNull NB_TextView faqAnswer, @NonNull NB_TextView faqQuestion) {
    this.rootView = rootView;
    this.btmmargin = btmmargin;
    this.faqAnswer = faqAnswer;
    this.faqQuestion = faqQuestion;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqHiwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqHiwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with parent but without attaching, so parent only supplies layout parameters and
    // attaching is a separate step below. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_faq_hiw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqHiwBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves the missing ID in it. For example, if
    // faqAnswer is absent, the exception names R.id.faqAnswer.
    missingId: {
      id = R.id.btmmargin;
      Space btmmargin = rootView.findViewById(R.id.btmmargin);
      if (btmmargin == null) {
        break missingId;
      }

      id = R.id.faqAnswer;
      NB_TextView faqAnswer = rootView.findViewById(R.id.faqAnswer);
      if (faqAnswer == null) {
        break missingId;
      }

      id = R.id.faqQuestion;
      NB_TextView faqQuestion = rootView.findViewById(R.id.faqQuestion);
      if (faqQuestion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemFaqHiwBinding((ConstraintLayout) rootView, btmmargin, faqAnswer, faqQuestion
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
