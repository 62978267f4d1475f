/*
 * Binds the item_movie_info layout: inflate creates the tree and passes its root to bind. bind
 * resolves five child views by ID in a fixed order and wraps them, together with the
 * ConstraintLayout root, in an immutable holder. If any lookup fails, bind stops at that point and
 * throws a NullPointerException carrying the resource name of the missing ID, so later views are
 * not checked.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemMovieInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NB_TextView detail;

  @NonNull
  public final NB_TextView heading;

  @NonNull
  public final LinearLayout llReadMoreCTA;

  @NonNull
  public final ImageView moreLessArrow;

  @NonNull
  public final NB_TextView readMoreCta;

  private ItemMovieInfoBinding(@NonNull ConstraintLayout rootView, @NonNull NB_TextView detail,
      @NonNull NB_TextView heading, @NonNull LinearLayout llReadMoreCTA,
      @NonNull ImageView moreLessArrow, @NonNull NB_TextView readMoreCta) {
    this.rootView = rootView;
    this.detail = detail;
    this.heading = heading;
    this.llReadMoreCTA = llReadMoreCTA;
    this.moreLessArrow = moreLessArrow;
    this.readMoreCta = readMoreCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root, not parent, is returned because attachment is left to the addView call
    // below, which keeps the result something bind can cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_movie_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the labelled block, it still
    // holds the ID that failed. For example, if detail is present but heading is absent, the
    // message names heading's resource.
    int id;
    missingId: {
      id = R.id.detail;
      NB_TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.heading;
      NB_TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.ll_readMore_CTA;
      LinearLayout llReadMoreCTA = rootView.findViewById(id);
      if (llReadMoreCTA == null) {
        break missingId;
      }

      id = R.id.more_less_arrow;
      ImageView moreLessArrow = rootView.findViewById(id);
      if (moreLessArrow == null) {
        break missingId;
      }

      id = R.id.read_more_cta;
      NB_TextView readMoreCta = rootView.findViewById(id);
      if (readMoreCta == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, and only after
      // all five lookups have succeeded.
      return new ItemMovieInfoBinding((ConstraintLayout) rootView, detail, heading, llReadMoreCTA,
          moreLessArrow, readMoreCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
