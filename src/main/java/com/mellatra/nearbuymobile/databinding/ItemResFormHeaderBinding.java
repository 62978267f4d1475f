package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * The type Item res form header binding.
 */
public final class ItemResFormHeaderBinding implements ViewBinding {
  @NonNull
  private final NB_TextView rootView;

  @NonNull
  public final NB_TextView tvTitleHeader;

  /**
   * Both parameters refer to the same text view, because the layout root is the header itself.
   */
  private ItemResFormHeaderBinding(@NonNull NB_TextView rootView,
                                   @NonNull NB_TextView tvTitleHeader) {
    this.rootView = rootView;
    this.tvTitleHeader = tvTitleHeader;
  }

  @Override
  @NonNull
  public NB_TextView getRoot() {
    return rootView;
  }

  /**
   * Inflate item res form header binding.
   *
   * @param inflater the inflater
   * @return the item res form header binding
   */
  @NonNull
  public static ItemResFormHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item res form header binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the item res form header binding
   */
  @NonNull
  public static ItemResFormHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand. Passing true for attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_res_form_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item res form header binding.
   *
   * @param rootView the root view
   * @return the item res form header binding
   */
  @NonNull
  public static ItemResFormHeaderBinding bind(@NonNull View rootView) {
    // The only check bind makes, because there are no child lookups that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the root object. A root that is not an NB_TextView throws
    // ClassCastException.
    NB_TextView tvTitleHeader = (NB_TextView) rootView;
    return new ItemResFormHeaderBinding((NB_TextView) rootView, tvTitleHeader);
  }
}
