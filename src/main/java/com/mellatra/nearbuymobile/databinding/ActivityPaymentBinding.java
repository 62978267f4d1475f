/*
 * Holds typed references to the payment screen layout's root ConstraintLayout and its three
 * required child views. The inflate overloads build the view tree and hand its root to bind. bind
 * looks up each child by id and builds the holder only when all three are found; otherwise it
 * throws an exception naming the first missing id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView paymentMethodsListView;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressParent;

  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView paymentMethodsListView, @NonNull AppProgressBar progressBar,
      @NonNull RelativeLayout progressParent) {
    this.rootView = rootView;
    this.paymentMethodsListView = paymentMethodsListView;
    this.progressBar = progressBar;
    this.progressParent = progressParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because LayoutInflater would otherwise return the parent instead
    // of the inflated view, and bind needs the layout's own root. The parent is still passed so
    // the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found; lookups stop at the first gap.
    missingId: {
      id = R.id.payment_methods_list_view;
      RecyclerView paymentMethodsListView = rootView.findViewById(id);
      if (paymentMethodsListView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      AppProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_parent;
      RelativeLayout progressParent = rootView.findViewById(id);
      if (progressParent == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, or this cast throws.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, paymentMethodsListView,
          progressBar, progressParent);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
