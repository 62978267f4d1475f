/*
 * Gathers typed references to the required views of the activity_reward_detail layout, whose root
 * is a NestedScrollView, including a RecyclerView and a CircleImageView. The inflate overloads
 * inflate without attaching, optionally add the root to the given parent, then call bind. bind
 * resolves each id in turn, breaks out at the first one missing and throws with its resource name;
 * only a full set reaches the private constructor. After that, getRoot and the public final fields
 * give stable access to those same view objects.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRewardDetailBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final View divider;

  @NonNull
  public final View emptyView;

  @NonNull
  public final Space expiryDetailBottomSpace;

  @NonNull
  public final NB_TextView headerSectionTitle;

  @NonNull
  public final ImageView ivExpiryIcon;

  @NonNull
  public final Space ivExpiryLeftSpace;

  /**
   * Declared as CircleImageView from the de.hdodenhof library, so the layout must use that class
   * for iv_merchant_logo; a plain ImageView there fails bind's cast.
   */
  @NonNull
  public final CircleImageView ivMerchantLogo;

  @NonNull
  public final ImageView primaryIcon;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final Space topCardBottomSpace;

  @NonNull
  public final NB_TextView tvCbAvailable;

  @NonNull
  public final NB_TextView tvCbAvailableLabel;

  @NonNull
  public final NB_TextView tvCta;

  @NonNull
  public final NB_TextView tvExpiryDetail;

  @NonNull
  public final NB_TextView tvMerchantNameAddress;

  @NonNull
  public final NB_TextView tvNote;

  /**
   * Private and fed only by bind after every lookup has passed, which is why all nineteen
   * parameters can be marked NonNull.
   */
  private ActivityRewardDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView bgImageView, @NonNull View divider, @NonNull View emptyView,
      @NonNull Space expiryDetailBottomSpace, @NonNull NB_TextView headerSectionTitle,
      @NonNull ImageView ivExpiryIcon, @NonNull Space ivExpiryLeftSpace,
      @NonNull CircleImageView ivMerchantLogo, @NonNull ImageView primaryIcon,
      @NonNull AppProgressBar progressBar, @NonNull RecyclerView rvReward,
      @NonNull Space topCardBottomSpace, @NonNull NB_TextView tvCbAvailable,
      @NonNull NB_TextView tvCbAvailableLabel, @NonNull NB_TextView tvCta,
      @NonNull NB_TextView tvExpiryDetail, @NonNull NB_TextView tvMerchantNameAddress,
      @NonNull NB_TextView tvNote) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.divider = divider;
    this.emptyView = emptyView;
    this.expiryDetailBottomSpace = expiryDetailBottomSpace;
    this.headerSectionTitle = headerSectionTitle;
    this.ivExpiryIcon = ivExpiryIcon;
    this.ivExpiryLeftSpace = ivExpiryLeftSpace;
    this.ivMerchantLogo = ivMerchantLogo;
    this.primaryIcon = primaryIcon;
    this.progressBar = progressBar;
    this.rvReward = rvReward;
    this.topCardBottomSpace = topCardBottomSpace;
    this.tvCbAvailable = tvCbAvailable;
    this.tvCbAvailableLabel = tvCbAvailableLabel;
    this.tvCta = tvCta;
    this.tvExpiryDetail = tvExpiryDetail;
    this.tvMerchantNameAddress = tvMerchantNameAddress;
    this.tvNote = tvNote;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params come from the layout
    // file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root as the return value. Passing true would
    // return the parent instead, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardDetailBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with its id, which goes into the exception.
    int id;
    // The labeled block acts as an early exit. Any null lookup breaks out with id still naming
    // that view, and the code after the block builds the error from it.
    missingId: {
      id = R.id.bg_image_view;
      ImageView bgImageView = (ImageView) rootView.findViewById(id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.expiry_detail_bottom_space;
      Space expiryDetailBottomSpace = (Space) rootView.findViewById(id);
      if (expiryDetailBottomSpace == null) {
        break missingId;
      }

      id = R.id.headerSectionTitle;
      NB_TextView headerSectionTitle = (NB_TextView) rootView.findViewById(id);
      if (headerSectionTitle == null) {
        break missingId;
      }

      id = R.id.iv_expiry_icon;
      ImageView ivExpiryIcon = (ImageView) rootView.findViewById(id);
      if (ivExpiryIcon == null) {
        break missingId;
      }

      id = R.id.iv_expiry_left_space;
      Space ivExpiryLeftSpace = (Space) rootView.findViewById(id);
      if (ivExpiryLeftSpace == null) {
        break missingId;
      }

      id = R.id.iv_merchant_logo;
      CircleImageView ivMerchantLogo = (CircleImageView) rootView.findViewById(id);
      if (ivMerchantLogo == null) {
        break missingId;
      }

      id = R.id.primaryIcon;
      ImageView primaryIcon = (ImageView) rootView.findViewById(id);
      if (primaryIcon == null) {
        break missingId;
      }

      // Looks up progress_bar, while the reservation summary binding looks up progressBar; each
      // follows the ids declared in its own layout.
      id = R.id.progress_bar;
      AppProgressBar progressBar = (AppProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_reward;
      RecyclerView rvReward = (RecyclerView) rootView.findViewById(id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.top_card_bottom_space;
      Space topCardBottomSpace = (Space) rootView.findViewById(id);
      if (topCardBottomSpace == null) {
        break missingId;
      }

      id = R.id.tv_cb_available;
      NB_TextView tvCbAvailable = (NB_TextView) rootView.findViewById(id);
      if (tvCbAvailable == null) {
        break missingId;
      }

      id = R.id.tv_cb_available_label;
      NB_TextView tvCbAvailableLabel = (NB_TextView) rootView.findViewById(id);
      if (tvCbAvailableLabel == null) {
        break missingId;
      }

      id = R.id.tvCta;
      NB_TextView tvCta = (NB_TextView) rootView.findViewById(id);
      if (tvCta == null) {
        break missingId;
      }

      id = R.id.tv_expiry_detail;
      NB_TextView tvExpiryDetail = (NB_TextView) rootView.findViewById(id);
      if (tvExpiryDetail == null) {
        break missingId;
      }

      id = R.id.tvMerchantNameAddress;
      NB_TextView tvMerchantNameAddress = (NB_TextView) rootView.findViewById(id);
      if (tvMerchantNameAddress == null) {
        break missingId;
      }

      id = R.id.tvNote;
      NB_TextView tvNote = (NB_TextView) rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // Reached only if all eighteen child lookups succeeded; the root cast here is where a root
      // of the wrong type fails.
      return new ActivityRewardDetailBinding((NestedScrollView) rootView, bgImageView, divider,
          emptyView, expiryDetailBottomSpace, headerSectionTitle, ivExpiryIcon, ivExpiryLeftSpace,
          ivMerchantLogo, primaryIcon, progressBar, rvReward, topCardBottomSpace, tvCbAvailable,
          tvCbAvailableLabel, tvCta, tvExpiryDetail, tvMerchantNameAddress, tvNote);
    }
    // getResourceName maps the numeric id back to a readable name, so the message shows which
    // layout id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
