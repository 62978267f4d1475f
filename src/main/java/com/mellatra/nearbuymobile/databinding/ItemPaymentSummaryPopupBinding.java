/*
 * Binds the payable-amount summary popup from R.layout.item_payment_summary_popup. bind looks up a
 * payable title, amount and subtitle text view plus a separator view, throws on the first one
 * missing, and wraps them with the ConstraintLayout root. The inflate overloads inflate that
 * layout and delegate to bind.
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

public final class ItemPaymentSummaryPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NB_TextView tvPayable;

  @NonNull
  public final NB_TextView tvPayableAmount;

  @NonNull
  public final NB_TextView tvPayableSubtitle;

  /**
   * Declared as a plain View, so any view class under view_seperator satisfies the lookup.
   */
  @NonNull
  public final View viewSeperator;

  private ItemPaymentSummaryPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull NB_TextView tvPayable, @NonNull NB_TextView tvPayableAmount,
      @NonNull NB_TextView tvPayableSubtitle, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.tvPayable = tvPayable;
    this.tvPayableAmount = tvPayableAmount;
    this.tvPayableSubtitle = tvPayableSubtitle;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentSummaryPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so it returns the layout's own root rather than the parent, which
   * is the view bind needs. Attaching is done with addView instead, and parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static ItemPaymentSummaryPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_summary_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentSummaryPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a missing view, id keeps the id last tried. For example, if tv_payable_amount is absent,
    // tv_payable has already passed and the message names tv_payable_amount.
    missingId: {
      id = R.id.tv_payable;
      NB_TextView tvPayable = rootView.findViewById(R.id.tv_payable);
      if (tvPayable == null) {
        break missingId;
      }

      id = R.id.tv_payable_amount;
      NB_TextView tvPayableAmount = rootView.findViewById(R.id.tv_payable_amount);
      if (tvPayableAmount == null) {
        break missingId;
      }

      id = R.id.tv_payable_subtitle;
      NB_TextView tvPayableSubtitle = rootView.findViewById(R.id.tv_payable_subtitle);
      if (tvPayableSubtitle == null) {
        break missingId;
      }

      id = R.id.view_seperator;
      View viewSeperator = rootView.findViewById(R.id.view_seperator);
      if (viewSeperator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups succeed.
      return new ItemPaymentSummaryPopupBinding((ConstraintLayout) rootView, tvPayable,
          tvPayableAmount, tvPayableSubtitle, viewSeperator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
