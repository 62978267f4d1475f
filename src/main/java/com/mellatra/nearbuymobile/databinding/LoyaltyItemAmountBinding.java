/*
 * Inflates the loyalty amount item layout, or wraps a view already inflated from it, and keeps
 * typed references to its root, one icon and three text views. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order and builds the binding only if all four are
 * found. Otherwise it throws a NullPointerException that names the first missing id. The public
 * fields are final, so callers read the same view references for the binding's whole life.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class LoyaltyItemAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final NB_TextView tvAmountTitle;

  @NonNull
  public final NB_TextView tvDesc;

  @NonNull
  public final NB_TextView tvSubTitle;

  private LoyaltyItemAmountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull NB_TextView tvAmountTitle, @NonNull NB_TextView tvDesc,
      @NonNull NB_TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAmountTitle = tvAmountTitle;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyItemAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached
    // from any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyItemAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the inflated view itself
    // rather than the parent. The parent is still used to build layout params. Attaching is done
    // by hand below so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.loyalty_item_amount, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyItemAmountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      NB_TextView tvAmountTitle = rootView.findViewById(id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      NB_TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      NB_TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all four
      // children were found.
      return new LoyaltyItemAmountBinding((ConstraintLayout) rootView, ivIcon, tvAmountTitle,
          tvDesc, tvSubTitle);
    }
    // getResourceName gives the full package:type/entry name. For example, if ivIcon and
    // tvAmountTitle are found but tvDesc is not, id still holds R.id.tvDesc and the message ends
    // in id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
