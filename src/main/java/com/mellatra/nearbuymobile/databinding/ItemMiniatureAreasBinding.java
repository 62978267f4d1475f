/*
 * View binding for the item_miniature_areas layout. It holds the root LinearLayout, a RecyclerView
 * for the mini seat layout, and a bottom margin view. inflate creates the layout detached,
 * optionally adds it to the parent, and hands the root to bind. bind looks up both children in
 * order and either returns a complete binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class ItemMiniatureAreasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMiniSeatLayout;

  @NonNull
  public final View viewMarginBottom;

  private ItemMiniatureAreasBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMiniSeatLayout, @NonNull View viewMarginBottom) {
    this.rootView = rootView;
    this.rvMiniSeatLayout = rvMiniSeatLayout;
    this.viewMarginBottom = viewMarginBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiniatureAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiniatureAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is deliberate so the returned view is the layout root; when attachToParent is true
    // the parent is added to by hand, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_miniature_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiniatureAreasBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are absent only rvMiniSeatLayout is reported.
      RecyclerView rvMiniSeatLayout = rootView.findViewById(R.id.rvMiniSeatLayout);
      if (rvMiniSeatLayout == null) {
        id = R.id.rvMiniSeatLayout;
        break missingId;
      }
      View viewMarginBottom = rootView.findViewById(R.id.viewMarginBottom);
      if (viewMarginBottom == null) {
        id = R.id.viewMarginBottom;
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ItemMiniatureAreasBinding((LinearLayout) rootView, rvMiniSeatLayout,
          viewMarginBottom);
    }
    // id is always assigned before any break, so it names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
