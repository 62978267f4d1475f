/*
 * Holds typed references to the views of the loyalty info header section under a ConstraintLayout
 * root. These are several images, a divider view, a title text, an item LinearLayout, a circular
 * merchant logo, and a nested binding for the included available-cashback layout. inflate always
 * ends in bind. bind resolves the nine ids in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. The included layout is located like the other views and is
 * then wrapped by ItemNbAvailableCbInfoBinding.bind, so callers reach its children through
 * layoutAvailableCb.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLoyaltyInfoHeaderSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  /**
   * Typed as plain View because only its presence, not a widget type, is needed.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final NB_TextView headerSectionTitle;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivDivider;

  /**
   * CircleImageView comes from the de.hdodenhof library, so the layout must use that widget type
   * for this id.
   */
  @NonNull
  public final CircleImageView ivMerchantLogo;

  @NonNull
  public final ImageView ivRewardHeader;

  /**
   * A nested binding rather than a raw view, built from the included layout's root.
   */
  @NonNull
  public final ItemNbAvailableCbInfoBinding layoutAvailableCb;

  @NonNull
  public final ImageView primaryIcon;

  private ItemLoyaltyInfoHeaderSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImageView, @NonNull View bottomDivider,
      @NonNull NB_TextView headerSectionTitle, @NonNull LinearLayout itemLayout,
      @NonNull ImageView ivDivider, @NonNull CircleImageView ivMerchantLogo,
      @NonNull ImageView ivRewardHeader, @NonNull ItemNbAvailableCbInfoBinding layoutAvailableCb,
      @NonNull ImageView primaryIcon) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.bottomDivider = bottomDivider;
    this.headerSectionTitle = headerSectionTitle;
    this.itemLayout = itemLayout;
    this.ivDivider = ivDivider;
    this.ivMerchantLogo = ivMerchantLogo;
    this.ivRewardHeader = ivRewardHeader;
    this.layoutAvailableCb = layoutAvailableCb;
    this.primaryIcon = primaryIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyInfoHeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyInfoHeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the view is added
    // here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_loyalty_info_header_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyInfoHeaderSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the fields; on the first miss, id keeps that view's id and
    // control jumps past the block to build the error message.
    missingId: {
      id = R.id.bgImageView;
      ImageView bgImageView = rootView.findViewById(id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.headerSectionTitle;
      NB_TextView headerSectionTitle = rootView.findViewById(id);
      if (headerSectionTitle == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = rootView.findViewById(id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_merchant_logo;
      CircleImageView ivMerchantLogo = rootView.findViewById(id);
      if (ivMerchantLogo == null) {
        break missingId;
      }

      id = R.id.ivReward_header;
      ImageView ivRewardHeader = rootView.findViewById(id);
      if (ivRewardHeader == null) {
        break missingId;
      }

      id = R.id.layoutAvailableCb;
      // The include's root is found by the include's id and must not be null before the nested
      // binding is built.
      View layoutAvailableCb = rootView.findViewById(id);
      if (layoutAvailableCb == null) {
        break missingId;
      }
      // The nested binding is created before the last lookup, so any exception it throws surfaces
      // before primary_icon is checked.
      ItemNbAvailableCbInfoBinding binding_layoutAvailableCb = ItemNbAvailableCbInfoBinding.bind(layoutAvailableCb);

      id = R.id.primary_icon;
      ImageView primaryIcon = rootView.findViewById(id);
      if (primaryIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemLoyaltyInfoHeaderSectionBinding((ConstraintLayout) rootView, bgImageView,
          bottomDivider, headerSectionTitle, itemLayout, ivDivider, ivMerchantLogo, ivRewardHeader,
          binding_layoutAvailableCb, primaryIcon);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
