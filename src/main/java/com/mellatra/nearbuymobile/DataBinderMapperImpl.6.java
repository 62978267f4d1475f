package com.mellatra.nearbuymobile;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mellatra.nearbuymobile.databinding.ItemOfThreeItemLayoutBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemOfTwoItemLayoutBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemOfferChildBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemOfferTimingsBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemOnboardingBottomTitleBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemOnboardingInfolistBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemOpCalenderBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemOpEventHeaderBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemOpHeaderBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemOpMerchantSummaryBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemOpPostpaidBasicBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemOpPostpaidClaimBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemOpPostpaidPayBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemOpTravelBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemOpeningHoursBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemPalBookingCardBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemPalMerchantCardBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemPalOfferDetailBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemPalOfferStatusBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemPalOptionBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemPaymentOffersBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemProfileBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemPromoMultiImageCardBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemPromoSingleImageCardBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemPromoSmallBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemPromoV2BindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemPromosBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemPromotionCardBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemRibbonBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemRoomInfoBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemSelectedOfferBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemSfPromoMerchantLayoutBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemSfTypeMerchantListBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemSfTypeOpBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemSocialBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemStatsBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemSubcriptionBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemTimeBasedCardBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemTimingSlotBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemTravelOptionBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemTravelOptionOnRoomSelectionBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemTypeInfoBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemUdOpDealBookTryBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemUdOpEventDealLayoutBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemUdOpMerchantEventBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemUpdateBookingBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemValidOnBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemVersionNameSideMenuBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemVoucherDetailBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemVoucherInfoBindingImpl;

/**
 * Picks the binding class for a view from a numeric layout id and the tag found on that view. Each
 * id matches one layout name and one binding class, and a case only builds its binding when both
 * the id and the tag agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Covers layout ids 151 through 200 and nothing else. The view must already be inflated from the
   * layout the id names, and its tag must be the exact string that case expects. The result is a
   * new binding wrapping that view, or null when the id is not handled here. When the id is known
   * but the tag does not match, it throws instead.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so no case ever falls through into the next. Any id
    // without a case skips the switch and reaches the final return.
    switch(internalId) {
      // Adding or renaming a layout means keeping three things in step in its case: the id, the
      // tag string "layout/<name>_0", and the binding class. The name in the error message is the
      // tag without its "layout/" prefix and "_0" suffix, which helps when matching a failure to
      // its case.
      case  151: {
        // The literal is the receiver of equals, so a null tag does not throw a
        // NullPointerException here. The comparison just fails and control reaches the throw
        // below. The match is exact and case-sensitive, so even a different suffix counts as a
        // mismatch.
        if ("layout/item_of_three_item_layout_0".equals(tag)) {
          return new ItemOfThreeItemLayoutBindingImpl(component, view);
        }
        // A known id with a wrong or missing tag is an error, not a miss, so it throws rather than
        // returning null. The message includes the received tag, which prints as "null" when the
        // view has none. This gives the failure a different signal from an id this method does not
        // cover.
        throw new IllegalArgumentException("The tag for item_of_three_item_layout is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/item_of_two_item_layout_0".equals(tag)) {
          return new ItemOfTwoItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_two_item_layout is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/item_offer_child_0".equals(tag)) {
          return new ItemOfferChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offer_child is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/item_offer_timings_0".equals(tag)) {
          return new ItemOfferTimingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offer_timings is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/item_onboarding_bottom_title_0".equals(tag)) {
          return new ItemOnboardingBottomTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding_bottom_title is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_onboarding_infolist_0".equals(tag)) {
          return new ItemOnboardingInfolistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding_infolist is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_op_calender_0".equals(tag)) {
          return new ItemOpCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_op_calender is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_op_event_header_0".equals(tag)) {
          return new ItemOpEventHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_op_event_header is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_op_header_0".equals(tag)) {
          return new ItemOpHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_op_header is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_op_merchant_summary_0".equals(tag)) {
          return new ItemOpMerchantSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_op_merchant_summary is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_op_postpaid_basic_0".equals(tag)) {
          return new ItemOpPostpaidBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_op_postpaid_basic is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_op_postpaid_claim_0".equals(tag)) {
          return new ItemOpPostpaidClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_op_postpaid_claim is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_op_postpaid_pay_0".equals(tag)) {
          return new ItemOpPostpaidPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_op_postpaid_pay is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_op_travel_0".equals(tag)) {
          return new ItemOpTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_op_travel is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_opening_hours_0".equals(tag)) {
          return new ItemOpeningHoursBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opening_hours is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_pal_booking_card_0".equals(tag)) {
          return new ItemPalBookingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pal_booking_card is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_pal_merchant_card_0".equals(tag)) {
          return new ItemPalMerchantCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pal_merchant_card is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_pal_offer_detail_0".equals(tag)) {
          return new ItemPalOfferDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pal_offer_detail is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_pal_offer_status_0".equals(tag)) {
          return new ItemPalOfferStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pal_offer_status is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_pal_option_0".equals(tag)) {
          return new ItemPalOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pal_option is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_payment_offers_0".equals(tag)) {
          return new ItemPaymentOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_offers is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_profile_0".equals(tag)) {
          return new ItemProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_promo_multi_image_card_0".equals(tag)) {
          return new ItemPromoMultiImageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promo_multi_image_card is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_promo_single_image_card_0".equals(tag)) {
          return new ItemPromoSingleImageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promo_single_image_card is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_promo_small_0".equals(tag)) {
          return new ItemPromoSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promo_small is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_promo_v2_0".equals(tag)) {
          return new ItemPromoV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promo_v2 is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_promos_0".equals(tag)) {
          return new ItemPromosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promos is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_promotion_card_0".equals(tag)) {
          return new ItemPromotionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion_card is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_ribbon_0".equals(tag)) {
          return new ItemRibbonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ribbon is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_room_info_0".equals(tag)) {
          return new ItemRoomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_info is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_selected_offer_0".equals(tag)) {
          return new ItemSelectedOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_offer is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_sf_promo_merchant_layout_0".equals(tag)) {
          return new ItemSfPromoMerchantLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sf_promo_merchant_layout is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_sf_type_merchant_list_0".equals(tag)) {
          return new ItemSfTypeMerchantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sf_type_merchant_list is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_sf_type_op_0".equals(tag)) {
          return new ItemSfTypeOpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sf_type_op is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_social_0".equals(tag)) {
          return new ItemSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_stats_0".equals(tag)) {
          return new ItemStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stats is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_subcription_0".equals(tag)) {
          return new ItemSubcriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subcription is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_time_based_card_0".equals(tag)) {
          return new ItemTimeBasedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_based_card is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_timing_slot_0".equals(tag)) {
          return new ItemTimingSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timing_slot is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_travel_option_0".equals(tag)) {
          return new ItemTravelOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_option is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_travel_option_on_room_selection_0".equals(tag)) {
          return new ItemTravelOptionOnRoomSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_option_on_room_selection is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_type_info_0".equals(tag)) {
          return new ItemTypeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_info is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_ud_op_deal_book_try_0".equals(tag)) {
          return new ItemUdOpDealBookTryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ud_op_deal_book_try is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_ud_op_event_deal_layout_0".equals(tag)) {
          return new ItemUdOpEventDealLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ud_op_event_deal_layout is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_ud_op_merchant_event_0".equals(tag)) {
          return new ItemUdOpMerchantEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ud_op_merchant_event is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_update_booking_0".equals(tag)) {
          return new ItemUpdateBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_update_booking is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_valid_on_0".equals(tag)) {
          return new ItemValidOnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_valid_on is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_version_name_side_menu_0".equals(tag)) {
          return new ItemVersionNameSideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_version_name_side_menu is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_voucher_detail_0".equals(tag)) {
          return new ItemVoucherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_detail is invalid. Received: " + tag);
      }
      // 200 is the highest id handled here. If another case is added after it, the range given
      // above the method has to be updated too.
      case  200: {
        if ("layout/item_voucher_info_0".equals(tag)) {
          return new ItemVoucherInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_info is invalid. Received: " + tag);
      }
    }
    // Null is only reached when internalId is outside 151–200. It means "no case for this id",
    // which is different from the exception thrown for a known id whose tag does not match.
    return null;
  }

}
