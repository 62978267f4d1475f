/*
 * Inflates or binds the activity_services_reservation layout and keeps typed, final references to
 * thirteen of its child views plus the root ConstraintLayout. Both inflate overloads end in bind,
 * which looks up each view by id in a fixed order and hands the results to the private
 * constructor. An instance exists only after every lookup has succeeded, so every field stays
 * non-null for the binding's lifetime. If any view is absent, bind throws instead of returning a
 * partly filled binding.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ActivityServicesReservationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to ConstraintLayout, so a
   * layout whose root is another type fails that cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space addServiceSpace;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final CardView cv;

  @NonNull
  public final NB_EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final NB_TextView tvAddService;

  @NonNull
  public final NB_TextView tvServiceNotFound;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * Private so that bind is the only way in, which is what guarantees every field was found before
   * an object is created.
   */
  private ActivityServicesReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space addServiceSpace, @NonNull Space bottomSpace, @NonNull CardView cv,
      @NonNull NB_EditText etSearch, @NonNull ImageView ivClose, @NonNull ImageView ivCross,
      @NonNull ImageView ivSearchIcon, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvServices, @NonNull Space topSpace, @NonNull NB_TextView tvAddService,
      @NonNull NB_TextView tvServiceNotFound, @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.addServiceSpace = addServiceSpace;
    this.bottomSpace = bottomSpace;
    this.cv = cv;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivCross = ivCross;
    this.ivSearchIcon = ivSearchIcon;
    this.nsv = nsv;
    this.rvServices = rvServices;
    this.topSpace = topSpace;
    this.tvAddService = tvAddService;
    this.tvServiceNotFound = tvServiceNotFound;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object on every call, the view bind was given, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no parent to build LayoutParams from, so
   * the caller must attach the view in a way that supplies them.
   */
  @NonNull
  public static ActivityServicesReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicesReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root instead of
    // the parent; the parent, when given, is still used to build matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_services_reservation, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated layout, so bind below searches that
      // layout and not the whole parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicesReservationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error message names the
    // view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; the return inside
    // is reached only when all lookups succeed. Lookup order decides which id is reported: if both
    // cv and tv_title are absent, the message names cv.
    missingId: {
      id = R.id.add_service_space;
      // findViewById searches rootView and its descendants; if the id belongs to a widget of
      // another type, the cast throws ClassCastException rather than breaking to the missing-id
      // path.
      Space addServiceSpace = (Space) rootView.findViewById(id);
      if (addServiceSpace == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = (Space) rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = (CardView) rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.et_search;
      NB_EditText etSearch = (NB_EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = (ImageView) rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = (ImageView) rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = (NestedScrollView) rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_services;
      RecyclerView rvServices = (RecyclerView) rootView.findViewById(id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.top_space;
      Space topSpace = (Space) rootView.findViewById(id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvAddService;
      NB_TextView tvAddService = (NB_TextView) rootView.findViewById(id);
      if (tvAddService == null) {
        break missingId;
      }

      id = R.id.tv_service_not_found;
      NB_TextView tvServiceNotFound = (NB_TextView) rootView.findViewById(id);
      if (tvServiceNotFound == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NB_TextView tvTitle = (NB_TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several arguments share a
      // type, so swapping two of them still compiles but wires the wrong view to a field.
      return new ActivityServicesReservationBinding((ConstraintLayout) rootView, addServiceSpace,
          bottomSpace, cv, etSearch, ivClose, ivCross, ivSearchIcon, nsv, rvServices, topSpace,
          tvAddService, tvServiceNotFound, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so a missing
    // tv_title gives "com.mellatra.nearbuymobile:id/tv_title" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block and a layout mismatch fails at bind
    // time instead of later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
