/*
 * Gives typed access to the use-credit row: a ConstraintLayout root with a credits checkbox, a top
 * divider view and a title text. inflate always inflates detached, adds the root to the parent if
 * asked, and then calls bind. bind looks up the three children by id and throws with the name of
 * the first one missing, so a returned binding has every field set.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class LayoutUseCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCredits;

  @NonNull
  public final View topLine;

  @NonNull
  public final NB_TextView tvTitle;

  private LayoutUseCreditBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCredits,
      @NonNull View topLine, @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.cbCredits = cbCredits;
    this.topLine = topLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUseCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes get no parent LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUseCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the returned view is the row root, which bind needs;
    // attaching happens just below.
    View root = inflater.inflate(R.layout.layout_use_credit, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUseCreditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cbCredits;
      CheckBox cbCredits = rootView.findViewById(R.id.cbCredits);
      if (cbCredits == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(R.id.top_line);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NB_TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // This works only when the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutUseCreditBinding((ConstraintLayout) rootView, cbCredits, topLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
