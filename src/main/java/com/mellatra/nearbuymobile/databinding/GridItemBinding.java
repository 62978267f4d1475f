/*
 * Holds direct references to the views of the grid_item layout: a LinearLayout root, three
 * NB_TextViews, an ImageView and a nested LinearLayout. Both inflate methods inflate the layout
 * without attaching it, optionally add it to the parent, and then call bind. bind looks up each
 * required id in a fixed order and returns a binding only when all five are found. Otherwise it
 * throws a NullPointerException naming the first id that was missing.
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

public final class GridItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_TextView dayName;

  @NonNull
  public final NB_TextView daytext;

  @NonNull
  public final ImageView ivSurchargeDot;

  @NonNull
  public final LinearLayout llDateSelection;

  @NonNull
  public final NB_TextView tvMonthName;

  private GridItemBinding(@NonNull LinearLayout rootView, @NonNull NB_TextView dayName,
      @NonNull NB_TextView daytext, @NonNull ImageView ivSurchargeDot,
      @NonNull LinearLayout llDateSelection, @NonNull NB_TextView tvMonthName) {
    this.rootView = rootView;
    this.dayName = dayName;
    this.daytext = daytext;
    this.ivSurchargeDot = ivSurchargeDot;
    this.llDateSelection = llDateSelection;
    this.tvMonthName = tvMonthName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the parent's layout params
    // apply without returning the parent. If attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path after the block can name the view that
    // failed.
    int id;
    // A break from this labeled block skips the return and falls through to the exception; the
    // block is left normally only by returning a complete binding.
    missingId: {
      id = R.id.dayName;
      NB_TextView dayName = rootView.findViewById(id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.daytext;
      NB_TextView daytext = rootView.findViewById(id);
      if (daytext == null) {
        break missingId;
      }

      id = R.id.iv_surcharge_dot;
      ImageView ivSurchargeDot = rootView.findViewById(id);
      if (ivSurchargeDot == null) {
        break missingId;
      }

      id = R.id.ll_date_selection;
      LinearLayout llDateSelection = rootView.findViewById(id);
      if (llDateSelection == null) {
        break missingId;
      }

      id = R.id.tv_month_name;
      NB_TextView tvMonthName = rootView.findViewById(id);
      if (tvMonthName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root view type throws
      // ClassCastException here.
      return new GridItemBinding((LinearLayout) rootView, dayName, daytext, ivSurchargeDot,
          llDateSelection, tvMonthName);
    }
    // getResourceName turns the int id into its full package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
