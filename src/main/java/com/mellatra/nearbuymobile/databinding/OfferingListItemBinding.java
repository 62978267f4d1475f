/*
 * Wraps the offering_list_item layout, whose root is a LinearLayout, and keeps typed references to
 * its four NB_TextView children so callers need not call findViewById again. Both inflate
 * overloads end in bind, which looks up each child once and either builds the holder or throws,
 * naming the first id that was not found. The fields are final and set only in the private
 * constructor, so a binding always reflects the view tree it was built from.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class OfferingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_TextView tvFirsthighLightedText;

  @NonNull
  public final NB_TextView tvHighLightedText;

  @NonNull
  public final NB_TextView tvNormalText;

  @NonNull
  public final NB_TextView tvOfferingType;

  private OfferingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull NB_TextView tvFirsthighLightedText, @NonNull NB_TextView tvHighLightedText,
      @NonNull NB_TextView tvNormalText, @NonNull NB_TextView tvOfferingType) {
    this.rootView = rootView;
    this.tvFirsthighLightedText = tvFirsthighLightedText;
    this.tvHighLightedText = tvHighLightedText;
    this.tvNormalText = tvNormalText;
    this.tvOfferingType = tvOfferingType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the inflated root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.offering_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferingListItemBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_firsthighLightedText;
      NB_TextView tvFirsthighLightedText = rootView.findViewById(R.id.tv_firsthighLightedText);
      if (tvFirsthighLightedText == null) {
        // Leaving the block skips the remaining lookups while id still holds
        // R.id.tv_firsthighLightedText, so the error names this view.
        break missingId;
      }

      id = R.id.tv_highLightedText;
      NB_TextView tvHighLightedText = rootView.findViewById(R.id.tv_highLightedText);
      if (tvHighLightedText == null) {
        break missingId;
      }

      id = R.id.tv_normalText;
      NB_TextView tvNormalText = rootView.findViewById(R.id.tv_normalText);
      if (tvNormalText == null) {
        break missingId;
      }

      id = R.id.tv_offeringType;
      NB_TextView tvOfferingType = rootView.findViewById(R.id.tv_offeringType);
      if (tvOfferingType == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OfferingListItemBinding((LinearLayout) rootView, tvFirsthighLightedText,
          tvHighLightedText, tvNormalText, tvOfferingType);
    }
    // Reached only through a break. For example, if tv_normalText is absent, id was last set at
    // that step, and getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
