/*
 * Wraps the root LinearLayout of item_nb_reward_info. The inflate overloads create the view and
 * pass it to bind, which checks it and casts it; getRoot returns that same view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;

/**
 * View binding for item_nb_reward_info, a layout that is only included by others; code finds its views by id.
 */
public final class ItemNbRewardInfoBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemNbRewardInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNbRewardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNbRewardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, but the view is attached by hand afterwards, so
    // with attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_nb_reward_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNbRewardInfoBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a root that is not a LinearLayout fails
    // the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemNbRewardInfoBinding((LinearLayout) rootView);
  }
}
