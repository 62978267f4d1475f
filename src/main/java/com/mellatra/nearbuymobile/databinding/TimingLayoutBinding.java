/*
 * Binds timing_layout, a LinearLayout holding two NB_TextViews. Inflation always ends in bind,
 * which looks up day_text then timing_section and throws a NullPointerException naming whichever
 * is missing first; on success the root and both views are stored in final fields.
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

public final class TimingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_TextView dayText;

  @NonNull
  public final NB_TextView timingSection;

  private TimingLayoutBinding(@NonNull LinearLayout rootView, @NonNull NB_TextView dayText,
      @NonNull NB_TextView timingSection) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.timingSection = timingSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.timing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // day_text is checked first, so if both views are absent the message names day_text.
      id = R.id.day_text;
      NB_TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      // Reached only when dayText was found; id now points at timing_section for the error path.
      id = R.id.timing_section;
      NB_TextView timingSection = rootView.findViewById(id);
      if (timingSection == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new TimingLayoutBinding((LinearLayout) rootView, dayText, timingSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
