/*
 * Gives typed access to the storefront navigation drawer header, whose one required child is the
 * header logo image. inflate loads the layout detached and passes its root to bind. bind looks up
 * the logo by id and wraps the ConstraintLayout root with it. If the logo is missing, bind throws
 * a NullPointerException naming that resource instead of returning a holder.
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

public final class StorefrontNavDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerLogo;

  private StorefrontNavDrawerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerLogo) {
    this.rootView = rootView;
    this.headerLogo = headerLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorefrontNavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the header root is detached and lacks container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorefrontNavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so a true attachToParent needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.storefront_nav_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorefrontNavDrawerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id set to the header_logo id, so the error message below names that
    // view.
    missingId: {
      id = R.id.header_logo;
      ImageView headerLogo = rootView.findViewById(id);
      if (headerLogo == null) {
        break missingId;
      }
      // The cast fails with a ClassCastException if the root is not a ConstraintLayout.
      return new StorefrontNavDrawerHeaderBinding((ConstraintLayout) rootView, headerLogo);
    }
    // Turns the id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
