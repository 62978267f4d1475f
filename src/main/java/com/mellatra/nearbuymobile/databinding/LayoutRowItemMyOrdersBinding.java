/*
 * Offers plain view binding, with no data binding, for a my-orders row rooted at a RelativeLayout
 * that holds an image and three custom text views. The inflate overloads produce the view tree,
 * and bind looks up each child by id and builds an immutable holder. A missing child stops the
 * build with an exception that names the resource id it was looking for.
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

public final class LayoutRowItemMyOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVoucherImage;

  /**
   * Refers to the root layout itself, not a child; bind casts rootView into this field.
   */
  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final NB_TextView tvSubtitle;

  @NonNull
  public final NB_TextView tvTitle;

  @NonNull
  public final NB_TextView tvValidity;

  private LayoutRowItemMyOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVoucherImage, @NonNull RelativeLayout rlMainContent,
      @NonNull NB_TextView tvSubtitle, @NonNull NB_TextView tvTitle,
      @NonNull NB_TextView tvValidity) {
    this.rootView = rootView;
    this.ivVoucherImage = ivVoucherImage;
    this.rlMainContent = rlMainContent;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRowItemMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the row comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRowItemMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root still gets the parent's layout
    // params; when attachToParent is true the view is added here by hand, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_row_item_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowItemMyOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.iv_voucher_image;
      ImageView ivVoucherImage = rootView.findViewById(id);
      if (ivVoucherImage == null) {
        break missingId;
      }

      // No lookup happens here; if rootView is not a RelativeLayout the cast throws
      // ClassCastException.
      RelativeLayout rlMainContent = (RelativeLayout) rootView;

      id = R.id.tv_subtitle;
      NB_TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NB_TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      NB_TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      // The same root view fills two slots, as rootView (returned by getRoot) and as
      // rlMainContent.
      return new LayoutRowItemMyOrdersBinding((RelativeLayout) rootView, ivVoucherImage,
          rlMainContent, tvSubtitle, tvTitle, tvValidity);
    }
    // For example, if tv_title was not found, id still holds R.id.tv_title, and getResourceName
    // turns it into a "package:id/tv_title" style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
