package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * The type Item res form count binding.
 */
public final class ItemResFormCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final NB_TextView tvCount;

  /**
   * Only bind calls this, and only after both views are found, so neither field is ever null.
   */
  private ItemResFormCountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPerson,
                                  @NonNull NB_TextView tvCount) {
    this.rootView = rootView;
    this.ivPerson = ivPerson;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item res form count binding.
   *
   * @param inflater the inflater
   * @return the item res form count binding
   */
  @NonNull
  public static ItemResFormCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item res form count binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the item res form count binding
   */
  @NonNull
  public static ItemResFormCountBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for its layout params. The view is added by hand when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_res_form_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item res form count binding.
   *
   * @param rootView the root view
   * @return the item res form count binding
   */
  @NonNull
  public static ItemResFormCountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the constructor, and id keeps the id that was not found.
    // iv_person is checked before tv_count.
    missingId: {
      id = R.id.iv_person;
      ImageView ivPerson = rootView.findViewById(id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.tv_count;
      NB_TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemResFormCountBinding((RelativeLayout) rootView, ivPerson, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
