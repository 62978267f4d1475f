/*
 * Wraps the item_payment_info_card layout and exposes its root plus two NB_TextView children,
 * tvInfoTitle and tvInfoSubTitle. inflate builds the view and hands it to bind, and bind can also
 * be called on an existing view. The binding object is created only after both text views are
 * found under the root; otherwise a NullPointerException names the missing one.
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

public final class ItemPaymentInfoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvAmount;

  @NonNull
  public final NB_TextView tvInfoSubTitle;

  @NonNull
  public final NB_TextView tvInfoTitle;

  private ItemPaymentInfoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvAmount, @NonNull NB_TextView tvInfoSubTitle,
      @NonNull NB_TextView tvInfoTitle) {
    this.rootView = rootView;
    this.cvAmount = cvAmount;
    this.tvInfoSubTitle = tvInfoSubTitle;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; the attach step is done separately so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_payment_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout before any lookup, so a root of another type throws
   * ClassCastException ahead of the missing-view check.
   */
  @NonNull
  public static ItemPaymentInfoCardBinding bind(@NonNull View rootView) {
    // Resolve each required view; the first missing one is reported by its resource name.
    ConstraintLayout cvAmount = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it holds the id just missed; if
      // tvInfoSubTitle exists but tvInfoTitle does not, the message names tvInfoTitle.
      id = R.id.tvInfoSubTitle;
      NB_TextView tvInfoSubTitle = rootView.findViewById(id);
      if (tvInfoSubTitle == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      NB_TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      return new ItemPaymentInfoCardBinding((ConstraintLayout) rootView, cvAmount, tvInfoSubTitle,
          tvInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
