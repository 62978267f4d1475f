/*
 * Finds the views of a layout whose root is a ScrollView: one image and four text views
 * (description, primary, secondary and title). The inflate overloads end in bind. bind looks each
 * view up in field order, returns an instance only when all five are found, and otherwise throws
 * NullPointerException that names the missing id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ActivityGenericKeyBasedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivSrc;

  @NonNull
  public final NB_TextView tvDescription;

  @NonNull
  public final NB_TextView tvPrimary;

  @NonNull
  public final NB_TextView tvSecondary;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it checks every
   * view first.
   */
  private ActivityGenericKeyBasedBinding(@NonNull ScrollView rootView, @NonNull ImageView ivSrc,
      @NonNull NB_TextView tvDescription, @NonNull NB_TextView tvPrimary,
      @NonNull NB_TextView tvSecondary, @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.ivSrc = ivSrc;
    this.tvDescription = tvDescription;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenericKeyBasedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericKeyBasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the view by hand keeps bind working on the ScrollView
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_generic_key_based, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenericKeyBasedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block, and success returns from inside it.
    missingId: {
      id = R.id.iv_src;
      ImageView ivSrc = rootView.findViewById(R.id.iv_src);
      if (ivSrc == null) {
        break missingId;
      }

      id = R.id.tv_description;
      NB_TextView tvDescription = rootView.findViewById(R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_primary;
      NB_TextView tvPrimary = rootView.findViewById(R.id.tv_primary);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tv_secondary;
      NB_TextView tvSecondary = rootView.findViewById(R.id.tv_secondary);
      if (tvSecondary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NB_TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a tree with another root type throws
      // ClassCastException.
      return new ActivityGenericKeyBasedBinding((ScrollView) rootView, ivSrc, tvDescription,
          tvPrimary, tvSecondary, tvTitle);
    }
    // id holds the lookup that failed. For example, if tv_secondary is absent, its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
