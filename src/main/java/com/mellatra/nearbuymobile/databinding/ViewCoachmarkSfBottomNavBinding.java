/*
 * Binds the view_coachmark_sf_bottom_nav layout by finding its required child views in a fixed
 * order and packaging them with the FrameLayout root. inflate builds the tree detached, adds it to
 * the parent only on request, and passes it to bind. bind checks the ids one by one and, at the
 * first absent view, throws a NullPointerException naming that view's resource.
 * rlCoachmarkRootView is not looked up but is the root itself, so the root must be a FrameLayout.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.TranslucentOverlay;

public final class ViewCoachmarkSfBottomNavBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView clickableView;

  @NonNull
  public final ImageView ivBottomNavArrow;

  @NonNull
  public final ImageView ivBottomNavCross;

  @NonNull
  public final LinearLayout llSfBottomNavView;

  /**
   * The same object as rootView, exposed under the layout's own name.
   */
  @NonNull
  public final FrameLayout rlCoachmarkRootView;

  @NonNull
  public final TranslucentOverlay transculentOverlay;

  @NonNull
  public final NB_TextView tvBottomNavDescription;

  @NonNull
  public final NB_TextView tvBottomNavSubtitle;

  @NonNull
  public final NB_TextView tvBottomNavTitle;

  private ViewCoachmarkSfBottomNavBinding(@NonNull FrameLayout rootView,
      @NonNull TextView clickableView, @NonNull ImageView ivBottomNavArrow,
      @NonNull ImageView ivBottomNavCross, @NonNull LinearLayout llSfBottomNavView,
      @NonNull FrameLayout rlCoachmarkRootView, @NonNull TranslucentOverlay transculentOverlay,
      @NonNull NB_TextView tvBottomNavDescription, @NonNull NB_TextView tvBottomNavSubtitle,
      @NonNull NB_TextView tvBottomNavTitle) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.ivBottomNavArrow = ivBottomNavArrow;
    this.ivBottomNavCross = ivBottomNavCross;
    this.llSfBottomNavView = llSfBottomNavView;
    this.rlCoachmarkRootView = rlCoachmarkRootView;
    this.transculentOverlay = transculentOverlay;
    this.tvBottomNavDescription = tvBottomNavDescription;
    this.tvBottomNavSubtitle = tvBottomNavSubtitle;
    this.tvBottomNavTitle = tvBottomNavTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoachmarkSfBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoachmarkSfBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that layout params come from parent while the add happens only
    // below. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.view_coachmark_sf_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoachmarkSfBottomNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was missing.
      id = R.id.clickableView;
      TextView clickableView = rootView.findViewById(id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.ivBottomNavArrow;
      ImageView ivBottomNavArrow = rootView.findViewById(id);
      if (ivBottomNavArrow == null) {
        break missingId;
      }

      id = R.id.ivBottomNavCross;
      ImageView ivBottomNavCross = rootView.findViewById(id);
      if (ivBottomNavCross == null) {
        // For example, if this view is absent, the clickable view and arrow checks have already
        // passed. The exception then reports the full resource name of ivBottomNavCross.
        break missingId;
      }

      id = R.id.llSfBottomNavView;
      LinearLayout llSfBottomNavView = rootView.findViewById(id);
      if (llSfBottomNavView == null) {
        break missingId;
      }

      // A cast rather than a lookup, which throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout rlCoachmarkRootView = (FrameLayout) rootView;

      id = R.id.transculentOverlay;
      TranslucentOverlay transculentOverlay = rootView.findViewById(id);
      if (transculentOverlay == null) {
        break missingId;
      }

      id = R.id.tvBottomNavDescription;
      NB_TextView tvBottomNavDescription = rootView.findViewById(id);
      if (tvBottomNavDescription == null) {
        break missingId;
      }

      id = R.id.tvBottomNavSubtitle;
      NB_TextView tvBottomNavSubtitle = rootView.findViewById(id);
      if (tvBottomNavSubtitle == null) {
        break missingId;
      }

      id = R.id.tvBottomNavTitle;
      NB_TextView tvBottomNavTitle = rootView.findViewById(id);
      if (tvBottomNavTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their view.
      return new ViewCoachmarkSfBottomNavBinding((FrameLayout) rootView, clickableView,
          ivBottomNavArrow, ivBottomNavCross, llSfBottomNavView, rlCoachmarkRootView,
          transculentOverlay, tvBottomNavDescription, tvBottomNavSubtitle, tvBottomNavTitle);
    }
    // getResourceName turns the failing id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
