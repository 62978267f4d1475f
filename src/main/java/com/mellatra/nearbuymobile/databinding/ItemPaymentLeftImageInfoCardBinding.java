/*
 * Wraps the item_payment_left_image_info_card layout, a ConstraintLayout root holding an ImageView
 * and two NB_TextView children. inflate creates the view and passes it to bind; bind may also be
 * used on an existing view. The root is exposed twice, as getRoot and as appiledPromoSection, and
 * the three children are located by id under it. The object exists only when all three lookups
 * succeed.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemPaymentLeftImageInfoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up: bind assigns the cast root view here, so this field and rootView always refer
   * to one object.
   */
  @NonNull
  public final ConstraintLayout appiledPromoSection;

  @NonNull
  public final ImageView tvLeftImageInfoIcon;

  @NonNull
  public final NB_TextView tvLeftImageInfoSubTitle;

  @NonNull
  public final NB_TextView tvLeftImageInfoTitle;

  private ItemPaymentLeftImageInfoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appiledPromoSection, @NonNull ImageView tvLeftImageInfoIcon,
      @NonNull NB_TextView tvLeftImageInfoSubTitle, @NonNull NB_TextView tvLeftImageInfoTitle) {
    this.rootView = rootView;
    this.appiledPromoSection = appiledPromoSection;
    this.tvLeftImageInfoIcon = tvLeftImageInfoIcon;
    this.tvLeftImageInfoSubTitle = tvLeftImageInfoSubTitle;
    this.tvLeftImageInfoTitle = tvLeftImageInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentLeftImageInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentLeftImageInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation with addView, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_left_image_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root first, so a non-ConstraintLayout root fails with ClassCastException before any
   * child is searched.
   */
  @NonNull
  public static ItemPaymentLeftImageInfoCardBinding bind(@NonNull View rootView) {
    // Resolve each required view; the first missing one is reported by its resource name.
    ConstraintLayout appiledPromoSection = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Lookups run icon, subtitle, title; with both text views missing, the message names
      // tvLeftImageInfoSubTitle because that lookup comes first.
      id = R.id.tvLeftImageInfoIcon;
      // findViewById casts its result to the declared type, so a view with this id that is not an
      // ImageView throws ClassCastException rather than the missing-view error.
      ImageView tvLeftImageInfoIcon = rootView.findViewById(id);
      if (tvLeftImageInfoIcon == null) {
        break missingId;
      }

      id = R.id.tvLeftImageInfoSubTitle;
      NB_TextView tvLeftImageInfoSubTitle = rootView.findViewById(id);
      if (tvLeftImageInfoSubTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftImageInfoTitle;
      NB_TextView tvLeftImageInfoTitle = rootView.findViewById(id);
      if (tvLeftImageInfoTitle == null) {
        break missingId;
      }

      // The root appears twice in the argument list, once as rootView and once as
      // appiledPromoSection.
      return new ItemPaymentLeftImageInfoCardBinding((ConstraintLayout) rootView, appiledPromoSection,
          tvLeftImageInfoIcon, tvLeftImageInfoSubTitle, tvLeftImageInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
