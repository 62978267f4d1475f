/*
 * Binds the plain footer layout, a ConstraintLayout root that holds a card view and a footer text
 * view. Both inflate overloads inflate the layout detached, add the root to the parent when asked,
 * and finish in bind. bind looks up the two children in order and throws, naming the first one
 * that is absent.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class PlainFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFooter;

  @NonNull
  public final NB_TextView tvPlainFooter;

  private PlainFooterBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvFooter,
      @NonNull NB_TextView tvPlainFooter) {
    this.rootView = rootView;
    this.cvFooter = cvFooter;
    this.tvPlainFooter = tvPlainFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlainFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlainFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the root itself; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.plain_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlainFooterBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the exception names the missing view.
    int id;
    missingId: {
      id = R.id.cv_footer;
      CardView cvFooter = (CardView) rootView.findViewById(id);
      if (cvFooter == null) {
        break missingId;
      }

      id = R.id.tv_plain_footer;
      NB_TextView tvPlainFooter = (NB_TextView) rootView.findViewById(id);
      if (tvPlainFooter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PlainFooterBinding((ConstraintLayout) rootView, cvFooter, tvPlainFooter);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
