/*
 * View-binding holder for the feedback thanks pop-up: it inflates that layout and keeps the root
 * LinearLayout and its single thanks text view, found by ID in bind.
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

public final class LayoutPopUpFeedbackThanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_TextView tvThanks;

  private LayoutPopUpFeedbackThanksBinding(@NonNull LinearLayout rootView,
      @NonNull NB_TextView tvThanks) {
    this.rootView = rootView;
    this.tvThanks = tvThanks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopUpFeedbackThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopUpFeedbackThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pop_up_feedback_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopUpFeedbackThanksBinding bind(@NonNull View rootView) {
    NB_TextView tvThanks = rootView.findViewById(R.id.tv_thanks);
    // With only one view to find, the check is direct; a missing view throws NullPointerException
    // naming its resource.
    if (tvThanks == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_thanks);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Cast fails with ClassCastException if the root is not a LinearLayout.
    return new LayoutPopUpFeedbackThanksBinding((LinearLayout) rootView, tvThanks);
  }
}
