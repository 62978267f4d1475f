/*
 * Binds the item_description layout, whose root is the lone NB_TextView, so getRoot and
 * contentText point to the same view. Both inflate overloads end in bind, which checks the root
 * for null and then casts it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemDescriptionBinding implements ViewBinding {
  @NonNull
  private final NB_TextView rootView;

  @NonNull
  public final NB_TextView contentText;

  private ItemDescriptionBinding(@NonNull NB_TextView rootView, @NonNull NB_TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public NB_TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only if asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDescriptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as contentText; a root of any other view type fails this cast.
    NB_TextView contentText = (NB_TextView) rootView;

    return new ItemDescriptionBinding((NB_TextView) rootView, contentText);
  }
}
