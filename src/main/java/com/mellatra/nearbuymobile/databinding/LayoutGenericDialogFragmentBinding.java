/*
 * Binds one dialog layout by looking up its views by id, without the data binding framework, and
 * keeps them as final fields next to the root RelativeLayout. inflate always inflates without
 * attaching and, if asked, adds the root to the parent itself, so bind gets the layout root either
 * way. bind looks up each required view in turn and records the id it is searching for. The first
 * view not found breaks out of the labeled block and becomes a NullPointerException naming that
 * id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class LayoutGenericDialogFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RelativeLayout raCta;

  @NonNull
  public final View topDivider;

  @NonNull
  public final NB_TextView tvTitle;

  @NonNull
  public final WebView wvInfo;

  private LayoutGenericDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomDivider, @NonNull RelativeLayout raCta, @NonNull View topDivider,
      @NonNull NB_TextView tvTitle, @NonNull WebView wvInfo) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.raCta = raCta;
    this.topDivider = topDivider;
    this.tvTitle = tvTitle;
    this.wvInfo = wvInfo;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenericDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenericDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return parent instead of the layout root, so attaching is
    // done afterwards with addView.
    View root = inflater.inflate(R.layout.layout_generic_dialog_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenericDialogFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can name the one that was missing.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.ra_cta;
      RelativeLayout raCta = rootView.findViewById(id);
      if (raCta == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NB_TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_info;
      WebView wvInfo = rootView.findViewById(id);
      if (wvInfo == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new LayoutGenericDialogFragmentBinding((RelativeLayout) rootView, bottomDivider,
          raCta, topDivider, tvTitle, wvInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
