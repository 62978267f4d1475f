/*
 * Wraps the promo tag layout: a ConstraintLayout root with two ImageViews, an inner
 * ConstraintLayout and an NB_TextView, each exposed as a final field. Both inflate overloads
 * inflate the layout resource and pass the result to bind, which looks the four children up by id
 * in a fixed order. bind builds the binding only if all four exist; otherwise it throws a
 * NullPointerException naming the first missing id. getRoot returns the view bind received.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class LayoutPromotagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftag;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final ConstraintLayout tagMainLayout;

  @NonNull
  public final NB_TextView tagText;

  private LayoutPromotagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftag, @NonNull ImageView tagIcon,
      @NonNull ConstraintLayout tagMainLayout, @NonNull NB_TextView tagText) {
    this.rootView = rootView;
    this.giftag = giftag;
    this.tagIcon = tagIcon;
    this.tagMainLayout = tagMainLayout;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromotagBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromotagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the call returns the
    // inflated view rather than the parent.
    View root = inflater.inflate(R.layout.layout_promotag, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromotagBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by resource name.
    int id;
    // Checks run in field order, so if both giftag and tag_icon are missing, only giftag is named
    // in the exception.
    missingId: {
      ImageView giftag = rootView.findViewById(R.id.giftag);
      if (giftag == null) {
        id = R.id.giftag;
        break missingId;
      }
      ImageView tagIcon = rootView.findViewById(R.id.tag_icon);
      if (tagIcon == null) {
        id = R.id.tag_icon;
        break missingId;
      }
      ConstraintLayout tagMainLayout = rootView.findViewById(R.id.tag_main_layout);
      if (tagMainLayout == null) {
        id = R.id.tag_main_layout;
        break missingId;
      }
      NB_TextView tagText = rootView.findViewById(R.id.tag_text);
      if (tagText == null) {
        id = R.id.tag_text;
        break missingId;
      }
      // The cast assumes the inflated root is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new LayoutPromotagBinding((ConstraintLayout) rootView, giftag, tagIcon,
          tagMainLayout, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
