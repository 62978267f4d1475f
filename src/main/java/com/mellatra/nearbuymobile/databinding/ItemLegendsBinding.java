/*
 * Holds typed references to the legend item's title text view and its indicator CardView, found
 * once by id under a LinearLayout root. Both inflate overloads end in bind. bind looks up each
 * required view in turn and throws a NullPointerException naming the first missing id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemLegendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_TextView tvLegendTitle;

  @NonNull
  public final CardView viewLegendIndicator;

  private ItemLegendsBinding(@NonNull LinearLayout rootView, @NonNull NB_TextView tvLegendTitle,
      @NonNull CardView viewLegendIndicator) {
    this.rootView = rootView;
    this.tvLegendTitle = tvLegendTitle;
    this.viewLegendIndicator = viewLegendIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the view is added
    // here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_legends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which the lines after the block turn into a resource name.
    missingId: {
      id = R.id.tv_legend_title;
      NB_TextView tvLegendTitle = rootView.findViewById(id);
      if (tvLegendTitle == null) {
        break missingId;
      }

      id = R.id.view_legend_indicator;
      CardView viewLegendIndicator = rootView.findViewById(id);
      if (viewLegendIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemLegendsBinding((LinearLayout) rootView, tvLegendTitle, viewLegendIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
