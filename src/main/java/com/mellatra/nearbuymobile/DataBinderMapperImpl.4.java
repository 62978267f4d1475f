package com.mellatra.nearbuymobile;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mellatra.nearbuymobile.databinding.ActivityVotingBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityVoucherDetailBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityWalletAddMonetBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityWalletLinkBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityWalletVerifyOtpBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityWhatisFeatureBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityZomatoLauncherBindingImpl;
import com.mellatra.nearbuymobile.databinding.AdapterTripAdvisorHeaderBindingImpl;
import com.mellatra.nearbuymobile.databinding.AdapterTripAdvisorListBindingImpl;
import com.mellatra.nearbuymobile.databinding.BigMerchantMarkerBindingImpl;
import com.mellatra.nearbuymobile.databinding.CalendarLayoutForSearchBindingImpl;
import com.mellatra.nearbuymobile.databinding.ContainerAmenitiesBindingImpl;
import com.mellatra.nearbuymobile.databinding.ContainerTtrBindingImpl;
import com.mellatra.nearbuymobile.databinding.DialogApplyCouponCodeBindingImpl;
import com.mellatra.nearbuymobile.databinding.DialogFooterButtonStyleBindingImpl;
import com.mellatra.nearbuymobile.databinding.DialogNewBindingImpl;
import com.mellatra.nearbuymobile.databinding.DialogSingleMessageBindingImpl;
import com.mellatra.nearbuymobile.databinding.DialogThemeBindingImpl;
import com.mellatra.nearbuymobile.databinding.DialogThemeUpdatedBindingImpl;
import com.mellatra.nearbuymobile.databinding.DtrImageBannerItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.FragmentMenuImageBindingImpl;
import com.mellatra.nearbuymobile.databinding.FragmentMenuWebBindingImpl;
import com.mellatra.nearbuymobile.databinding.FragmentOpBindingImpl;
import com.mellatra.nearbuymobile.databinding.FragmentZomatoOrderHistoryBindingImpl;
import com.mellatra.nearbuymobile.databinding.GridImagesMenuBindingImpl;
import com.mellatra.nearbuymobile.databinding.GridReservationSlotsBindingImpl;
import com.mellatra.nearbuymobile.databinding.HeaderBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemAboutMerchantDetailBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemActionableFooterBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemAddCreditBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemAddonsBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemAmenitiesBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemAmenitiesViewBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemAnnouncementCardBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemAvailableCreditsBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemBookOfferBannerBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemBookOfferDifferentGuestsSelectionBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemBookOfferEventBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemBookOfferGuestsSelectionBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemBookOfferMultiGuestBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemBookOfferMultiItemCardBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemBookOfferReservationSlotsBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemBookOfferUpgradeAppBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemBookOfferUserInfoBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemBookOfferUserInfoNewBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemBookingBarcodeBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemBookingDetailBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemBookingPromoBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemBookingRibbonBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemCancellationPolicyBindingImpl;

/**
 * Maps layout ids and view tags to concrete binding classes for the layouts imported above.
 * Lookups are stateless: every successful call constructs a new binding instance from the given
 * component and view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding object for one layout, chosen by internalId and confirmed against the
   * view's tag. Only ids 51 through 100 are handled here. Any other id falls through the switch
   * and returns null rather than throwing, so a caller must treat null as "not handled by this
   * method", not as a failed match. Being private, it can only be reached from inside this class.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Each case pairs one id with exactly one tag string and one binding class. Renumbering or
    // reordering a single case without its tag and class breaks that pairing. The view would then
    // fail the tag check, or, if the tags were swapped as well, get a binding class built for a
    // different layout.
    switch(internalId) {
      case  51: {
        // The literal is the receiver of equals(), so a null tag simply fails the test and reaches
        // the throw below instead of causing a NullPointerException. The match is exact and
        // case-sensitive. A tag with the same layout name but any other suffix than "_0" is
        // rejected.
        if ("layout/activity_voting_0".equals(tag)) {
          return new ActivityVotingBindingImpl(component, view);
        }
        // A matched id with a wrong tag is a hard error, unlike an unknown id, which yields null.
        // The message carries the received tag, printed as "null" when the view had none, which
        // makes a mismatch between the view and the requested id visible.
        throw new IllegalArgumentException("The tag for activity_voting is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_voucher_detail_0".equals(tag)) {
          return new ActivityVoucherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_detail is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_wallet_add_monet_0".equals(tag)) {
          return new ActivityWalletAddMonetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_add_monet is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_wallet_link_0".equals(tag)) {
          return new ActivityWalletLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_link is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_wallet_verify_otp_0".equals(tag)) {
          return new ActivityWalletVerifyOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_verify_otp is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_whatis_feature_0".equals(tag)) {
          return new ActivityWhatisFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_whatis_feature is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_zomato_launcher_0".equals(tag)) {
          return new ActivityZomatoLauncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zomato_launcher is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/adapter_trip_advisor_header_0".equals(tag)) {
          return new AdapterTripAdvisorHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_trip_advisor_header is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/adapter_trip_advisor_list_0".equals(tag)) {
          return new AdapterTripAdvisorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_trip_advisor_list is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/big_merchant_marker_0".equals(tag)) {
          return new BigMerchantMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for big_merchant_marker is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/calendar_layout_for_search_0".equals(tag)) {
          return new CalendarLayoutForSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_layout_for_search is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/container_amenities_0".equals(tag)) {
          return new ContainerAmenitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for container_amenities is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/container_ttr_0".equals(tag)) {
          return new ContainerTtrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for container_ttr is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/dialog_apply_coupon_code_0".equals(tag)) {
          return new DialogApplyCouponCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_coupon_code is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/dialog_footer_button_style_0".equals(tag)) {
          return new DialogFooterButtonStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_footer_button_style is invalid. Received: " + tag);
      }
      case  66: {
        // Tags are compared whole, not by prefix. "layout/dialog_new_0" is unrelated to the other
        // dialog_* tags in this switch, and each needs its own case.
        if ("layout/dialog_new_0".equals(tag)) {
          return new DialogNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/dialog_single_message_0".equals(tag)) {
          return new DialogSingleMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_single_message is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/dialog_theme_0".equals(tag)) {
          return new DialogThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_theme is invalid. Received: " + tag);
      }
      case  69: {
        // This tag and the one in case 68 share the prefix "layout/dialog_theme". Because the
        // comparison is exact, a view tagged for one is never accepted under the other's id.
        if ("layout/dialog_theme_updated_0".equals(tag)) {
          return new DialogThemeUpdatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_theme_updated is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/dtr_image_banner_item_0".equals(tag)) {
          return new DtrImageBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dtr_image_banner_item is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_menu_image_0".equals(tag)) {
          return new FragmentMenuImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_image is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_menu_web_0".equals(tag)) {
          return new FragmentMenuWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_web is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_op_0".equals(tag)) {
          return new FragmentOpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_op is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_zomato_order_history_0".equals(tag)) {
          return new FragmentZomatoOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zomato_order_history is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/grid_images_menu_0".equals(tag)) {
          return new GridImagesMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_images_menu is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/grid_reservation_slots_0".equals(tag)) {
          return new GridReservationSlotsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_reservation_slots is invalid. Received: " + tag);
      }
      case  77: {
        // Short layout names get no special treatment. This case accepts only the exact string
        // "layout/header_0".
        if ("layout/header_0".equals(tag)) {
          return new HeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/item_about_merchant_detail_0".equals(tag)) {
          return new ItemAboutMerchantDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_about_merchant_detail is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/item_actionable_footer_0".equals(tag)) {
          return new ItemActionableFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actionable_footer is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/item_add_credit_0".equals(tag)) {
          return new ItemAddCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_credit is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/item_addons_0".equals(tag)) {
          return new ItemAddonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_addons is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/item_amenities_0".equals(tag)) {
          return new ItemAmenitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_amenities is invalid. Received: " + tag);
      }
      case  83: {
        // This case is separate from case 82. "layout/item_amenities_view_0" and
        // "layout/item_amenities_0" are different tags that map to different binding classes.
        if ("layout/item_amenities_view_0".equals(tag)) {
          return new ItemAmenitiesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_amenities_view is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/item_announcement_card_0".equals(tag)) {
          return new ItemAnnouncementCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement_card is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/item_available_credits_0".equals(tag)) {
          return new ItemAvailableCreditsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_available_credits is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/item_book_offer_banner_0".equals(tag)) {
          return new ItemBookOfferBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_offer_banner is invalid. Received: " + tag);
      }
      case  87: {
        // Case 89 expects "layout/item_book_offer_guests_selection_0". This longer tag does not
        // match it, so the two selection layouts cannot be swapped by id.
        if ("layout/item_book_offer_different_guests_selection_0".equals(tag)) {
          return new ItemBookOfferDifferentGuestsSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_offer_different_guests_selection is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/item_book_offer_event_0".equals(tag)) {
          return new ItemBookOfferEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_offer_event is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/item_book_offer_guests_selection_0".equals(tag)) {
          return new ItemBookOfferGuestsSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_offer_guests_selection is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/item_book_offer_multi_guest_0".equals(tag)) {
          return new ItemBookOfferMultiGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_offer_multi_guest is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/item_book_offer_multi_item_card_0".equals(tag)) {
          return new ItemBookOfferMultiItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_offer_multi_item_card is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/item_book_offer_reservation_slots_0".equals(tag)) {
          return new ItemBookOfferReservationSlotsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_offer_reservation_slots is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/item_book_offer_upgrade_app_0".equals(tag)) {
          return new ItemBookOfferUpgradeAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_offer_upgrade_app is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/item_book_offer_user_info_0".equals(tag)) {
          return new ItemBookOfferUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_offer_user_info is invalid. Received: " + tag);
      }
      case  95: {
        // Case 94's tag is a prefix of this one, yet neither case accepts the other's tag. The
        // "_new" layout always gets its own binding class.
        if ("layout/item_book_offer_user_info_new_0".equals(tag)) {
          return new ItemBookOfferUserInfoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_offer_user_info_new is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/item_booking_barcode_0".equals(tag)) {
          return new ItemBookingBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_barcode is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/item_booking_detail_0".equals(tag)) {
          return new ItemBookingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_detail is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/item_booking_promo_0".equals(tag)) {
          return new ItemBookingPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_promo is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/item_booking_ribbon_0".equals(tag)) {
          return new ItemBookingRibbonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_ribbon is invalid. Received: " + tag);
      }
      // This is the highest id handled here. Ids above 100, and ids below 51, leave the switch and
      // end at the null return.
      case  100: {
        if ("layout/item_cancellation_policy_0".equals(tag)) {
          return new ItemCancellationPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancellation_policy is invalid. Received: " + tag);
      }
    }
    // Reached for any internalId outside 51 through 100. No tag check happens on this path, so the
    // view and tag are ignored entirely.
    return null;
  }

}
