/*
 * Binds the merchant_location_list layout, a RelativeLayout root holding a relative container and
 * a RecyclerView. The inflate overloads inflate the layout and pass its root to bind. bind returns
 * a binding only when both views are found, and otherwise throws, naming the first missing ID.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class MerchantLocationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, so the view with this ID must be a RelativeLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivCloseLocationFragment;

  /**
   * The binding only exposes this list; a RecyclerView shows nothing until the caller gives it a
   * layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView merchantLocationListRecyclerView;

  private MerchantLocationListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ivCloseLocationFragment,
      @NonNull RecyclerView merchantLocationListRecyclerView) {
    this.rootView = rootView;
    this.ivCloseLocationFragment = ivCloseLocationFragment;
    this.merchantLocationListRecyclerView = merchantLocationListRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static MerchantLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merchant_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the two IDs in order; a null for either breaks to the throw with id still set to that
   * ID.
   */
  @NonNull
  public static MerchantLocationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close_location_fragment;
      RelativeLayout ivCloseLocationFragment = rootView.findViewById(R.id.iv_close_location_fragment);
      if (ivCloseLocationFragment == null) {
        break missingId;
      }

      id = R.id.merchant_location_list_recycler_view;
      RecyclerView merchantLocationListRecyclerView = rootView.findViewById(R.id.merchant_location_list_recycler_view);
      if (merchantLocationListRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new MerchantLocationListBinding((RelativeLayout) rootView, ivCloseLocationFragment,
          merchantLocationListRecyclerView);
    }
    // Maps the numeric ID to its resource name so the NullPointerException says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
