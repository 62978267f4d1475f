/*
 * Resolves three child views of subitem_mellatra_promise into final fields after inflation. bind
 * checks the ids in a fixed order and stops at the first one not found, so the exception names
 * only the earliest missing view; the holder is built around the cast LinearLayout root only when
 * all three exist.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Binding for subitem_mellatra_promise: an icon, a main text and a sub text under a LinearLayout
 * root. All three views are required.
 */
public final class SubitemMellatraPromiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView promiseIcon;

  @NonNull
  public final NB_TextView promiseMainText;

  @NonNull
  public final NB_TextView promiseSubText;

  private SubitemMellatraPromiseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView promiseIcon, @NonNull NB_TextView promiseMainText,
      @NonNull NB_TextView promiseSubText) {
    this.rootView = rootView;
    this.promiseIcon = promiseIcon;
    this.promiseMainText = promiseMainText;
    this.promiseSubText = promiseSubText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubitemMellatraPromiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubitemMellatraPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterward keeps the returned root the inflated
    // LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.subitem_mellatra_promise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubitemMellatraPromiseBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the absent view;
    // e.g. if promise_icon exists but promise_main_text does not, the message names
    // promise_main_text and promise_sub_text is never looked up.
    missingId: {
      id = R.id.promise_icon;
      ImageView promiseIcon = rootView.findViewById(id);
      if (promiseIcon == null) {
        break missingId;
      }

      id = R.id.promise_main_text;
      NB_TextView promiseMainText = rootView.findViewById(id);
      if (promiseMainText == null) {
        break missingId;
      }

      id = R.id.promise_sub_text;
      NB_TextView promiseSubText = rootView.findViewById(id);
      if (promiseSubText == null) {
        break missingId;
      }

      // Argument order matches the private constructor: icon, main text, sub text.
      return new SubitemMellatraPromiseBinding((LinearLayout) rootView, promiseIcon,
          promiseMainText, promiseSubText);
    }
    // The message carries the full resource name, e.g. the package:id/promise_sub_text form when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
