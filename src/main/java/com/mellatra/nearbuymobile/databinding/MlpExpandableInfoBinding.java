/*
 * Binds the mlp_expandable_info layout, a ConstraintLayout root with an info LinearLayout and a
 * title text view, to final fields. The inflate overloads end in bind, which finds both children
 * by id and throws a NullPointerException naming the first one absent.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MlpExpandableInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final NB_TextView tvTitle;

  @NonNull
  private final ConstraintLayout rootView;

  private MlpExpandableInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llInfo, @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MlpExpandableInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MlpExpandableInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends layout params; attachToParent true adds
    // the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.mlp_expandable_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MlpExpandableInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llInfo is looked up first, so it is the one named when both children are missing.
      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      // findViewById searches only under this root, so the tvTitle id in other layouts does
      // not clash here.
      id = R.id.tvTitle;
      NB_TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, so it must be a ConstraintLayout or a ClassCastException is thrown.
      return new MlpExpandableInfoBinding((ConstraintLayout) rootView, llInfo, tvTitle);
    }
    // Turns the id left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
