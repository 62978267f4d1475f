/*
 * Binds home_services_info_type_item, exposing its ConstraintLayout root and five descendants,
 * including a Barrier and a divider View, as non-null fields. The inflate overloads inflate the
 * layout and call bind. bind checks barrier25, cta, divider, leftHeadingText and rightHeadingText
 * in that order and throws naming the first absent one, so no binding is built with a null field.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class HomeServicesInfoTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier draws nothing but is still required by bind.
   */
  @NonNull
  public final Barrier barrier25;

  @NonNull
  public final NB_TextView cta;

  @NonNull
  public final View divider;

  @NonNull
  public final NB_TextView leftHeadingText;

  @NonNull
  public final NB_TextView rightHeadingText;

  private HomeServicesInfoTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier25, @NonNull NB_TextView cta, @NonNull View divider,
      @NonNull NB_TextView leftHeadingText, @NonNull NB_TextView rightHeadingText) {
    this.rootView = rootView;
    this.barrier25 = barrier25;
    this.cta = cta;
    this.divider = divider;
    this.leftHeadingText = leftHeadingText;
    this.rightHeadingText = rightHeadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeServicesInfoTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeServicesInfoTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A caller asking to attach must pass a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.home_services_info_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeServicesInfoTypeItemBinding bind(@NonNull View rootView) {
    // id holds the ID under search, so after a break it identifies the missing view. With cta
    // absent, barrier25 is found first and the message names cta.
    int id;
    missingId: {
      id = R.id.barrier25;
      Barrier barrier25 = rootView.findViewById(R.id.barrier25);
      if (barrier25 == null) {
        break missingId;
      }

      id = R.id.cta;
      NB_TextView cta = rootView.findViewById(R.id.cta);
      if (cta == null) {
        break missingId;
      }

      id = R.id.divider;
      // This is typed as plain View, so any view class carrying this ID passes.
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.leftHeadingText;
      NB_TextView leftHeadingText = rootView.findViewById(R.id.leftHeadingText);
      if (leftHeadingText == null) {
        break missingId;
      }

      id = R.id.rightHeadingText;
      NB_TextView rightHeadingText = rootView.findViewById(R.id.rightHeadingText);
      if (rightHeadingText == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned non-null. The root is cast here, so a
      // wrong root type fails after the children check.
      return new HomeServicesInfoTypeItemBinding((ConstraintLayout) rootView, barrier25, cta,
          divider, leftHeadingText, rightHeadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
