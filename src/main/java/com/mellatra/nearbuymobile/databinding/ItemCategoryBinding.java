/*
 * Wraps the item_category layout and exposes its root RelativeLayout with eight child views: three
 * images, two linear containers, two text views and a WaveDrawable badge view. The inflate
 * overloads build the tree and pass it to bind, so there is a single lookup path. bind finds each
 * of the eight views in a fixed order and builds the binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException with the resource name of the first absent id.
 * Callers get typed fields and do not repeat these lookups themselves.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.WaveDrawable;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBadgeDot;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final NB_TextView tvCategory;

  @NonNull
  public final NB_TextView tvMore;

  /**
   * WaveDrawable is used here as a view found by id in the layout, so it must be a View subtype
   * for the lookup below to compile.
   */
  @NonNull
  public final WaveDrawable wdBadgeIcon;

  private ItemCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBadgeDot,
      @NonNull ImageView ivCategory, @NonNull ImageView ivMore, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llOption, @NonNull NB_TextView tvCategory,
      @NonNull NB_TextView tvMore, @NonNull WaveDrawable wdBadgeIcon) {
    this.rootView = rootView;
    this.ivBadgeDot = ivBadgeDot;
    this.ivCategory = ivCategory;
    this.ivMore = ivMore;
    this.llMore = llMore;
    this.llOption = llOption;
    this.tvCategory = tvCategory;
    this.tvMore = tvMore;
    this.wdBadgeIcon = wdBadgeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind can run on the detached tree. When attachToParent is
    // true, the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in this order: badge dot, category image, more image, more container,
    // option container, category text, more text, badge icon. The loop stops at the first one that
    // is missing. For example, a tree lacking both ll_more and tv_more reports only R.id.ll_more,
    // because ll_more comes first.
    missingId: {
      id = R.id.iv_badge_dot;
      ImageView ivBadgeDot = rootView.findViewById(id);
      if (ivBadgeDot == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = rootView.findViewById(id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = rootView.findViewById(id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tv_category;
      NB_TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_more;
      NB_TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.wd_badge_icon;
      // The lookup result is assigned to WaveDrawable, so a view with this id of another class
      // throws ClassCastException here instead of reporting a missing view.
      WaveDrawable wdBadgeIcon = rootView.findViewById(id);
      if (wdBadgeIcon == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout. Because every lookup above is required, an
      // optional view cannot be added to the layout without also changing this constructor.
      return new ItemCategoryBinding((RelativeLayout) rootView, ivBadgeDot, ivCategory, ivMore,
          llMore, llOption, tvCategory, tvMore, wdBadgeIcon);
    }
    // The numeric id left by the break is resolved to its resource name so the exception
    // identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
