/*
 * Inflates the deal-detail child row layout, or binds an existing one, and holds typed references
 * to its LinearLayout root and its single NB_TextView. Both inflate overloads lead into bind,
 * which looks the text view up under the root and builds the instance only when the view is found;
 * otherwise it throws with the resource name of the missing id.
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
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class AdapterDealDetailChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_TextView tvDealDetailChild;

  private AdapterDealDetailChildBinding(@NonNull LinearLayout rootView,
      @NonNull NB_TextView tvDealDetailChild) {
    this.rootView = rootView;
    this.tvDealDetailChild = tvDealDetailChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDealDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDealDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the returned view is the row root itself
    // and not the parent. When attachToParent is true, parent must be non-null, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.adapter_deal_detail_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDealDetailChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_deal_detail_child;
      NB_TextView tvDealDetailChild = rootView.findViewById(id);
      if (tvDealDetailChild == null) {
        break missingId;
      }

      return new AdapterDealDetailChildBinding((LinearLayout) rootView, tvDealDetailChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
