/*
 * Binds layout_dialog by plain view lookups, with no data binding. bind finds each required child
 * by id and throws a NullPointerException naming the first one missing; otherwise it returns an
 * object holding the root and the child references. inflate builds the layout and then calls bind,
 * so both ways of getting a binding go through the same checks.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class LayoutDialogBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout; rlOutsideBackground refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlOutsideBackground;

  @NonNull
  public final RelativeLayout rlParentForAnimate;

  private LayoutDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTriangle,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlOutsideBackground,
      @NonNull RelativeLayout rlParentForAnimate) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.llContent = llContent;
    this.rlOutsideBackground = rlOutsideBackground;
    this.rlParentForAnimate = rlParentForAnimate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root as the inflated
    // view, because LayoutInflater.inflate with attach set to true returns the parent instead.
    View root = inflater.inflate(R.layout.layout_dialog, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error
    int id;
    missingId: {
      id = R.id.ivTriangle;
      ImageView ivTriangle = rootView.findViewById(id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The root itself serves as this view, so this step cannot fail the id check, but a root
      // that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlOutsideBackground = (RelativeLayout) rootView;

      id = R.id.rlParentForAnimate;
      RelativeLayout rlParentForAnimate = rootView.findViewById(id);
      if (rlParentForAnimate == null) {
        break missingId;
      }

      return new LayoutDialogBinding((RelativeLayout) rootView, ivTriangle, llContent,
          rlOutsideBackground, rlParentForAnimate);
    }
    // For example, if llContent is absent, id still holds R.id.llContent, and getResourceName
    // returns its full package:id/llContent name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
