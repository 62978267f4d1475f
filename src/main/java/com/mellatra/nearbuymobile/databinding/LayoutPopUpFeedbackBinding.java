/*
 * View-binding holder for the feedback pop-up layout: inflate creates the layout and bind looks up
 * the edit text, option list and the dismiss and submit text views under the root, failing fast if
 * any is absent. The instance only keeps references; it adds no listeners and no state.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class LayoutPopUpFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_EditText etFeedback;

  @NonNull
  public final ListView listFeedbackOptions;

  @NonNull
  public final NB_TextView tvDismiss;

  @NonNull
  public final NB_TextView tvSubmit;

  private LayoutPopUpFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull NB_EditText etFeedback, @NonNull ListView listFeedbackOptions,
      @NonNull NB_TextView tvDismiss, @NonNull NB_TextView tvSubmit) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.listFeedbackOptions = listFeedbackOptions;
    this.tvDismiss = tvDismiss;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopUpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopUpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so parent may be null only when
    // attachToParent is false; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_pop_up_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopUpFeedbackBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message
    int id;
    // Each lookup records its ID before searching, so a break leaves id on the first missing view;
    // e.g. with tv_submit absent, the three earlier lookups pass and id is R.id.tv_submit.
    missingId: {
      id = R.id.et_feedback;
      NB_EditText etFeedback = rootView.findViewById(R.id.et_feedback);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.list_feedback_options;
      ListView listFeedbackOptions = rootView.findViewById(R.id.list_feedback_options);
      if (listFeedbackOptions == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      NB_TextView tvDismiss = rootView.findViewById(R.id.tv_dismiss);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      NB_TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutPopUpFeedbackBinding((LinearLayout) rootView, etFeedback,
          listFeedbackOptions, tvDismiss, tvSubmit);
    }
    // Turns the numeric ID into its resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
