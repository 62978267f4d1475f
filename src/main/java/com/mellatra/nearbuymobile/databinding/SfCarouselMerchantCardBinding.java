/*
 * Holds typed references to the four views of the sf_carousel_merchant_card layout: a CardView, an
 * ImageView and two NB_TextView labels under a ConstraintLayout root. Both inflate overloads
 * inflate the layout and end in bind. bind looks up each view by id and builds the instance only
 * when all four are found; otherwise it throws an exception that names the first missing view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class SfCarouselMerchantCardBinding implements ViewBinding {

  private final ConstraintLayout rootView;


  public final CardView imageV1Card;

  public final ImageView merchantImage;

  public final NB_TextView merchantSubtitle;

  public final NB_TextView merchantTitle;


  private SfCarouselMerchantCardBinding(ConstraintLayout rootView, CardView imageV1Card,
                                        ImageView merchantImage, NB_TextView merchantSubtitle,
                                        NB_TextView merchantTitle) {
    this.rootView = rootView;
    this.imageV1Card = imageV1Card;
    this.merchantImage = merchantImage;
    this.merchantSubtitle = merchantSubtitle;
    this.merchantTitle = merchantTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }


  public static SfCarouselMerchantCardBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }


  public static SfCarouselMerchantCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the view is added by hand below. A true flag with a null parent therefore throws
    // on parent.addView.
    View root = inflater.inflate(R.layout.sf_carousel_merchant_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  /**
   * Checks the ids in the order card, image, subtitle, title. The first null lookup breaks out of
   * the labeled block while id still holds that view's id.
   */
  public static SfCarouselMerchantCardBinding bind(View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    missingId:
    {
      id = R.id.image_v1_card;
      CardView imageV1Card = rootView.findViewById(id);
      if (imageV1Card == null) {
        break missingId;
      }

      id = R.id.merchant_image;
      ImageView merchantImage = rootView.findViewById(id);
      if (merchantImage == null) {
        break missingId;
      }

      id = R.id.merchant_subtitle;
      NB_TextView merchantSubtitle = rootView.findViewById(id);
      if (merchantSubtitle == null) {
        break missingId;
      }

      id = R.id.merchant_title;
      NB_TextView merchantTitle = rootView.findViewById(id);
      if (merchantTitle == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of another type throws
      // ClassCastException even when all four views exist.
      return new SfCarouselMerchantCardBinding((ConstraintLayout) rootView, imageV1Card,
          merchantImage, merchantSubtitle, merchantTitle);
    }
    // Reached only through a break. For example, if merchant_image is absent, id equals
    // R.id.merchant_image and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
