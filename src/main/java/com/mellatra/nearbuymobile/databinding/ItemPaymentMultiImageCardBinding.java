/*
 * Wraps the item_payment_multi_image_card layout, whose root must be a LinearLayout, and exposes a
 * LinearLayout container, an NB_TextView title and a plain view. inflate creates the view and
 * passes it to bind; bind can also wrap a view built elsewhere. The three children are found by id
 * under the root, and the binding exists only when all of them are present.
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

public final class ItemPaymentMultiImageCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMultiImages;

  @NonNull
  public final NB_TextView tvMultiImageTitle;

  /**
   * Typed as plain View, so any view class with id view25Dp passes the lookup.
   */
  @NonNull
  public final View view25Dp;

  private ItemPaymentMultiImageCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMultiImages, @NonNull NB_TextView tvMultiImageTitle,
      @NonNull View view25Dp) {
    this.rootView = rootView;
    this.llMultiImages = llMultiImages;
    this.tvMultiImageTitle = tvMultiImageTitle;
    this.view25Dp = view25Dp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMultiImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMultiImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to the parent afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_payment_multi_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only in the final constructor call, after the three lookups
   * succeed.
   */
  @NonNull
  public static ItemPaymentMultiImageCardBinding bind(@NonNull View rootView) {
    // Resolve each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order is llMultiImages, tvMultiImageTitle, view25Dp; if the first two are absent the
      // message names llMultiImages.
      id = R.id.llMultiImages;
      LinearLayout llMultiImages = rootView.findViewById(id);
      if (llMultiImages == null) {
        break missingId;
      }

      id = R.id.tvMultiImageTitle;
      NB_TextView tvMultiImageTitle = rootView.findViewById(id);
      if (tvMultiImageTitle == null) {
        break missingId;
      }

      id = R.id.view25Dp;
      View view25Dp = rootView.findViewById(id);
      if (view25Dp == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, even though every child was
      // found.
      return new ItemPaymentMultiImageCardBinding((LinearLayout) rootView, llMultiImages,
          tvMultiImageTitle, view25Dp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
