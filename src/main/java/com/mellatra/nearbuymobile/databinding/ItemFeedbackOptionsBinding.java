/*
 * View-binding holder for item_feedback_options. It inflates or takes a LinearLayout root and
 * keeps its single NB_CheckedTextView, found by ID, in a final field.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_CheckedTextView;

public final class ItemFeedbackOptionsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_CheckedTextView txtFeedbackOption;

  private ItemFeedbackOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull NB_CheckedTextView txtFeedbackOption) {
    this.rootView = rootView;
    this.txtFeedbackOption = txtFeedbackOption;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching happens in the next step. A null parent
    // with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.item_feedback_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackOptionsBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.txt_feedback_option;
      NB_CheckedTextView txtFeedbackOption = rootView.findViewById(R.id.txt_feedback_option);
      if (txtFeedbackOption == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemFeedbackOptionsBinding((LinearLayout) rootView, txtFeedbackOption);
    }
    // The resource name, in package:id/txt_feedback_option form, becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
