/*
 * Wraps the voucher_addons_item_row layout so callers can reach its two NB_TextView children
 * through fields instead of repeated lookups. Callers either call inflate, which builds the view
 * tree and hands it to bind, or call bind on a tree they already hold. bind looks up each id once.
 * It then either returns a binding holding the root and both views or throws, naming the first id
 * it could not find.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class VoucherAddonsItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NB_TextView addoneKey;

  @NonNull
  public final NB_TextView addoneValue;

  /**
   * Private, so every instance comes from bind, which has already checked that neither view is
   * null.
   */
  private VoucherAddonsItemRowBinding(@NonNull RelativeLayout rootView,
      @NonNull NB_TextView addoneKey, @NonNull NB_TextView addoneValue) {
    this.rootView = rootView;
    this.addoneKey = addoneKey;
    this.addoneValue = addoneValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherAddonsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherAddonsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so parent only supplies layout
    // params and the addView below attaches the root exactly once; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.voucher_addons_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherAddonsItemRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addone_key;
      NB_TextView addoneKey = rootView.findViewById(id);
      if (addoneKey == null) {
        break missingId;
      }

      id = R.id.addone_value;
      NB_TextView addoneValue = rootView.findViewById(id);
      if (addoneValue == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here rather than reaching the throw below.
      return new VoucherAddonsItemRowBinding((RelativeLayout) rootView, addoneKey, addoneValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
