/*
 * Holds direct references to the bullet view and content text of the item_contentbase layout,
 * whose root must be a LinearLayout. inflate always inflates detached and adds the view to the
 * parent itself when asked, then hands the root to bind, which looks up each view by id and fails
 * fast if one is absent.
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

public final class ItemContentbaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bullet;

  @NonNull
  public final NB_TextView contentText;

  private ItemContentbaseBinding(@NonNull LinearLayout rootView, @NonNull View bullet,
      @NonNull NB_TextView contentText) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentbaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the result is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentbaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; this keeps a single path in which bind runs on the
    // inflated root itself, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contentbase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentbaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before checking it, so a break leaves id holding the first one
    // not found.
    missingId: {
      id = R.id.bullet;
      View bullet = rootView.findViewById(id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.content_text;
      NB_TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemContentbaseBinding((LinearLayout) rootView, bullet, contentText);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
