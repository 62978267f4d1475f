/*
 * Wraps the item_payment_mode_card layout, whose root must be a ConstraintLayout, and exposes
 * eleven child views: text views, an icon, a progress bar, containers and two plain views. inflate
 * creates the view and passes it to bind, and bind can also be called on a view built elsewhere.
 * bind searches the root for each id in a fixed order and builds the binding only when every one
 * is found. The first absent id ends the search with a NullPointerException whose message carries
 * that id's resource name.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemPaymentModeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; the same holds
   * for optionBottomDivider.
   */
  @NonNull
  public final View bottomspace;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final View optionBottomDivider;

  @NonNull
  public final NB_TextView optionDescription;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final NB_TextView optionPayBtn;

  @NonNull
  public final NB_TextView optionSubtitle;

  @NonNull
  public final NB_TextView optiontitle;

  /**
   * AppProgressBar is declared by type only; bind requires that the view with id progressWallet be
   * of this class or a subclass.
   */
  @NonNull
  public final AppProgressBar progressWallet;

  @NonNull
  public final RelativeLayout rlMainINfo;

  @NonNull
  public final NB_TextView tvWalletPrice;

  /**
   * Only stores the references; instances come from bind, which passes views in the same order as
   * its lookups.
   */
  private ItemPaymentModeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomspace, @NonNull LinearLayout llTitle, @NonNull View optionBottomDivider,
      @NonNull NB_TextView optionDescription, @NonNull ImageView optionIcon,
      @NonNull NB_TextView optionPayBtn, @NonNull NB_TextView optionSubtitle,
      @NonNull NB_TextView optiontitle, @NonNull AppProgressBar progressWallet,
      @NonNull RelativeLayout rlMainINfo, @NonNull NB_TextView tvWalletPrice) {
    this.rootView = rootView;
    this.bottomspace = bottomspace;
    this.llTitle = llTitle;
    this.optionBottomDivider = optionBottomDivider;
    this.optionDescription = optionDescription;
    this.optionIcon = optionIcon;
    this.optionPayBtn = optionPayBtn;
    this.optionSubtitle = optionSubtitle;
    this.optiontitle = optiontitle;
    this.progressWallet = progressWallet;
    this.rlMainINfo = rlMainINfo;
    this.tvWalletPrice = tvWalletPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentModeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentModeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never lets the inflater attach; when attachToParent is true the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_mode_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only in the constructor call at the end, so a wrong root
   * type surfaces as ClassCastException only after all eleven children are found.
   */
  @NonNull
  public static ItemPaymentModeCardBinding bind(@NonNull View rootView) {
    // Resolve each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow field order; if optionIcon and tvWalletPrice are both absent, the exception
      // names optionIcon, the fifth lookup, and the later ones are never tried.
      id = R.id.bottomspace;
      View bottomspace = rootView.findViewById(id);
      if (bottomspace == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.optionBottomDivider;
      View optionBottomDivider = rootView.findViewById(id);
      if (optionBottomDivider == null) {
        break missingId;
      }

      id = R.id.optionDescription;
      NB_TextView optionDescription = rootView.findViewById(id);
      if (optionDescription == null) {
        break missingId;
      }

      id = R.id.optionIcon;
      ImageView optionIcon = rootView.findViewById(id);
      if (optionIcon == null) {
        break missingId;
      }

      id = R.id.optionPayBtn;
      NB_TextView optionPayBtn = rootView.findViewById(id);
      if (optionPayBtn == null) {
        break missingId;
      }

      id = R.id.optionSubtitle;
      NB_TextView optionSubtitle = rootView.findViewById(id);
      if (optionSubtitle == null) {
        break missingId;
      }

      id = R.id.optiontitle;
      NB_TextView optiontitle = rootView.findViewById(id);
      if (optiontitle == null) {
        break missingId;
      }

      id = R.id.progressWallet;
      // The result of findViewById is cast to the declared type, so a view with id progressWallet
      // of another class throws ClassCastException instead of reaching the null check.
      AppProgressBar progressWallet = rootView.findViewById(id);
      if (progressWallet == null) {
        break missingId;
      }

      id = R.id.rlMainINfo;
      RelativeLayout rlMainINfo = rootView.findViewById(id);
      if (rlMainINfo == null) {
        break missingId;
      }

      id = R.id.tvWalletPrice;
      NB_TextView tvWalletPrice = rootView.findViewById(id);
      if (tvWalletPrice == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which keeps the NonNull annotations on
      // the fields true.
      return new ItemPaymentModeCardBinding((ConstraintLayout) rootView, bottomspace, llTitle,
          optionBottomDivider, optionDescription, optionIcon, optionPayBtn, optionSubtitle,
          optiontitle, progressWallet, rlMainINfo, tvWalletPrice);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/optionIcon"; it throws if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
