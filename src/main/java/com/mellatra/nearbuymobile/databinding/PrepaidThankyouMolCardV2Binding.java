/*
 * Binds the R.layout.prepaid_thankyou_mol_card_v2 layout, giving typed access to a separator view,
 * a CardView, two NB_TextViews and an ImageView under a ConstraintLayout root. Callers get an
 * instance from either inflate overload or from bind on an existing view. bind checks each id in
 * field order and throws on the first one it cannot find, so a returned instance always has all
 * five views.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class PrepaidThankyouMolCardV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View molV2BottomSeparator;

  @NonNull
  public final CardView molV2CTACard;

  @NonNull
  public final NB_TextView molV2CTATitle;

  /**
   * The field names follow the resource ids exactly, including their mixed casing, so molv2image
   * and molV2CTACard refer to the ids R.id.molv2image and R.id.molV2CTACard.
   */
  @NonNull
  public final ImageView molv2image;

  @NonNull
  public final NB_TextView molv2title;

  private PrepaidThankyouMolCardV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View molV2BottomSeparator, @NonNull CardView molV2CTACard,
      @NonNull NB_TextView molV2CTATitle, @NonNull ImageView molv2image,
      @NonNull NB_TextView molv2title) {
    this.rootView = rootView;
    this.molV2BottomSeparator = molV2BottomSeparator;
    this.molV2CTACard = molV2CTACard;
    this.molV2CTATitle = molV2CTATitle;
    this.molv2image = molv2image;
    this.molv2title = molv2title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepaidThankyouMolCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepaidThankyouMolCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the card's own root, which bind then treats as
    // the ConstraintLayout root. Attaching happens afterwards through addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.prepaid_thankyou_mol_card_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepaidThankyouMolCardV2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.molV2BottomSeparator;
      View molV2BottomSeparator = rootView.findViewById(id);
      if (molV2BottomSeparator == null) {
        break missingId;
      }

      id = R.id.molV2CTACard;
      CardView molV2CTACard = rootView.findViewById(id);
      if (molV2CTACard == null) {
        break missingId;
      }

      id = R.id.molV2CTATitle;
      NB_TextView molV2CTATitle = rootView.findViewById(id);
      if (molV2CTATitle == null) {
        break missingId;
      }

      // A view with this id that is not an ImageView makes the assignment throw ClassCastException
      // instead of reaching the null check.
      id = R.id.molv2image;
      ImageView molv2image = rootView.findViewById(id);
      if (molv2image == null) {
        break missingId;
      }

      id = R.id.molv2title;
      NB_TextView molv2title = rootView.findViewById(id);
      if (molv2title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new PrepaidThankyouMolCardV2Binding((ConstraintLayout) rootView, molV2BottomSeparator,
          molV2CTACard, molV2CTATitle, molv2image, molv2title);
    }
    // For example, if the first three lookups succeed and molv2image is absent, id holds
    // R.id.molv2image and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
