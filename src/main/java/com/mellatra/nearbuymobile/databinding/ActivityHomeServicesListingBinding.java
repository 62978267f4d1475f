/*
 * Binds the home services listing layout to its ConstraintLayout root and three child views: a
 * RecyclerView, a progress bar and a RelativeLayout under progress_parent. inflate builds the tree
 * from R.layout.activity_home_services_listing. bind looks the views up by id and builds the
 * instance only when all three exist; otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class ActivityHomeServicesListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeServicesList;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressParent;

  /**
   * Called only from bind after all three lookups succeed.
   */
  private ActivityHomeServicesListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeServicesList, @NonNull AppProgressBar progressBar,
      @NonNull RelativeLayout progressParent) {
    this.rootView = rootView;
    this.homeServicesList = homeServicesList;
    this.progressBar = progressBar;
    this.progressParent = progressParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeServicesListingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeServicesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies its layout params yet returns the layout's root for
    // bind; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_services_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeServicesListingBinding bind(@NonNull View rootView) {
    int id;
    // If progress_bar is missing, the break leaves id at R.id.progress_bar and progress_parent is
    // never searched.
    missingId: {
      id = R.id.home_services_list;
      RecyclerView homeServicesList = (RecyclerView) rootView.findViewById(id);
      if (homeServicesList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      AppProgressBar progressBar = (AppProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_parent;
      RelativeLayout progressParent = (RelativeLayout) rootView.findViewById(id);
      if (progressParent == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; another class throws ClassCastException.
      return new ActivityHomeServicesListingBinding((ConstraintLayout) rootView, homeServicesList,
          progressBar, progressParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
