package com.mellatra.nearbuymobile;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mellatra.nearbuymobile.databinding.LandingTeaserV2BindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutAboutDealBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutAmenitiesViewBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutBgOnboardingBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutBookOfferBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutBookingPromoInfoSectionBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutCalendarEmptyBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutCategoriesCollapsedViewBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutCategoriesExpandedViewBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutCategoriesMerchantlistBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutCounterBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutCvvHintBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutDetailOccasionBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutDetailTicketingCalendarSectionBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutDetailTravelCalendarSectionBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutEmptyViewBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutEnterAmountBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutEnterAmountHintBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutFavUnfavEmptyBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutFooterTabsBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutFooterTripAdvisorListBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutHeaderMerchantDetailBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutHeaderTripAdvisorListBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutHeaderVotingBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutInfoActionV2BindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutInfoCheckboxBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutInfoInputBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutInfoTextboxBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutInfolistOnboardingBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutLandingHeaderBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutMerchantDetailImageExpandedViewBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutMerchantDetailImageFooterBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutMerchantDetailNonSellingHeaderBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutMerchantInfoBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutMerchantListCoachmarkBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutMolNewBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutMoreOffersBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutNbpayCustomerCareSectionBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutNoInternetConnectionBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutOfferInfoV2BindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutOmnipresentPromosBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutOtherOptionsHeaderBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutOtherOptionsSectionBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutPayBillCreditSectionBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutPayBillMergedBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutPayBillPopupCashbackSectionBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutPaymentFailureMsgBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutPaymentFooterBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutPaymentOptionSectionBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutPopupTimingsBindingImpl;

/**
 * Maps an internal layout id, together with the tag on a view's root, to the binding class for
 * that layout. The shown method covers one contiguous block of ids, 201 through 250, and each id
 * maps to exactly one tag and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * For internal layout ids 201 to 250, checks the view's layout tag and returns the matching
   * binding implementation; returns null for other ids.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent
      bindingComponent, View view, int internalId, Object tag) {
    // The switch has no default branch. Any id without a case skips straight to the null return at
    // the end. A new layout id added to this method needs its own case, or it will silently return
    // null.
    switch(internalId) {
      // In this block the ids run in the alphabetical order of the layout names, from
      // landing_teaser_v2 at 201 to layout_popup_timings at 250. A layout whose name sorts between
      // two existing ones does not fit without renumbering every later case.
      case 201: {
        // The tag is matched exactly, including the "layout/" prefix and the "_0" suffix, so a tag
        // that differs only in its suffix is rejected. Calling equals on the literal means a null
        // tag makes the test false instead of throwing a NullPointerException, so a view with no
        // tag ends up in the IllegalArgumentException below. Because the parameter is an Object, a
        // tag that is not a String never matches either.
        if ("layout/landing_teaser_v2_0".equals(tag)) {
          // Every binding in this method is built the same way, from the binding component and the
          // view whose tag was just checked. Only the class chosen depends on the id.
          return new LandingTeaserV2BindingImpl(bindingComponent, view);
        }
        // Throwing here, instead of returning null, keeps two failures apart: an id in this range
        // with the wrong tag is an error, while an id outside the range is just a miss. The
        // message carries the received tag, which prints as "null" when the view had none. The tag
        // must belong to this id's own layout. For example, id 205 with
        // "layout/layout_book_offer_0" returns LayoutBookOfferBindingImpl, but id 205 with
        // "layout/layout_counter_0" throws, even though that tag is valid for id 211.
        throw new IllegalArgumentException("The tag for landing_teaser_v2 is invalid. Received: " + tag);
      }
      // From this case on, every layout name starts with "layout_", so both the tag and the class
      // name repeat that word, as in "layout/layout_about_deal_0" and LayoutAboutDealBindingImpl.
      // Only id 201 lacks the doubled prefix.
      case 202: {
        if ("layout/layout_about_deal_0".equals(tag)) {
          return new LayoutAboutDealBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_about_deal is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/layout_amenities_view_0".equals(tag)) {
          return new LayoutAmenitiesViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_amenities_view is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/layout_bg_onboarding_0".equals(tag)) {
          return new LayoutBgOnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bg_onboarding is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/layout_book_offer_0".equals(tag)) {
          return new LayoutBookOfferBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_offer is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/layout_booking_promo_info_section_0".equals(tag)) {
          return new LayoutBookingPromoInfoSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_booking_promo_info_section is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/layout_calendar_empty_0".equals(tag)) {
          return new LayoutCalendarEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendar_empty is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/layout_categories_collapsed_view_0".equals(tag)) {
          return new LayoutCategoriesCollapsedViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_categories_collapsed_view is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/layout_categories_expanded_view_0".equals(tag)) {
          return new LayoutCategoriesExpandedViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_categories_expanded_view is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/layout_categories_merchantlist_0".equals(tag)) {
          return new LayoutCategoriesMerchantlistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_categories_merchantlist is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/layout_counter_0".equals(tag)) {
          return new LayoutCounterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_counter is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/layout_cvv_hint_0".equals(tag)) {
          return new LayoutCvvHintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cvv_hint is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/layout_detail_occasion_0".equals(tag)) {
          return new LayoutDetailOccasionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_occasion is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/layout_detail_ticketing_calendar_section_0".equals(tag)) {
          return new LayoutDetailTicketingCalendarSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_ticketing_calendar_section is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/layout_detail_travel_calendar_section_0".equals(tag)) {
          return new LayoutDetailTravelCalendarSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_travel_calendar_section is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/layout_empty_view_0".equals(tag)) {
          return new LayoutEmptyViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/layout_enter_amount_0".equals(tag)) {
          return new LayoutEnterAmountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_enter_amount is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/layout_enter_amount_hint_0".equals(tag)) {
          return new LayoutEnterAmountHintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_enter_amount_hint is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/layout_fav_unfav_empty_0".equals(tag)) {
          return new LayoutFavUnfavEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fav_unfav_empty is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/layout_footer_tabs_0".equals(tag)) {
          return new LayoutFooterTabsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_footer_tabs is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/layout_footer_trip_advisor_list_0".equals(tag)) {
          return new LayoutFooterTripAdvisorListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_footer_trip_advisor_list is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/layout_header_merchant_detail_0".equals(tag)) {
          return new LayoutHeaderMerchantDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_merchant_detail is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/layout_header_trip_advisor_list_0".equals(tag)) {
          return new LayoutHeaderTripAdvisorListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_trip_advisor_list is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/layout_header_voting_0".equals(tag)) {
          return new LayoutHeaderVotingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_voting is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/layout_info_action_v2_0".equals(tag)) {
          // This and the next case differ only in one word of the tag. Each id accepts only its
          // own string, so the ticketing and travel calendar sections cannot be swapped by tag.
          return new LayoutInfoActionV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_action_v2 is invalid. Received: " + tag);
      }
      // This tag shares its start with the tag for id 217, but the match is on the whole string.
      // "layout/layout_enter_amount_0" therefore never matches here, and the hint tag never
      // matches at 217.
      case 226: {
        if ("layout/layout_info_checkbox_0".equals(tag)) {
          return new LayoutInfoCheckboxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_checkbox is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/layout_info_input_0".equals(tag)) {
          return new LayoutInfoInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_input is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/layout_info_textbox_0".equals(tag)) {
          return new LayoutInfoTextboxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_textbox is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/layout_infolist_onboarding_0".equals(tag)) {
          return new LayoutInfolistOnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_infolist_onboarding is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/layout_landing_header_0".equals(tag)) {
          return new LayoutLandingHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_landing_header is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/layout_merchant_detail_image_expanded_view_0".equals(tag)) {
          return new LayoutMerchantDetailImageExpandedViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_merchant_detail_image_expanded_view is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/layout_merchant_detail_image_footer_0".equals(tag)) {
          return new LayoutMerchantDetailImageFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_merchant_detail_image_footer is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/layout_merchant_detail_non_selling_header_0".equals(tag)) {
          return new LayoutMerchantDetailNonSellingHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_merchant_detail_non_selling_header is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/layout_merchant_info_0".equals(tag)) {
          return new LayoutMerchantInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_merchant_info is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/layout_merchant_list_coachmark_0".equals(tag)) {
          return new LayoutMerchantListCoachmarkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_merchant_list_coachmark is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/layout_mol_new_0".equals(tag)) {
          return new LayoutMolNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mol_new is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/layout_more_offers_0".equals(tag)) {
          return new LayoutMoreOffersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_more_offers is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/layout_nbpay_customer_care_section_0".equals(tag)) {
          return new LayoutNbpayCustomerCareSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_nbpay_customer_care_section is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/layout_no_internet_connection_0".equals(tag)) {
          return new LayoutNoInternetConnectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_internet_connection is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/layout_offer_info_v2_0".equals(tag)) {
          return new LayoutOfferInfoV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_offer_info_v2 is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/layout_omnipresent_promos_0".equals(tag)) {
          return new LayoutOmnipresentPromosBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_omnipresent_promos is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/layout_other_options_header_0".equals(tag)) {
          return new LayoutOtherOptionsHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_other_options_header is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/layout_other_options_section_0".equals(tag)) {
          return new LayoutOtherOptionsSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_other_options_section is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/layout_pay_bill_credit_section_0".equals(tag)) {
          return new LayoutPayBillCreditSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_bill_credit_section is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/layout_pay_bill_merged_0".equals(tag)) {
          return new LayoutPayBillMergedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_bill_merged is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/layout_pay_bill_popup_cashback_section_0".equals(tag)) {
          return new LayoutPayBillPopupCashbackSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_bill_popup_cashback_section is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/layout_payment_failure_msg_0".equals(tag)) {
          return new LayoutPaymentFailureMsgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_failure_msg is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/layout_payment_footer_0".equals(tag)) {
          return new LayoutPaymentFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_footer is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/layout_payment_option_section_0".equals(tag)) {
          return new LayoutPaymentOptionSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_option_section is invalid. Received: " + tag);
      }
      // This is the upper bound of the block. An id of 251 does not reach any case here, so it
      // gets null rather than an exception.
      case 250: {
        if ("layout/layout_popup_timings_0".equals(tag)) {
          return new LayoutPopupTimingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_popup_timings is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is below 201 or above 250. No case falls through to this line,
    // because every case either returns or throws. A null result therefore means "not handled
    // here", not "bad tag", and the caller has to treat it that way.
    return null;
  }

}
