/*
 * Binds the item_smart_filter layout: a ConstraintLayout root with a required ImageView and an
 * NB_TextView. inflate builds the tree, optionally adds it to the parent, and passes it to bind.
 * bind finds both children by numeric id and returns the binding, or throws naming the first id
 * not found.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemSmartFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final NB_TextView tvTitle;

  private ItemSmartFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCross,
      @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. Attaching is a separate addView step that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_smart_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartFilterBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // ivCross is checked first, then tvTitle. The first null stores its id and breaks out, so only
    // one missing view is ever reported.
    missingId: {
      ImageView ivCross = rootView.findViewById(2131297622);
      if (ivCross == null) {
        id = 2131297622;
        break missingId;
      }
      // The id is a literal int rather than an R.id field, so a lookup failure is only readable
      // through getResourceName below.
      NB_TextView tvTitle = rootView.findViewById(2131299621);
      if (tvTitle == null) {
        id = 2131299621;
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws even after both children were
      // found.
      return new ItemSmartFilterBinding((ConstraintLayout) rootView, ivCross, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The numeric id is resolved to its resource name, so the exception names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
