/*
 * Binds item_price_tag, whose root is itself the only view. The same NB_TextView serves as both
 * rootView and tvTag, so bind performs no lookup and cannot fail on a missing id.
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

public final class ItemPriceTagBinding implements ViewBinding {
  @NonNull
  private final NB_TextView rootView;

  @NonNull
  public final NB_TextView tvTag;

  private ItemPriceTagBinding(@NonNull NB_TextView rootView, @NonNull NB_TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public NB_TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_price_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceTagBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check makes a null root fail at once with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast only; a root of any other class throws ClassCastException here.
    NB_TextView tvTag = (NB_TextView) rootView;

    return new ItemPriceTagBinding((NB_TextView) rootView, tvTag);
  }
}
