/*
 * Declares the data-binding holder for the mer_rating_enchament layout: final references to its
 * views plus four bindable model slots for a Rating, a Score, a PostMerchantRatingResponse and a
 * StaticStringModel.MerchantRatingScreen. A concrete subclass must implement the abstract setters.
 * The getters here only return the protected fields, which this class never assigns. The inflate
 * and bind factories delegate to ViewDataBinding, which creates or wraps the view tree for this
 * layout; its result is returned as this type.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.model.apiResponse.PostMerchantRatingResponse;
import com.mellatra.nearbuymobile.model.apiResponse.Rating;
import com.mellatra.nearbuymobile.model.apiResponse.Score;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.hashtagview.HashtagView;

public abstract class MerRatingEnchamentBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so they cannot be swapped
   * after binding.
   */
  @NonNull
  public final CardView cvFacebook;

  @NonNull
  public final CardView cvTwitter;

  @NonNull
  public final CardView cvWhatsapp;

  @NonNull
  public final View divider;

  @NonNull
  public final NB_EditText etOtherReason;

  @NonNull
  public final NB_TextView etUserComment;

  @NonNull
  public final RatingBar firstRatingBar;

  @NonNull
  public final FrameLayout frameTopLayout;

  @NonNull
  public final ImageButton ivCross;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llShareLayout;

  @NonNull
  public final NB_TextView mayBeLater;

  @NonNull
  public final RatingBar merchantRatingBar;

  @NonNull
  public final HashtagView multipleReasonSelectionView;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressParent;

  @NonNull
  public final RelativeLayout rlBadRate;

  @NonNull
  public final RelativeLayout rlMRFirstStep;

  @NonNull
  public final RelativeLayout rlMRSecondStep;

  @NonNull
  public final RelativeLayout rlMRThirdStep;

  @NonNull
  public final RelativeLayout rlMerchantRatingLayout;

  @NonNull
  public final RelativeLayout rlMrFourthStep;

  @NonNull
  public final RelativeLayout rlShareLayout;

  @NonNull
  public final ScrollView slBadRate;

  @NonNull
  public final NB_TextView tvCancel;

  @NonNull
  public final NB_TextView tvDescription;

  @NonNull
  public final NB_TextView tvDone;

  @NonNull
  public final NB_TextView tvMerchantNameHeading;

  @NonNull
  public final NB_TextView tvMerchantNameTitle;

  @NonNull
  public final NB_TextView tvMerchantRatingHeading;

  @NonNull
  public final NB_TextView tvRateExp;

  @NonNull
  public final NB_TextView tvSubmit;

  @NonNull
  public final NB_TextView tvSubmitBelow;

  /**
   * These model fields are protected so a subclass can write them. This class never assigns them,
   * so each getter returns null unless a subclass has set the field.
   */
  @Bindable
  protected Rating mRating;

  @Bindable
  protected Score mScore;

  @Bindable
  protected PostMerchantRatingResponse mPostRatingResponse;

  @Bindable
  protected StaticStringModel.MerchantRatingScreen mMerchantRating;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding. Every view argument is
   * stored unchanged in the field of the same name, so callers must keep this exact parameter
   * order; swapping two views of the same type would compile but bind the wrong view.
   */
  protected MerRatingEnchamentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvFacebook, CardView cvTwitter, CardView cvWhatsapp, View divider,
      NB_EditText etOtherReason, NB_TextView etUserComment, RatingBar firstRatingBar,
      FrameLayout frameTopLayout, ImageButton ivCross, ImageView ivImage,
      LinearLayout llShareLayout, NB_TextView mayBeLater, RatingBar merchantRatingBar,
      HashtagView multipleReasonSelectionView, AppProgressBar progressBar,
      RelativeLayout progressParent, RelativeLayout rlBadRate, RelativeLayout rlMRFirstStep,
      RelativeLayout rlMRSecondStep, RelativeLayout rlMRThirdStep,
      RelativeLayout rlMerchantRatingLayout, RelativeLayout rlMrFourthStep,
      RelativeLayout rlShareLayout, ScrollView slBadRate, NB_TextView tvCancel,
      NB_TextView tvDescription, NB_TextView tvDone, NB_TextView tvMerchantNameHeading,
      NB_TextView tvMerchantNameTitle, NB_TextView tvMerchantRatingHeading, NB_TextView tvRateExp,
      NB_TextView tvSubmit, NB_TextView tvSubmitBelow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFacebook = cvFacebook;
    this.cvTwitter = cvTwitter;
    this.cvWhatsapp = cvWhatsapp;
    this.divider = divider;
    this.etOtherReason = etOtherReason;
    this.etUserComment = etUserComment;
    this.firstRatingBar = firstRatingBar;
    this.frameTopLayout = frameTopLayout;
    this.ivCross = ivCross;
    this.ivImage = ivImage;
    this.llShareLayout = llShareLayout;
    this.mayBeLater = mayBeLater;
    this.merchantRatingBar = merchantRatingBar;
    this.multipleReasonSelectionView = multipleReasonSelectionView;
    this.progressBar = progressBar;
    this.progressParent = progressParent;
    this.rlBadRate = rlBadRate;
    this.rlMRFirstStep = rlMRFirstStep;
    this.rlMRSecondStep = rlMRSecondStep;
    this.rlMRThirdStep = rlMRThirdStep;
    this.rlMerchantRatingLayout = rlMerchantRatingLayout;
    this.rlMrFourthStep = rlMrFourthStep;
    this.rlShareLayout = rlShareLayout;
    this.slBadRate = slBadRate;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvDone = tvDone;
    this.tvMerchantNameHeading = tvMerchantNameHeading;
    this.tvMerchantNameTitle = tvMerchantNameTitle;
    this.tvMerchantRatingHeading = tvMerchantRatingHeading;
    this.tvRateExp = tvRateExp;
    this.tvSubmit = tvSubmit;
    this.tvSubmitBelow = tvSubmitBelow;
  }

  /**
   * Abstract, so the subclass decides how the rating is stored and applied; the annotation permits
   * null.
   */
  public abstract void setRating(@Nullable Rating rating);

  /**
   * Returns mRating as it stands, which is null if it was never assigned.
   */
  @Nullable
  public Rating getRating() {
    return mRating;
  }

  public abstract void setScore(@Nullable Score score);

  @Nullable
  public Score getScore() {
    return mScore;
  }

  public abstract void setPostRatingResponse(@Nullable PostMerchantRatingResponse postRatingResponse);

  @Nullable
  public PostMerchantRatingResponse getPostRatingResponse() {
    return mPostRatingResponse;
  }

  public abstract void setMerchantRating(
      @Nullable StaticStringModel.MerchantRatingScreen merchantRating);

  @Nullable
  public StaticStringModel.MerchantRatingScreen getMerchantRating() {
    return mMerchantRating;
  }

  /**
   * The non-deprecated entry point supplies the default binding component from DataBindingUtil and
   * reuses the four-argument overload.
   */
  @NonNull
  public static MerRatingEnchamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets the caller pick a binding component, and the annotation allows
   * null.
   */
  @NonNull
  @Deprecated
  public static MerRatingEnchamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, this passes attachToRoot through to the library's
    // inflateInternal instead of handling attachment with addView.
    return ViewDataBinding.<MerRatingEnchamentBinding>inflateInternal(inflater, R.layout.mer_rating_enchament, root, attachToRoot, component);
  }

  @NonNull
  public static MerRatingEnchamentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above but without a parent: it delegates with the default component, which leads to
    // inflation with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerRatingEnchamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attachToRoot false, the view is created detached, and the caller must add
    // binding.getRoot() to a hierarchy.
    return ViewDataBinding.<MerRatingEnchamentBinding>inflateInternal(inflater, R.layout.mer_rating_enchament, null, false, component);
  }

  /**
   * Wraps an existing, already inflated view using the default component.
   */
  public static MerRatingEnchamentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerRatingEnchamentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type, so the view must come
    // from the mer_rating_enchament layout.
    return (MerRatingEnchamentBinding)bind(component, view, R.layout.mer_rating_enchament);
  }
}
