/*
 * Binds the op_tab_view layout, whose LinearLayout root also serves as llTabLayout, to its single
 * NB_TextView child. bind casts the root first, then looks up tv_tab_textView and throws with that
 * view's resource name if it is absent.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class OpTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the one getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final NB_TextView tvTabTextView;

  private OpTabViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTabLayout,
      @NonNull NB_TextView tvTabTextView) {
    this.rootView = rootView;
    this.llTabLayout = llTabLayout;
    this.tvTabTextView = tvTabTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent below only when attachToParent is set, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.op_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpTabViewBinding bind(@NonNull View rootView) {
    // The root view itself is the tab layout.
    LinearLayout llTabLayout = (LinearLayout) rootView;

    // The cast above already throws ClassCastException for a root that is not a LinearLayout,
    // before any child lookup runs.
    int id;
    missingId: {
      id = R.id.tv_tab_textView;
      NB_TextView tvTabTextView = rootView.findViewById(R.id.tv_tab_textView);
      if (tvTabTextView == null) {
        // With only one lookup, a failure here always reports tv_tab_textView.
        break missingId;
      }

      return new OpTabViewBinding((LinearLayout) rootView, llTabLayout, tvTabTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the name that getResourceName resolved for the
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
