/*
 * Binds the inflated merchant_listing_v3 layout to a typed holder whose ConstraintLayout root and
 * 16 child views are all required. Both inflate overloads inflate without attaching, add the root
 * to the parent only when asked, and then call bind. bind looks up each child by id in a fixed
 * order and builds the holder only if every lookup succeeds. The first missing view ends the
 * lookups and raises an exception naming that view's id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

/**
 * A view binding class for the layout <code>merchant_listing_v3.xml</code>.
 */
public final class MerchantListingV3Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(); bind casts the view it is given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout favLayout;

  /**
   * headerBarrier and ratingBarrier are ConstraintLayout Barriers that other views constrain
   * against, yet bind requires them like any content view.
   */
  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final LinearLayout llOfferings;

  @NonNull
  public final NB_TextView merchantAddress;

  @NonNull
  public final ImageView merchantCover;

  @NonNull
  public final NB_TextView merchantTitle;

  @NonNull
  public final Barrier ratingBarrier;

  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final ImageView sponsoredBackground;

  @NonNull
  public final ConstraintLayout sponsoredLayout;

  @NonNull
  public final NB_TextView sponsoredText;

  @NonNull
  public final NB_TextView tvAddFav;

  @NonNull
  public final NB_TextView tvBoughtCount;

  @NonNull
  public final NB_TextView tvRatingCount;

  @NonNull
  public final View viewFooter;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; this is why none
   * of the 17 references can be null.
   */
  private MerchantListingV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout favLayout, @NonNull Barrier headerBarrier, @NonNull ImageView ivFav,
      @NonNull LinearLayout llOfferings, @NonNull NB_TextView merchantAddress,
      @NonNull ImageView merchantCover, @NonNull NB_TextView merchantTitle,
      @NonNull Barrier ratingBarrier, @NonNull RatingView ratingView,
      @NonNull ImageView sponsoredBackground, @NonNull ConstraintLayout sponsoredLayout,
      @NonNull NB_TextView sponsoredText, @NonNull NB_TextView tvAddFav,
      @NonNull NB_TextView tvBoughtCount, @NonNull NB_TextView tvRatingCount,
      @NonNull View viewFooter) {
    this.rootView = rootView;
    this.favLayout = favLayout;
    this.headerBarrier = headerBarrier;
    this.ivFav = ivFav;
    this.llOfferings = llOfferings;
    this.merchantAddress = merchantAddress;
    this.merchantCover = merchantCover;
    this.merchantTitle = merchantTitle;
    this.ratingBarrier = ratingBarrier;
    this.ratingView = ratingView;
    this.sponsoredBackground = sponsoredBackground;
    this.sponsoredLayout = sponsoredLayout;
    this.sponsoredText = sponsoredText;
    this.tvAddFav = tvAddFav;
    this.tvBoughtCount = tvBoughtCount;
    this.tvRatingCount = tvRatingCount;
    this.viewFooter = viewFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantListingV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantListingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. When
    // attachToParent is true, parent must be non-null because it is dereferenced right after.
    View root = inflater.inflate(R.layout.merchant_listing_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantListingV3Binding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so the code after the labeled block can report
    // exactly which view was missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name and stop at the first miss. For example,
      // if favLayout is found but headerBarrier is not, id is R.id.headerBarrier when the block
      // exits.
      id = R.id.favLayout;
      // findViewById is generic, so a view of a different class with this id fails with
      // ClassCastException here instead of reaching the null check.
      LinearLayout favLayout = rootView.findViewById(id);
      if (favLayout == null) {
        break missingId;
      }

      id = R.id.headerBarrier;
      Barrier headerBarrier = rootView.findViewById(id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.llOfferings;
      LinearLayout llOfferings = rootView.findViewById(id);
      if (llOfferings == null) {
        break missingId;
      }

      id = R.id.merchantAddress;
      NB_TextView merchantAddress = rootView.findViewById(id);
      if (merchantAddress == null) {
        break missingId;
      }

      id = R.id.merchantCover;
      ImageView merchantCover = rootView.findViewById(id);
      if (merchantCover == null) {
        break missingId;
      }

      id = R.id.merchantTitle;
      NB_TextView merchantTitle = rootView.findViewById(id);
      if (merchantTitle == null) {
        break missingId;
      }

      id = R.id.ratingBarrier;
      Barrier ratingBarrier = rootView.findViewById(id);
      if (ratingBarrier == null) {
        break missingId;
      }

      id = R.id.ratingView;
      RatingView ratingView = rootView.findViewById(id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.sponsoredBackground;
      ImageView sponsoredBackground = rootView.findViewById(id);
      if (sponsoredBackground == null) {
        break missingId;
      }

      id = R.id.sponsoredLayout;
      ConstraintLayout sponsoredLayout = rootView.findViewById(id);
      if (sponsoredLayout == null) {
        break missingId;
      }

      id = R.id.sponsoredText;
      NB_TextView sponsoredText = rootView.findViewById(id);
      if (sponsoredText == null) {
        break missingId;
      }

      id = R.id.tvAddFav;
      NB_TextView tvAddFav = rootView.findViewById(id);
      if (tvAddFav == null) {
        break missingId;
      }

      id = R.id.tvBoughtCount;
      NB_TextView tvBoughtCount = rootView.findViewById(id);
      if (tvBoughtCount == null) {
        break missingId;
      }

      id = R.id.tvRatingCount;
      NB_TextView tvRatingCount = rootView.findViewById(id);
      if (tvRatingCount == null) {
        break missingId;
      }

      id = R.id.viewFooter;
      // Because this is typed as plain View, any view class with this id satisfies the lookup.
      View viewFooter = rootView.findViewById(id);
      if (viewFooter == null) {
        break missingId;
      }

      // Reaching this line means all 16 lookups succeeded. The cast requires the layout's top
      // element to be a ConstraintLayout.
      return new MerchantListingV3Binding((ConstraintLayout) rootView, favLayout, headerBarrier,
          ivFav, llOfferings, merchantAddress, merchantCover, merchantTitle, ratingBarrier,
          ratingView, sponsoredBackground, sponsoredLayout, sponsoredText, tvAddFav, tvBoughtCount,
          tvRatingCount, viewFooter);
    }
    // getResourceName gives the package:type/entry form of the id, such as one ending in
    // id/headerBarrier, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
