/*
 * Holds typed references to the loyalty info item's FAQ heading text and the LinearLayout under
 * it, found by id under a ConstraintLayout root. Both inflate overloads end in bind, which throws
 * a NullPointerException naming the first required view it cannot find.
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

public final class ItemLoyaltyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NB_TextView faqHeading;

  @NonNull
  public final LinearLayout linearLayoutFaqs;

  private ItemLoyaltyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull NB_TextView faqHeading, @NonNull LinearLayout linearLayoutFaqs) {
    this.rootView = rootView;
    this.faqHeading = faqHeading;
    this.linearLayoutFaqs = linearLayoutFaqs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the view is added
    // here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_loyalty_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which the lines after the block turn into a resource name.
    missingId: {
      id = R.id.faqHeading;
      NB_TextView faqHeading = rootView.findViewById(id);
      if (faqHeading == null) {
        break missingId;
      }

      id = R.id.linearLayoutFaqs;
      LinearLayout linearLayoutFaqs = rootView.findViewById(id);
      if (linearLayoutFaqs == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemLoyaltyInfoBinding((ConstraintLayout) rootView, faqHeading, linearLayoutFaqs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
