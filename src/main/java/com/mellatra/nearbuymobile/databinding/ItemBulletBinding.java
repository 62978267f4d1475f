/*
 * Wraps the item_bullet layout and exposes its root ConstraintLayout, a bullet view and a title
 * text view as typed fields. The inflate overloads build the view tree and then call bind, so
 * there is one lookup path whether the tree is new or already exists. That lookup either returns a
 * complete binding or throws, naming the first view it could not find.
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

public final class ItemBulletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bullet;

  @NonNull
  public final NB_TextView tvTitle;

  private ItemBulletBinding(@NonNull ConstraintLayout rootView, @NonNull View bullet,
      @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so a given parent supplies only
    // layout parameters; attaching is done separately below. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.item_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulletBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was missing.
    // For example, a tree with a bullet but no tvTitle exits with id equal to R.id.tvTitle.
    missingId: {
      id = R.id.bullet;
      View bullet = rootView.findViewById(id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NB_TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new ItemBulletBinding((ConstraintLayout) rootView, bullet, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
