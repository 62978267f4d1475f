/*
 * Wraps the activity_prepaid_thank_you layout in typed view fields. The inflate overloads build
 * the view tree and pass its root to bind. bind finds the receipt RecyclerView, the progress bar
 * and the progress parent by id, then hands them to the private constructor. A missing view ends
 * in a NullPointerException that names its resource. getRoot returns the ConstraintLayout at the
 * top of the tree.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;

public final class ActivityPrepaidThankYouBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final RecyclerView prepaidReciptRecyclerView;

  public final AppProgressBar progressBar;

  public final RelativeLayout progressParent;

  private ActivityPrepaidThankYouBinding(ConstraintLayout rootView,
      RecyclerView prepaidReciptRecyclerView, AppProgressBar progressBar,
      RelativeLayout progressParent) {
    this.rootView = rootView;
    this.prepaidReciptRecyclerView = prepaidReciptRecyclerView;
    this.progressBar = progressBar;
    this.progressParent = progressParent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPrepaidThankYouBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container, and the tree is left detached.
    return inflate(inflater, null, false);
  }

  public static ActivityPrepaidThankYouBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added at most once, here. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_prepaid_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, because it is cast to ConstraintLayout below;
   * another root type throws ClassCastException. Views are checked in a fixed order, so the first
   * missing one is the one reported.
   */
  public static ActivityPrepaidThankYouBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.prepaid_recipt_recycler_view;
      RecyclerView prepaidReciptRecyclerView = rootView.findViewById(id);
      if (prepaidReciptRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      AppProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_parent;
      RelativeLayout progressParent = rootView.findViewById(id);
      if (progressParent == null) {
        break missingId;
      }

      return new ActivityPrepaidThankYouBinding((ConstraintLayout) rootView, prepaidReciptRecyclerView,
          progressBar, progressParent);
    }
    // getResourceName returns the full "package:type/entry" name, so the message reads like
    // "Missing required view with ID: com.mellatra.nearbuymobile:id/progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
