/*
 * Binds the change-merchant dialog layout, resolving its ConstraintLayout root and five descendant
 * views into final fields so callers avoid repeated findViewById calls. Instances come only from
 * bind, which callers reach directly for an existing view or through either inflate overload after
 * the layout is inflated. bind resolves the children in a fixed order and stops at the first
 * absent one, throwing with its resource name, so a returned binding never holds a null field.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class HomeServicesChangeMerchantDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout changeMerchantDialog;

  @NonNull
  public final RecyclerView changeMerchantListView;

  @NonNull
  public final LinearLayout constraintLayout7;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final View divider10;

  @NonNull
  public final NB_TextView listHeader;

  private HomeServicesChangeMerchantDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout changeMerchantDialog,
      @NonNull RecyclerView changeMerchantListView, @NonNull LinearLayout constraintLayout7,
      @NonNull ImageView crossButton, @NonNull View divider10, @NonNull NB_TextView listHeader) {
    this.rootView = rootView;
    this.changeMerchantDialog = changeMerchantDialog;
    this.changeMerchantListView = changeMerchantListView;
    this.constraintLayout7 = constraintLayout7;
    this.crossButton = crossButton;
    this.divider10 = divider10;
    this.listHeader = listHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeServicesChangeMerchantDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeServicesChangeMerchantDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_services_change_merchant_dialog_layout, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeServicesChangeMerchantDialogLayoutBinding bind(@NonNull View rootView) {
    // The root also serves as changeMerchantDialog. This cast runs before any lookup, so a root
    // that is not a ConstraintLayout fails with ClassCastException ahead of any missing-view
    // check.
    ConstraintLayout changeMerchantDialog = (ConstraintLayout) rootView;

    int id;
    // id is set before each search, so a break leaves it naming the absent view. For example, if
    // crossButton is missing, id is R.id.crossButton when control jumps past the return to the
    // throw.
    missingId: {
      id = R.id.changeMerchantListView;
      RecyclerView changeMerchantListView = rootView.findViewById(R.id.changeMerchantListView);
      if (changeMerchantListView == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      LinearLayout constraintLayout7 = rootView.findViewById(R.id.constraintLayout7);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.crossButton;
      ImageView crossButton = rootView.findViewById(R.id.crossButton);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.divider10;
      View divider10 = rootView.findViewById(R.id.divider10);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.listHeader;
      NB_TextView listHeader = rootView.findViewById(R.id.listHeader);
      if (listHeader == null) {
        break missingId;
      }

      return new HomeServicesChangeMerchantDialogLayoutBinding((ConstraintLayout) rootView,
          changeMerchantDialog, changeMerchantListView, constraintLayout7, crossButton, divider10,
          listHeader);
    }
    // This is reached only through a break, and getResourceName gives the package:type/name form
    // of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
