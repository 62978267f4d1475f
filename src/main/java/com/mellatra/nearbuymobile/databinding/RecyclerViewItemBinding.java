/*
 * Binds the recycler_view_item layout, whose root view is itself the RecyclerView, so rootView and
 * rvOnly refer to the same object. bind needs no id lookup: it checks that the view is non-null
 * and casts it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class RecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvOnly;

  /**
   * When built through bind, both arguments are the same view.
   */
  private RecyclerViewItemBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvOnly) {
    this.rootView = rootView;
    this.rvOnly = rvOnly;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemBinding bind(@NonNull View rootView) {
    // There is no child to look up, so this null check is the only failure path, taking the place
    // of the by-id error used by the other bindings.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RecyclerView.
    RecyclerView rvOnly = (RecyclerView) rootView;

    return new RecyclerViewItemBinding((RecyclerView) rootView, rvOnly);
  }
}
