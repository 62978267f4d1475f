/*
 * Holds typed references to the views of the fragment_credit_history layout so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and callers with an already
 * inflated view can call bind directly. bind looks up each required child by id, in field
 * declaration order, and only then builds the immutable holder. If a child is missing, binding
 * stops with a NullPointerException naming that resource, so a returned instance has every field
 * non-null.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_PinnedSectionListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class FragmentCreditHistoryBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so a layout whose root is another type fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final NB_TextView errorViewText;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final NB_PinnedSectionListView pinnedListView;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentCreditHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull NB_TextView errorViewText,
      @NonNull ImageView ivImageView, @NonNull NB_PinnedSectionListView pinnedListView,
      @NonNull AppProgressBar progressBar, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorViewText = errorViewText;
    this.ivImageView = ivImageView;
    this.pinnedListView = pinnedListView;
    this.progressBar = progressBar;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below. When attachToParent is true the parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_credit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorViewText;
      NB_TextView errorViewText = rootView.findViewById(id);
      if (errorViewText == null) {
        break missingId;
      }

      id = R.id.ivImageView;
      ImageView ivImageView = rootView.findViewById(id);
      if (ivImageView == null) {
        break missingId;
      }

      id = R.id.pinnedListView;
      NB_PinnedSectionListView pinnedListView = rootView.findViewById(id);
      if (pinnedListView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      AppProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new FragmentCreditHistoryBinding((RelativeLayout) rootView, emptyView, errorViewText,
          ivImageView, pinnedListView, progressBar, swipeContainer);
    }
    // This is reached only through a break, and id still holds the last id tried. So the message
    // names the first view not found, for example the swipe_container id when the five earlier
    // lookups all succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
