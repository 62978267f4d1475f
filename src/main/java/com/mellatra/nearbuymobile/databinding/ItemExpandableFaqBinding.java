/*
 * Holds direct references to the arrow icon, divider, answer text and question text of the
 * item_expandable_faq layout, whose root must be a ConstraintLayout. inflate builds the hierarchy
 * and then calls bind. bind looks up the four required children in a fixed order and stops at the
 * first missing one, throwing with its resource name.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemExpandableFaqBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final NB_TextView textAnswer;

  @NonNull
  public final NB_TextView textQuestion;

  private ItemExpandableFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull View dividerLine, @NonNull NB_TextView textAnswer,
      @NonNull NB_TextView textQuestion) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.dividerLine = dividerLine;
    this.textAnswer = textAnswer;
    this.textQuestion = textQuestion;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    // Returns the same ConstraintLayout as getRootView, typed as a plain View.
    return getRootView();
  }

  @NonNull
  public static ItemExpandableFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandableFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches only through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_expandable_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandableFaqBinding bind(@NonNull View rootView) {
    int id;
    // All four lookups share one failure path; id is updated before each lookup so it names the
    // view that broke the chain.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.text_answer;
      NB_TextView textAnswer = rootView.findViewById(id);
      if (textAnswer == null) {
        break missingId;
      }

      id = R.id.text_question;
      NB_TextView textQuestion = rootView.findViewById(id);
      if (textQuestion == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root cast requires a ConstraintLayout.
      return new ItemExpandableFaqBinding((ConstraintLayout) rootView, arrowIcon, dividerLine,
          textAnswer, textQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the answer view fails here with that id's resource name even
    // though the arrow and divider were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
