/*
 * Gives typed access to a layout whose root view is itself the only text view. The inflate
 * overloads build the tree and pass its root to bind, which casts that root once and stores it
 * both as the root and as contentText.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemStringArrayBinding {
  @NonNull
  private final NB_TextView rootView;

  @NonNull
  public final NB_TextView contentText;

  private ItemStringArrayBinding(@NonNull NB_TextView rootView, @NonNull NB_TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @NonNull
  public NB_TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStringArrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStringArrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the inflated root, which bind
    // expects. Attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.item_string_array, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStringArrayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentText and the root are the same object, so a change made through either reference
    // affects one widget.
    NB_TextView contentText = (NB_TextView) rootView;

    return new ItemStringArrayBinding((NB_TextView) rootView, contentText);
  }
}
