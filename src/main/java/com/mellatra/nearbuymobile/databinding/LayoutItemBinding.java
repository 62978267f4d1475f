/*
 * Binds the item layout with plain view binding, without data binding variables. The root
 * FrameLayout is exposed both as the root and as tagContainer, alongside a text view found by ID.
 * bind checks that the text view is present and fails with a message naming the missing ID, and
 * the inflate overloads inflate the layout and route through bind.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class LayoutItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout tagContainer;

  @NonNull
  public final NB_TextView text;

  private LayoutItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout tagContainer,
      @NonNull NB_TextView text) {
    this.rootView = rootView;
    this.tagContainer = tagContainer;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than the parent.
    // Attaching manually afterwards keeps bind working on the right view.
    View root = inflater.inflate(R.layout.layout_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBinding bind(@NonNull View rootView) {
    // The root itself serves as tagContainer, so a root that is not a FrameLayout fails this cast.
    FrameLayout tagContainer = (FrameLayout) rootView;

    int id;
    // The labeled block lets a missing view break out to the single error path below.
    missingId: {
      id = R.id.text;
      NB_TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new LayoutItemBinding((FrameLayout) rootView, tagContainer, text);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
