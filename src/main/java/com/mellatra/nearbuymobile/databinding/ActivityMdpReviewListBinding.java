/*
 * Holds typed references to the five required views of the activity_mdp_review_list layout, whose
 * root must be a ConstraintLayout. inflate builds the view tree, and bind finds each view by id in
 * order and either builds the binding or throws a NullPointerException naming the first missing
 * id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ActivityMdpReviewListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NB_TextView headerTitle;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final RecyclerView rvReviewList;

  /**
   * Private, so a binding exists only after bind has found all five views.
   */
  private ActivityMdpReviewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NB_TextView headerTitle, @NonNull ImageButton ivBack, @NonNull LinearLayout llHeader,
      @NonNull AppProgressBar progressBar, @NonNull RecyclerView rvReviewList) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.progressBar = progressBar;
    this.rvReviewList = rvReviewList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMdpReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMdpReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually after inflating with false, so bind receives the layout root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mdp_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMdpReviewListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id.
    missingId: {
      id = R.id.header_title;
      NB_TextView headerTitle = (NB_TextView) rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      // Two lookups use numeric ids in place of R.id fields; they are checked and reported the
      // same way as the others.
      id = 2131297610;
      ImageButton ivBack = (ImageButton) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = (LinearLayout) rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = 2131298707;
      AppProgressBar progressBar = (AppProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_review_list;
      RecyclerView rvReviewList = (RecyclerView) rootView.findViewById(id);
      if (rvReviewList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityMdpReviewListBinding((ConstraintLayout) rootView, headerTitle, ivBack,
          llHeader, progressBar, rvReviewList);
    }
    // The missing id is converted to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
