/*
 * Holds the views of the event list layout: a RecyclerView, an empty-state section wrapped in its
 * own binding, and a progress bar with its RelativeLayout parent, all under a ConstraintLayout
 * root. The inflate overloads end in bind. bind looks up the views in field order and throws
 * NullPointerException with the resource name of the first id that is missing.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;

public final class ActivityEventListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView eventList;

  @NonNull
  public final LayoutResultEmptyBinding layoutEmpty;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressParent;

  private ActivityEventListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView eventList, @NonNull LayoutResultEmptyBinding layoutEmpty,
      @NonNull AppProgressBar progressBar, @NonNull RelativeLayout progressParent) {
    this.rootView = rootView;
    this.eventList = eventList;
    this.layoutEmpty = layoutEmpty;
    this.progressBar = progressBar;
    this.progressParent = progressParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand when asked, so bind always receives the layout
    // root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.event_list;
      RecyclerView eventList = rootView.findViewById(R.id.event_list);
      if (eventList == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // The empty-state container is found as a plain View and then handed to
      // LayoutResultEmptyBinding.bind. The null check here covers only the container; views inside
      // it are resolved by that nested bind.
      View layoutEmpty = rootView.findViewById(R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutResultEmptyBinding binding_layoutEmpty = LayoutResultEmptyBinding.bind(layoutEmpty);

      id = R.id.progressBar;
      AppProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_parent;
      RelativeLayout progressParent = rootView.findViewById(R.id.progress_parent);
      if (progressParent == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means that a root of another type throws ClassCastException
      // here.
      return new ActivityEventListBinding((ConstraintLayout) rootView, eventList,
          binding_layoutEmpty, progressBar, progressParent);
    }
    // Reports the id that was stored just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
