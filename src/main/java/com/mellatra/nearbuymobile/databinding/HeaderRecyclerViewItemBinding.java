/*
 * Holds the views of header_recycler_view_item: a ConstraintLayout root containing a RecyclerView
 * and an NB_TextView title. Inflation always ends in bind, which looks up rv_only and then
 * tv_title. bind throws a NullPointerException naming the first id it cannot find.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class HeaderRecyclerViewItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOnly;

  @NonNull
  public final NB_TextView tvTitle;

  private HeaderRecyclerViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOnly, @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.rvOnly = rvOnly;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item itself. Attaching is done by addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRecyclerViewItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the exception after this block; only a complete set of views
    // reaches the return.
    missingId: {
      id = R.id.rv_only;
      RecyclerView rvOnly = rootView.findViewById(id);
      if (rvOnly == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NB_TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new HeaderRecyclerViewItemBinding((ConstraintLayout) rootView, rvOnly, tvTitle);
    }
    // Turns the failing int id into its resource name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
