/*
 * Binds the mlp_events_top_tag_layout layout, a ConstraintLayout root with one ImageView and one
 * text view, to two final fields. inflate creates the tree and passes it to bind, which returns
 * the binding only when both children are found and otherwise throws, naming the missing one.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MlpEventsTopTagLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageView smileyView;

  @NonNull
  public final NB_TextView tagText;

  @NonNull
  private final ConstraintLayout rootView;

  private MlpEventsTopTagLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView smileyView, @NonNull NB_TextView tagText) {
    this.rootView = rootView;
    this.smileyView = smileyView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MlpEventsTopTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MlpEventsTopTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached by hand below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mlp_events_top_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MlpEventsTopTagLayoutBinding bind(@NonNull View rootView) {
    int id;
    // smiley_view is checked first, so if both children are missing the error names smiley_view.
    missingId: {
      id = R.id.smiley_view;
      ImageView smileyView = rootView.findViewById(id);
      if (smileyView == null) {
        break missingId;
      }

      id = R.id.tag_text;
      NB_TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      // The root is cast directly, so a root other than ConstraintLayout throws
      // ClassCastException.
      return new MlpEventsTopTagLayoutBinding((ConstraintLayout) rootView, smileyView, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
