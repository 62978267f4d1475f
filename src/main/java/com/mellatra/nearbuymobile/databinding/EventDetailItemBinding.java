/*
 * Binds R.layout.event_detail_item and exposes its subtitle and title text views under a
 * RelativeLayout root. inflate delegates to bind, which finds both views or throws an exception
 * naming the one that is missing.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class EventDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NB_TextView subtitle;

  @NonNull
  public final NB_TextView title;

  private EventDetailItemBinding(@NonNull RelativeLayout rootView, @NonNull NB_TextView subtitle,
      @NonNull NB_TextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // subtitle is looked up before title, so if both are missing the subtitle id is reported.
      id = R.id.subtitle;
      NB_TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      // R.id.title is also used by other layouts, but the search is limited to this root's
      // subtree, so it returns this layout's view.
      NB_TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws if the root is not a RelativeLayout.
      return new EventDetailItemBinding((RelativeLayout) rootView, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
