/*
 * Gives direct references to the favourite layout's image and text views, with a LinearLayout
 * root. inflate always inflates without attaching, then adds the view to parent by hand. This way
 * bind gets the layout's own root rather than the parent. bind looks each view up by id and stops
 * at the first one missing. It then throws a NullPointerException that names that id.
 * LayoutFooterMerchantCardBinding calls bind on its included favourite view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class LayoutFavouriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final NB_TextView tvFav;

  private LayoutFavouriteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFav,
      @NonNull NB_TextView tvFav) {
    this.rootView = rootView;
    this.ivFav = ivFav;
    this.tvFav = tvFav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return the parent, so the layout's own root is inflated
    // detached and added below.
    View root = inflater.inflate(R.layout.layout_favourite, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavouriteBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_fav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      NB_TextView tvFav = rootView.findViewById(id);
      if (tvFav == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
      return new LayoutFavouriteBinding((LinearLayout) rootView, ivFav, tvFav);
    }
    // id still holds the id whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
