/*
 * Binds the item_desciption_postpaid_claim layout, whose root view is itself the single
 * NB_TextView, so getRoot and tvDescription return the same object. inflate creates the view
 * detached and attaches it only when asked, then bind casts the root.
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

public final class ItemDesciptionPostpaidClaimBinding implements ViewBinding {
  @NonNull
  private final NB_TextView rootView;

  @NonNull
  public final NB_TextView tvDescription;

  private ItemDesciptionPostpaidClaimBinding(@NonNull NB_TextView rootView,
      @NonNull NB_TextView tvDescription) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public NB_TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesciptionPostpaidClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesciptionPostpaidClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_desciption_postpaid_claim, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesciptionPostpaidClaimBinding bind(@NonNull View rootView) {
    // The explicit null check gives an exception naming rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup: a root that is not an NB_TextView throws ClassCastException here.
    NB_TextView tvDescription = (NB_TextView) rootView;

    return new ItemDesciptionPostpaidClaimBinding((NB_TextView) rootView, tvDescription);
  }
}
