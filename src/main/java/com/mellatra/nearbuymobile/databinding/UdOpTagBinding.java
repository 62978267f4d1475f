/*
 * View-binding class for the ud_op_tag layout, holding the root LinearLayout, the tag container,
 * the tag text and a right-margin view. inflate creates the view tree and passes it to bind. bind
 * looks up each required child by id and builds the binding only when all three are found.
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

public final class UdOpTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final NB_TextView tvTag;

  @NonNull
  public final View viewRightMargin;

  private UdOpTagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTag,
      @NonNull NB_TextView tvTag, @NonNull View viewRightMargin) {
    this.rootView = rootView;
    this.llTag = llTag;
    this.tvTag = tvTag;
    this.viewRightMargin = viewRightMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view whose children bind located.
    return rootView;
  }

  @NonNull
  public static UdOpTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UdOpTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards; when attachToParent is true the parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.ud_op_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UdOpTagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_tag, tv_tag, view_right_margin; the first one not found breaks
    // out with id still holding its value, so the error message names exactly the missing view.
    missingId: {
      id = R.id.ll_tag;
      LinearLayout llTag = (LinearLayout) rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      NB_TextView tvTag = (NB_TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view_right_margin;
      View viewRightMargin = rootView.findViewById(id);
      if (viewRightMargin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new UdOpTagBinding((LinearLayout) rootView, llTag, tvTag, viewRightMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
