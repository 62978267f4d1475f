/*
 * Binds the subscription city row, whose root is a RelativeLayout holding three NB_TextView fields
 * for the context tag, the distance suggestion and the city name. Callers get an instance either
 * from inflate, which builds the layout under an optional parent, or from bind on an existing
 * view; both end in the same three id lookups. Any lookup that returns null aborts construction
 * with a NullPointerException naming the missing id.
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

public final class AdapterSubscriptionCitiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NB_TextView tvContextTag;

  @NonNull
  public final NB_TextView tvDistanceSuggestion;

  @NonNull
  public final NB_TextView tvSubscriptionCity;

  private AdapterSubscriptionCitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull NB_TextView tvContextTag, @NonNull NB_TextView tvDistanceSuggestion,
      @NonNull NB_TextView tvSubscriptionCity) {
    this.rootView = rootView;
    this.tvContextTag = tvContextTag;
    this.tvDistanceSuggestion = tvDistanceSuggestion;
    this.tvSubscriptionCity = tvSubscriptionCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubscriptionCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubscriptionCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, even when a parent is given, so the parent only
    // supplies layout params; the root joins the parent only through the explicit addView below.
    View root = inflater.inflate(R.layout.adapter_subscription_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubscriptionCitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_context_tag;
      NB_TextView tvContextTag = rootView.findViewById(id);
      if (tvContextTag == null) {
        break missingId;
      }

      id = R.id.tv_distance_suggestion;
      NB_TextView tvDistanceSuggestion = rootView.findViewById(id);
      if (tvDistanceSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_subscription_city;
      NB_TextView tvSubscriptionCity = rootView.findViewById(id);
      if (tvSubscriptionCity == null) {
        break missingId;
      }

      // Reached only when all three text views are non-null; here the root must be a
      // RelativeLayout, unlike the LinearLayout roots of the other row bindings.
      return new AdapterSubscriptionCitiesBinding((RelativeLayout) rootView, tvContextTag,
          tvDistanceSuggestion, tvSubscriptionCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
