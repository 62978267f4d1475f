/*
 * Holds the no-records text view of the item_credit_usage_history_footer layout, whose root is a
 * LinearLayout. inflate creates the layout detached, adds it to the parent only on request, and
 * passes it to bind. bind finds the text view by id and throws a NullPointerException with the
 * resource name if it is missing.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemCreditUsageHistoryFooterBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_TextView noRecordText;

  private ItemCreditUsageHistoryFooterBinding(@NonNull LinearLayout rootView,
      @NonNull NB_TextView noRecordText) {
    this.rootView = rootView;
    this.noRecordText = noRecordText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditUsageHistoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditUsageHistoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_credit_usage_history_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditUsageHistoryFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noRecordText;
      NB_TextView noRecordText = rootView.findViewById(R.id.noRecordText);
      if (noRecordText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemCreditUsageHistoryFooterBinding((LinearLayout) rootView, noRecordText);
    }
    // Only reached when noRecordText is not found; the message uses the full resource name of that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
