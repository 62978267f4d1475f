/*
 * Exposes the TextView of story_widget_textbox, a layout rooted at a CardView, through a typed
 * field. The inflate overloads build the tree, optionally attach it, and delegate to bind, which
 * finds tvTextBox or throws with the missing id's name.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class StoryWidgetTextboxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvTextBox;

  private StoryWidgetTextboxBinding(@NonNull CardView rootView, @NonNull TextView tvTextBox) {
    this.rootView = rootView;
    this.tvTextBox = tvTextBox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryWidgetTextboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryWidgetTextboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the binding's root is always the
    // inflated view, not the parent.
    View root = inflater.inflate(R.layout.story_widget_textbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryWidgetTextboxBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the error path below can name it.
    missingId: {
      id = R.id.tvTextBox;
      TextView tvTextBox = rootView.findViewById(id);
      if (tvTextBox == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException rather than the missing-view
      // exception.
      return new StoryWidgetTextboxBinding((CardView) rootView, tvTextBox);
    }
    // Reached only via break; the name is resolved only when something is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
