/*
 * View binding for the notification layout: a RelativeLayout root with an image, a LinearLayout
 * for the message, two message texts, a time text and a title text. inflate builds the tree and
 * calls bind, which resolves each view by id in order. It returns a holder only when all six are
 * present and throws on the first one that is absent.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class NotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llNotiMessage;

  @NonNull
  public final TextView tvNotificationMessage;

  @NonNull
  public final TextView tvNotificationMessageTwo;

  @NonNull
  public final TextView tvNotificationTime;

  @NonNull
  public final TextView tvNotificationTitle;

  private NotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout llNotiMessage, @NonNull TextView tvNotificationMessage,
      @NonNull TextView tvNotificationMessageTwo, @NonNull TextView tvNotificationTime,
      @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llNotiMessage = llNotiMessage;
    this.tvNotificationMessage = tvNotificationMessage;
    this.tvNotificationMessageTwo = tvNotificationMessageTwo;
    this.tvNotificationTime = tvNotificationTime;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received as the root.
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the view is only added to parent when attachToParent asks for
    // it. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    // Keeps the id under lookup so that a failure can name it after the block.
    int id;
    // Each missing view breaks out of this labeled block. Falling through to its end means all six
    // lookups succeeded.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_noti_message;
      LinearLayout llNotiMessage = rootView.findViewById(id);
      if (llNotiMessage == null) {
        break missingId;
      }

      id = R.id.tv_notification_message;
      TextView tvNotificationMessage = rootView.findViewById(id);
      if (tvNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tv_notification_message_two;
      TextView tvNotificationMessageTwo = rootView.findViewById(id);
      if (tvNotificationMessageTwo == null) {
        break missingId;
      }

      id = R.id.tv_notification_time;
      TextView tvNotificationTime = rootView.findViewById(id);
      if (tvNotificationTime == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = rootView.findViewById(id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // Casting assumes the layout root is a RelativeLayout.
      return new NotificationBinding((RelativeLayout) rootView, imageView, llNotiMessage,
          tvNotificationMessage, tvNotificationMessageTwo, tvNotificationTime, tvNotificationTitle);
    }
    // The resource name of the failed id goes into the exception message. For example, a missing
    // tv_notification_time produces a message that names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
