/*
 * Wraps an inflated notification_expanded layout and keeps direct references to its root
 * RelativeLayout and ten child views, so callers reach them without repeated lookups. Both inflate
 * overloads lead into bind. bind resolves every child by id once and either builds the binding or
 * throws, naming the first id that is absent. The binding holds no state beyond these final
 * references, so each instance stays tied to the view tree it was bound from.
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

import com.mellatra.nearbuymobile.R;

public final class NotificationExpandedBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivNotiBuy;

  @NonNull
  public final ImageView ivNotiLike;

  @NonNull
  public final ImageView ivNotiShare;

  @NonNull
  public final LinearLayout llNotificationCtas;

  @NonNull
  public final RelativeLayout rlNotiBigImage;

  @NonNull
  public final TextView textView;

  /**
   * The three tvCta fields are RelativeLayout containers, not TextViews, so text setters are not
   * available on them.
   */
  @NonNull
  public final RelativeLayout tvCtaBuy;

  @NonNull
  public final RelativeLayout tvCtaLike;

  @NonNull
  public final RelativeLayout tvCtaShare;

  private NotificationExpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView ivNotiBuy, @NonNull ImageView ivNotiLike,
      @NonNull ImageView ivNotiShare, @NonNull LinearLayout llNotificationCtas,
      @NonNull RelativeLayout rlNotiBigImage, @NonNull TextView textView,
      @NonNull RelativeLayout tvCtaBuy, @NonNull RelativeLayout tvCtaLike,
      @NonNull RelativeLayout tvCtaShare) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivNotiBuy = ivNotiBuy;
    this.ivNotiLike = ivNotiLike;
    this.ivNotiShare = ivNotiShare;
    this.llNotificationCtas = llNotificationCtas;
    this.rlNotiBigImage = rlNotiBigImage;
    this.textView = textView;
    this.tvCtaBuy = tvCtaBuy;
    this.tvCtaLike = tvCtaLike;
    this.tvCtaShare = tvCtaShare;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the XML root's layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the inflated layout itself, because
    // LayoutInflater would otherwise return the parent. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.notification_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationExpandedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // The labeled block lets each failed lookup break to the error path while id still holds the
    // id that failed. Reaching the return means all ten were found. Example: if iv_noti_like is
    // absent, id equals R.id.iv_noti_like at the break, and the imageView and ivNotiBuy results
    // are discarded.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_noti_buy;
      ImageView ivNotiBuy = rootView.findViewById(id);
      if (ivNotiBuy == null) {
        break missingId;
      }

      id = R.id.iv_noti_like;
      ImageView ivNotiLike = rootView.findViewById(id);
      if (ivNotiLike == null) {
        break missingId;
      }

      id = R.id.iv_noti_share;
      ImageView ivNotiShare = rootView.findViewById(id);
      if (ivNotiShare == null) {
        break missingId;
      }

      id = R.id.ll_notification_ctas;
      LinearLayout llNotificationCtas = rootView.findViewById(id);
      if (llNotificationCtas == null) {
        break missingId;
      }

      id = R.id.rl_noti_big_image;
      RelativeLayout rlNotiBigImage = rootView.findViewById(id);
      if (rlNotiBigImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_cta_buy;
      RelativeLayout tvCtaBuy = rootView.findViewById(id);
      if (tvCtaBuy == null) {
        break missingId;
      }

      id = R.id.tv_cta_like;
      RelativeLayout tvCtaLike = rootView.findViewById(id);
      if (tvCtaLike == null) {
        break missingId;
      }

      id = R.id.tv_cta_share;
      RelativeLayout tvCtaShare = rootView.findViewById(id);
      if (tvCtaShare == null) {
        break missingId;
      }

      return new NotificationExpandedBinding((RelativeLayout) rootView, imageView, ivNotiBuy,
          ivNotiLike, ivNotiShare, llNotificationCtas, rlNotiBigImage, textView, tvCtaBuy,
          tvCtaLike, tvCtaShare);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
