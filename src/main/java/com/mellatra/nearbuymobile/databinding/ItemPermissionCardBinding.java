/*
 * Binds the permission card layout item_permission_card under a FrameLayout root. bind finds the
 * close and notification icons, a title, a message, primary and secondary click texts, and an
 * inner LinearLayout by id. The root appears twice: as the private rootView returned by getRoot
 * and as the public root field, both the same object. inflate hands the fresh tree to bind, and
 * bind throws on the first absent id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemPermissionCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNotiIcon;

  @NonNull
  public final LinearLayout llPermissionCard;

  /**
   * Same instance as rootView, exposed publicly; it is set from a cast of the root, not from a
   * lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final NB_TextView tvClick;

  @NonNull
  public final NB_TextView tvClickSecondary;

  @NonNull
  public final NB_TextView tvMessage;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * Private; bind passes the root view twice, once as rootView and once as root.
   */
  private ItemPermissionCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNotiIcon, @NonNull LinearLayout llPermissionCard,
      @NonNull FrameLayout root, @NonNull NB_TextView tvClick,
      @NonNull NB_TextView tvClickSecondary, @NonNull NB_TextView tvMessage,
      @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNotiIcon = ivNotiIcon;
    this.llPermissionCard = llPermissionCard;
    this.root = root;
    this.tvClick = tvClick;
    this.tvClickSecondary = tvClickSecondary;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so it returns the layout's own root rather than the parent, then
   * adds it to the parent when attachToParent is true. parent must be non-null in that case.
   */
  @NonNull
  public static ItemPermissionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_permission_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so if several views are missing only the first is named; for
    // example, a missing iv_close is reported before a missing tv_title.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_noti_icon;
      ImageView ivNotiIcon = rootView.findViewById(R.id.iv_noti_icon);
      if (ivNotiIcon == null) {
        break missingId;
      }

      id = R.id.ll_permission_card;
      LinearLayout llPermissionCard = rootView.findViewById(R.id.ll_permission_card);
      if (llPermissionCard == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a FrameLayout fails with
      // ClassCastException only after iv_close, iv_noti_icon and ll_permission_card were found; a
      // missing one of those three is reported first.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_click;
      NB_TextView tvClick = rootView.findViewById(R.id.tv_click);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_click_secondary;
      NB_TextView tvClickSecondary = rootView.findViewById(R.id.tv_click_secondary);
      if (tvClickSecondary == null) {
        break missingId;
      }

      id = R.id.tv_message;
      NB_TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NB_TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPermissionCardBinding((FrameLayout) rootView, ivClose, ivNotiIcon,
          llPermissionCard, root, tvClick, tvClickSecondary, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
