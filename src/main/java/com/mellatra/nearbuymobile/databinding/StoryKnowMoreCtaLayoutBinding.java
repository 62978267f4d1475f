/*
 * Wraps the inflated story_know_more_cta_layout so callers reach its one NB_TextView through a
 * typed field. Both inflate overloads funnel into bind, which looks up tv_know_more under the root
 * and either builds the holder or throws a NullPointerException naming the missing id.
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

public final class StoryKnowMoreCtaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NB_TextView tvKnowMore;

  private StoryKnowMoreCtaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NB_TextView tvKnowMore) {
    this.rootView = rootView;
    this.tvKnowMore = tvKnowMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryKnowMoreCtaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryKnowMoreCtaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout params and never attaches, so the returned
    // root is always the inflated view; attaching happens below, and a true attachToParent with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.story_know_more_cta_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryKnowMoreCtaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor to one shared error path,
    // with id still holding the resource that was not found.
    missingId: {
      id = R.id.tv_know_more;
      NB_TextView tvKnowMore = rootView.findViewById(id);
      if (tvKnowMore == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new StoryKnowMoreCtaLayoutBinding((ConstraintLayout) rootView, tvKnowMore);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
