/*
 * Binds the payment page header item, a ConstraintLayout root that holds a header title text view.
 * Both inflate overloads inflate the layout detached, add it to the parent when asked, and finish
 * in bind. bind looks up the title by id and throws with its resource name when it is absent.
 * getRoot and savedUPISection return the same ConstraintLayout object.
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

public final class PaymentPageHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NB_TextView headerTitle;

  @NonNull
  public final ConstraintLayout savedUPISection;

  private PaymentPageHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NB_TextView headerTitle, @NonNull ConstraintLayout savedUPISection) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.savedUPISection = savedUPISection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPageHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPageHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root, not the parent, reaches bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.payment_page_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPageHeaderItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the exception below can name it.
    int id;
    missingId: {
      id = 2131297434;
      NB_TextView headerTitle = (NB_TextView) rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      // The root layout itself is the saved UPI section
      ConstraintLayout savedUPISection = (ConstraintLayout) rootView;

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PaymentPageHeaderItemBinding((ConstraintLayout) rootView, headerTitle,
          savedUPISection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
