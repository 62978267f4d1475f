/*
 * Holds typed references to the eleven named child views of the sub story layout, plus its
 * RelativeLayout root. The views cover a story image, an error panel with title, subtitle and
 * call-to-action text, a tap strip with left and right tap text, a progress bar, a widget
 * container and a player view from the androidyoutubeplayer library. Inflating and binding follow
 * one path: each inflate overload ends in bind, which finds every view by id in a fixed order. The
 * holder is built only when all eleven are present, otherwise a NullPointerException names the
 * first one missing.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class FragmentSubStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStoryImage;

  @NonNull
  public final LinearLayout llErrorView;

  @NonNull
  public final LinearLayout llTapView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout rlWidgets;

  @NonNull
  public final NB_TextView tvErrorCTA;

  @NonNull
  public final NB_TextView tvErrorSubTitle;

  @NonNull
  public final NB_TextView tvErrorTitle;

  @NonNull
  public final TextView tvLeftTap;

  @NonNull
  public final TextView tvRightTap;

  @NonNull
  public final YouTubePlayerView ytPlayerView;

  private FragmentSubStoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStoryImage, @NonNull LinearLayout llErrorView,
      @NonNull LinearLayout llTapView, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout rlWidgets, @NonNull NB_TextView tvErrorCTA,
      @NonNull NB_TextView tvErrorSubTitle, @NonNull NB_TextView tvErrorTitle,
      @NonNull TextView tvLeftTap, @NonNull TextView tvRightTap,
      @NonNull YouTubePlayerView ytPlayerView) {
    this.rootView = rootView;
    this.ivStoryImage = ivStoryImage;
    this.llErrorView = llErrorView;
    this.llTapView = llTapView;
    this.progressBar = progressBar;
    this.rlWidgets = rlWidgets;
    this.tvErrorCTA = tvErrorCTA;
    this.tvErrorSubTitle = tvErrorSubTitle;
    this.tvErrorTitle = tvErrorTitle;
    this.tvLeftTap = tvLeftTap;
    this.tvRightTap = tvRightTap;
    this.ytPlayerView = ytPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // own layout attributes take effect only once the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root rather than the parent, so bind always
    // receives the view whose children it searches; a true attachToParent needs a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.fragment_sub_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubStoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // findViewById searches rootView and its descendants and returns null when no view has the id,
    // which is the only case that breaks out of this block.
    missingId: {
      id = R.id.ivStoryImage;
      ImageView ivStoryImage = rootView.findViewById(id);
      if (ivStoryImage == null) {
        break missingId;
      }

      id = R.id.llErrorView;
      LinearLayout llErrorView = rootView.findViewById(id);
      if (llErrorView == null) {
        break missingId;
      }

      id = R.id.llTapView;
      LinearLayout llTapView = rootView.findViewById(id);
      if (llTapView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlWidgets;
      // The lookup for rlWidgets expects a FrameLayout; because findViewById's result is cast to
      // the declared type, a view of another type under this id throws ClassCastException rather
      // than reaching the missing-view path.
      FrameLayout rlWidgets = rootView.findViewById(id);
      if (rlWidgets == null) {
        break missingId;
      }

      id = R.id.tvErrorCTA;
      NB_TextView tvErrorCTA = rootView.findViewById(id);
      if (tvErrorCTA == null) {
        break missingId;
      }

      id = R.id.tvErrorSubTitle;
      NB_TextView tvErrorSubTitle = rootView.findViewById(id);
      if (tvErrorSubTitle == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      NB_TextView tvErrorTitle = rootView.findViewById(id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftTap;
      TextView tvLeftTap = rootView.findViewById(id);
      if (tvLeftTap == null) {
        break missingId;
      }

      id = R.id.tvRightTap;
      TextView tvRightTap = rootView.findViewById(id);
      if (tvRightTap == null) {
        break missingId;
      }

      // The player view is looked up last, so it is reported missing only after all ten earlier
      // views were found.
      id = R.id.ytPlayerView;
      YouTubePlayerView ytPlayerView = rootView.findViewById(id);
      if (ytPlayerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be of that type or
      // this throws ClassCastException.
      return new FragmentSubStoryBinding((RelativeLayout) rootView, ivStoryImage, llErrorView,
          llTapView, progressBar, rlWidgets, tvErrorCTA, tvErrorSubTitle, tvErrorTitle, tvLeftTap,
          tvRightTap, ytPlayerView);
    }
    // id still holds the last id tried. For example, if tvErrorTitle is absent, the first seven
    // lookups succeeded and the message names tvErrorTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
