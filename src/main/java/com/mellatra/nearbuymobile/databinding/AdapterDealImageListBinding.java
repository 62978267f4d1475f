/*
 * Wraps the deal image list row: inflates the layout, finds the ImageView under its LinearLayout
 * root and exposes both as fields. The one-argument inflate passes a null parent and no attach, so
 * the view gets no layout params from a parent; bind is the only path that builds an instance.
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

public final class AdapterDealImageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDealImage;

  private AdapterDealImageListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDealImage) {
    this.rootView = rootView;
    this.ivDealImage = ivDealImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDealImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDealImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_deal_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDealImageListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to one shared error path, where id still
    // holds the id that was just searched, so the exception names exactly that view.
    missingId: {
      id = R.id.iv_deal_image;
      ImageView ivDealImage = rootView.findViewById(id);
      if (ivDealImage == null) {
        break missingId;
      }

      return new AdapterDealImageListBinding((LinearLayout) rootView, ivDealImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
