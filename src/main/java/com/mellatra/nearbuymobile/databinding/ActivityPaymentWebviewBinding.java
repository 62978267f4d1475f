/*
 * Binds the payment web view layout: a RelativeLayout root holding a progress bar and a WebView.
 * inflate builds the view tree and passes its root to bind. bind returns a holder only when both
 * children are found by id and otherwise throws with the missing id's resource name.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;

public final class ActivityPaymentWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppProgressBar webProgressBar;

  @NonNull
  public final WebView webview;

  private ActivityPaymentWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppProgressBar webProgressBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webProgressBar = webProgressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root rather than the parent, which only
    // supplies layout params. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view; lookups stop
    // at the first gap.
    missingId: {
      id = R.id.web_progress_bar;
      AppProgressBar webProgressBar = rootView.findViewById(id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws.
      return new ActivityPaymentWebviewBinding((RelativeLayout) rootView, webProgressBar, webview);
    }
    // The resource name, not the raw number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
