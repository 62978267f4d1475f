/*
 * Binds a layout whose ConstraintLayout root holds one NB_TextView with id item_text, reachable
 * through itemText. inflate inflates R.layout.prepaid_thankyou_cross_offer_item and passes the
 * result to bind. bind either returns a filled instance or throws naming the missing id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class PrepaidThankyouCrossOfferItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NB_TextView itemText;

  private PrepaidThankyouCrossOfferItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NB_TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepaidThankyouCrossOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepaidThankyouCrossOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root, not the parent, which is what
    // bind needs. Attaching, when requested, is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.prepaid_thankyou_cross_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepaidThankyouCrossOfferItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.item_text;
      NB_TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      // Reached only when itemText is non-null. A root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new PrepaidThankyouCrossOfferItemBinding((ConstraintLayout) rootView, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
