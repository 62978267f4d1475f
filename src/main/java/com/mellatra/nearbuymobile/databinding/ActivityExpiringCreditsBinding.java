/*
 * Finds the views of the expiring credits layout under a RelativeLayout root: a divider, an
 * included header wrapped in HeaderBinding, a PinnedSectionListView, a progress bar, two note text
 * views and an upper LinearLayout. Both inflate overloads funnel into bind. bind resolves every
 * view in field order and either returns a fully populated instance or throws NullPointerException
 * that names the first id it could not find.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.PinnedSectionListView;

public final class ActivityExpiringCreditsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final PinnedSectionListView listView;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final NB_TextView tvNoteContent;

  @NonNull
  public final NB_TextView tvNoteHeading;

  @NonNull
  public final LinearLayout upperLayout;

  /**
   * The constructor is private, so every instance passes through the checks in bind.
   */
  private ActivityExpiringCreditsBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerLine, @NonNull HeaderBinding header,
      @NonNull PinnedSectionListView listView, @NonNull AppProgressBar progressBar,
      @NonNull NB_TextView tvNoteContent, @NonNull NB_TextView tvNoteHeading,
      @NonNull LinearLayout upperLayout) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.header = header;
    this.listView = listView;
    this.progressBar = progressBar;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteHeading = tvNoteHeading;
    this.upperLayout = upperLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpiringCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpiringCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps bind working on the inflated root instead of
    // the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_expiring_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpiringCreditsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(R.id.divider_line);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is first checked as a plain View so that a missing include is reported as
      // header; HeaderBinding.bind then resolves the views inside it.
      View header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.listView;
      PinnedSectionListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      AppProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvNoteContent;
      NB_TextView tvNoteContent = rootView.findViewById(R.id.tvNoteContent);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tvNoteHeading;
      NB_TextView tvNoteHeading = rootView.findViewById(R.id.tvNoteHeading);
      if (tvNoteHeading == null) {
        break missingId;
      }

      id = R.id.upperLayout;
      LinearLayout upperLayout = rootView.findViewById(R.id.upperLayout);
      if (upperLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so any other root type throws ClassCastException.
      return new ActivityExpiringCreditsBinding((RelativeLayout) rootView, dividerLine,
          binding_header, listView, progressBar, tvNoteContent, tvNoteHeading, upperLayout);
    }
    // getResourceName turns the last id tried into a readable name. For example, if the list view
    // is absent, id holds listView and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
