package com.mellatra.nearbuymobile;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mellatra.nearbuymobile.databinding.LayoutRedemptionStepsBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutResultEmptyBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutRibbonV2BindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutRowCategoryBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutSavedCardBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutSavedCardSectionBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutSfTravelHeaderBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutShareBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutTicketCalendarChildBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutTicketCalendarHeaderBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutTimerBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutTravelCalendarChildBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutTravelCalendarHeaderBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutVotingCardBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutVoucherDetailHeaderBindingImpl;
import com.mellatra.nearbuymobile.databinding.LayoutVoucherSectionBindingImpl;
import com.mellatra.nearbuymobile.databinding.ListCalendarViewBindingImpl;
import com.mellatra.nearbuymobile.databinding.LoginEnterNumberBindingImpl;
import com.mellatra.nearbuymobile.databinding.MapViewListBindingImpl;
import com.mellatra.nearbuymobile.databinding.MerRatingEnchamentBindingImpl;
import com.mellatra.nearbuymobile.databinding.MerchantExtraInfoBindingImpl;
import com.mellatra.nearbuymobile.databinding.MerchantItemHeaderBindingImpl;
import com.mellatra.nearbuymobile.databinding.MerchantListCardV2BindingImpl;
import com.mellatra.nearbuymobile.databinding.MlpAboutThisPlaceBindingImpl;
import com.mellatra.nearbuymobile.databinding.MlpEventLayoutBindingImpl;
import com.mellatra.nearbuymobile.databinding.MlpGalleryLayoutBindingImpl;
import com.mellatra.nearbuymobile.databinding.MlpMerchantRelatedInfoSectionBindingImpl;
import com.mellatra.nearbuymobile.databinding.MlpMolSectionBindingImpl;
import com.mellatra.nearbuymobile.databinding.MlpMoreInfoLayoutBindingImpl;
import com.mellatra.nearbuymobile.databinding.MlpNavigationInfoBindingImpl;
import com.mellatra.nearbuymobile.databinding.MlpNbPromiseBindingImpl;
import com.mellatra.nearbuymobile.databinding.MlpPrimaryInfoBindingImpl;
import com.mellatra.nearbuymobile.databinding.MlpReviewLayoutBindingImpl;
import com.mellatra.nearbuymobile.databinding.MlpSecondaryInfoBindingImpl;
import com.mellatra.nearbuymobile.databinding.MlpTimingInfoBindingImpl;
import com.mellatra.nearbuymobile.databinding.MolSuggestionLayoutBindingImpl;
import com.mellatra.nearbuymobile.databinding.MovieFormatPopupBindingImpl;
import com.mellatra.nearbuymobile.databinding.NewEmptyLayoutBindingImpl;
import com.mellatra.nearbuymobile.databinding.NewFooterItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.NewItemInfoCardBindingImpl;
import com.mellatra.nearbuymobile.databinding.NewItemSfHeaderBindingImpl;
import com.mellatra.nearbuymobile.databinding.NewItemSfHeaderV3BindingImpl;
import com.mellatra.nearbuymobile.databinding.NewOnboardingActivityBindingImpl;
import com.mellatra.nearbuymobile.databinding.NewSingleItemCardBindingImpl;
import com.mellatra.nearbuymobile.databinding.NewThreeItemCardBindingImpl;
import com.mellatra.nearbuymobile.databinding.NewTwoItemCardBindingImpl;
import com.mellatra.nearbuymobile.databinding.NewUserEmailPopupLayoutBindingImpl;
import com.mellatra.nearbuymobile.databinding.NumberKeyboardBindingImpl;
import com.mellatra.nearbuymobile.databinding.OfferStatusLayoutItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.OsAdditionalOptionsItemBindingImpl;

/**
 * Maps a layout ID and the tag found on the layout's root view to the binding class for that
 * layout, so the two must agree before a binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps internal layout IDs 251 through 300 to their binding implementations, checking each layout tag.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case below either returns a new binding or throws, so no case falls through into the
    // next. An ID with no case, such as 250 or 301, skips the switch entirely.
    switch(internalId) {
      // IDs run 251 to 300 with no gaps, in the same alphabetical order as the layout names. A new
      // layout needs its own case with a matching ID, tag string and binding class.
      case 251: {
        // The constant is the receiver of equals, so a null tag compares false and reaches the
        // exception instead of causing a NullPointerException. The tag is "layout/" plus the
        // layout name plus "_0", and only that exact "_0" form is accepted.
        if ("layout/layout_redemption_steps_0".equals(tag)) {
          return new LayoutRedemptionStepsBindingImpl(component, view);
        }
        // The message names the expected layout and shows the tag received. A null tag prints as
        // "null", which tells a missing tag apart from a wrong one.
        throw new IllegalArgumentException("The tag for layout_redemption_steps is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/layout_result_empty_0".equals(tag)) {
          return new LayoutResultEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_result_empty is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/layout_ribbon_v2_0".equals(tag)) {
          return new LayoutRibbonV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ribbon_v2 is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/layout_row_category_0".equals(tag)) {
          return new LayoutRowCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_category is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/layout_saved_card_0".equals(tag)) {
          return new LayoutSavedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_saved_card is invalid. Received: " + tag);
      }
      // This tag starts with the same text as the one in case 255. Because equals compares the
      // whole string, "layout/layout_saved_card_0" is rejected here and
      // "layout/layout_saved_card_section_0" is rejected in case 255.
      case 256: {
        if ("layout/layout_saved_card_section_0".equals(tag)) {
          // The view is passed through as given. This switch never checks that the view's tag and
          // the ID point to the same layout beyond the string match above.
          return new LayoutSavedCardSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_saved_card_section is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/layout_sf_travel_header_0".equals(tag)) {
          return new LayoutSfTravelHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sf_travel_header is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/layout_share_0".equals(tag)) {
          return new LayoutShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/layout_ticket_calendar_child_0".equals(tag)) {
          return new LayoutTicketCalendarChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ticket_calendar_child is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/layout_ticket_calendar_header_0".equals(tag)) {
          return new LayoutTicketCalendarHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ticket_calendar_header is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/layout_timer_0".equals(tag)) {
          return new LayoutTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_timer is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/layout_travel_calendar_child_0".equals(tag)) {
          return new LayoutTravelCalendarChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_travel_calendar_child is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/layout_travel_calendar_header_0".equals(tag)) {
          return new LayoutTravelCalendarHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_travel_calendar_header is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/layout_voting_card_0".equals(tag)) {
          return new LayoutVotingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voting_card is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/layout_voucher_detail_header_0".equals(tag)) {
          return new LayoutVoucherDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voucher_detail_header is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/layout_voucher_section_0".equals(tag)) {
          return new LayoutVoucherSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voucher_section is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/list_calendar_view_0".equals(tag)) {
          return new ListCalendarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_calendar_view is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/login_enter_number_0".equals(tag)) {
          return new LoginEnterNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_enter_number is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/map_view_list_0".equals(tag)) {
          return new MapViewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_view_list is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/mer_rating_enchament_0".equals(tag)) {
          return new MerRatingEnchamentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mer_rating_enchament is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/merchant_extra_info_0".equals(tag)) {
          return new MerchantExtraInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merchant_extra_info is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/merchant_item_header_0".equals(tag)) {
          return new MerchantItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merchant_item_header is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/merchant_list_card_v2_0".equals(tag)) {
          return new MerchantListCardV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merchant_list_card_v2 is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/mlp_about_this_place_0".equals(tag)) {
          return new MlpAboutThisPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mlp_about_this_place is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/mlp_event_layout_0".equals(tag)) {
          return new MlpEventLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mlp_event_layout is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/mlp_gallery_layout_0".equals(tag)) {
          return new MlpGalleryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mlp_gallery_layout is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/mlp_merchant_related_info_section_0".equals(tag)) {
          return new MlpMerchantRelatedInfoSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mlp_merchant_related_info_section is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/mlp_mol_section_0".equals(tag)) {
          return new MlpMolSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mlp_mol_section is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/mlp_more_info_layout_0".equals(tag)) {
          return new MlpMoreInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mlp_more_info_layout is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/mlp_navigation_info_0".equals(tag)) {
          return new MlpNavigationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mlp_navigation_info is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/mlp_nb_promise_0".equals(tag)) {
          return new MlpNbPromiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mlp_nb_promise is invalid. Received: " + tag);
      }
      case 282: {
        // The layout name already ends in "_v2", and "_0" is added after it, giving
        // "layout_ribbon_v2_0". A parser that drops the last "_" segment once gets the right name;
        // dropping every numeric-looking segment would break this case.
        if ("layout/mlp_primary_info_0".equals(tag)) {
          return new MlpPrimaryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mlp_primary_info is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/mlp_review_layout_0".equals(tag)) {
          return new MlpReviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mlp_review_layout is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/mlp_secondary_info_0".equals(tag)) {
          return new MlpSecondaryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mlp_secondary_info is invalid. Received: " + tag);
      }
      // The layout name is spelled "mer_rating_enchament" in the tag, the message and the class
      // name alike. Correcting the spelling in only one of them would make every lookup for ID 270
      // throw.
      case 285: {
        if ("layout/mlp_timing_info_0".equals(tag)) {
          return new MlpTimingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mlp_timing_info is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/mol_suggestion_layout_0".equals(tag)) {
          return new MolSuggestionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mol_suggestion_layout is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/movie_format_popup_0".equals(tag)) {
          return new MovieFormatPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for movie_format_popup is invalid. Received: " + tag);
      }
      // The name only describes what the layout shows. The tag check and exception here follow the
      // same rules as every other case.
      case 288: {
        if ("layout/new_empty_layout_0".equals(tag)) {
          return new NewEmptyLayoutBindingImpl(component, view);
        }
        // The "_v3" here and "_v2" in cases 253 and 273 are part of the layout names, not the "_0"
        // tag suffix. Renaming a layout means changing the tag string, the exception text and the
        // binding class together.
        throw new IllegalArgumentException("The tag for new_empty_layout is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/new_footer_item_0".equals(tag)) {
          return new NewFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_footer_item is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/new_item_info_card_0".equals(tag)) {
          return new NewItemInfoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_item_info_card is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/new_item_sf_header_0".equals(tag)) {
          return new NewItemSfHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_item_sf_header is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/new_item_sf_header_v3_0".equals(tag)) {
          return new NewItemSfHeaderV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_item_sf_header_v3 is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/new_onboarding_activity_0".equals(tag)) {
          return new NewOnboardingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_onboarding_activity is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/new_single_item_card_0".equals(tag)) {
          return new NewSingleItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_single_item_card is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/new_three_item_card_0".equals(tag)) {
          return new NewThreeItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_three_item_card is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/new_two_item_card_0".equals(tag)) {
          return new NewTwoItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_two_item_card is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/new_user_email_popup_layout_0".equals(tag)) {
          return new NewUserEmailPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_user_email_popup_layout is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/number_keyboard_0".equals(tag)) {
          return new NumberKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for number_keyboard is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/offer_status_layout_item_0".equals(tag)) {
          return new OfferStatusLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_status_layout_item is invalid. Received: " + tag);
      }
      case 300: {
        if ("layout/os_additional_options_item_0".equals(tag)) {
          return new OsAdditionalOptionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for os_additional_options_item is invalid. Received: " + tag);
      }
    }
    // This is reached only for an ID outside 251 to 300. A null result means "no binding for this
    // ID", which is different from the IllegalArgumentException thrown for a known ID with a wrong
    // tag.
    return null;
  }

}
