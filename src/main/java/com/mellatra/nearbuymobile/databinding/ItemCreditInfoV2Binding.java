/*
 * Holds typed references to the views of the item_credit_info_v2 layout, whose root is a
 * FrameLayout. inflate creates the layout detached, adds it to the parent only if asked, and then
 * calls bind. bind looks up each required child by id and builds the holder. If any child is
 * missing, bind throws a NullPointerException naming that resource instead of returning a partial
 * holder. The class holds no data and no listeners; callers set text and click handlers through
 * the public fields.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemCreditInfoV2Binding {
  @NonNull
  public final NB_TextView allowBtn;

  @NonNull
  public final Barrier barrier11;

  @NonNull
  public final NB_TextView closeBtn;

  @NonNull
  public final CardView cvInfoCard;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout rlInfoCard;

  /**
   * bind passes the same FrameLayout for both rootView and root, so getRoot and the public root
   * field return one object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final NB_TextView tvSubTitle;

  @NonNull
  public final NB_TextView tvTitle;

  private ItemCreditInfoV2Binding(@NonNull FrameLayout rootView, @NonNull NB_TextView allowBtn,
      @NonNull Barrier barrier11, @NonNull NB_TextView closeBtn, @NonNull CardView cvInfoCard,
      @NonNull ImageView icon, @NonNull ConstraintLayout rlInfoCard, @NonNull FrameLayout root,
      @NonNull NB_TextView tvSubTitle, @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.allowBtn = allowBtn;
    this.barrier11 = barrier11;
    this.closeBtn = closeBtn;
    this.cvInfoCard = cvInfoCard;
    this.icon = icon;
    this.rlInfoCard = rlInfoCard;
    this.root = root;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always receives the layout's own root rather
    // than the parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_credit_info_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditInfoV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching. A break therefore leaves id naming the first
    // missing view, and later views are not checked.
    missingId: {
      id = R.id.allow_btn;
      NB_TextView allowBtn = rootView.findViewById(R.id.allow_btn);
      if (allowBtn == null) {
        break missingId;
      }

      id = R.id.barrier11;
      Barrier barrier11 = rootView.findViewById(R.id.barrier11);
      if (barrier11 == null) {
        break missingId;
      }

      id = R.id.close_btn;
      NB_TextView closeBtn = rootView.findViewById(R.id.close_btn);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.cv_info_card;
      CardView cvInfoCard = rootView.findViewById(R.id.cv_info_card);
      if (cvInfoCard == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.icon;
      ImageView icon = rootView.findViewById(com.appsflyer.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rl_info_card;
      ConstraintLayout rlInfoCard = rootView.findViewById(R.id.rl_info_card);
      if (rlInfoCard == null) {
        break missingId;
      }

      // The root needs no lookup, because it is the view being bound. A root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvSubTitle;
      NB_TextView tvSubTitle = rootView.findViewById(R.id.tvSubTitle);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NB_TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCreditInfoV2Binding((FrameLayout) rootView, allowBtn, barrier11, closeBtn,
          cvInfoCard, icon, rlInfoCard, root, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
