/*
 * Binds the item_sf_omnipresent layout: a LinearLayout root holding a RecyclerView and a divider
 * view, both required. inflate creates the tree, optionally adds it to the parent, and calls bind.
 * bind finds the two children by id and builds the binding, or throws naming the first one absent.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class ItemSfOmnipresentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView promoRecylerView;

  /**
   * The divider is typed as plain View, so any view class under thin_divider is accepted without a
   * cast failure.
   */
  @NonNull
  public final View thinDivider;

  private ItemSfOmnipresentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView promoRecylerView, @NonNull View thinDivider) {
    this.rootView = rootView;
    this.promoRecylerView = promoRecylerView;
    this.thinDivider = thinDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSfOmnipresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSfOmnipresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Adding to it is done separately
    // below.
    View root = inflater.inflate(R.layout.item_sf_omnipresent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSfOmnipresentBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // The RecyclerView is checked before the divider. If both are missing, only promo_recyler_view
    // appears in the exception.
    missingId: {
      RecyclerView promoRecylerView = rootView.findViewById(R.id.promo_recyler_view);
      if (promoRecylerView == null) {
        id = R.id.promo_recyler_view;
        break missingId;
      }
      View thinDivider = rootView.findViewById(R.id.thin_divider);
      if (thinDivider == null) {
        id = R.id.thin_divider;
        break missingId;
      }
      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // even when both children exist.
      return new ItemSfOmnipresentBinding((LinearLayout) rootView, promoRecylerView, thinDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The numeric id is resolved to its resource name to make the failure readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
