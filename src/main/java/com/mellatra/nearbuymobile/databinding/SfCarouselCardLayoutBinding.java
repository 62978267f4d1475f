/*
 * Binds the sf_carousel_card_layout layout, a ConstraintLayout whose single required child is a
 * RecyclerView. The inflate overloads build the tree, and bind resolves that child or throws.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class SfCarouselCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView sfCarouselView;

  private SfCarouselCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView sfCarouselView) {
    this.rootView = rootView;
    this.sfCarouselView = sfCarouselView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SfCarouselCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfCarouselCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent's layout params apply. Attaching, if asked for,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.sf_carousel_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfCarouselCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit. If sf_carousel_View is absent, id
    // already holds its value and the code below reports it by resource name.
    missingId: {
      id = R.id.sf_carousel_View;
      RecyclerView sfCarouselView = rootView.findViewById(id);
      if (sfCarouselView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SfCarouselCardLayoutBinding((ConstraintLayout) rootView, sfCarouselView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
