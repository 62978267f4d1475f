/*
 * Binds R.layout.email_subscription_list, whose root is a RelativeLayout, to its two text views,
 * tvContextTag and tvSubscriptionCity. The inflate overloads inflate the layout and pass the root
 * to bind. bind looks up both views and throws a NullPointerException naming the first id it can't
 * find.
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

public final class EmailSubscriptionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NB_TextView tvContextTag;

  @NonNull
  public final NB_TextView tvSubscriptionCity;

  private EmailSubscriptionListBinding(@NonNull RelativeLayout rootView,
      @NonNull NB_TextView tvContextTag, @NonNull NB_TextView tvSubscriptionCity) {
    this.rootView = rootView;
    this.tvContextTag = tvContextTag;
    this.tvSubscriptionCity = tvSubscriptionCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailSubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; the attachToParent flag below decides whether addView is
    // called.
    View root = inflater.inflate(R.layout.email_subscription_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailSubscriptionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If tv_context_tag is missing, the exception names it even when tv_subscription_city is
      // missing too.
      id = R.id.tv_context_tag;
      NB_TextView tvContextTag = rootView.findViewById(id);
      if (tvContextTag == null) {
        break missingId;
      }

      id = R.id.tv_subscription_city;
      NB_TextView tvSubscriptionCity = rootView.findViewById(id);
      if (tvSubscriptionCity == null) {
        break missingId;
      }

      // The cast fails if the view passed to bind has a root other than a RelativeLayout.
      return new EmailSubscriptionListBinding((RelativeLayout) rootView, tvContextTag,
          tvSubscriptionCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
