/*
 * Finds the views of the event detail layout and holds them as final fields: a FrameLayout root,
 * two LinearLayouts, a title and a description text view, an image, and a progress bar with its
 * RelativeLayout parent. Callers either use an inflate overload, which ends in bind, or call bind
 * on a tree that is already inflated. bind checks each view in a fixed order and throws on the
 * first one that is absent, so any instance it returns has every field set.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ActivityEventDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout event;

  @NonNull
  public final LinearLayout eventCardPlaceHolder;

  @NonNull
  public final NB_TextView eventDetailAboutTitle;

  @NonNull
  public final NB_TextView eventDetailDescription;

  @NonNull
  public final ImageView eventDetailImage;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressParent;

  /**
   * This constructor is private, so instances come only from bind, which has already found every
   * view.
   */
  private ActivityEventDetailBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout event,
      @NonNull LinearLayout eventCardPlaceHolder, @NonNull NB_TextView eventDetailAboutTitle,
      @NonNull NB_TextView eventDetailDescription, @NonNull ImageView eventDetailImage,
      @NonNull AppProgressBar progressBar, @NonNull RelativeLayout progressParent) {
    this.rootView = rootView;
    this.event = event;
    this.eventCardPlaceHolder = eventCardPlaceHolder;
    this.eventDetailAboutTitle = eventDetailAboutTitle;
    this.eventDetailDescription = eventDetailDescription;
    this.eventDetailImage = eventDetailImage;
    this.progressBar = progressBar;
    this.progressParent = progressParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view by hand, so bind receives the layout root
    // itself and not the parent. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below it, and the block's
    // last statement returns, so the throw runs only after a break.
    missingId: {
      id = R.id.event;
      LinearLayout event = rootView.findViewById(R.id.event);
      if (event == null) {
        break missingId;
      }

      id = R.id.event_card_place_holder;
      LinearLayout eventCardPlaceHolder = rootView.findViewById(R.id.event_card_place_holder);
      if (eventCardPlaceHolder == null) {
        break missingId;
      }

      id = R.id.event_detail_about_title;
      NB_TextView eventDetailAboutTitle = rootView.findViewById(R.id.event_detail_about_title);
      if (eventDetailAboutTitle == null) {
        break missingId;
      }

      id = R.id.event_detail_description;
      NB_TextView eventDetailDescription = rootView.findViewById(R.id.event_detail_description);
      if (eventDetailDescription == null) {
        break missingId;
      }

      id = R.id.event_detail_image;
      ImageView eventDetailImage = rootView.findViewById(R.id.event_detail_image);
      if (eventDetailImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      AppProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_parent;
      RelativeLayout progressParent = rootView.findViewById(R.id.progress_parent);
      if (progressParent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a tree whose root is any other type throws
      // ClassCastException.
      return new ActivityEventDetailBinding((FrameLayout) rootView, event, eventCardPlaceHolder,
          eventDetailAboutTitle, eventDetailDescription, eventDetailImage, progressBar,
          progressParent);
    }
    // id still holds the id that was being looked up when the break happened. For example, if the
    // image is missing, the message names event_detail_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
