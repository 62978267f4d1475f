/*
 * Binds home_services_list_item_layout, giving typed access to its ConstraintLayout root and six
 * descendants: an ImageView, a Barrier, a divider View and three NB_TextViews. Either inflate
 * overload inflates the layout and passes the root to bind. bind resolves the six children one by
 * one and throws on the first absent one with its resource name, so a returned binding holds no
 * null field.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class HomeServicesListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final Barrier barrier24;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final NB_TextView description;

  @NonNull
  public final NB_TextView subtitle;

  @NonNull
  public final NB_TextView title;

  /**
   * The constructor is private and bind is its only caller, passing views in the order they are
   * looked up.
   */
  private HomeServicesListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull Barrier barrier24, @NonNull View bottomDivider,
      @NonNull NB_TextView description, @NonNull NB_TextView subtitle, @NonNull NB_TextView title) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.barrier24 = barrier24;
    this.bottomDivider = bottomDivider;
    this.description = description;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeServicesListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeServicesListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params match it while attachment is deferred. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_services_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeServicesListItemLayoutBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so the throw after the block can name the view that ended
    // the search.
    int id;
    missingId: {
      // If title alone is missing, the first five lookups succeed, id ends as R.id.title, and the
      // message names that resource.
      id = R.id.arrowIcon;
      ImageView arrowIcon = rootView.findViewById(R.id.arrowIcon);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.barrier24;
      Barrier barrier24 = rootView.findViewById(R.id.barrier24);
      if (barrier24 == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(R.id.bottomDivider);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.description;
      NB_TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.subtitle;
      NB_TextView subtitle = rootView.findViewById(R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      // findViewById casts to NB_TextView, so a view with this ID of another class throws
      // ClassCastException rather than counting as missing.
      NB_TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new HomeServicesListItemLayoutBinding((ConstraintLayout) rootView, arrowIcon, barrier24,
          bottomDivider, description, subtitle, title);
    }
    // This is only reached via a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
