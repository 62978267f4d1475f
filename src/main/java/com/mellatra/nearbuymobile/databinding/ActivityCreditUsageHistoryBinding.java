/*
 * Binds the activity_credit_usage_history layout with direct lookups: a ListView, a progress bar
 * and an included header, all under a RelativeLayout root. The inflate overloads produce the tree
 * and then call bind. bind finds each view by id, wraps the header view in its own HeaderBinding,
 * and throws NullPointerException naming the first id it cannot find.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;

public final class ActivityCreditUsageHistoryBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the data-binding version of the credit-history screen, the header here is non-null,
   * because bind throws before construction if the header view is missing.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ListView listView;

  @NonNull
  public final AppProgressBar progressBar;

  private ActivityCreditUsageHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderBinding header, @NonNull ListView listView,
      @NonNull AppProgressBar progressBar) {
    this.rootView = rootView;
    this.header = header;
    this.listView = listView;
    this.progressBar = progressBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditUsageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditUsageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_credit_usage_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditUsageHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // The include is found as a plain View by its include id; it becomes a HeaderBinding only in
      // the next step.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Built straight away from the found view, so if the header's own views are missing,
      // HeaderBinding.bind reports it before the later lookups run.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // Assigned before the search, like the ids before it, so a miss here is reported under this
      // id.
      id = 2131298712;
      AppProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a RelativeLayout.
      return new ActivityCreditUsageHistoryBinding((RelativeLayout) rootView, binding_header,
          listView, progressBar);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
