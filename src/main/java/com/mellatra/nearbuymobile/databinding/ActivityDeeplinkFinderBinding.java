/*
 * Holds typed references to views of the activity_deeplink_finder layout, found by id without data
 * binding. Both inflate overloads end in bind, which looks up the required ll_main_header view and
 * builds the holder. getRoot returns the LinearLayout root.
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

public final class ActivityDeeplinkFinderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainHeader;

  private ActivityDeeplinkFinderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainHeader) {
    this.rootView = rootView;
    this.llMainHeader = llMainHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeeplinkFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeeplinkFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view separately, so the method always returns the
    // layout root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_deeplink_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeeplinkFinderBinding bind(@NonNull View rootView) {
    LinearLayout llMainHeader = (LinearLayout) rootView.findViewById(R.id.ll_main_header);
    // Throws NullPointerException naming the missing id, rather than returning a holder with a
    // null field.
    if (llMainHeader == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.ll_main_header)));
    }

    // Throws ClassCastException if the given root is not a LinearLayout.
    return new ActivityDeeplinkFinderBinding((LinearLayout) rootView, llMainHeader);
  }
}
