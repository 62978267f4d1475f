/*
 * Wraps the item_description_footer layout, whose root LinearLayout holds an NB_TextView with id
 * tv_footer_text, in typed fields. Both inflate overloads end in bind. bind checks for the text
 * view and either builds the binding or throws. The root view fills both rootView and
 * llFooterParent.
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

public final class ItemDescriptionFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFooterParent;

  @NonNull
  public final NB_TextView tvFooterText;

  private ItemDescriptionFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFooterParent, @NonNull NB_TextView tvFooterText) {
    this.rootView = rootView;
    this.llFooterParent = llFooterParent;
    this.tvFooterText = tvFooterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDescriptionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDescriptionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the binding always gets the
    // layout's own root rather than the parent. With attachToParent true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_description_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDescriptionFooterBinding bind(@NonNull View rootView) {

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    LinearLayout llFooterParent = (LinearLayout) rootView;

    String missingId;
    // A missing view breaks out of this block carrying its resource name, so the one throw below
    // names the absent id.
    missingId: {
      NB_TextView tvFooterText = rootView.findViewById(R.id.tv_footer_text);
      if (tvFooterText == null) {
        missingId = rootView.getResources().getResourceName(R.id.tv_footer_text);
        break missingId;
      }
      return new ItemDescriptionFooterBinding((LinearLayout) rootView, llFooterParent, tvFooterText
      );
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
