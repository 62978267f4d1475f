/*
 * View binding for notification_alert_card: a FrameLayout root holding a CardView, an image, a new
 * tag, a title, a subtitle, a timings text and a RelativeLayout text section. inflate builds the
 * view tree and passes it to bind, which looks up each child by id in a fixed order. The holder is
 * created only when all seven views are found; otherwise bind throws an exception that names the
 * first missing id. No state is kept beyond the view references.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class NotificationAlertCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvParent;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final NB_TextView notificationNewTag;

  @NonNull
  public final NB_TextView notificationSubtitle;

  @NonNull
  public final NB_TextView notificationTimingsText;

  @NonNull
  public final NB_TextView notificationTitle;

  @NonNull
  public final RelativeLayout notifyTextSection;

  private NotificationAlertCardBinding(@NonNull FrameLayout rootView, @NonNull CardView cvParent,
      @NonNull ImageView notificationImage, @NonNull NB_TextView notificationNewTag,
      @NonNull NB_TextView notificationSubtitle, @NonNull NB_TextView notificationTimingsText,
      @NonNull NB_TextView notificationTitle, @NonNull RelativeLayout notifyTextSection) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.notificationImage = notificationImage;
    this.notificationNewTag = notificationNewTag;
    this.notificationSubtitle = notificationSubtitle;
    this.notificationTimingsText = notificationTimingsText;
    this.notificationTitle = notificationTitle;
    this.notifyTextSection = notifyTextSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received as the layout root.
    return rootView;
  }

  @NonNull
  public static NotificationAlertCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAlertCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout parameters; the view is
    // added by hand below. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.notification_alert_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlertCardBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the code after the block can name the view that was not found.
    int id;
    // A missing view breaks out of this labeled block; reaching its end means all seven views were
    // found, and the method returns.
    missingId: {
      id = R.id.cv_parent;
      CardView cvParent = rootView.findViewById(id);
      if (cvParent == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = rootView.findViewById(id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_new_tag;
      NB_TextView notificationNewTag = rootView.findViewById(id);
      if (notificationNewTag == null) {
        break missingId;
      }

      id = R.id.notification_subtitle;
      NB_TextView notificationSubtitle = rootView.findViewById(id);
      if (notificationSubtitle == null) {
        break missingId;
      }

      id = R.id.notification_timings_text;
      NB_TextView notificationTimingsText = rootView.findViewById(id);
      if (notificationTimingsText == null) {
        break missingId;
      }

      id = R.id.notification_title;
      NB_TextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.notify_text_section;
      RelativeLayout notifyTextSection = rootView.findViewById(id);
      if (notifyTextSection == null) {
        break missingId;
      }

      // The cast assumes this layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new NotificationAlertCardBinding((FrameLayout) rootView, cvParent, notificationImage,
          notificationNewTag, notificationSubtitle, notificationTimingsText, notificationTitle,
          notifyTextSection);
    }
    // getResourceName turns the id back into its resource name. For example, if the image is
    // absent the message ends with the name of notification_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
