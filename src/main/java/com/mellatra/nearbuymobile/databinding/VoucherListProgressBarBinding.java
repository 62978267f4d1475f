/*
 * Binds the voucher_list_progress_bar tree, a LinearLayout root around one AppProgressBar exposed
 * as footerProgressBar. Callers either call inflate, which reads the layout resource and hands the
 * tree to bind, or bind an existing tree. bind returns a binding only when the progress bar is
 * present and otherwise throws with the missing id's resource name.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;

public final class VoucherListProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppProgressBar footerProgressBar;

  private VoucherListProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppProgressBar footerProgressBar) {
    this.rootView = rootView;
    this.footerProgressBar = footerProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherListProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherListProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; the addView below attaches
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.voucher_list_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherListProgressBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.footer_progress_bar;
      AppProgressBar footerProgressBar = rootView.findViewById(id);
      if (footerProgressBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose top element is another type throws
      // ClassCastException.
      return new VoucherListProgressBarBinding((LinearLayout) rootView, footerProgressBar);
    }
    // For example, without the progress bar the message reads "Missing required view with ID:
    // <package>:id/footer_progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
