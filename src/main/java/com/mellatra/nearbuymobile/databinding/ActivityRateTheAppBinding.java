/*
 * Wraps the activity_rate_the_app layout, whose only required view is a progress bar under a
 * RelativeLayout root; inflate passes the inflated root to bind, which builds the binding.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;

public final class ActivityRateTheAppBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final AppProgressBar progressBar;

  private ActivityRateTheAppBinding(RelativeLayout rootView, AppProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityRateTheAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRateTheAppBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards only if asked. A true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_rate_the_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required view, the check throws directly instead of breaking out of a labelled
   * block. The message has the same "package:type/entry" form as the other bindings.
   */
  public static ActivityRateTheAppBinding bind(View rootView) {
      AppProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
          String missingId = rootView.getResources().getResourceName(R.id.progress_bar);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

    // The root must be a RelativeLayout; any other root type throws ClassCastException.
    return new ActivityRateTheAppBinding((RelativeLayout) rootView, progressBar);
  }
}
