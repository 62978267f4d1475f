package com.mellatra.nearbuymobile;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mellatra.nearbuymobile.databinding.ItemCategoryCollapsedViewBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemCategoryCollapsedViewMerchantBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemCategoryExpandedViewBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemClaimDealBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemCompleteYourPurchaseBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemConnectedAccountBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemCreditEventListItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemCreditsDetailsListItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemCreditsExpiringOnBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemCreditsPricingListItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemCtaBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemCtaHollowBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemCtaOldBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemCtaTextBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemDealCardBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemDealoptionBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemDetailDescriptionBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemDetailOtherOptionsBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemDetailRecommendationCardBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemDetailRecommendationsBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemEmptyCardBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemEnterBillBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemExpandableFooterBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemFacebookConnectBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemFilterChildBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemFilterGroupViewBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemGoCardBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemGuestSelectorBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemHeadingDescriptionBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemHowCreditWorksBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemInfoStepBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemInfocardBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemLandingTeaserBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemLocationListBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemLocationSearchBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemMapLocationsBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemMapOtherCardBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemMapPalCardBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemMenuViewBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemMerchantDescriptionBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemMerchantListCardNormalBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemMerchantListCardTestBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemMerchantNumberBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemMlpSocialLinksBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemMolNewBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemMultiutilitycardBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemNavigationCardBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemNbPromiseBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemMellatraPromiseBindingImpl;
import com.mellatra.nearbuymobile.databinding.ItemNoPalLocationBindingImpl;

/**
 * Maps layout ids 101 to 150 to their item binding classes. In this range the ids follow the
 * alphabetical order of the layout names, from item_category_collapsed_view at 101 to
 * item_no_pal_location at 150. Each case ties three things together: the id, the tag string and
 * the binding class. Changing any one of them without the other two either builds the wrong
 * binding class for a view or throws for a view that was valid.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Turns a layout id from 101 to 150 and its tag into the matching item
     * binding implementation, returning null for any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View view, int localizedLayoutId,
            Object tag) {
        // Every case either returns or throws, so no case can fall through into the next one or
        // reach the final null return. Only ids with no case at all get to that return.
        switch (localizedLayoutId) {
            // Each tag is compared with the literal on the left, so a null tag gives false instead
            // of a NullPointerException. It then ends in the throw below with "Received: null".
            case  101: {
                // The match must be exact: the "layout/" prefix, the layout name and the "_0"
                // suffix all have to be present. A tag that only contains the layout name, or has
                // a different suffix, is rejected.
                if ("layout/item_category_collapsed_view_0".equals(tag)) {
                    return new ItemCategoryCollapsedViewBindingImpl(bindingComponent, view);
                }
                // A known id with the wrong tag is treated as an error, while an unknown id
                // returns null. A caller can tell "not handled here" apart from "handled here but
                // the view does not match". The message includes the tag that was actually
                // received, so the mismatch can be traced.
                throw new IllegalArgumentException("The tag for item_category_collapsed_view is invalid. Received: " + tag);
            }
            case  102: {
                // This tag shares its stem with the one for 101. Because equals needs the whole
                // string, the 101 tag passed with id 102 throws instead of building the 101
                // binding.
                if ("layout/item_category_collapsed_view_merchant_0".equals(tag)) {
                    return new ItemCategoryCollapsedViewMerchantBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_category_collapsed_view_merchant is invalid. Received: " + tag);
            }
            case  103: {
                if ("layout/item_category_expanded_view_0".equals(tag)) {
                    return new ItemCategoryExpandedViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_category_expanded_view is invalid. Received: " + tag);
            }
            case  104: {
                if ("layout/item_claim_deal_0".equals(tag)) {
                    return new ItemClaimDealBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_claim_deal is invalid. Received: " + tag);
            }
            case  105: {
                if ("layout/item_complete_your_purchase_0".equals(tag)) {
                    return new ItemCompleteYourPurchaseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_complete_your_purchase is invalid. Received: " + tag);
            }
            case  106: {
                if ("layout/item_connected_account_0".equals(tag)) {
                    return new ItemConnectedAccountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_connected_account is invalid. Received: " + tag);
            }
            case  107: {
                if ("layout/item_credit_event_list_item_0".equals(tag)) {
                    return new ItemCreditEventListItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_credit_event_list_item is invalid. Received: " + tag);
            }
            // Ids 111 to 114 are four cta variants with four separate binding classes. Swapping
            // two of these ids would make each variant's view reject its own tag.
            case  108: {
                if ("layout/item_credits_details_list_item_0".equals(tag)) {
                    return new ItemCreditsDetailsListItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_credits_details_list_item is invalid. Received: " + tag);
            }
            case  109: {
                if ("layout/item_credits_expiring_on_0".equals(tag)) {
                    // The names for 119 and 120 differ only by "_card" against "s". Each id
                    // accepts only its own tag.
                    return new ItemCreditsExpiringOnBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_credits_expiring_on is invalid. Received: " + tag);
            }
            case  110: {
                if ("layout/item_credits_pricing_list_item_0".equals(tag)) {
                    return new ItemCreditsPricingListItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_credits_pricing_list_item is invalid. Received: " + tag);
            }
            case  111: {
                if ("layout/item_cta_0".equals(tag)) {
                    return new ItemCtaBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cta is invalid. Received: " + tag);
            }
            case  112: {
                if ("layout/item_cta_hollow_0".equals(tag)) {
                    return new ItemCtaHollowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cta_hollow is invalid. Received: " + tag);
            }
            // The normal and test merchant list cards are separate classes under separate ids. A
            // view tagged for one and passed with the other id throws.
            case  113: {
                if ("layout/item_cta_old_0".equals(tag)) {
                    return new ItemCtaOldBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cta_old is invalid. Received: " + tag);
            }
            case  114: {
                // The names for 148 and 149 both end in "promise" but are different layouts with
                // different binding classes. Each one needs its own exact tag.
                if ("layout/item_cta_text_0".equals(tag)) {
                    return new ItemCtaTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cta_text is invalid. Received: " + tag);
            }
            case  115: {
                if ("layout/item_deal_card_0".equals(tag)) {
                    return new ItemDealCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_deal_card is invalid. Received: " + tag);
            }
            case  116: {
                if ("layout/item_dealoption_0".equals(tag)) {
                    return new ItemDealoptionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dealoption is invalid. Received: " + tag);
            }
            case  117: {
                if ("layout/item_detail_description_0".equals(tag)) {
                    return new ItemDetailDescriptionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_detail_description is invalid. Received: " + tag);
            }
            case  118: {
                if ("layout/item_detail_other_options_0".equals(tag)) {
                    return new ItemDetailOtherOptionsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_detail_other_options is invalid. Received: " + tag);
            }
            case  119: {
                if ("layout/item_detail_recommendation_card_0".equals(tag)) {
                    return new ItemDetailRecommendationCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_detail_recommendation_card is invalid. Received: " + tag);
            }
            case  120: {
                if ("layout/item_detail_recommendations_0".equals(tag)) {
                    return new ItemDetailRecommendationsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_detail_recommendations is invalid. Received: " + tag);
            }
            case  121: {
                if ("layout/item_empty_card_0".equals(tag)) {
                    return new ItemEmptyCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_empty_card is invalid. Received: " + tag);
            }
            case  122: {
                if ("layout/item_enter_bill_0".equals(tag)) {
                    return new ItemEnterBillBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_enter_bill is invalid. Received: " + tag);
            }
            case  123: {
                if ("layout/item_expandable_footer_0".equals(tag)) {
                    return new ItemExpandableFooterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_expandable_footer is invalid. Received: " + tag);
            }
            case  124: {
                if ("layout/item_facebook_connect_0".equals(tag)) {
                    return new ItemFacebookConnectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_facebook_connect is invalid. Received: " + tag);
            }
            case  125: {
                if ("layout/item_filter_child_0".equals(tag)) {
                    return new ItemFilterChildBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_filter_child is invalid. Received: " + tag);
            }
            case  126: {
                if ("layout/item_filter_group_view_0".equals(tag)) {
                    return new ItemFilterGroupViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_filter_group_view is invalid. Received: " + tag);
            }
            case  127: {
                if ("layout/item_go_card_0".equals(tag)) {
                    return new ItemGoCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_go_card is invalid. Received: " + tag);
            }
            case  128: {
                if ("layout/item_guest_selector_0".equals(tag)) {
                    return new ItemGuestSelectorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_guest_selector is invalid. Received: " + tag);
            }
            case  129: {
                if ("layout/item_heading_description_0".equals(tag)) {
                    return new ItemHeadingDescriptionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_heading_description is invalid. Received: " + tag);
            }
            case  130: {
                if ("layout/item_how_credit_works_0".equals(tag)) {
                    return new ItemHowCreditWorksBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_how_credit_works is invalid. Received: " + tag);
            }
            case  131: {
                if ("layout/item_info_step_0".equals(tag)) {
                    return new ItemInfoStepBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_info_step is invalid. Received: " + tag);
            }
            case  132: {
                if ("layout/item_infocard_0".equals(tag)) {
                    return new ItemInfocardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_infocard is invalid. Received: " + tag);
            }
            case  133: {
                if ("layout/item_landing_teaser_0".equals(tag)) {
                    return new ItemLandingTeaserBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_landing_teaser is invalid. Received: " + tag);
            }
            case  134: {
                if ("layout/item_location_list_0".equals(tag)) {
                    return new ItemLocationListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_location_list is invalid. Received: " + tag);
            }
            case  135: {
                if ("layout/item_location_search_0".equals(tag)) {
                    return new ItemLocationSearchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_location_search is invalid. Received: " + tag);
            }
            case  136: {
                if ("layout/item_map_locations_0".equals(tag)) {
                    return new ItemMapLocationsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_map_locations is invalid. Received: " + tag);
            }
            case  137: {
                if ("layout/item_map_other_card_0".equals(tag)) {
                    return new ItemMapOtherCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_map_other_card is invalid. Received: " + tag);
            }
            case  138: {
                if ("layout/item_map_pal_card_0".equals(tag)) {
                    return new ItemMapPalCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_map_pal_card is invalid. Received: " + tag);
            }
            case  139: {
                if ("layout/item_menu_view_0".equals(tag)) {
                    return new ItemMenuViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_menu_view is invalid. Received: " + tag);
            }
            case  140: {
                if ("layout/item_merchant_description_0".equals(tag)) {
                    return new ItemMerchantDescriptionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_merchant_description is invalid. Received: " + tag);
            }
            case  141: {
                if ("layout/item_merchant_list_card_normal_0".equals(tag)) {
                    return new ItemMerchantListCardNormalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_merchant_list_card_normal is invalid. Received: " + tag);
            }
            case  142: {
                if ("layout/item_merchant_list_card_test_0".equals(tag)) {
                    return new ItemMerchantListCardTestBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_merchant_list_card_test is invalid. Received: " + tag);
            }
            case  143: {
                if ("layout/item_merchant_number_0".equals(tag)) {
                    return new ItemMerchantNumberBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_merchant_number is invalid. Received: " + tag);
            }
            case  144: {
                if ("layout/item_mlp_social_links_0".equals(tag)) {
                    return new ItemMlpSocialLinksBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mlp_social_links is invalid. Received: " + tag);
            }
            case  145: {
                if ("layout/item_mol_new_0".equals(tag)) {
                    return new ItemMolNewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mol_new is invalid. Received: " + tag);
            }
            case  146: {
                if ("layout/item_multiutilitycard_0".equals(tag)) {
                    return new ItemMultiutilitycardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_multiutilitycard is invalid. Received: " + tag);
            }
            case  147: {
                if ("layout/item_navigation_card_0".equals(tag)) {
                    return new ItemNavigationCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_navigation_card is invalid. Received: " + tag);
            }
            case  148: {
                if ("layout/item_nb_promise_0".equals(tag)) {
                    return new ItemNbPromiseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_nb_promise is invalid. Received: " + tag);
            }
            case  149: {
                if ("layout/item_mellatra_promise_0".equals(tag)) {
                    return new ItemMellatraPromiseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mellatra_promise is invalid. Received: " + tag);
            }
            case  150: {
                if ("layout/item_no_pal_location_0".equals(tag)) {
                    return new ItemNoPalLocationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_no_pal_location is invalid. Received: " + tag);
            }
        }
        // This is reached only for ids outside 101 to 150, for example 100 or 151, whatever the
        // tag. Null means "not a layout of this range"; it does not mean the tag was wrong.
        return null;
    }

}
