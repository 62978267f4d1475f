/*
 * Gives typed references to the views of the tag item layout, whose root is a CardView. The
 * inflate overloads build the tree unattached, optionally add it to the parent, and pass it to
 * bind. bind casts the root and finds the icon, inner layout and text by id. It either returns a
 * complete binding or throws, so callers never hold a binding with a null view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemTagBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final NB_TextView tvText;

  private ItemTagBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llMain, @NonNull NB_TextView tvText) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.ivIcon = ivIcon;
    this.llMain = llMain;
    this.tvText = tvText;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as the inflated CardView rather than the parent. Attaching
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // cvMain is the root itself, so it and getRoot return the same CardView. A root of another
      // type fails here with ClassCastException.
      CardView cvMain = (CardView) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvText;
      NB_TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemTagBinding((CardView) rootView, cvMain, ivIcon, llMain, tvText);
    }
    // Reached only through a break: id still holds the lookup that failed, and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
