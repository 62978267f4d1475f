/*
 * Wraps the coach-marking layout, whose RelativeLayout root holds one required NB_TextView,
 * btnCancel. inflate builds the view tree and hands its root to bind. bind looks up btnCancel by
 * id and throws a NullPointerException that names the resource when the view is absent.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class LayoutCoachMarkingBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NB_TextView btnCancel;

  private LayoutCoachMarkingBinding(@NonNull RelativeLayout rootView,
      @NonNull NB_TextView btnCancel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoachMarkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoachMarkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so that bind receives the layout root
    // rather than parent. parent still supplies layout params, and it must be non-null when
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.layout_coach_marking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoachMarkingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.btn_cancel;
      NB_TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's RelativeLayout root; any other view type
      // throws ClassCastException.
      return new LayoutCoachMarkingBinding((RelativeLayout) rootView, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
