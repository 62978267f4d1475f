/*
 * Binds the gift-reward success layout to typed references for eighteen child views plus its
 * ScrollView root. inflate builds the tree from R.layout.activity_gift_reward_success and hands
 * the root to bind. bind looks each view up by id in a fixed order and only then calls the private
 * constructor. The views include a ConstraintLayout Group, a Space and a plain View, so the fields
 * mix widget, helper and spacer types. The first id with no matching view ends binding with a
 * NullPointerException naming that id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ActivityGiftRewardSuccessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivGiftBg;

  @NonNull
  public final ImageView ivGiftBox;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final NB_TextView name;

  @NonNull
  public final ImageView mellatraLogo;

  @NonNull
  public final ImageView paidTickImage;

  @NonNull
  public final NB_TextView priceText;

  @NonNull
  public final AppProgressBar progressBar;

  /**
   * A Group is a constraint helper rather than a drawn view; it is still found by id like the
   * others, and changing its visibility applies to the views it references.
   */
  @NonNull
  public final Group rootGroup;

  /**
   * Typed as plain View, so the layout may use any view class under share_bg.
   */
  @NonNull
  public final View shareBg;

  @NonNull
  public final NB_TextView shareDesc;

  @NonNull
  public final NB_TextView timeText;

  @NonNull
  public final NB_TextView tvGiftBoxSubTitle;

  @NonNull
  public final NB_TextView tvGiftBoxTitle;

  @NonNull
  public final NB_TextView tvOpenGiftCta;

  @NonNull
  public final NB_TextView tvShareWhatsapp;

  @NonNull
  public final NB_TextView tvTo;

  @NonNull
  public final Space whatsappSpace;

  /**
   * Reached only from bind after all eighteen lookups returned non-null, so no field is ever null
   * once an instance exists.
   */
  private ActivityGiftRewardSuccessBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivGiftBg, @NonNull ImageView ivGiftBox, @NonNull ImageView ivWhatsapp,
      @NonNull NB_TextView name, @NonNull ImageView mellatraLogo, @NonNull ImageView paidTickImage,
      @NonNull NB_TextView priceText, @NonNull AppProgressBar progressBar,
      @NonNull Group rootGroup, @NonNull View shareBg, @NonNull NB_TextView shareDesc,
      @NonNull NB_TextView timeText, @NonNull NB_TextView tvGiftBoxSubTitle,
      @NonNull NB_TextView tvGiftBoxTitle, @NonNull NB_TextView tvOpenGiftCta,
      @NonNull NB_TextView tvShareWhatsapp, @NonNull NB_TextView tvTo,
      @NonNull Space whatsappSpace) {
    this.rootView = rootView;
    this.ivGiftBg = ivGiftBg;
    this.ivGiftBox = ivGiftBox;
    this.ivWhatsapp = ivWhatsapp;
    this.name = name;
    this.mellatraLogo = mellatraLogo;
    this.paidTickImage = paidTickImage;
    this.priceText = priceText;
    this.progressBar = progressBar;
    this.rootGroup = rootGroup;
    this.shareBg = shareBg;
    this.shareDesc = shareDesc;
    this.timeText = timeText;
    this.tvGiftBoxSubTitle = tvGiftBoxSubTitle;
    this.tvGiftBoxTitle = tvGiftBoxTitle;
    this.tvOpenGiftCta = tvOpenGiftCta;
    this.tvShareWhatsapp = tvShareWhatsapp;
    this.tvTo = tvTo;
    this.whatsappSpace = whatsappSpace;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftRewardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftRewardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets its layout params apply while the inflater still
    // returns the layout's root, which bind needs; attachToParent true needs a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.activity_gift_reward_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftRewardSuccessBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the error after a break names the view that was
    // not found.
    int id;
    // Each null check leaves the block at once: if price_text were missing, id would hold
    // R.id.price_text and the eleven lookups after it would not run.
    missingId: {
      id = R.id.iv_gift_bg;
      ImageView ivGiftBg = (ImageView) rootView.findViewById(id);
      if (ivGiftBg == null) {
        break missingId;
      }

      id = R.id.iv_gift_box;
      ImageView ivGiftBox = (ImageView) rootView.findViewById(id);
      if (ivGiftBox == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp;
      ImageView ivWhatsapp = (ImageView) rootView.findViewById(id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.name;
      NB_TextView name = (NB_TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.mellatra_logo;
      ImageView mellatraLogo = (ImageView) rootView.findViewById(id);
      if (mellatraLogo == null) {
        break missingId;
      }

      id = R.id.paid_tick_image;
      ImageView paidTickImage = (ImageView) rootView.findViewById(id);
      if (paidTickImage == null) {
        break missingId;
      }

      id = R.id.price_text;
      NB_TextView priceText = (NB_TextView) rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // A view found under this id but of another class fails the cast with ClassCastException
      // rather than reaching the null check.
      AppProgressBar progressBar = (AppProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root_group;
      Group rootGroup = (Group) rootView.findViewById(id);
      if (rootGroup == null) {
        break missingId;
      }

      id = R.id.share_bg;
      // No cast here, matching the View-typed field.
      View shareBg = rootView.findViewById(id);
      if (shareBg == null) {
        break missingId;
      }

      id = R.id.share_desc;
      NB_TextView shareDesc = (NB_TextView) rootView.findViewById(id);
      if (shareDesc == null) {
        break missingId;
      }

      id = R.id.time_text;
      NB_TextView timeText = (NB_TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_gift_box_sub_title;
      NB_TextView tvGiftBoxSubTitle = (NB_TextView) rootView.findViewById(id);
      if (tvGiftBoxSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_gift_box_title;
      NB_TextView tvGiftBoxTitle = (NB_TextView) rootView.findViewById(id);
      if (tvGiftBoxTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_gift_cta;
      NB_TextView tvOpenGiftCta = (NB_TextView) rootView.findViewById(id);
      if (tvOpenGiftCta == null) {
        break missingId;
      }

      id = R.id.tv_share_whatsapp;
      NB_TextView tvShareWhatsapp = (NB_TextView) rootView.findViewById(id);
      if (tvShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.tv_to;
      NB_TextView tvTo = (NB_TextView) rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.whatsapp_space;
      Space whatsappSpace = (Space) rootView.findViewById(id);
      if (whatsappSpace == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ScrollView; another root class throws
      // ClassCastException.
      return new ActivityGiftRewardSuccessBinding((ScrollView) rootView, ivGiftBg, ivGiftBox,
          ivWhatsapp, name, mellatraLogo, paidTickImage, priceText, progressBar, rootGroup, shareBg,
          shareDesc, timeText, tvGiftBoxSubTitle, tvGiftBoxTitle, tvOpenGiftCta, tvShareWhatsapp,
          tvTo, whatsappSpace);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
