/*
 * Binds the offer_status_info_layout_item layout, a LinearLayout root holding one info_text view,
 * to typed references. inflate never lets the inflater attach; it adds the view to parent
 * afterwards on request, so the returned root is always the item itself. bind throws a
 * NullPointerException naming the id when info_text is absent.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class OfferStatusInfoLayoutItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_TextView infoText;

  private OfferStatusInfoLayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull NB_TextView infoText) {
    this.rootView = rootView;
    this.infoText = infoText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferStatusInfoLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferStatusInfoLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offer_status_info_layout_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferStatusInfoLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_text;
      NB_TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new OfferStatusInfoLayoutItemBinding((LinearLayout) rootView, infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
