/*
 * Binds the item_rewards_info_list layout, a LinearLayout holding an icon and three text views, to
 * typed fields. Both inflate methods end in bind. bind looks up the four children in field order,
 * stops at the first absent one and throws with its resource name, so a returned binding always
 * has every field set.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemRewardsInfoListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final NB_TextView tvKnowMore;

  @NonNull
  public final NB_TextView tvSubtitle;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * Private; bind passes the views in this exact order. The three text-view parameters share a
   * type, so swapping them would still compile.
   */
  private ItemRewardsInfoListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull NB_TextView tvKnowMore, @NonNull NB_TextView tvSubtitle,
      @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvKnowMore = tvKnowMore;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemRewardsInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardsInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rewards_info_list, parent, false);
    // Attaching is done here rather than by the inflater, which was given false. A null parent
    // with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsInfoListBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tv_subtitle is absent, ivIcon and tvKnowMore were found, tv_title is never
    // checked, and the message names tv_subtitle.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_know_more;
      NB_TextView tvKnowMore = (NB_TextView) rootView.findViewById(id);
      if (tvKnowMore == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      NB_TextView tvSubtitle = (NB_TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NB_TextView tvTitle = (NB_TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRewardsInfoListBinding((LinearLayout) rootView, ivIcon, tvKnowMore, tvSubtitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
