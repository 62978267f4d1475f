/*
 * Binds the sf_carousel_collection_card layout, a ConstraintLayout root with a CardView, two
 * images, a plain View backdrop and two NB_TextView labels. Both inflate overloads delegate to
 * bind. bind resolves six children by id in field order and returns a binding only when every
 * lookup succeeds.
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

public final class SfCarouselCollectionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView bgImage;

  /**
   * This field is typed as plain View, so the backdrop can be any view class in the layout without
   * breaking the binding.
   */
  @NonNull
  public final View bgImageBackdrop;

  @NonNull
  public final CardView collectionCard;

  @NonNull
  public final NB_TextView placeCount;

  @NonNull
  public final NB_TextView title;

  private SfCarouselCollectionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull ImageView bgImage, @NonNull View bgImageBackdrop,
      @NonNull CardView collectionCard, @NonNull NB_TextView placeCount,
      @NonNull NB_TextView title) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.bgImage = bgImage;
    this.bgImageBackdrop = bgImageBackdrop;
    this.collectionCard = collectionCard;
    this.placeCount = placeCount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SfCarouselCollectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfCarouselCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. When attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sf_carousel_collection_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfCarouselCollectionCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each successful lookup is followed by overwriting id with the next one, so after a break id
    // names the first missing view. For example, with bg_image missing, arrowIcon is found and the
    // message names bg_image.
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      // The resource ids bg_image and bg_image_backdrop differ from their camel-case field names,
      // so renaming them in the layout must be mirrored here.
      id = R.id.bg_image;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.bg_image_backdrop;
      View bgImageBackdrop = rootView.findViewById(id);
      if (bgImageBackdrop == null) {
        break missingId;
      }

      id = R.id.collectionCard;
      // The lookup result is cast to the declared type. A view under collectionCard that is not a
      // CardView throws ClassCastException rather than breaking out.
      CardView collectionCard = rootView.findViewById(id);
      if (collectionCard == null) {
        break missingId;
      }

      id = R.id.placeCount;
      NB_TextView placeCount = rootView.findViewById(id);
      if (placeCount == null) {
        break missingId;
      }

      id = R.id.title;
      NB_TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root.
      return new SfCarouselCollectionCardBinding((ConstraintLayout) rootView, arrowIcon, bgImage,
          bgImageBackdrop, collectionCard, placeCount, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
