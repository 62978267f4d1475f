/*
 * Keeps direct references to the eight child views of the os_radio_option_sub_item layout and to
 * its ConstraintLayout root, found once by id so callers can update them without repeated lookups.
 * Both inflate overloads end in bind. bind looks up each view in a fixed order and then either
 * builds the immutable holder or throws a NullPointerException naming the first id not found. No
 * data binding or listeners are involved, and the final fields are filled only by the private
 * constructor.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.CustomTagView;
import com.mellatra.nearbuymobile.view.FlowTextView.FlowTextView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class OsRadioOptionSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowTextView flowTvSubtitle;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final CustomTagView tagView;

  @NonNull
  public final NB_TextView tvDescription;

  @NonNull
  public final NB_TextView tvMsp;

  @NonNull
  public final NB_TextView tvTitle;

  @NonNull
  public final View viewSeperator;

  private OsRadioOptionSubItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowTextView flowTvSubtitle, @NonNull ImageView ivSelection,
      @NonNull LinearLayout llInfo, @NonNull CustomTagView tagView,
      @NonNull NB_TextView tvDescription, @NonNull NB_TextView tvMsp, @NonNull NB_TextView tvTitle,
      @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.flowTvSubtitle = flowTvSubtitle;
    this.ivSelection = ivSelection;
    this.llInfo = llInfo;
    this.tagView = tagView;
    this.tvDescription = tvDescription;
    this.tvMsp = tvMsp;
    this.tvTitle = tvTitle;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OsRadioOptionSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until it is added to some
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OsRadioOptionSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still gives the root layout params
    // generated by parent; the view is then added explicitly. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.os_radio_option_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OsRadioOptionSubItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so the code after the labelled block can name
    // the view that failed.
    int id;
    // Any break leaves the block and skips the return. For example, if tvMsp is absent, the
    // lookups stop there with id = R.id.tvMsp, tvTitle and viewSeperator are never searched, and
    // the message reads "Missing required view with ID: " followed by that id's full resource
    // name.
    missingId: {
      id = R.id.flowTvSubtitle;
      // findViewById searches rootView and all its descendants, so a match anywhere in the tree
      // passes the check.
      FlowTextView flowTvSubtitle = rootView.findViewById(id);
      if (flowTvSubtitle == null) {
        break missingId;
      }

      id = R.id.ivSelection;
      ImageView ivSelection = rootView.findViewById(id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tag_view;
      CustomTagView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      NB_TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMsp;
      NB_TextView tvMsp = rootView.findViewById(id);
      if (tvMsp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NB_TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = rootView.findViewById(id);
      if (viewSeperator == null) {
        break missingId;
      }

      // Reached only after all eight lookups have succeeded.
      return new OsRadioOptionSubItemBinding((ConstraintLayout) rootView, flowTvSubtitle,
          ivSelection, llInfo, tagView, tvDescription, tvMsp, tvTitle, viewSeperator);
    }
    // getResourceName gives the package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
