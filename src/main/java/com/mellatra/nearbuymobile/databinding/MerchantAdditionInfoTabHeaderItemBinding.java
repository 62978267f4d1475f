/*
 * Wraps the tab header item layout, whose root is a ConstraintLayout holding one text view, and
 * exposes that text view without further lookups. inflate builds the view tree and passes it to
 * bind, which finds tabText by id and throws if it is absent.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MerchantAdditionInfoTabHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NB_TextView tabText;

  private MerchantAdditionInfoTabHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NB_TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantAdditionInfoTabHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantAdditionInfoTabHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.merchant_addition_info_tab_header_item, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantAdditionInfoTabHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path while id still holds the id
    // that was searched for.
    missingId: {
      id = R.id.tabText;
      NB_TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new MerchantAdditionInfoTabHeaderItemBinding((ConstraintLayout) rootView, tabText);
    }
    // The exception message names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
