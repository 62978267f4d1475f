/*
 * Binds the full-image deal-detail layout, whose RelativeLayout root holds one required
 * TouchImageView. inflate hands the freshly inflated root to bind. bind finds tivDealImage by id
 * and throws a NullPointerException naming the missing resource if the view is absent.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.TouchImageView;

public final class LayoutDealDetailFullImageBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchImageView tivDealImage;

  private LayoutDealDetailFullImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageView tivDealImage) {
    this.rootView = rootView;
    this.tivDealImage = tivDealImage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealDetailFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealDetailFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens through addView below, so bind
    // gets the layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_deal_detail_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealDetailFullImageBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the constructor and reaches the throw, with id still holding
    // R.id.tiv_deal_image for the message.
    missingId: {
      id = R.id.tiv_deal_image;
      TouchImageView tivDealImage = rootView.findViewById(id);
      if (tivDealImage == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other view type throws
      // ClassCastException.
      return new LayoutDealDetailFullImageBinding((RelativeLayout) rootView, tivDealImage);
    }
    // getResourceName turns the int id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
