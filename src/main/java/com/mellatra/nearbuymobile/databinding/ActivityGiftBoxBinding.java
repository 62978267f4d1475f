/*
 * Binds the gift-box screen layout to typed view references. inflate builds the view tree from
 * R.layout.activity_gift_box and passes its root to bind. bind finds nine child views by id and
 * hands them, with the ScrollView root, to the private constructor. An instance exists only after
 * every lookup succeeds; the first id with no view stops binding with a NullPointerException that
 * names it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ActivityGiftBoxBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGiftBox;

  @NonNull
  public final ImageView ivGiftReceived;

  @NonNull
  public final NB_TextView tvCode;

  @NonNull
  public final NB_TextView tvCta;

  @NonNull
  public final NB_TextView tvGiftDesc;

  @NonNull
  public final NB_TextView tvSubTitle;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * Reached only from bind once all lookups are non-null, so every field stays non-null for the
   * life of the binding.
   */
  private ActivityGiftBoxBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivGiftBox, @NonNull ImageView ivGiftReceived,
      @NonNull NB_TextView tvCode, @NonNull NB_TextView tvCta, @NonNull NB_TextView tvGiftDesc,
      @NonNull NB_TextView tvSubTitle, @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivGiftBox = ivGiftBox;
    this.ivGiftReceived = ivGiftReceived;
    this.tvCode = tvCode;
    this.tvCta = tvCta;
    this.tvGiftDesc = tvGiftDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params from it while
    // still returning the layout's own root; attaching here would return the parent, which bind
    // cannot use.
    View root = inflater.inflate(R.layout.activity_gift_box, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftBoxBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the message can name the view that was not
    // found.
    int id;
    // Lookups run in order and the first null leaves the block: if iv_close is absent, id still
    // holds R.id.iv_close and the seven later ids are never searched.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift_box;
      ImageView ivGiftBox = (ImageView) rootView.findViewById(id);
      if (ivGiftBox == null) {
        break missingId;
      }

      id = R.id.iv_gift_received;
      ImageView ivGiftReceived = (ImageView) rootView.findViewById(id);
      if (ivGiftReceived == null) {
        break missingId;
      }

      id = R.id.tv_code;
      NB_TextView tvCode = (NB_TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_cta;
      NB_TextView tvCta = (NB_TextView) rootView.findViewById(id);
      if (tvCta == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      NB_TextView tvGiftDesc = (NB_TextView) rootView.findViewById(id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      NB_TextView tvSubTitle = (NB_TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NB_TextView tvTitle = (NB_TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; another root type throws
      // ClassCastException here.
      return new ActivityGiftBoxBinding((ScrollView) rootView, ivBg, ivClose, ivGiftBox,
          ivGiftReceived, tvCode, tvCta, tvGiftDesc, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
