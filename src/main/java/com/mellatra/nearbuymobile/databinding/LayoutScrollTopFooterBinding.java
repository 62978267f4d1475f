/*
 * Gives typed access to the scroll-to-top footer: its root row, bubble container and bubble text,
 * with no data variables. inflate creates the view tree and passes it to bind, which finds each
 * required child by id and throws as soon as one is absent.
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

public final class LayoutScrollTopFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final NB_TextView bubbleText;

  private LayoutScrollTopFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubbleLayout, @NonNull NB_TextView bubbleText) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.bubbleText = bubbleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScrollTopFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScrollTopFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; attachment happens
    // explicitly below.
    View root = inflater.inflate(R.layout.layout_scroll_top_footer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScrollTopFooterBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // id is set before each lookup, so breaking out of this block leaves the id of the first
    // missing view for the error message.
    missingId: {
      id = R.id.bubble_layout;
      LinearLayout bubbleLayout = rootView.findViewById(id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.bubble_text;
      NB_TextView bubbleText = rootView.findViewById(id);
      if (bubbleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a view of another type ends in a
      // ClassCastException.
      return new LayoutScrollTopFooterBinding((LinearLayout) rootView, bubbleLayout, bubbleText);
    }
    // CHECKSTYLE:ON
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException that carries its resource name, for
    // example only the bubble text's name when the bubble layout was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
