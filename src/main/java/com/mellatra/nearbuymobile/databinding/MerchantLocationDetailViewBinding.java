/*
 * Binds the merchant_location_detail_view layout, a RelativeLayout root with an inner relative
 * container, a title text, a body text and a plain view. Each inflate overload inflates the layout
 * and passes its root to bind. bind treats the root itself as redumptionLocationSection and looks
 * up the other four views by ID. The caller then fills the texts through the returned fields.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MerchantLocationDetailViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID; bind assigns the root view here.
   */
  @NonNull
  public final RelativeLayout redumptionLocationSection;

  @NonNull
  public final RelativeLayout rlRedeemLocationDetail;

  @NonNull
  public final NB_TextView tvRedemptionLocText;

  @NonNull
  public final NB_TextView tvRedemptionLocTitle;

  /**
   * Held as plain View, so any view class carrying this ID satisfies bind.
   */
  @NonNull
  public final View viewVl8;

  private MerchantLocationDetailViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout redumptionLocationSection,
      @NonNull RelativeLayout rlRedeemLocationDetail, @NonNull NB_TextView tvRedemptionLocText,
      @NonNull NB_TextView tvRedemptionLocTitle, @NonNull View viewVl8) {
    this.rootView = rootView;
    this.redumptionLocationSection = redumptionLocationSection;
    this.rlRedeemLocationDetail = rlRedeemLocationDetail;
    this.tvRedemptionLocText = tvRedemptionLocText;
    this.tvRedemptionLocTitle = tvRedemptionLocTitle;
    this.viewVl8 = viewVl8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantLocationDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantLocationDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root's layout params come from that parent even though attaching
    // is deferred to addView.
    View root = inflater.inflate(R.layout.merchant_location_detail_view, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantLocationDetailViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any ID is checked.
      RelativeLayout redumptionLocationSection = (RelativeLayout) rootView;

      // From here each lookup sets id first, so a break leaves the exception with the ID of the
      // first view not found.
      id = R.id.rl_redeem_location_detail;
      RelativeLayout rlRedeemLocationDetail = rootView.findViewById(R.id.rl_redeem_location_detail);
      if (rlRedeemLocationDetail == null) {
        break missingId;
      }

      id = R.id.tv_redemption_loc_text;
      NB_TextView tvRedemptionLocText = rootView.findViewById(R.id.tv_redemption_loc_text);
      if (tvRedemptionLocText == null) {
        break missingId;
      }

      id = R.id.tv_redemption_loc_title;
      NB_TextView tvRedemptionLocTitle = rootView.findViewById(R.id.tv_redemption_loc_title);
      if (tvRedemptionLocTitle == null) {
        break missingId;
      }

      id = R.id.view_vl_8;
      View viewVl8 = rootView.findViewById(R.id.view_vl_8);
      if (viewVl8 == null) {
        break missingId;
      }

      // rootView is passed as both the private root and redumptionLocationSection.
      return new MerchantLocationDetailViewBinding((RelativeLayout) rootView,
          redumptionLocationSection, rlRedeemLocationDetail, tvRedemptionLocText,
          tvRedemptionLocTitle, viewVl8);
    }
    // Builds the readable resource name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
