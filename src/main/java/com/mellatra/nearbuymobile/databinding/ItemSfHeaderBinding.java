/*
 * Binds the item_sf_header layout: a RelativeLayout root with two ImageViews, two nested
 * RelativeLayouts and three NB_TextView labels, all required. inflate creates the tree from the
 * layout, optionally attaches it to the parent, and passes the root to bind. bind resolves each
 * child by id in a fixed order. It then either returns a binding holding all seven children plus
 * the root, or throws naming the first id it could not find.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemSfHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlBgHeader;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final NB_TextView tvBgTitle;

  @NonNull
  public final NB_TextView tvSubtitle;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every field has
   * passed its null check by then.
   */
  private ItemSfHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBgImage,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlBgHeader,
      @NonNull RelativeLayout rlParent, @NonNull NB_TextView tvBgTitle,
      @NonNull NB_TextView tvSubtitle, @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.ivBgImage = ivBgImage;
    this.ivIcon = ivIcon;
    this.rlBgHeader = rlBgHeader;
    this.rlParent = rlParent;
    this.tvBgTitle = tvBgTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSfHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSfHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached still applies the parent's layout params to the root. With attachToParent
    // true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_sf_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSfHeaderBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // Lookups run in field order, and the first null breaks out with its id. For example, if both
    // iv_bg_image and tv_title are absent, only iv_bg_image is reported.
    missingId: {
      ImageView ivBgImage = rootView.findViewById(R.id.iv_bg_image);
      if (ivBgImage == null) {
        id = R.id.iv_bg_image;
        break missingId;
      }
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        id = R.id.iv_icon;
        break missingId;
      }
      RelativeLayout rlBgHeader = rootView.findViewById(R.id.rl_bg_header);
      if (rlBgHeader == null) {
        id = R.id.rl_bg_header;
        break missingId;
      }
      RelativeLayout rlParent = rootView.findViewById(R.id.rl_parent);
      if (rlParent == null) {
        id = R.id.rl_parent;
        break missingId;
      }
      // A view found under this id but of another type fails the assignment with
      // ClassCastException, not with the missing-view message.
      NB_TextView tvBgTitle = rootView.findViewById(R.id.tv_bg_title);
      if (tvBgTitle == null) {
        id = R.id.tv_bg_title;
        break missingId;
      }
      NB_TextView tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
      if (tvSubtitle == null) {
        id = R.id.tv_subtitle;
        break missingId;
      }
      NB_TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // The root must itself be a RelativeLayout; otherwise this cast throws even after all seven
      // children were found.
      return new ItemSfHeaderBinding((RelativeLayout) rootView, ivBgImage, ivIcon, rlBgHeader,
          rlParent, tvBgTitle, tvSubtitle, tvTitle);
    }
    // The int id is turned into its resource name, so the message says which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
