package com.mellatra.nearbuymobile;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.databinding.ActivityAddOnsBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityAmenitiesBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityBookingCancellationBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityBookingDetailsBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityBookingStatusBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityCoachMarkBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityCreditHistoryBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityDeepLinkWebViewBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityDemographicsBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityDetailDescriptionBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityDialogBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityEditProfileBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityEnterCardDetailBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityEnterPostPaidAmountBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityFiltersBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityGuestDetailBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityHowCreditWorksBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityHowItWorkBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityInAppNotificationBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityLandingBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityLocationBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityLoginBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityMenuDetailsBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityMenuShowBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityMerchantCallBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityMerchantDescriptionBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityMerchantDetailBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityMerchantDetailFullImageBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityMerchantListBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityMlpBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityMyProfileBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityMyPurchasesBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityNetBankingAllBanksBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityNetBankingBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityOfferResponseBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityOnBoardingBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityOrderSummaryBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityPaymentOldBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityPromoBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityRedemptionLocationBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityRedemptionLocationListBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityReferralBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityRoomSelectionBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivitySplashBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityStorefrontBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityTicketCalendarNewBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityTransactionBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityTravelCalendarBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityTravelGuestDetailBindingImpl;
import com.mellatra.nearbuymobile.databinding.ActivityTripAdvisorRatingBindingImpl;

/**
 * Resolves a layout id plus the tag on its root view to the matching binding class. Only the fifty
 * activity layouts listed in the switch are handled here. Every other id gets null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps internal layout ids 1..50 to their bindings, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids follow the alphabetical order of the layout names, not the import order. For
    // example, 33 is activity_net_banking and 34 is activity_net_banking_all_banks, while the
    // imports list the two classes the other way round. Each case ties together an id, a tag
    // string and a binding class. Changing one without the other two makes a valid view throw, or
    // pairs a view with the wrong binding.
    switch(internalId) {
      // Each case is braced and ends in return or throw, so no case can fall through into the
      // next. A new case needs both exits to keep that rule.
      case 1: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below instead of raising a NullPointerException. The match is exact and
        // case-sensitive: a tag naming another layout, or the same layout with a different suffix,
        // is rejected.
        if ("layout/activity_add_ons_0".equals(tag)) {
          // The component and view go to the binding constructor as received. A new binding is
          // built on every call and this method keeps no reference to it, so two calls for the
          // same view give two separate bindings.
          return new ActivityAddOnsBindingImpl(component, view);
        }
        // String concatenation renders a null tag as "null", so the message still tells a missing
        // tag apart from a wrong one. Throwing here, rather than falling through to return null,
        // means a known id with a bad tag is always reported as an error, never as "unknown
        // layout".
        throw new IllegalArgumentException("The tag for activity_add_ons is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_amenities_0".equals(tag)) {
          return new ActivityAmenitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_amenities is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_booking_cancellation_0".equals(tag)) {
          return new ActivityBookingCancellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_cancellation is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_booking_details_0".equals(tag)) {
          return new ActivityBookingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_details is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_booking_status_0".equals(tag)) {
          return new ActivityBookingStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_status is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_coach_mark_0".equals(tag)) {
          return new ActivityCoachMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coach_mark is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_credit_history_0".equals(tag)) {
          return new ActivityCreditHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_history is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_deep_link_web_view_0".equals(tag)) {
          return new ActivityDeepLinkWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deep_link_web_view is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_demographics_0".equals(tag)) {
          return new ActivityDemographicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demographics is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_detail_description_0".equals(tag)) {
          return new ActivityDetailDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_description is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_dialog_0".equals(tag)) {
          return new ActivityDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dialog is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_enter_card_detail_0".equals(tag)) {
          return new ActivityEnterCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_card_detail is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_enter_post_paid_amount_0".equals(tag)) {
          return new ActivityEnterPostPaidAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_post_paid_amount is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_filters_0".equals(tag)) {
          return new ActivityFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filters is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_guest_detail_0".equals(tag)) {
          return new ActivityGuestDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guest_detail is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_how_credit_works_0".equals(tag)) {
          return new ActivityHowCreditWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_how_credit_works is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_how_it_work_0".equals(tag)) {
          return new ActivityHowItWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_how_it_work is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_in_app_notification_0".equals(tag)) {
          return new ActivityInAppNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_app_notification is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_landing_0".equals(tag)) {
          return new ActivityLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_location_0".equals(tag)) {
          return new ActivityLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_menu_details_0".equals(tag)) {
          return new ActivityMenuDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_menu_details is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_menu_show_0".equals(tag)) {
          return new ActivityMenuShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_menu_show is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_merchant_call_0".equals(tag)) {
          return new ActivityMerchantCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_call is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_merchant_description_0".equals(tag)) {
          return new ActivityMerchantDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_description is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_merchant_detail_0".equals(tag)) {
          return new ActivityMerchantDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_detail is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_merchant_detail_full_image_0".equals(tag)) {
          return new ActivityMerchantDetailFullImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_detail_full_image is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_merchant_list_0".equals(tag)) {
          return new ActivityMerchantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_list is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_mlp_0".equals(tag)) {
          return new ActivityMlpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mlp is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_my_profile_0".equals(tag)) {
          return new ActivityMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_my_purchases_0".equals(tag)) {
          return new ActivityMyPurchasesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_purchases is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_net_banking_0".equals(tag)) {
          return new ActivityNetBankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_net_banking is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_net_banking_all_banks_0".equals(tag)) {
          return new ActivityNetBankingAllBanksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_net_banking_all_banks is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_offer_response_0".equals(tag)) {
          return new ActivityOfferResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offer_response is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_on_boarding_0".equals(tag)) {
          return new ActivityOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_order_summary_0".equals(tag)) {
          return new ActivityOrderSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_summary is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_payment_old_0".equals(tag)) {
          return new ActivityPaymentOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_old is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_promo_0".equals(tag)) {
          return new ActivityPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promo is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_redemption_location_0".equals(tag)) {
          return new ActivityRedemptionLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redemption_location is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_redemption_location_list_0".equals(tag)) {
          return new ActivityRedemptionLocationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redemption_location_list is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_referral_0".equals(tag)) {
          return new ActivityReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_room_selection_0".equals(tag)) {
          return new ActivityRoomSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_selection is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_storefront_0".equals(tag)) {
          return new ActivityStorefrontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_storefront is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_ticket_calendar_new_0".equals(tag)) {
          return new ActivityTicketCalendarNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_calendar_new is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_transaction_0".equals(tag)) {
          return new ActivityTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_travel_calendar_0".equals(tag)) {
          return new ActivityTravelCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_calendar is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_travel_guest_detail_0".equals(tag)) {
          return new ActivityTravelGuestDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_guest_detail is invalid. Received: " + tag);
      }
      // 50 is the highest id handled. Any id above it, as well as 0 or a negative id, skips every
      // case and ends at the null return.
      case 50: {
        if ("layout/activity_trip_advisor_rating_0".equals(tag)) {
          return new ActivityTripAdvisorRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_advisor_rating is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1..50. Every case above ends in a return or a throw,
    // so a known id never yields null. Callers must read null as "not a layout this method
    // handles", not as a tag mismatch.
    return null;
  }

}
