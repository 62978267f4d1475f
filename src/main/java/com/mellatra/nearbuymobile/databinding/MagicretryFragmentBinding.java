/*
 * Holds typed references to the six id'd children of the magicretry_fragment layout, under a
 * LinearLayout root: two text views, a progress bar, an image view and two nested LinearLayouts.
 * inflate builds the view tree from the layout resource and hands it to bind. bind checks the
 * children one by one and either returns a complete binding or throws, so a binding object never
 * holds a null field. Every field is final and public, so callers reach the views directly after
 * inflate or bind returns.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class MagicretryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView errorTitle2;

  @NonNull
  public final ProgressBar magicReloadProgress;

  @NonNull
  public final LinearLayout magicRetryParent;

  @NonNull
  public final ImageView retryBtn;

  @NonNull
  public final LinearLayout waitingDotsParent;

  private MagicretryFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView errorTitle,
      @NonNull TextView errorTitle2, @NonNull ProgressBar magicReloadProgress,
      @NonNull LinearLayout magicRetryParent, @NonNull ImageView retryBtn,
      @NonNull LinearLayout waitingDotsParent) {
    this.rootView = rootView;
    this.errorTitle = errorTitle;
    this.errorTitle2 = errorTitle2;
    this.magicReloadProgress = magicReloadProgress;
    this.magicRetryParent = magicRetryParent;
    this.retryBtn = retryBtn;
    this.waitingDotsParent = waitingDotsParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagicretryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagicretryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root, not the parent. Passing true would
    // make bind search the parent and could match the wrong children.
    View root = inflater.inflate(R.layout.magicretry_fragment, parent, false);
    // A null parent with attachToParent true ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagicretryFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The lookups run in declaration order, and that order decides which id gets reported. With
    // both retry_btn and waiting_dots_parent absent, only retry_btn is named, because the block is
    // left at the first null.
    missingId: {
      id = R.id.error_title;
      TextView errorTitle = rootView.findViewById(id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.error_title2;
      TextView errorTitle2 = rootView.findViewById(id);
      if (errorTitle2 == null) {
        break missingId;
      }

      id = R.id.magic_reload_progress;
      ProgressBar magicReloadProgress = rootView.findViewById(id);
      if (magicReloadProgress == null) {
        break missingId;
      }

      id = R.id.magic_retry_parent;
      LinearLayout magicRetryParent = rootView.findViewById(id);
      if (magicRetryParent == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      ImageView retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.waiting_dots_parent;
      LinearLayout waitingDotsParent = rootView.findViewById(id);
      if (waitingDotsParent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. The nested
      // magicRetryParent and waitingDotsParent are separate LinearLayouts found by id, not the
      // root.
      return new MagicretryFragmentBinding((LinearLayout) rootView, errorTitle, errorTitle2,
          magicReloadProgress, magicRetryParent, retryBtn, waitingDotsParent);
    }
    // id was set just before the failed lookup, so if error_title2 is missing the message names
    // error_title2 and not error_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
