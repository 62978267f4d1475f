/*
 * Resolves data binding lookups for this app's layouts: a layout resource id becomes a binding
 * object, a root-view tag becomes a resource id, and a binding variable id becomes its name.
 * getDataBinder turns the R.layout id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP
 * and requires the view to carry a tag. It then picks one of seven helpers by (internalId - 1) /
 * 50, and that helper checks the tag before building the binding. getLayoutId and
 * convertBrIdToString read two static tables that are built only on first use. The constants,
 * lookup table, switch cases and tag table must change together.
 */
package com.mellatra.nearbuymobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.mellatra.nearbuymobile.databinding.ItemMellatraPromiseBindingImpl;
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
import com.mellatra.nearbuymobile.databinding.ItemNoPalLocationBindingImpl;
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
import com.mellatra.nearbuymobile.databinding.OsBankOffersItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.OsCreditsInfoItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.OsHeaderItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.OsMerchantInfoItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.OsOptionExtraInfoItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.OsOptionInfoItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.OsPromoOffersItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.OsRadioOptionItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.OsSummaryItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.ParallelBulletsLayoutBindingImpl;
import com.mellatra.nearbuymobile.databinding.PaymentPageSavedCardsLayoutBindingImpl;
import com.mellatra.nearbuymobile.databinding.ProgressAnimationOtpBindingImpl;
import com.mellatra.nearbuymobile.databinding.PromoItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.SfFooterItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.SfViewPagerBindingImpl;
import com.mellatra.nearbuymobile.databinding.SignupEnterNumberBindingImpl;
import com.mellatra.nearbuymobile.databinding.SignupEnterOtpBindingImpl;
import com.mellatra.nearbuymobile.databinding.SimilarMerchantItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.SimilarMerchantItemV2BindingImpl;
import com.mellatra.nearbuymobile.databinding.SimilarMerchantLayoutBindingImpl;
import com.mellatra.nearbuymobile.databinding.SmallMerchantMarkerSelectedBindingImpl;
import com.mellatra.nearbuymobile.databinding.SmallMerchantMarkerUnselectedBindingImpl;
import com.mellatra.nearbuymobile.databinding.ThemeDialogLayoutWithImageBindingImpl;
import com.mellatra.nearbuymobile.databinding.ToolbarSfHomeBindingImpl;
import com.mellatra.nearbuymobile.databinding.ToolbarSfPalBindingImpl;
import com.mellatra.nearbuymobile.databinding.ToolbarSfTravelBindingImpl;
import com.mellatra.nearbuymobile.databinding.UdMerchantListCardBindingImpl;
import com.mellatra.nearbuymobile.databinding.UnifiedMerchantV2BindingImpl;
import com.mellatra.nearbuymobile.databinding.UnifiedMerchantV5BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Layout-id constants that the data binder mapper uses to identify each layout resource.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Id 1 is the lowest internal id because 0 is what SparseIntArray.get returns for a missing key,
   * and getDataBinder relies on that. (1 - 1) / 50 = 0 sends it to internalGetViewDataBinding0,
   * whose case 1 accepts only the tag layout/activity_add_ons_0.
   */
  private static final int LAYOUT_ACTIVITYADDONS = 1;

  /**
   * Id 2; (2 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case 2
   * accepts only the tag layout/activity_amenities_0.
   */
  private static final int LAYOUT_ACTIVITYAMENITIES = 2;

  /**
   * Id 3; (3 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case 3
   * accepts only the tag layout/activity_booking_cancellation_0.
   */
  private static final int LAYOUT_ACTIVITYBOOKINGCANCELLATION = 3;

  /**
   * Id 4; (4 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case 4
   * accepts only the tag layout/activity_booking_details_0.
   */
  private static final int LAYOUT_ACTIVITYBOOKINGDETAILS = 4;

  /**
   * Id 5; (5 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case 5
   * accepts only the tag layout/activity_booking_status_0.
   */
  private static final int LAYOUT_ACTIVITYBOOKINGSTATUS = 5;

  /**
   * Id 6; (6 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case 6
   * accepts only the tag layout/activity_coach_mark_0.
   */
  private static final int LAYOUT_ACTIVITYCOACHMARK = 6;

  /**
   * Id 7; (7 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case 7
   * accepts only the tag layout/activity_credit_history_0.
   */
  private static final int LAYOUT_ACTIVITYCREDITHISTORY = 7;

  /**
   * Id 8; (8 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case 8
   * accepts only the tag layout/activity_deep_link_web_view_0.
   */
  private static final int LAYOUT_ACTIVITYDEEPLINKWEBVIEW = 8;

  /**
   * Id 9; (9 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case 9
   * accepts only the tag layout/activity_demographics_0.
   */
  private static final int LAYOUT_ACTIVITYDEMOGRAPHICS = 9;

  /**
   * Id 10; (10 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 10 accepts only the tag layout/activity_detail_description_0.
   */
  private static final int LAYOUT_ACTIVITYDETAILDESCRIPTION = 10;

  /**
   * Id 11; (11 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 11 accepts only the tag layout/activity_dialog_0.
   */
  private static final int LAYOUT_ACTIVITYDIALOG = 11;

  /**
   * Id 12; (12 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 12 accepts only the tag layout/activity_edit_profile_0.
   */
  private static final int LAYOUT_ACTIVITYEDITPROFILE = 12;

  /**
   * Id 13; (13 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 13 accepts only the tag layout/activity_enter_card_detail_0.
   */
  private static final int LAYOUT_ACTIVITYENTERCARDDETAIL = 13;

  /**
   * Id 14; (14 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 14 accepts only the tag layout/activity_enter_post_paid_amount_0.
   */
  private static final int LAYOUT_ACTIVITYENTERPOSTPAIDAMOUNT = 14;

  /**
   * Id 15; (15 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 15 accepts only the tag layout/activity_filters_0.
   */
  private static final int LAYOUT_ACTIVITYFILTERS = 15;

  /**
   * Id 16; (16 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 16 accepts only the tag layout/activity_guest_detail_0.
   */
  private static final int LAYOUT_ACTIVITYGUESTDETAIL = 16;

  /**
   * Id 17; (17 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 17 accepts only the tag layout/activity_how_credit_works_0.
   */
  private static final int LAYOUT_ACTIVITYHOWCREDITWORKS = 17;

  /**
   * Id 18; (18 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 18 accepts only the tag layout/activity_how_it_work_0.
   */
  private static final int LAYOUT_ACTIVITYHOWITWORK = 18;

  /**
   * Id 19; (19 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 19 accepts only the tag layout/activity_in_app_notification_0.
   */
  private static final int LAYOUT_ACTIVITYINAPPNOTIFICATION = 19;

  /**
   * Id 20; (20 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 20 accepts only the tag layout/activity_landing_0.
   */
  private static final int LAYOUT_ACTIVITYLANDING = 20;

  /**
   * Id 21; (21 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 21 accepts only the tag layout/activity_location_0.
   */
  private static final int LAYOUT_ACTIVITYLOCATION = 21;

  /**
   * Id 22; (22 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 22 accepts only the tag layout/activity_login_0.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 22;

  /**
   * Id 23; (23 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 23 accepts only the tag layout/activity_menu_details_0.
   */
  private static final int LAYOUT_ACTIVITYMENUDETAILS = 23;

  /**
   * Id 24; (24 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 24 accepts only the tag layout/activity_menu_show_0.
   */
  private static final int LAYOUT_ACTIVITYMENUSHOW = 24;

  /**
   * Id 25; (25 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 25 accepts only the tag layout/activity_merchant_call_0.
   */
  private static final int LAYOUT_ACTIVITYMERCHANTCALL = 25;

  /**
   * Id 26; (26 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 26 accepts only the tag layout/activity_merchant_description_0.
   */
  private static final int LAYOUT_ACTIVITYMERCHANTDESCRIPTION = 26;

  /**
   * Id 27; (27 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 27 accepts only the tag layout/activity_merchant_detail_0.
   */
  private static final int LAYOUT_ACTIVITYMERCHANTDETAIL = 27;

  /**
   * Id 28; (28 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 28 accepts only the tag layout/activity_merchant_detail_full_image_0.
   */
  private static final int LAYOUT_ACTIVITYMERCHANTDETAILFULLIMAGE = 28;

  /**
   * Id 29; (29 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 29 accepts only the tag layout/activity_merchant_list_0.
   */
  private static final int LAYOUT_ACTIVITYMERCHANTLIST = 29;

  /**
   * Id 30; (30 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 30 accepts only the tag layout/activity_mlp_0.
   */
  private static final int LAYOUT_ACTIVITYMLP = 30;

  /**
   * Id 31; (31 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 31 accepts only the tag layout/activity_my_profile_0.
   */
  private static final int LAYOUT_ACTIVITYMYPROFILE = 31;

  /**
   * Id 32; (32 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 32 accepts only the tag layout/activity_my_purchases_0.
   */
  private static final int LAYOUT_ACTIVITYMYPURCHASES = 32;

  /**
   * Id 33; (33 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 33 accepts only the tag layout/activity_net_banking_0.
   */
  private static final int LAYOUT_ACTIVITYNETBANKING = 33;

  /**
   * Id 34; (34 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 34 accepts only the tag layout/activity_net_banking_all_banks_0.
   */
  private static final int LAYOUT_ACTIVITYNETBANKINGALLBANKS = 34;

  /**
   * Id 35; (35 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 35 accepts only the tag layout/activity_offer_response_0.
   */
  private static final int LAYOUT_ACTIVITYOFFERRESPONSE = 35;

  /**
   * Id 36; (36 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 36 accepts only the tag layout/activity_on_boarding_0.
   */
  private static final int LAYOUT_ACTIVITYONBOARDING = 36;

  /**
   * Id 37; (37 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 37 accepts only the tag layout/activity_order_summary_0.
   */
  private static final int LAYOUT_ACTIVITYORDERSUMMARY = 37;

  /**
   * Id 38; (38 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 38 accepts only the tag layout/activity_payment_old_0.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTOLD = 38;

  /**
   * Id 39; (39 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 39 accepts only the tag layout/activity_promo_0.
   */
  private static final int LAYOUT_ACTIVITYPROMO = 39;

  /**
   * Id 40; (40 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 40 accepts only the tag layout/activity_redemption_location_0.
   */
  private static final int LAYOUT_ACTIVITYREDEMPTIONLOCATION = 40;

  /**
   * Id 41; (41 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 41 accepts only the tag layout/activity_redemption_location_list_0.
   */
  private static final int LAYOUT_ACTIVITYREDEMPTIONLOCATIONLIST = 41;

  /**
   * Id 42; (42 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 42 accepts only the tag layout/activity_referral_0.
   */
  private static final int LAYOUT_ACTIVITYREFERRAL = 42;

  /**
   * Id 43; (43 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 43 accepts only the tag layout/activity_room_selection_0.
   */
  private static final int LAYOUT_ACTIVITYROOMSELECTION = 43;

  /**
   * Id 44; (44 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 44 accepts only the tag layout/activity_splash_0.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 44;

  /**
   * Id 45; (45 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 45 accepts only the tag layout/activity_storefront_0.
   */
  private static final int LAYOUT_ACTIVITYSTOREFRONT = 45;

  /**
   * Id 46; (46 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 46 accepts only the tag layout/activity_ticket_calendar_new_0.
   */
  private static final int LAYOUT_ACTIVITYTICKETCALENDARNEW = 46;

  /**
   * Id 47; (47 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 47 accepts only the tag layout/activity_transaction_0.
   */
  private static final int LAYOUT_ACTIVITYTRANSACTION = 47;

  /**
   * Id 48; (48 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 48 accepts only the tag layout/activity_travel_calendar_0.
   */
  private static final int LAYOUT_ACTIVITYTRAVELCALENDAR = 48;

  /**
   * Id 49; (49 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0, whose case
   * 49 accepts only the tag layout/activity_travel_guest_detail_0.
   */
  private static final int LAYOUT_ACTIVITYTRAVELGUESTDETAIL = 49;

  /**
   * Id 50 is the last id in the first block: (50 - 1) / 50 = 49 / 50 = 0 under integer division,
   * so it still goes to internalGetViewDataBinding0. Its case 50 builds a binding only when the
   * tag equals that layout's own tag string.
   */
  private static final int LAYOUT_ACTIVITYTRIPADVISORRATING = 50;

  /**
   * Id 51 starts the second block: (51 - 1) / 50 = 1, so getDataBinder hands it to
   * internalGetViewDataBinding1, whose case 51 accepts only the tag layout/activity_voting_0.
   */
  private static final int LAYOUT_ACTIVITYVOTING = 51;

  /**
   * Id 52; (52 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 52 accepts only the tag layout/activity_voucher_detail_0.
   */
  private static final int LAYOUT_ACTIVITYVOUCHERDETAIL = 52;

  /**
   * Id 53; (53 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 53 accepts only the tag layout/activity_wallet_add_monet_0.
   */
  private static final int LAYOUT_ACTIVITYWALLETADDMONET = 53;

  /**
   * Id 54; (54 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 54 accepts only the tag layout/activity_wallet_link_0.
   */
  private static final int LAYOUT_ACTIVITYWALLETLINK = 54;

  /**
   * Id 55; (55 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 55 accepts only the tag layout/activity_wallet_verify_otp_0.
   */
  private static final int LAYOUT_ACTIVITYWALLETVERIFYOTP = 55;

  /**
   * Id 56; (56 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 56 accepts only the tag layout/activity_whatis_feature_0.
   */
  private static final int LAYOUT_ACTIVITYWHATISFEATURE = 56;

  /**
   * Id 57; (57 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1. Its case
   * 57 builds a binding only when the tag equals that layout's own tag string.
   */
  private static final int LAYOUT_ACTIVITYZOMATOLAUNCHER = 57;

  /**
   * Id 58; (58 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1. Its case
   * 58 builds a binding only when the tag equals that layout's own tag string.
   */
  private static final int LAYOUT_ADAPTERTRIPADVISORHEADER = 58;

  /**
   * Id 59; (59 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1. Its case
   * 59 builds a binding only when the tag equals that layout's own tag string.
   */
  private static final int LAYOUT_ADAPTERTRIPADVISORLIST = 59;

  /**
   * Id 60; (60 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 60 accepts only the tag layout/big_merchant_marker_0.
   */
  private static final int LAYOUT_BIGMERCHANTMARKER = 60;

  /**
   * Id 61; (61 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 61 accepts only the tag layout/calendar_layout_for_search_0.
   */
  private static final int LAYOUT_CALENDARLAYOUTFORSEARCH = 61;

  /**
   * Id 62; (62 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 62 accepts only the tag layout/container_amenities_0.
   */
  private static final int LAYOUT_CONTAINERAMENITIES = 62;

  /**
   * Id 63; (63 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 63 accepts only the tag layout/container_ttr_0.
   */
  private static final int LAYOUT_CONTAINERTTR = 63;

  /**
   * Id 64; (64 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 64 accepts only the tag layout/dialog_apply_coupon_code_0.
   */
  private static final int LAYOUT_DIALOGAPPLYCOUPONCODE = 64;

  /**
   * Id 65; (65 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 65 accepts only the tag layout/dialog_footer_button_style_0.
   */
  private static final int LAYOUT_DIALOGFOOTERBUTTONSTYLE = 65;

  /**
   * Id 66; (66 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 66 accepts only the tag layout/dialog_new_0.
   */
  private static final int LAYOUT_DIALOGNEW = 66;

  /**
   * Id 67; (67 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 67 accepts only the tag layout/dialog_single_message_0.
   */
  private static final int LAYOUT_DIALOGSINGLEMESSAGE = 67;

  /**
   * Id 68; (68 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 68 accepts only the tag layout/dialog_theme_0.
   */
  private static final int LAYOUT_DIALOGTHEME = 68;

  /**
   * Id 69; (69 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 69 accepts only the tag layout/dialog_theme_updated_0.
   */
  private static final int LAYOUT_DIALOGTHEMEUPDATED = 69;

  /**
   * Id 70; (70 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 70 accepts only the tag layout/dtr_image_banner_item_0.
   */
  private static final int LAYOUT_DTRIMAGEBANNERITEM = 70;

  /**
   * Id 71; (71 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 71 accepts only the tag layout/fragment_menu_image_0.
   */
  private static final int LAYOUT_FRAGMENTMENUIMAGE = 71;

  /**
   * Id 72; (72 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 72 accepts only the tag layout/fragment_menu_web_0.
   */
  private static final int LAYOUT_FRAGMENTMENUWEB = 72;

  /**
   * Id 73; (73 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 73 accepts only the tag layout/fragment_op_0.
   */
  private static final int LAYOUT_FRAGMENTOP = 73;

  /**
   * Id 74; (74 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1. Its case
   * 74 builds a binding only when the tag equals that layout's own tag string.
   */
  private static final int LAYOUT_FRAGMENTZOMATOORDERHISTORY = 74;

  /**
   * Id 75; (75 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 75 accepts only the tag layout/grid_images_menu_0.
   */
  private static final int LAYOUT_GRIDIMAGESMENU = 75;

  /**
   * Id 76; (76 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 76 accepts only the tag layout/grid_reservation_slots_0.
   */
  private static final int LAYOUT_GRIDRESERVATIONSLOTS = 76;

  /**
   * Id 77; (77 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 77 accepts only the tag layout/header_0.
   */
  private static final int LAYOUT_HEADER = 77;

  /**
   * Id 78; (78 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 78 accepts only the tag layout/item_about_merchant_detail_0.
   */
  private static final int LAYOUT_ITEMABOUTMERCHANTDETAIL = 78;

  /**
   * Id 79; (79 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 79 accepts only the tag layout/item_actionable_footer_0.
   */
  private static final int LAYOUT_ITEMACTIONABLEFOOTER = 79;

  /**
   * Id 80; (80 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 80 accepts only the tag layout/item_add_credit_0.
   */
  private static final int LAYOUT_ITEMADDCREDIT = 80;

  /**
   * Id 81; (81 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 81 accepts only the tag layout/item_addons_0.
   */
  private static final int LAYOUT_ITEMADDONS = 81;

  /**
   * Id 82; (82 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 82 accepts only the tag layout/item_amenities_0.
   */
  private static final int LAYOUT_ITEMAMENITIES = 82;

  /**
   * Id 83; (83 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 83 accepts only the tag layout/item_amenities_view_0.
   */
  private static final int LAYOUT_ITEMAMENITIESVIEW = 83;

  /**
   * Id 84; (84 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 84 accepts only the tag layout/item_announcement_card_0.
   */
  private static final int LAYOUT_ITEMANNOUNCEMENTCARD = 84;

  /**
   * Id 85; (85 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 85 accepts only the tag layout/item_available_credits_0.
   */
  private static final int LAYOUT_ITEMAVAILABLECREDITS = 85;

  /**
   * Id 86; (86 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 86 accepts only the tag layout/item_book_offer_banner_0.
   */
  private static final int LAYOUT_ITEMBOOKOFFERBANNER = 86;

  /**
   * Id 87; (87 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 87 accepts only the tag layout/item_book_offer_different_guests_selection_0.
   */
  private static final int LAYOUT_ITEMBOOKOFFERDIFFERENTGUESTSSELECTION = 87;

  /**
   * Id 88; (88 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 88 accepts only the tag layout/item_book_offer_event_0.
   */
  private static final int LAYOUT_ITEMBOOKOFFEREVENT = 88;

  /**
   * Id 89; (89 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 89 accepts only the tag layout/item_book_offer_guests_selection_0.
   */
  private static final int LAYOUT_ITEMBOOKOFFERGUESTSSELECTION = 89;

  /**
   * Id 90; (90 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 90 accepts only the tag layout/item_book_offer_multi_guest_0.
   */
  private static final int LAYOUT_ITEMBOOKOFFERMULTIGUEST = 90;

  /**
   * Id 91; (91 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 91 accepts only the tag layout/item_book_offer_multi_item_card_0.
   */
  private static final int LAYOUT_ITEMBOOKOFFERMULTIITEMCARD = 91;

  /**
   * Id 92; (92 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 92 accepts only the tag layout/item_book_offer_reservation_slots_0.
   */
  private static final int LAYOUT_ITEMBOOKOFFERRESERVATIONSLOTS = 92;

  /**
   * Id 93; (93 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 93 accepts only the tag layout/item_book_offer_upgrade_app_0.
   */
  private static final int LAYOUT_ITEMBOOKOFFERUPGRADEAPP = 93;

  /**
   * Id 94; (94 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 94 accepts only the tag layout/item_book_offer_user_info_0.
   */
  private static final int LAYOUT_ITEMBOOKOFFERUSERINFO = 94;

  /**
   * Id 95; (95 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 95 accepts only the tag layout/item_book_offer_user_info_new_0.
   */
  private static final int LAYOUT_ITEMBOOKOFFERUSERINFONEW = 95;

  /**
   * Id 96; (96 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 96 accepts only the tag layout/item_booking_barcode_0.
   */
  private static final int LAYOUT_ITEMBOOKINGBARCODE = 96;

  /**
   * Id 97; (97 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 97 accepts only the tag layout/item_booking_detail_0.
   */
  private static final int LAYOUT_ITEMBOOKINGDETAIL = 97;

  /**
   * Id 98; (98 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 98 accepts only the tag layout/item_booking_promo_0.
   */
  private static final int LAYOUT_ITEMBOOKINGPROMO = 98;

  /**
   * Id 99; (99 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1, whose case
   * 99 accepts only the tag layout/item_booking_ribbon_0.
   */
  private static final int LAYOUT_ITEMBOOKINGRIBBON = 99;

  /**
   * Id 100 closes the second block: (100 - 1) / 50 = 99 / 50 = 1, so it goes to
   * internalGetViewDataBinding1, whose case 100 accepts only the tag
   * layout/item_cancellation_policy_0.
   */
  private static final int LAYOUT_ITEMCANCELLATIONPOLICY = 100;

  /**
   * Id 101 opens the third block: (101 - 1) / 50 = 2, so getDataBinder hands it to
   * internalGetViewDataBinding2, whose case 101 accepts only the tag
   * layout/item_category_collapsed_view_0.
   */
  private static final int LAYOUT_ITEMCATEGORYCOLLAPSEDVIEW = 101;

  /**
   * Id 102; (102 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 102 accepts only the tag layout/item_category_collapsed_view_merchant_0.
   */
  private static final int LAYOUT_ITEMCATEGORYCOLLAPSEDVIEWMERCHANT = 102;

  /**
   * Id 103; (103 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 103 accepts only the tag layout/item_category_expanded_view_0.
   */
  private static final int LAYOUT_ITEMCATEGORYEXPANDEDVIEW = 103;

  /**
   * Id 104; (104 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 104 accepts only the tag layout/item_claim_deal_0.
   */
  private static final int LAYOUT_ITEMCLAIMDEAL = 104;

  /**
   * Id 105; (105 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 105 accepts only the tag layout/item_complete_your_purchase_0.
   */
  private static final int LAYOUT_ITEMCOMPLETEYOURPURCHASE = 105;

  /**
   * Id 106; (106 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 106 accepts only the tag layout/item_connected_account_0.
   */
  private static final int LAYOUT_ITEMCONNECTEDACCOUNT = 106;

  /**
   * Id 107; (107 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 107 accepts only the tag layout/item_credit_event_list_item_0.
   */
  private static final int LAYOUT_ITEMCREDITEVENTLISTITEM = 107;

  /**
   * Id 108; (108 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 108 accepts only the tag layout/item_credits_details_list_item_0.
   */
  private static final int LAYOUT_ITEMCREDITSDETAILSLISTITEM = 108;

  /**
   * Id 109; (109 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 109 accepts only the tag layout/item_credits_expiring_on_0.
   */
  private static final int LAYOUT_ITEMCREDITSEXPIRINGON = 109;

  /**
   * Id 110; (110 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 110 accepts only the tag layout/item_credits_pricing_list_item_0.
   */
  private static final int LAYOUT_ITEMCREDITSPRICINGLISTITEM = 110;

  /**
   * Id 111; (111 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 111 accepts only the tag layout/item_cta_0.
   */
  private static final int LAYOUT_ITEMCTA = 111;

  /**
   * Id 112; (112 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 112 accepts only the tag layout/item_cta_hollow_0.
   */
  private static final int LAYOUT_ITEMCTAHOLLOW = 112;

  /**
   * Id 113; (113 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 113 accepts only the tag layout/item_cta_old_0.
   */
  private static final int LAYOUT_ITEMCTAOLD = 113;

  /**
   * Id 114; (114 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 114 accepts only the tag layout/item_cta_text_0.
   */
  private static final int LAYOUT_ITEMCTATEXT = 114;

  /**
   * Id 115; (115 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 115 accepts only the tag layout/item_deal_card_0.
   */
  private static final int LAYOUT_ITEMDEALCARD = 115;

  /**
   * Id 116; (116 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 116 accepts only the tag layout/item_dealoption_0.
   */
  private static final int LAYOUT_ITEMDEALOPTION = 116;

  /**
   * Id 117; (117 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 117 accepts only the tag layout/item_detail_description_0.
   */
  private static final int LAYOUT_ITEMDETAILDESCRIPTION = 117;

  /**
   * Id 118; (118 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 118 accepts only the tag layout/item_detail_other_options_0.
   */
  private static final int LAYOUT_ITEMDETAILOTHEROPTIONS = 118;

  /**
   * Id 119; (119 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 119 accepts only the tag layout/item_detail_recommendation_card_0.
   */
  private static final int LAYOUT_ITEMDETAILRECOMMENDATIONCARD = 119;

  /**
   * Id 120; (120 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 120 accepts only the tag layout/item_detail_recommendations_0.
   */
  private static final int LAYOUT_ITEMDETAILRECOMMENDATIONS = 120;

  /**
   * Id 121; (121 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 121 accepts only the tag layout/item_empty_card_0.
   */
  private static final int LAYOUT_ITEMEMPTYCARD = 121;

  /**
   * Id 122; (122 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 122 accepts only the tag layout/item_enter_bill_0.
   */
  private static final int LAYOUT_ITEMENTERBILL = 122;

  /**
   * Id 123; (123 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 123 accepts only the tag layout/item_expandable_footer_0.
   */
  private static final int LAYOUT_ITEMEXPANDABLEFOOTER = 123;

  /**
   * Id 124; (124 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2. Its case
   * 124 builds a binding only when the tag equals that layout's own tag string.
   */
  private static final int LAYOUT_ITEMFACEBOOKCONNECT = 124;

  /**
   * Id 125; (125 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 125 accepts only the tag layout/item_filter_child_0.
   */
  private static final int LAYOUT_ITEMFILTERCHILD = 125;

  /**
   * Id 126; (126 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 126 accepts only the tag layout/item_filter_group_view_0.
   */
  private static final int LAYOUT_ITEMFILTERGROUPVIEW = 126;

  /**
   * Id 127; (127 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 127 accepts only the tag layout/item_go_card_0.
   */
  private static final int LAYOUT_ITEMGOCARD = 127;

  /**
   * Id 128; (128 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 128 accepts only the tag layout/item_guest_selector_0.
   */
  private static final int LAYOUT_ITEMGUESTSELECTOR = 128;

  /**
   * Id 129; (129 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 129 accepts only the tag layout/item_heading_description_0.
   */
  private static final int LAYOUT_ITEMHEADINGDESCRIPTION = 129;

  /**
   * Id 130; (130 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 130 accepts only the tag layout/item_how_credit_works_0.
   */
  private static final int LAYOUT_ITEMHOWCREDITWORKS = 130;

  /**
   * Id 131; (131 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 131 accepts only the tag layout/item_info_step_0.
   */
  private static final int LAYOUT_ITEMINFOSTEP = 131;

  /**
   * Id 132; (132 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 132 accepts only the tag layout/item_infocard_0.
   */
  private static final int LAYOUT_ITEMINFOCARD = 132;

  /**
   * Id 133; (133 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 133 accepts only the tag layout/item_landing_teaser_0.
   */
  private static final int LAYOUT_ITEMLANDINGTEASER = 133;

  /**
   * Id 134; (134 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 134 accepts only the tag layout/item_location_list_0.
   */
  private static final int LAYOUT_ITEMLOCATIONLIST = 134;

  /**
   * Id 135; (135 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 135 accepts only the tag layout/item_location_search_0.
   */
  private static final int LAYOUT_ITEMLOCATIONSEARCH = 135;

  /**
   * Id 136; (136 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 136 accepts only the tag layout/item_map_locations_0.
   */
  private static final int LAYOUT_ITEMMAPLOCATIONS = 136;

  /**
   * Id 137; (137 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 137 accepts only the tag layout/item_map_other_card_0.
   */
  private static final int LAYOUT_ITEMMAPOTHERCARD = 137;

  /**
   * Id 138; (138 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 138 accepts only the tag layout/item_map_pal_card_0.
   */
  private static final int LAYOUT_ITEMMAPPALCARD = 138;

  /**
   * Id 139; (139 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 139 accepts only the tag layout/item_menu_view_0.
   */
  private static final int LAYOUT_ITEMMENUVIEW = 139;

  /**
   * Id 140; (140 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 140 accepts only the tag layout/item_merchant_description_0.
   */
  private static final int LAYOUT_ITEMMERCHANTDESCRIPTION = 140;

  /**
   * Id 141; (141 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 141 accepts only the tag layout/item_merchant_list_card_normal_0.
   */
  private static final int LAYOUT_ITEMMERCHANTLISTCARDNORMAL = 141;

  /**
   * Id 142; (142 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 142 accepts only the tag layout/item_merchant_list_card_test_0.
   */
  private static final int LAYOUT_ITEMMERCHANTLISTCARDTEST = 142;

  /**
   * Id 143; (143 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 143 accepts only the tag layout/item_merchant_number_0.
   */
  private static final int LAYOUT_ITEMMERCHANTNUMBER = 143;

  /**
   * Id 144; (144 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 144 accepts only the tag layout/item_mlp_social_links_0.
   */
  private static final int LAYOUT_ITEMMLPSOCIALLINKS = 144;

  /**
   * Id 145; (145 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 145 accepts only the tag layout/item_mol_new_0.
   */
  private static final int LAYOUT_ITEMMOLNEW = 145;

  /**
   * Id 146; (146 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 146 accepts only the tag layout/item_multiutilitycard_0.
   */
  private static final int LAYOUT_ITEMMULTIUTILITYCARD = 146;

  /**
   * Id 147; (147 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 147 accepts only the tag layout/item_navigation_card_0.
   */
  private static final int LAYOUT_ITEMNAVIGATIONCARD = 147;

  /**
   * Id 148; (148 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2, whose
   * case 148 accepts only the tag layout/item_nb_promise_0.
   */
  private static final int LAYOUT_ITEMNBPROMISE = 148;

  /**
   * Id 149; (149 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2. The
   * resource paired with it at the put for this constant, and the tag its case 149 checks, are the
   * ones written there, not ones built from this constant's name.
   */
  private static final int LAYOUT_ITEMNEARBUYPROMISE = 149;

  /**
   * Id 150 closes the third block: (150 - 1) / 50 = 2, so it goes to internalGetViewDataBinding2,
   * whose case 150 accepts only the tag layout/item_no_pal_location_0.
   */
  private static final int LAYOUT_ITEMNOPALLOCATION = 150;

  /**
   * Id 151 opens the fourth block: (151 - 1) / 50 = 3, so getDataBinder hands it to
   * internalGetViewDataBinding3, whose case 151 accepts only the tag
   * layout/item_of_three_item_layout_0.
   */
  private static final int LAYOUT_ITEMOFTHREEITEMLAYOUT = 151;

  /**
   * Id 152; (152 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 152 accepts only the tag layout/item_of_two_item_layout_0.
   */
  private static final int LAYOUT_ITEMOFTWOITEMLAYOUT = 152;

  /**
   * Id 153; (153 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 153 accepts only the tag layout/item_offer_child_0.
   */
  private static final int LAYOUT_ITEMOFFERCHILD = 153;

  /**
   * Id 154; (154 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 154 accepts only the tag layout/item_offer_timings_0.
   */
  private static final int LAYOUT_ITEMOFFERTIMINGS = 154;

  /**
   * Id 155; (155 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 155 accepts only the tag layout/item_onboarding_bottom_title_0.
   */
  private static final int LAYOUT_ITEMONBOARDINGBOTTOMTITLE = 155;

  /**
   * Id 156; (156 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 156 accepts only the tag layout/item_onboarding_infolist_0.
   */
  private static final int LAYOUT_ITEMONBOARDINGINFOLIST = 156;

  /**
   * Id 157; (157 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 157 accepts only the tag layout/item_op_calender_0.
   */
  private static final int LAYOUT_ITEMOPCALENDER = 157;

  /**
   * Id 158; (158 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 158 accepts only the tag layout/item_op_event_header_0.
   */
  private static final int LAYOUT_ITEMOPEVENTHEADER = 158;

  /**
   * Id 159; (159 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 159 accepts only the tag layout/item_op_header_0.
   */
  private static final int LAYOUT_ITEMOPHEADER = 159;

  /**
   * Id 160; (160 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 160 accepts only the tag layout/item_op_merchant_summary_0.
   */
  private static final int LAYOUT_ITEMOPMERCHANTSUMMARY = 160;

  /**
   * Id 161; (161 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 161 accepts only the tag layout/item_op_postpaid_basic_0.
   */
  private static final int LAYOUT_ITEMOPPOSTPAIDBASIC = 161;

  /**
   * Id 162; (162 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 162 accepts only the tag layout/item_op_postpaid_claim_0.
   */
  private static final int LAYOUT_ITEMOPPOSTPAIDCLAIM = 162;

  /**
   * Id 163; (163 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 163 accepts only the tag layout/item_op_postpaid_pay_0.
   */
  private static final int LAYOUT_ITEMOPPOSTPAIDPAY = 163;

  /**
   * Id 164; (164 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 164 accepts only the tag layout/item_op_travel_0.
   */
  private static final int LAYOUT_ITEMOPTRAVEL = 164;

  /**
   * Id 165; (165 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 165 accepts only the tag layout/item_opening_hours_0.
   */
  private static final int LAYOUT_ITEMOPENINGHOURS = 165;

  /**
   * Id 166; (166 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 166 accepts only the tag layout/item_pal_booking_card_0.
   */
  private static final int LAYOUT_ITEMPALBOOKINGCARD = 166;

  /**
   * Id 167; (167 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 167 accepts only the tag layout/item_pal_merchant_card_0.
   */
  private static final int LAYOUT_ITEMPALMERCHANTCARD = 167;

  /**
   * Id 168; (168 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 168 accepts only the tag layout/item_pal_offer_detail_0.
   */
  private static final int LAYOUT_ITEMPALOFFERDETAIL = 168;

  /**
   * Id 169; (169 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 169 accepts only the tag layout/item_pal_offer_status_0.
   */
  private static final int LAYOUT_ITEMPALOFFERSTATUS = 169;

  /**
   * Id 170; (170 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 170 accepts only the tag layout/item_pal_option_0.
   */
  private static final int LAYOUT_ITEMPALOPTION = 170;

  /**
   * Id 171; (171 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 171 accepts only the tag layout/item_payment_offers_0.
   */
  private static final int LAYOUT_ITEMPAYMENTOFFERS = 171;

  /**
   * Id 172; (172 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 172 accepts only the tag layout/item_profile_0.
   */
  private static final int LAYOUT_ITEMPROFILE = 172;

  /**
   * Id 173; (173 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 173 accepts only the tag layout/item_promo_multi_image_card_0.
   */
  private static final int LAYOUT_ITEMPROMOMULTIIMAGECARD = 173;

  /**
   * Id 174; (174 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 174 accepts only the tag layout/item_promo_single_image_card_0.
   */
  private static final int LAYOUT_ITEMPROMOSINGLEIMAGECARD = 174;

  /**
   * Id 175; (175 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 175 accepts only the tag layout/item_promo_small_0.
   */
  private static final int LAYOUT_ITEMPROMOSMALL = 175;

  /**
   * Id 176; (176 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 176 accepts only the tag layout/item_promo_v2_0.
   */
  private static final int LAYOUT_ITEMPROMOV2 = 176;

  /**
   * Id 177; (177 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 177 accepts only the tag layout/item_promos_0.
   */
  private static final int LAYOUT_ITEMPROMOS = 177;

  /**
   * Id 178; (178 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 178 accepts only the tag layout/item_promotion_card_0.
   */
  private static final int LAYOUT_ITEMPROMOTIONCARD = 178;

  /**
   * Id 179; (179 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 179 accepts only the tag layout/item_ribbon_0.
   */
  private static final int LAYOUT_ITEMRIBBON = 179;

  /**
   * Id 180; (180 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 180 accepts only the tag layout/item_room_info_0.
   */
  private static final int LAYOUT_ITEMROOMINFO = 180;

  /**
   * Id 181; (181 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 181 accepts only the tag layout/item_selected_offer_0.
   */
  private static final int LAYOUT_ITEMSELECTEDOFFER = 181;

  /**
   * Id 182; (182 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 182 accepts only the tag layout/item_sf_promo_merchant_layout_0.
   */
  private static final int LAYOUT_ITEMSFPROMOMERCHANTLAYOUT = 182;

  /**
   * Id 183; (183 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 183 accepts only the tag layout/item_sf_type_merchant_list_0.
   */
  private static final int LAYOUT_ITEMSFTYPEMERCHANTLIST = 183;

  /**
   * Id 184; (184 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 184 accepts only the tag layout/item_sf_type_op_0.
   */
  private static final int LAYOUT_ITEMSFTYPEOP = 184;

  /**
   * Id 185; (185 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 185 accepts only the tag layout/item_social_0.
   */
  private static final int LAYOUT_ITEMSOCIAL = 185;

  /**
   * Id 186; (186 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 186 accepts only the tag layout/item_stats_0.
   */
  private static final int LAYOUT_ITEMSTATS = 186;

  /**
   * Id 187; (187 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 187 accepts only the tag layout/item_subcription_0.
   */
  private static final int LAYOUT_ITEMSUBCRIPTION = 187;

  /**
   * Id 188; (188 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 188 accepts only the tag layout/item_time_based_card_0.
   */
  private static final int LAYOUT_ITEMTIMEBASEDCARD = 188;

  /**
   * Id 189; (189 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 189 accepts only the tag layout/item_timing_slot_0.
   */
  private static final int LAYOUT_ITEMTIMINGSLOT = 189;

  /**
   * Id 190; (190 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 190 accepts only the tag layout/item_travel_option_0.
   */
  private static final int LAYOUT_ITEMTRAVELOPTION = 190;

  /**
   * Id 191; (191 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 191 accepts only the tag layout/item_travel_option_on_room_selection_0.
   */
  private static final int LAYOUT_ITEMTRAVELOPTIONONROOMSELECTION = 191;

  /**
   * Id 192; (192 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 192 accepts only the tag layout/item_type_info_0.
   */
  private static final int LAYOUT_ITEMTYPEINFO = 192;

  /**
   * Id 193; (193 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 193 accepts only the tag layout/item_ud_op_deal_book_try_0.
   */
  private static final int LAYOUT_ITEMUDOPDEALBOOKTRY = 193;

  /**
   * Id 194; (194 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 194 accepts only the tag layout/item_ud_op_event_deal_layout_0.
   */
  private static final int LAYOUT_ITEMUDOPEVENTDEALLAYOUT = 194;

  /**
   * Id 195; (195 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 195 accepts only the tag layout/item_ud_op_merchant_event_0.
   */
  private static final int LAYOUT_ITEMUDOPMERCHANTEVENT = 195;

  /**
   * Id 196; (196 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 196 accepts only the tag layout/item_update_booking_0.
   */
  private static final int LAYOUT_ITEMUPDATEBOOKING = 196;

  /**
   * Id 197; (197 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 197 accepts only the tag layout/item_valid_on_0.
   */
  private static final int LAYOUT_ITEMVALIDON = 197;

  /**
   * Id 198; (198 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 198 accepts only the tag layout/item_version_name_side_menu_0.
   */
  private static final int LAYOUT_ITEMVERSIONNAMESIDEMENU = 198;

  /**
   * Id 199; (199 - 1) / 50 = 3, so getDataBinder hands it to internalGetViewDataBinding3, whose
   * case 199 accepts only the tag layout/item_voucher_detail_0.
   */
  private static final int LAYOUT_ITEMVOUCHERDETAIL = 199;

  /**
   * Id 200 closes the fourth block: (200 - 1) / 50 = 3, so it goes to internalGetViewDataBinding3,
   * whose case 200 accepts only the tag layout/item_voucher_info_0.
   */
  private static final int LAYOUT_ITEMVOUCHERINFO = 200;

  /**
   * Id 201 opens the fifth block: (201 - 1) / 50 = 4, so getDataBinder hands it to
   * internalGetViewDataBinding4, whose case 201 accepts only the tag layout/landing_teaser_v2_0.
   */
  private static final int LAYOUT_LANDINGTEASERV2 = 201;

  /**
   * Id 202; (202 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 202 accepts only the tag layout/layout_about_deal_0.
   */
  private static final int LAYOUT_LAYOUTABOUTDEAL = 202;

  /**
   * Id 203; (203 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 203 accepts only the tag layout/layout_amenities_view_0.
   */
  private static final int LAYOUT_LAYOUTAMENITIESVIEW = 203;

  /**
   * Id 204; (204 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 204 accepts only the tag layout/layout_bg_onboarding_0.
   */
  private static final int LAYOUT_LAYOUTBGONBOARDING = 204;

  /**
   * Id 205; (205 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 205 accepts only the tag layout/layout_book_offer_0.
   */
  private static final int LAYOUT_LAYOUTBOOKOFFER = 205;

  /**
   * Id 206; (206 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 206 accepts only the tag layout/layout_booking_promo_info_section_0.
   */
  private static final int LAYOUT_LAYOUTBOOKINGPROMOINFOSECTION = 206;

  /**
   * Id 207; (207 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 207 accepts only the tag layout/layout_calendar_empty_0.
   */
  private static final int LAYOUT_LAYOUTCALENDAREMPTY = 207;

  /**
   * Id 208; (208 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 208 accepts only the tag layout/layout_categories_collapsed_view_0.
   */
  private static final int LAYOUT_LAYOUTCATEGORIESCOLLAPSEDVIEW = 208;

  /**
   * Id 209; (209 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 209 accepts only the tag layout/layout_categories_expanded_view_0.
   */
  private static final int LAYOUT_LAYOUTCATEGORIESEXPANDEDVIEW = 209;

  /**
   * Id 210; (210 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 210 accepts only the tag layout/layout_categories_merchantlist_0.
   */
  private static final int LAYOUT_LAYOUTCATEGORIESMERCHANTLIST = 210;

  /**
   * Id 211; (211 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 211 accepts only the tag layout/layout_counter_0.
   */
  private static final int LAYOUT_LAYOUTCOUNTER = 211;

  /**
   * Id 212; (212 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 212 accepts only the tag layout/layout_cvv_hint_0.
   */
  private static final int LAYOUT_LAYOUTCVVHINT = 212;

  /**
   * Id 213; (213 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 213 accepts only the tag layout/layout_detail_occasion_0.
   */
  private static final int LAYOUT_LAYOUTDETAILOCCASION = 213;

  /**
   * Id 214; (214 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 214 accepts only the tag layout/layout_detail_ticketing_calendar_section_0.
   */
  private static final int LAYOUT_LAYOUTDETAILTICKETINGCALENDARSECTION = 214;

  /**
   * Id 215; (215 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 215 accepts only the tag layout/layout_detail_travel_calendar_section_0.
   */
  private static final int LAYOUT_LAYOUTDETAILTRAVELCALENDARSECTION = 215;

  /**
   * Id 216; (216 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 216 accepts only the tag layout/layout_empty_view_0.
   */
  private static final int LAYOUT_LAYOUTEMPTYVIEW = 216;

  /**
   * Id 217; (217 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 217 accepts only the tag layout/layout_enter_amount_0.
   */
  private static final int LAYOUT_LAYOUTENTERAMOUNT = 217;

  /**
   * Id 218; (218 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 218 accepts only the tag layout/layout_enter_amount_hint_0.
   */
  private static final int LAYOUT_LAYOUTENTERAMOUNTHINT = 218;

  /**
   * Id 219; (219 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 219 accepts only the tag layout/layout_fav_unfav_empty_0.
   */
  private static final int LAYOUT_LAYOUTFAVUNFAVEMPTY = 219;

  /**
   * Id 220; (220 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 220 accepts only the tag layout/layout_footer_tabs_0.
   */
  private static final int LAYOUT_LAYOUTFOOTERTABS = 220;

  /**
   * Id 221; (221 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4. Its case
   * 221 builds a binding only when the tag equals that layout's own tag string.
   */
  private static final int LAYOUT_LAYOUTFOOTERTRIPADVISORLIST = 221;

  /**
   * Id 222; (222 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 222 accepts only the tag layout/layout_header_merchant_detail_0.
   */
  private static final int LAYOUT_LAYOUTHEADERMERCHANTDETAIL = 222;

  /**
   * Id 223; (223 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4. Its case
   * 223 builds a binding only when the tag equals that layout's own tag string.
   */
  private static final int LAYOUT_LAYOUTHEADERTRIPADVISORLIST = 223;

  /**
   * Id 224; (224 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 224 accepts only the tag layout/layout_header_voting_0.
   */
  private static final int LAYOUT_LAYOUTHEADERVOTING = 224;

  /**
   * Id 225; (225 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 225 accepts only the tag layout/layout_info_action_v2_0.
   */
  private static final int LAYOUT_LAYOUTINFOACTIONV2 = 225;

  /**
   * Id 226; (226 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 226 accepts only the tag layout/layout_info_checkbox_0.
   */
  private static final int LAYOUT_LAYOUTINFOCHECKBOX = 226;

  /**
   * Id 227; (227 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 227 accepts only the tag layout/layout_info_input_0.
   */
  private static final int LAYOUT_LAYOUTINFOINPUT = 227;

  /**
   * Id 228; (228 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 228 accepts only the tag layout/layout_info_textbox_0.
   */
  private static final int LAYOUT_LAYOUTINFOTEXTBOX = 228;

  /**
   * Id 229; (229 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 229 accepts only the tag layout/layout_infolist_onboarding_0.
   */
  private static final int LAYOUT_LAYOUTINFOLISTONBOARDING = 229;

  /**
   * Id 230; (230 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 230 accepts only the tag layout/layout_landing_header_0.
   */
  private static final int LAYOUT_LAYOUTLANDINGHEADER = 230;

  /**
   * Id 231; (231 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 231 accepts only the tag layout/layout_merchant_detail_image_expanded_view_0.
   */
  private static final int LAYOUT_LAYOUTMERCHANTDETAILIMAGEEXPANDEDVIEW = 231;

  /**
   * Id 232; (232 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 232 accepts only the tag layout/layout_merchant_detail_image_footer_0.
   */
  private static final int LAYOUT_LAYOUTMERCHANTDETAILIMAGEFOOTER = 232;

  /**
   * Id 233; (233 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 233 accepts only the tag layout/layout_merchant_detail_non_selling_header_0.
   */
  private static final int LAYOUT_LAYOUTMERCHANTDETAILNONSELLINGHEADER = 233;

  /**
   * Id 234; (234 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 234 accepts only the tag layout/layout_merchant_info_0.
   */
  private static final int LAYOUT_LAYOUTMERCHANTINFO = 234;

  /**
   * Id 235; (235 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 235 accepts only the tag layout/layout_merchant_list_coachmark_0.
   */
  private static final int LAYOUT_LAYOUTMERCHANTLISTCOACHMARK = 235;

  /**
   * Id 236; (236 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 236 accepts only the tag layout/layout_mol_new_0.
   */
  private static final int LAYOUT_LAYOUTMOLNEW = 236;

  /**
   * Id 237; (237 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 237 accepts only the tag layout/layout_more_offers_0.
   */
  private static final int LAYOUT_LAYOUTMOREOFFERS = 237;

  /**
   * Id 238; (238 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 238 accepts only the tag layout/layout_nbpay_customer_care_section_0.
   */
  private static final int LAYOUT_LAYOUTNBPAYCUSTOMERCARESECTION = 238;

  /**
   * Id 239; (239 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 239 accepts only the tag layout/layout_no_internet_connection_0.
   */
  private static final int LAYOUT_LAYOUTNOINTERNETCONNECTION = 239;

  /**
   * Id 240; (240 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 240 accepts only the tag layout/layout_offer_info_v2_0.
   */
  private static final int LAYOUT_LAYOUTOFFERINFOV2 = 240;

  /**
   * Id 241; (241 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 241 accepts only the tag layout/layout_omnipresent_promos_0.
   */
  private static final int LAYOUT_LAYOUTOMNIPRESENTPROMOS = 241;

  /**
   * Id 242; (242 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 242 accepts only the tag layout/layout_other_options_header_0.
   */
  private static final int LAYOUT_LAYOUTOTHEROPTIONSHEADER = 242;

  /**
   * Id 243; (243 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 243 accepts only the tag layout/layout_other_options_section_0.
   */
  private static final int LAYOUT_LAYOUTOTHEROPTIONSSECTION = 243;

  /**
   * Id 244; (244 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 244 accepts only the tag layout/layout_pay_bill_credit_section_0.
   */
  private static final int LAYOUT_LAYOUTPAYBILLCREDITSECTION = 244;

  /**
   * Id 245; (245 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 245 accepts only the tag layout/layout_pay_bill_merged_0.
   */
  private static final int LAYOUT_LAYOUTPAYBILLMERGED = 245;

  /**
   * Id 246; (246 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 246 accepts only the tag layout/layout_pay_bill_popup_cashback_section_0.
   */
  private static final int LAYOUT_LAYOUTPAYBILLPOPUPCASHBACKSECTION = 246;

  /**
   * Id 247; (247 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 247 accepts only the tag layout/layout_payment_failure_msg_0.
   */
  private static final int LAYOUT_LAYOUTPAYMENTFAILUREMSG = 247;

  /**
   * Id 248; (248 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 248 accepts only the tag layout/layout_payment_footer_0.
   */
  private static final int LAYOUT_LAYOUTPAYMENTFOOTER = 248;

  /**
   * Id 249; (249 - 1) / 50 = 4, so getDataBinder hands it to internalGetViewDataBinding4, whose
   * case 249 accepts only the tag layout/layout_payment_option_section_0.
   */
  private static final int LAYOUT_LAYOUTPAYMENTOPTIONSECTION = 249;

  /**
   * Id 250 closes the fifth block: (250 - 1) / 50 = 4, so it goes to internalGetViewDataBinding4,
   * whose case 250 accepts only the tag layout/layout_popup_timings_0.
   */
  private static final int LAYOUT_LAYOUTPOPUPTIMINGS = 250;

  /**
   * Id 251 opens the sixth block: (251 - 1) / 50 = 5, so getDataBinder hands it to
   * internalGetViewDataBinding5, whose case 251 accepts only the tag
   * layout/layout_redemption_steps_0.
   */
  private static final int LAYOUT_LAYOUTREDEMPTIONSTEPS = 251;

  /**
   * Id 252; (252 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 252 accepts only the tag layout/layout_result_empty_0.
   */
  private static final int LAYOUT_LAYOUTRESULTEMPTY = 252;

  /**
   * Id 253; (253 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 253 accepts only the tag layout/layout_ribbon_v2_0.
   */
  private static final int LAYOUT_LAYOUTRIBBONV2 = 253;

  /**
   * Id 254; (254 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 254 accepts only the tag layout/layout_row_category_0.
   */
  private static final int LAYOUT_LAYOUTROWCATEGORY = 254;

  /**
   * Id 255; (255 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 255 accepts only the tag layout/layout_saved_card_0.
   */
  private static final int LAYOUT_LAYOUTSAVEDCARD = 255;

  /**
   * Id 256; (256 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 256 accepts only the tag layout/layout_saved_card_section_0.
   */
  private static final int LAYOUT_LAYOUTSAVEDCARDSECTION = 256;

  /**
   * Id 257; (257 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 257 accepts only the tag layout/layout_sf_travel_header_0.
   */
  private static final int LAYOUT_LAYOUTSFTRAVELHEADER = 257;

  /**
   * Id 258; (258 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 258 accepts only the tag layout/layout_share_0.
   */
  private static final int LAYOUT_LAYOUTSHARE = 258;

  /**
   * Id 259; (259 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 259 accepts only the tag layout/layout_ticket_calendar_child_0.
   */
  private static final int LAYOUT_LAYOUTTICKETCALENDARCHILD = 259;

  /**
   * Id 260; (260 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 260 accepts only the tag layout/layout_ticket_calendar_header_0.
   */
  private static final int LAYOUT_LAYOUTTICKETCALENDARHEADER = 260;

  /**
   * Id 261; (261 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 261 accepts only the tag layout/layout_timer_0.
   */
  private static final int LAYOUT_LAYOUTTIMER = 261;

  /**
   * Id 262; (262 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 262 accepts only the tag layout/layout_travel_calendar_child_0.
   */
  private static final int LAYOUT_LAYOUTTRAVELCALENDARCHILD = 262;

  /**
   * Id 263; (263 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 263 accepts only the tag layout/layout_travel_calendar_header_0.
   */
  private static final int LAYOUT_LAYOUTTRAVELCALENDARHEADER = 263;

  /**
   * Id 264; (264 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 264 accepts only the tag layout/layout_voting_card_0.
   */
  private static final int LAYOUT_LAYOUTVOTINGCARD = 264;

  /**
   * Id 265; (265 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 265 accepts only the tag layout/layout_voucher_detail_header_0.
   */
  private static final int LAYOUT_LAYOUTVOUCHERDETAILHEADER = 265;

  /**
   * Id 266; (266 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 266 accepts only the tag layout/layout_voucher_section_0.
   */
  private static final int LAYOUT_LAYOUTVOUCHERSECTION = 266;

  /**
   * Id 267; (267 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 267 accepts only the tag layout/list_calendar_view_0.
   */
  private static final int LAYOUT_LISTCALENDARVIEW = 267;

  /**
   * Id 268; (268 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 268 accepts only the tag layout/login_enter_number_0.
   */
  private static final int LAYOUT_LOGINENTERNUMBER = 268;

  /**
   * Id 269; (269 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 269 accepts only the tag layout/map_view_list_0.
   */
  private static final int LAYOUT_MAPVIEWLIST = 269;

  /**
   * Id 270; (270 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 270 accepts only the tag layout/mer_rating_enchament_0.
   */
  private static final int LAYOUT_MERRATINGENCHAMENT = 270;

  /**
   * Id 271; (271 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 271 accepts only the tag layout/merchant_extra_info_0.
   */
  private static final int LAYOUT_MERCHANTEXTRAINFO = 271;

  /**
   * Id 272; (272 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 272 accepts only the tag layout/merchant_item_header_0.
   */
  private static final int LAYOUT_MERCHANTITEMHEADER = 272;

  /**
   * Id 273; (273 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 273 accepts only the tag layout/merchant_list_card_v2_0.
   */
  private static final int LAYOUT_MERCHANTLISTCARDV2 = 273;

  /**
   * Id 274; (274 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 274 accepts only the tag layout/mlp_about_this_place_0.
   */
  private static final int LAYOUT_MLPABOUTTHISPLACE = 274;

  /**
   * Id 275; (275 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 275 accepts only the tag layout/mlp_event_layout_0.
   */
  private static final int LAYOUT_MLPEVENTLAYOUT = 275;

  /**
   * Id 276; (276 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 276 accepts only the tag layout/mlp_gallery_layout_0.
   */
  private static final int LAYOUT_MLPGALLERYLAYOUT = 276;

  /**
   * Id 277; (277 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 277 accepts only the tag layout/mlp_merchant_related_info_section_0.
   */
  private static final int LAYOUT_MLPMERCHANTRELATEDINFOSECTION = 277;

  /**
   * Id 278; (278 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 278 accepts only the tag layout/mlp_mol_section_0.
   */
  private static final int LAYOUT_MLPMOLSECTION = 278;

  /**
   * Id 279; (279 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 279 accepts only the tag layout/mlp_more_info_layout_0.
   */
  private static final int LAYOUT_MLPMOREINFOLAYOUT = 279;

  /**
   * Id 280; (280 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 280 accepts only the tag layout/mlp_navigation_info_0.
   */
  private static final int LAYOUT_MLPNAVIGATIONINFO = 280;

  /**
   * Id 281; (281 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 281 accepts only the tag layout/mlp_nb_promise_0.
   */
  private static final int LAYOUT_MLPNBPROMISE = 281;

  /**
   * Id 282; (282 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 282 accepts only the tag layout/mlp_primary_info_0.
   */
  private static final int LAYOUT_MLPPRIMARYINFO = 282;

  /**
   * Id 283; (283 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 283 accepts only the tag layout/mlp_review_layout_0.
   */
  private static final int LAYOUT_MLPREVIEWLAYOUT = 283;

  /**
   * Id 284; (284 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 284 accepts only the tag layout/mlp_secondary_info_0.
   */
  private static final int LAYOUT_MLPSECONDARYINFO = 284;

  /**
   * Id 285; (285 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 285 accepts only the tag layout/mlp_timing_info_0.
   */
  private static final int LAYOUT_MLPTIMINGINFO = 285;

  /**
   * Id 286; (286 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 286 accepts only the tag layout/mol_suggestion_layout_0.
   */
  private static final int LAYOUT_MOLSUGGESTIONLAYOUT = 286;

  /**
   * Id 287; (287 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 287 accepts only the tag layout/movie_format_popup_0.
   */
  private static final int LAYOUT_MOVIEFORMATPOPUP = 287;

  /**
   * Id 288; (288 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 288 accepts only the tag layout/new_empty_layout_0.
   */
  private static final int LAYOUT_NEWEMPTYLAYOUT = 288;

  /**
   * Id 289; (289 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 289 accepts only the tag layout/new_footer_item_0.
   */
  private static final int LAYOUT_NEWFOOTERITEM = 289;

  /**
   * Id 290; (290 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 290 accepts only the tag layout/new_item_info_card_0.
   */
  private static final int LAYOUT_NEWITEMINFOCARD = 290;

  /**
   * Id 291; (291 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 291 accepts only the tag layout/new_item_sf_header_0.
   */
  private static final int LAYOUT_NEWITEMSFHEADER = 291;

  /**
   * Id 292; (292 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 292 accepts only the tag layout/new_item_sf_header_v3_0.
   */
  private static final int LAYOUT_NEWITEMSFHEADERV3 = 292;

  /**
   * Id 293; (293 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 293 accepts only the tag layout/new_onboarding_activity_0.
   */
  private static final int LAYOUT_NEWONBOARDINGACTIVITY = 293;

  /**
   * Id 294; (294 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 294 accepts only the tag layout/new_single_item_card_0.
   */
  private static final int LAYOUT_NEWSINGLEITEMCARD = 294;

  /**
   * Id 295; (295 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 295 accepts only the tag layout/new_three_item_card_0.
   */
  private static final int LAYOUT_NEWTHREEITEMCARD = 295;

  /**
   * Id 296; (296 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 296 accepts only the tag layout/new_two_item_card_0.
   */
  private static final int LAYOUT_NEWTWOITEMCARD = 296;

  /**
   * Id 297; (297 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 297 accepts only the tag layout/new_user_email_popup_layout_0.
   */
  private static final int LAYOUT_NEWUSEREMAILPOPUPLAYOUT = 297;

  /**
   * Id 298; (298 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 298 accepts only the tag layout/number_keyboard_0.
   */
  private static final int LAYOUT_NUMBERKEYBOARD = 298;

  /**
   * Id 299; (299 - 1) / 50 = 5, so getDataBinder hands it to internalGetViewDataBinding5, whose
   * case 299 accepts only the tag layout/offer_status_layout_item_0.
   */
  private static final int LAYOUT_OFFERSTATUSLAYOUTITEM = 299;

  /**
   * Id 300 closes the sixth block: (300 - 1) / 50 = 5, so it goes to internalGetViewDataBinding5,
   * whose case 300 accepts only the tag layout/os_additional_options_item_0.
   */
  private static final int LAYOUT_OSADDITIONALOPTIONSITEM = 300;

  /**
   * Id 301 opens the seventh and last block: (301 - 1) / 50 = 6, so getDataBinder hands it to
   * internalGetViewDataBinding6, whose case 301 accepts only the tag layout/os_bank_offers_item_0.
   */
  private static final int LAYOUT_OSBANKOFFERSITEM = 301;

  /**
   * Id 302; (302 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 302 accepts only the tag layout/os_credits_info_item_0.
   */
  private static final int LAYOUT_OSCREDITSINFOITEM = 302;

  /**
   * Id 303; (303 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 303 accepts only the tag layout/os_header_item_0.
   */
  private static final int LAYOUT_OSHEADERITEM = 303;

  /**
   * Id 304; (304 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 304 accepts only the tag layout/os_merchant_info_item_0.
   */
  private static final int LAYOUT_OSMERCHANTINFOITEM = 304;

  /**
   * Id 305; (305 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 305 accepts only the tag layout/os_option_extra_info_item_0.
   */
  private static final int LAYOUT_OSOPTIONEXTRAINFOITEM = 305;

  /**
   * Id 306; (306 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 306 accepts only the tag layout/os_option_info_item_0.
   */
  private static final int LAYOUT_OSOPTIONINFOITEM = 306;

  /**
   * Id 307; (307 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 307 accepts only the tag layout/os_promo_offers_item_0.
   */
  private static final int LAYOUT_OSPROMOOFFERSITEM = 307;

  /**
   * Id 308; (308 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 308 accepts only the tag layout/os_radio_option_item_0.
   */
  private static final int LAYOUT_OSRADIOOPTIONITEM = 308;

  /**
   * Id 309; (309 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 309 accepts only the tag layout/os_summary_item_0.
   */
  private static final int LAYOUT_OSSUMMARYITEM = 309;

  /**
   * Id 310; (310 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 310 accepts only the tag layout/parallel_bullets_layout_0.
   */
  private static final int LAYOUT_PARALLELBULLETSLAYOUT = 310;

  /**
   * Id 311; (311 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 311 accepts only the tag layout/payment_page_saved_cards_layout_0.
   */
  private static final int LAYOUT_PAYMENTPAGESAVEDCARDSLAYOUT = 311;

  /**
   * Id 312; (312 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 312 accepts only the tag layout/progress_animation_otp_0.
   */
  private static final int LAYOUT_PROGRESSANIMATIONOTP = 312;

  /**
   * Id 313; (313 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 313 accepts only the tag layout/promo_item_0.
   */
  private static final int LAYOUT_PROMOITEM = 313;

  /**
   * Id 314; (314 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 314 accepts only the tag layout/sf_footer_item_0.
   */
  private static final int LAYOUT_SFFOOTERITEM = 314;

  /**
   * Id 315; (315 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 315 accepts only the tag layout/sf_view_pager_0.
   */
  private static final int LAYOUT_SFVIEWPAGER = 315;

  /**
   * Id 316; (316 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 316 accepts only the tag layout/signup_enter_number_0.
   */
  private static final int LAYOUT_SIGNUPENTERNUMBER = 316;

  /**
   * Id 317; (317 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 317 accepts only the tag layout/signup_enter_otp_0.
   */
  private static final int LAYOUT_SIGNUPENTEROTP = 317;

  /**
   * Id 318; (318 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 318 accepts only the tag layout/similar_merchant_item_0.
   */
  private static final int LAYOUT_SIMILARMERCHANTITEM = 318;

  /**
   * Id 319; (319 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 319 accepts only the tag layout/similar_merchant_item_v2_0.
   */
  private static final int LAYOUT_SIMILARMERCHANTITEMV2 = 319;

  /**
   * Id 320; (320 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 320 accepts only the tag layout/similar_merchant_layout_0.
   */
  private static final int LAYOUT_SIMILARMERCHANTLAYOUT = 320;

  /**
   * Id 321; (321 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 321 accepts only the tag layout/small_merchant_marker_selected_0.
   */
  private static final int LAYOUT_SMALLMERCHANTMARKERSELECTED = 321;

  /**
   * Id 322; (322 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 322 accepts only the tag layout/small_merchant_marker_unselected_0.
   */
  private static final int LAYOUT_SMALLMERCHANTMARKERUNSELECTED = 322;

  /**
   * Id 323; (323 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 323 accepts only the tag layout/theme_dialog_layout_with_image_0.
   */
  private static final int LAYOUT_THEMEDIALOGLAYOUTWITHIMAGE = 323;

  /**
   * Id 324; (324 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 324 accepts only the tag layout/toolbar_sf_home_0.
   */
  private static final int LAYOUT_TOOLBARSFHOME = 324;

  /**
   * Id 325; (325 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 325 accepts only the tag layout/toolbar_sf_pal_0.
   */
  private static final int LAYOUT_TOOLBARSFPAL = 325;

  /**
   * Id 326; (326 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 326 accepts only the tag layout/toolbar_sf_travel_0.
   */
  private static final int LAYOUT_TOOLBARSFTRAVEL = 326;

  /**
   * Id 327; (327 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 327 accepts only the tag layout/ud_merchant_list_card_0.
   */
  private static final int LAYOUT_UDMERCHANTLISTCARD = 327;

  /**
   * Id 328; (328 - 1) / 50 = 6, so getDataBinder hands it to internalGetViewDataBinding6, whose
   * case 328 accepts only the tag layout/unified_merchant_v2_0.
   */
  private static final int LAYOUT_UNIFIEDMERCHANTV2 = 328;

  /**
   * Id 329 is the highest internal id: (329 - 1) / 50 = 6, so it goes to
   * internalGetViewDataBinding6, whose case 329 accepts only the tag layout/unified_merchant_v5_0.
   * A new layout numbered 330 would still land in block 6 up to id 350, but id 351 would need an
   * eighth helper and a case 7 in getDataBinder.
   */
  private static final int LAYOUT_UNIFIEDMERCHANTV5 = 329;

  /**
   * Keyed by R.layout resource id and valued by internal id, sized for the 329 entries put below.
   * SparseIntArray.get yields 0 for a key that was never put, and getDataBinder treats that 0 as
   * "not this mapper's layout", which is why no internal id is 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(329);

  static {
    // The static block runs once when the class is initialised, so the table is complete before
    // any getDataBinder call. Each resource id must appear once; a second put for the same key
    // would replace the first internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_ons, LAYOUT_ACTIVITYADDONS);
    // Order here does not change lookups, since SparseIntArray keeps its keys sorted itself;
    // entries simply follow the numbering of the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amenities, LAYOUT_ACTIVITYAMENITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_cancellation, LAYOUT_ACTIVITYBOOKINGCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_details, LAYOUT_ACTIVITYBOOKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_status, LAYOUT_ACTIVITYBOOKINGSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coach_mark, LAYOUT_ACTIVITYCOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_history, LAYOUT_ACTIVITYCREDITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deep_link_web_view, LAYOUT_ACTIVITYDEEPLINKWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demographics, LAYOUT_ACTIVITYDEMOGRAPHICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_description, LAYOUT_ACTIVITYDETAILDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog, LAYOUT_ACTIVITYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_card_detail, LAYOUT_ACTIVITYENTERCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_post_paid_amount, LAYOUT_ACTIVITYENTERPOSTPAIDAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filters, LAYOUT_ACTIVITYFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guest_detail, LAYOUT_ACTIVITYGUESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_how_credit_works, LAYOUT_ACTIVITYHOWCREDITWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_how_it_work, LAYOUT_ACTIVITYHOWITWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_app_notification, LAYOUT_ACTIVITYINAPPNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing, LAYOUT_ACTIVITYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_details, LAYOUT_ACTIVITYMENUDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_show, LAYOUT_ACTIVITYMENUSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_call, LAYOUT_ACTIVITYMERCHANTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_description, LAYOUT_ACTIVITYMERCHANTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_detail, LAYOUT_ACTIVITYMERCHANTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_detail_full_image, LAYOUT_ACTIVITYMERCHANTDETAILFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_list, LAYOUT_ACTIVITYMERCHANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mlp, LAYOUT_ACTIVITYMLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_purchases, LAYOUT_ACTIVITYMYPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_banking, LAYOUT_ACTIVITYNETBANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_banking_all_banks, LAYOUT_ACTIVITYNETBANKINGALLBANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_response, LAYOUT_ACTIVITYOFFERRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_summary, LAYOUT_ACTIVITYORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_old, LAYOUT_ACTIVITYPAYMENTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promo, LAYOUT_ACTIVITYPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redemption_location, LAYOUT_ACTIVITYREDEMPTIONLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redemption_location_list, LAYOUT_ACTIVITYREDEMPTIONLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral, LAYOUT_ACTIVITYREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_selection, LAYOUT_ACTIVITYROOMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_storefront, LAYOUT_ACTIVITYSTOREFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_calendar_new, LAYOUT_ACTIVITYTICKETCALENDARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction, LAYOUT_ACTIVITYTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_calendar, LAYOUT_ACTIVITYTRAVELCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_guest_detail, LAYOUT_ACTIVITYTRAVELGUESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_advisor_rating, LAYOUT_ACTIVITYTRIPADVISORRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voting, LAYOUT_ACTIVITYVOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher_detail, LAYOUT_ACTIVITYVOUCHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_add_monet, LAYOUT_ACTIVITYWALLETADDMONET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_link, LAYOUT_ACTIVITYWALLETLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_verify_otp, LAYOUT_ACTIVITYWALLETVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whatis_feature, LAYOUT_ACTIVITYWHATISFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zomato_launcher, LAYOUT_ACTIVITYZOMATOLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_trip_advisor_header, LAYOUT_ADAPTERTRIPADVISORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_trip_advisor_list, LAYOUT_ADAPTERTRIPADVISORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_merchant_marker, LAYOUT_BIGMERCHANTMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_layout_for_search, LAYOUT_CALENDARLAYOUTFORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_amenities, LAYOUT_CONTAINERAMENITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_ttr, LAYOUT_CONTAINERTTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_coupon_code, LAYOUT_DIALOGAPPLYCOUPONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_footer_button_style, LAYOUT_DIALOGFOOTERBUTTONSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new, LAYOUT_DIALOGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_message, LAYOUT_DIALOGSINGLEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_theme, LAYOUT_DIALOGTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_theme_updated, LAYOUT_DIALOGTHEMEUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dtr_image_banner_item, LAYOUT_DTRIMAGEBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_image, LAYOUT_FRAGMENTMENUIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_web, LAYOUT_FRAGMENTMENUWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_op, LAYOUT_FRAGMENTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zomato_order_history, LAYOUT_FRAGMENTZOMATOORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_images_menu, LAYOUT_GRIDIMAGESMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_reservation_slots, LAYOUT_GRIDRESERVATIONSLOTS);
    // The shortest layout name in the table; it still follows the same rule, and case 77 expects
    // the tag layout/header_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header, LAYOUT_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about_merchant_detail, LAYOUT_ITEMABOUTMERCHANTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actionable_footer, LAYOUT_ITEMACTIONABLEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_credit, LAYOUT_ITEMADDCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addons, LAYOUT_ITEMADDONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amenities, LAYOUT_ITEMAMENITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amenities_view, LAYOUT_ITEMAMENITIESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announcement_card, LAYOUT_ITEMANNOUNCEMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_credits, LAYOUT_ITEMAVAILABLECREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_offer_banner, LAYOUT_ITEMBOOKOFFERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_offer_different_guests_selection, LAYOUT_ITEMBOOKOFFERDIFFERENTGUESTSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_offer_event, LAYOUT_ITEMBOOKOFFEREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_offer_guests_selection, LAYOUT_ITEMBOOKOFFERGUESTSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_offer_multi_guest, LAYOUT_ITEMBOOKOFFERMULTIGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_offer_multi_item_card, LAYOUT_ITEMBOOKOFFERMULTIITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_offer_reservation_slots, LAYOUT_ITEMBOOKOFFERRESERVATIONSLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_offer_upgrade_app, LAYOUT_ITEMBOOKOFFERUPGRADEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_offer_user_info, LAYOUT_ITEMBOOKOFFERUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_offer_user_info_new, LAYOUT_ITEMBOOKOFFERUSERINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_barcode, LAYOUT_ITEMBOOKINGBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_detail, LAYOUT_ITEMBOOKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_promo, LAYOUT_ITEMBOOKINGPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_ribbon, LAYOUT_ITEMBOOKINGRIBBON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancellation_policy, LAYOUT_ITEMCANCELLATIONPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_collapsed_view, LAYOUT_ITEMCATEGORYCOLLAPSEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_collapsed_view_merchant, LAYOUT_ITEMCATEGORYCOLLAPSEDVIEWMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_expanded_view, LAYOUT_ITEMCATEGORYEXPANDEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_claim_deal, LAYOUT_ITEMCLAIMDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complete_your_purchase, LAYOUT_ITEMCOMPLETEYOURPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_connected_account, LAYOUT_ITEMCONNECTEDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_event_list_item, LAYOUT_ITEMCREDITEVENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credits_details_list_item, LAYOUT_ITEMCREDITSDETAILSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credits_expiring_on, LAYOUT_ITEMCREDITSEXPIRINGON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credits_pricing_list_item, LAYOUT_ITEMCREDITSPRICINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cta, LAYOUT_ITEMCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cta_hollow, LAYOUT_ITEMCTAHOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cta_old, LAYOUT_ITEMCTAOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cta_text, LAYOUT_ITEMCTATEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_card, LAYOUT_ITEMDEALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dealoption, LAYOUT_ITEMDEALOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_description, LAYOUT_ITEMDETAILDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_other_options, LAYOUT_ITEMDETAILOTHEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_recommendation_card, LAYOUT_ITEMDETAILRECOMMENDATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_recommendations, LAYOUT_ITEMDETAILRECOMMENDATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_card, LAYOUT_ITEMEMPTYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enter_bill, LAYOUT_ITEMENTERBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expandable_footer, LAYOUT_ITEMEXPANDABLEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_facebook_connect, LAYOUT_ITEMFACEBOOKCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_child, LAYOUT_ITEMFILTERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_group_view, LAYOUT_ITEMFILTERGROUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_go_card, LAYOUT_ITEMGOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guest_selector, LAYOUT_ITEMGUESTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_heading_description, LAYOUT_ITEMHEADINGDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_how_credit_works, LAYOUT_ITEMHOWCREDITWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_step, LAYOUT_ITEMINFOSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_infocard, LAYOUT_ITEMINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_landing_teaser, LAYOUT_ITEMLANDINGTEASER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_list, LAYOUT_ITEMLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_search, LAYOUT_ITEMLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_locations, LAYOUT_ITEMMAPLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_other_card, LAYOUT_ITEMMAPOTHERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_pal_card, LAYOUT_ITEMMAPPALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_view, LAYOUT_ITEMMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_description, LAYOUT_ITEMMERCHANTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_list_card_normal, LAYOUT_ITEMMERCHANTLISTCARDNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_list_card_test, LAYOUT_ITEMMERCHANTLISTCARDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_number, LAYOUT_ITEMMERCHANTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mlp_social_links, LAYOUT_ITEMMLPSOCIALLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mol_new, LAYOUT_ITEMMOLNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiutilitycard, LAYOUT_ITEMMULTIUTILITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation_card, LAYOUT_ITEMNAVIGATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nb_promise, LAYOUT_ITEMNBPROMISE);
    // Pairs the resource written here with internal id 149, so case 149 in
    // internalGetViewDataBinding2 is what handles it, whatever the constant's name says.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mellatra_promise, LAYOUT_ITEMNEARBUYPROMISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_pal_location, LAYOUT_ITEMNOPALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_of_three_item_layout, LAYOUT_ITEMOFTHREEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_of_two_item_layout, LAYOUT_ITEMOFTWOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_child, LAYOUT_ITEMOFFERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_timings, LAYOUT_ITEMOFFERTIMINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_bottom_title, LAYOUT_ITEMONBOARDINGBOTTOMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_infolist, LAYOUT_ITEMONBOARDINGINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_op_calender, LAYOUT_ITEMOPCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_op_event_header, LAYOUT_ITEMOPEVENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_op_header, LAYOUT_ITEMOPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_op_merchant_summary, LAYOUT_ITEMOPMERCHANTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_op_postpaid_basic, LAYOUT_ITEMOPPOSTPAIDBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_op_postpaid_claim, LAYOUT_ITEMOPPOSTPAIDCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_op_postpaid_pay, LAYOUT_ITEMOPPOSTPAIDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_op_travel, LAYOUT_ITEMOPTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opening_hours, LAYOUT_ITEMOPENINGHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pal_booking_card, LAYOUT_ITEMPALBOOKINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pal_merchant_card, LAYOUT_ITEMPALMERCHANTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pal_offer_detail, LAYOUT_ITEMPALOFFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pal_offer_status, LAYOUT_ITEMPALOFFERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pal_option, LAYOUT_ITEMPALOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_offers, LAYOUT_ITEMPAYMENTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile, LAYOUT_ITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promo_multi_image_card, LAYOUT_ITEMPROMOMULTIIMAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promo_single_image_card, LAYOUT_ITEMPROMOSINGLEIMAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promo_small, LAYOUT_ITEMPROMOSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promo_v2, LAYOUT_ITEMPROMOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promos, LAYOUT_ITEMPROMOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_card, LAYOUT_ITEMPROMOTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ribbon, LAYOUT_ITEMRIBBON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_info, LAYOUT_ITEMROOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_offer, LAYOUT_ITEMSELECTEDOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sf_promo_merchant_layout, LAYOUT_ITEMSFPROMOMERCHANTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sf_type_merchant_list, LAYOUT_ITEMSFTYPEMERCHANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sf_type_op, LAYOUT_ITEMSFTYPEOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social, LAYOUT_ITEMSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stats, LAYOUT_ITEMSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subcription, LAYOUT_ITEMSUBCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_based_card, LAYOUT_ITEMTIMEBASEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timing_slot, LAYOUT_ITEMTIMINGSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_travel_option, LAYOUT_ITEMTRAVELOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_travel_option_on_room_selection, LAYOUT_ITEMTRAVELOPTIONONROOMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_info, LAYOUT_ITEMTYPEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ud_op_deal_book_try, LAYOUT_ITEMUDOPDEALBOOKTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ud_op_event_deal_layout, LAYOUT_ITEMUDOPEVENTDEALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ud_op_merchant_event, LAYOUT_ITEMUDOPMERCHANTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_update_booking, LAYOUT_ITEMUPDATEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_valid_on, LAYOUT_ITEMVALIDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_version_name_side_menu, LAYOUT_ITEMVERSIONNAMESIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher_detail, LAYOUT_ITEMVOUCHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher_info, LAYOUT_ITEMVOUCHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.landing_teaser_v2, LAYOUT_LANDINGTEASERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_about_deal, LAYOUT_LAYOUTABOUTDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_amenities_view, LAYOUT_LAYOUTAMENITIESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bg_onboarding, LAYOUT_LAYOUTBGONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_offer, LAYOUT_LAYOUTBOOKOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_booking_promo_info_section, LAYOUT_LAYOUTBOOKINGPROMOINFOSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar_empty, LAYOUT_LAYOUTCALENDAREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_categories_collapsed_view, LAYOUT_LAYOUTCATEGORIESCOLLAPSEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_categories_expanded_view, LAYOUT_LAYOUTCATEGORIESEXPANDEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_categories_merchantlist, LAYOUT_LAYOUTCATEGORIESMERCHANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_counter, LAYOUT_LAYOUTCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cvv_hint, LAYOUT_LAYOUTCVVHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_occasion, LAYOUT_LAYOUTDETAILOCCASION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_ticketing_calendar_section, LAYOUT_LAYOUTDETAILTICKETINGCALENDARSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_travel_calendar_section, LAYOUT_LAYOUTDETAILTRAVELCALENDARSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_view, LAYOUT_LAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_enter_amount, LAYOUT_LAYOUTENTERAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_enter_amount_hint, LAYOUT_LAYOUTENTERAMOUNTHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fav_unfav_empty, LAYOUT_LAYOUTFAVUNFAVEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_footer_tabs, LAYOUT_LAYOUTFOOTERTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_footer_trip_advisor_list, LAYOUT_LAYOUTFOOTERTRIPADVISORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_merchant_detail, LAYOUT_LAYOUTHEADERMERCHANTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_trip_advisor_list, LAYOUT_LAYOUTHEADERTRIPADVISORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_voting, LAYOUT_LAYOUTHEADERVOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_action_v2, LAYOUT_LAYOUTINFOACTIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_checkbox, LAYOUT_LAYOUTINFOCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_input, LAYOUT_LAYOUTINFOINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_textbox, LAYOUT_LAYOUTINFOTEXTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_infolist_onboarding, LAYOUT_LAYOUTINFOLISTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_landing_header, LAYOUT_LAYOUTLANDINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_merchant_detail_image_expanded_view, LAYOUT_LAYOUTMERCHANTDETAILIMAGEEXPANDEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_merchant_detail_image_footer, LAYOUT_LAYOUTMERCHANTDETAILIMAGEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_merchant_detail_non_selling_header, LAYOUT_LAYOUTMERCHANTDETAILNONSELLINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_merchant_info, LAYOUT_LAYOUTMERCHANTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_merchant_list_coachmark, LAYOUT_LAYOUTMERCHANTLISTCOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mol_new, LAYOUT_LAYOUTMOLNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_more_offers, LAYOUT_LAYOUTMOREOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nbpay_customer_care_section, LAYOUT_LAYOUTNBPAYCUSTOMERCARESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_internet_connection, LAYOUT_LAYOUTNOINTERNETCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_offer_info_v2, LAYOUT_LAYOUTOFFERINFOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_omnipresent_promos, LAYOUT_LAYOUTOMNIPRESENTPROMOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_other_options_header, LAYOUT_LAYOUTOTHEROPTIONSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_other_options_section, LAYOUT_LAYOUTOTHEROPTIONSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_bill_credit_section, LAYOUT_LAYOUTPAYBILLCREDITSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_bill_merged, LAYOUT_LAYOUTPAYBILLMERGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_bill_popup_cashback_section, LAYOUT_LAYOUTPAYBILLPOPUPCASHBACKSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_failure_msg, LAYOUT_LAYOUTPAYMENTFAILUREMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_footer, LAYOUT_LAYOUTPAYMENTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_option_section, LAYOUT_LAYOUTPAYMENTOPTIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popup_timings, LAYOUT_LAYOUTPOPUPTIMINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_redemption_steps, LAYOUT_LAYOUTREDEMPTIONSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_result_empty, LAYOUT_LAYOUTRESULTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ribbon_v2, LAYOUT_LAYOUTRIBBONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_row_category, LAYOUT_LAYOUTROWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_saved_card, LAYOUT_LAYOUTSAVEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_saved_card_section, LAYOUT_LAYOUTSAVEDCARDSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sf_travel_header, LAYOUT_LAYOUTSFTRAVELHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share, LAYOUT_LAYOUTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_calendar_child, LAYOUT_LAYOUTTICKETCALENDARCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_calendar_header, LAYOUT_LAYOUTTICKETCALENDARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_timer, LAYOUT_LAYOUTTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_travel_calendar_child, LAYOUT_LAYOUTTRAVELCALENDARCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_travel_calendar_header, LAYOUT_LAYOUTTRAVELCALENDARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voting_card, LAYOUT_LAYOUTVOTINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voucher_detail_header, LAYOUT_LAYOUTVOUCHERDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voucher_section, LAYOUT_LAYOUTVOUCHERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_calendar_view, LAYOUT_LISTCALENDARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_enter_number, LAYOUT_LOGINENTERNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_view_list, LAYOUT_MAPVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mer_rating_enchament, LAYOUT_MERRATINGENCHAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merchant_extra_info, LAYOUT_MERCHANTEXTRAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merchant_item_header, LAYOUT_MERCHANTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merchant_list_card_v2, LAYOUT_MERCHANTLISTCARDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mlp_about_this_place, LAYOUT_MLPABOUTTHISPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mlp_event_layout, LAYOUT_MLPEVENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mlp_gallery_layout, LAYOUT_MLPGALLERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mlp_merchant_related_info_section, LAYOUT_MLPMERCHANTRELATEDINFOSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mlp_mol_section, LAYOUT_MLPMOLSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mlp_more_info_layout, LAYOUT_MLPMOREINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mlp_navigation_info, LAYOUT_MLPNAVIGATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mlp_nb_promise, LAYOUT_MLPNBPROMISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mlp_primary_info, LAYOUT_MLPPRIMARYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mlp_review_layout, LAYOUT_MLPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mlp_secondary_info, LAYOUT_MLPSECONDARYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mlp_timing_info, LAYOUT_MLPTIMINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mol_suggestion_layout, LAYOUT_MOLSUGGESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movie_format_popup, LAYOUT_MOVIEFORMATPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_empty_layout, LAYOUT_NEWEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_footer_item, LAYOUT_NEWFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_info_card, LAYOUT_NEWITEMINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_sf_header, LAYOUT_NEWITEMSFHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_sf_header_v3, LAYOUT_NEWITEMSFHEADERV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_onboarding_activity, LAYOUT_NEWONBOARDINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_single_item_card, LAYOUT_NEWSINGLEITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_three_item_card, LAYOUT_NEWTHREEITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_two_item_card, LAYOUT_NEWTWOITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_user_email_popup_layout, LAYOUT_NEWUSEREMAILPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.number_keyboard, LAYOUT_NUMBERKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_status_layout_item, LAYOUT_OFFERSTATUSLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_additional_options_item, LAYOUT_OSADDITIONALOPTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_bank_offers_item, LAYOUT_OSBANKOFFERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_credits_info_item, LAYOUT_OSCREDITSINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_header_item, LAYOUT_OSHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_merchant_info_item, LAYOUT_OSMERCHANTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_option_extra_info_item, LAYOUT_OSOPTIONEXTRAINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_option_info_item, LAYOUT_OSOPTIONINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_promo_offers_item, LAYOUT_OSPROMOOFFERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_radio_option_item, LAYOUT_OSRADIOOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.os_summary_item, LAYOUT_OSSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parallel_bullets_layout, LAYOUT_PARALLELBULLETSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_page_saved_cards_layout, LAYOUT_PAYMENTPAGESAVEDCARDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_animation_otp, LAYOUT_PROGRESSANIMATIONOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promo_item, LAYOUT_PROMOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sf_footer_item, LAYOUT_SFFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sf_view_pager, LAYOUT_SFVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_enter_number, LAYOUT_SIGNUPENTERNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_enter_otp, LAYOUT_SIGNUPENTEROTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.similar_merchant_item, LAYOUT_SIMILARMERCHANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.similar_merchant_item_v2, LAYOUT_SIMILARMERCHANTITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.similar_merchant_layout, LAYOUT_SIMILARMERCHANTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_merchant_marker_selected, LAYOUT_SMALLMERCHANTMARKERSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_merchant_marker_unselected, LAYOUT_SMALLMERCHANTMARKERUNSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_dialog_layout_with_image, LAYOUT_THEMEDIALOGLAYOUTWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_sf_home, LAYOUT_TOOLBARSFHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_sf_pal, LAYOUT_TOOLBARSFPAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_sf_travel, LAYOUT_TOOLBARSFTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ud_merchant_list_card, LAYOUT_UDMERCHANTLISTCARD);
    // A resource id missing from this table makes getDataBinder return null for it even when a
    // matching case exists in a helper, so the table and the switches must be edited together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unified_merchant_v2, LAYOUT_UNIFIEDMERCHANTV2);
    // Last entry, id 329; the table now holds exactly the 329 ids its capacity was sized for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unified_merchant_v5, LAYOUT_UNIFIEDMERCHANTV5);
  }

  /**
   * Resolves a layout id plus the tag on its root view to the matching binding class. Only the fifty
   * activity layouts listed in the switch are handled here. Every other id gets null.
   */
  // Maps internal layout ids 1..50 to their bindings, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder calls this only with ids 1 to 50, so each case below is reached by exactly one
    // layout; the switch has no default because the trailing return covers any other id.
    switch(internalId) {
      case 1: {
        // Calling equals on the literal means a tag that is not a String, or any other string,
        // just fails the test rather than throwing a ClassCastException; null never gets here
        // because getDataBinder throws on it first.
        if ("layout/activity_add_ons_0".equals(tag)) {
          // A new binding object is built on every call; nothing in this class caches it, and the
          // DataBindingComponent is passed through unchanged.
          return new ActivityAddOnsBindingImpl(component, view);
        }
        // A tag naming another layout, or a variant whose suffix is not _0, ends here; the message
        // echoes the received tag so the mismatch shows in the stack trace, and the exception
        // leaves getDataBinder unchanged.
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
      // Same pattern as every case: compare the exact tag, build the matching binding, otherwise
      // throw IllegalArgumentException.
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
      // Last case of this helper; id 51 and above belong to internalGetViewDataBinding1.
      case 50: {
        if ("layout/activity_trip_advisor_rating_0".equals(tag)) {
          return new ActivityTripAdvisorRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_advisor_rating is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50, which getDataBinder's routing never passes, so in
    // practice every call either returns a binding or throws.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, the second block of getDataBinder's routing; like the other
   * helpers it checks the exact tag string before building a binding and returns null for any id
   * outside its range.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // First id of this block; (51 - 1) / 50 = 1 is why getDataBinder sends it here instead of to
      // internalGetViewDataBinding0.
      case  51: {
        // Only this exact string is accepted, so the tag must come from the activity_voting layout
        // itself.
        if ("layout/activity_voting_0".equals(tag)) {
          return new ActivityVotingBindingImpl(component, view);
        }
        // Any other tag value is rejected with the received value in the message.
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
      // Case 77 checks the shortest tag in the mapper, layout/header_0; the _0 suffix is still
      // required.
      case  77: {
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
      // The longest tag in this block; it must match character for character, since String.equals
      // does no prefix or case-insensitive matching.
      case  87: {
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
      // Last case of this helper; (100 - 1) / 50 = 1 keeps id 100 here, while 101 moves to
      // internalGetViewDataBinding2.
      case  100: {
        if ("layout/item_cancellation_policy_0".equals(tag)) {
          return new ItemCancellationPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancellation_policy is invalid. Received: " + tag);
      }
    }
    // Reached only when called with an id outside 51 to 100, which getDataBinder does not do.
    return null;
  }

    /**
     * Turns a layout id from 101 to 150 and its tag into the matching item
     * binding implementation, returning null for any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View view, int localizedLayoutId,
            Object tag) {
        // Ids 101 to 150 reach this switch; the parameter name differs from the other helpers but
        // carries the same internal id.
        switch (localizedLayoutId) {
            // First id of the third block; (101 - 1) / 50 = 2.
            case  101: {
                // Literal-first equals again keeps a non-String tag from causing anything but a
                // failed match.
                if ("layout/item_category_collapsed_view_0".equals(tag)) {
                    return new ItemCategoryCollapsedViewBindingImpl(bindingComponent, view);
                }
                // A tag from any other layout ends up here instead of producing a binding of the
                // wrong type.
                throw new IllegalArgumentException("The tag for item_category_collapsed_view is invalid. Received: " + tag);
            }
            case  102: {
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
            case  108: {
                if ("layout/item_credits_details_list_item_0".equals(tag)) {
                    return new ItemCreditsDetailsListItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_credits_details_list_item is invalid. Received: " + tag);
            }
            case  109: {
                if ("layout/item_credits_expiring_on_0".equals(tag)) {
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
            case  113: {
                if ("layout/item_cta_old_0".equals(tag)) {
                    return new ItemCtaOldBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cta_old is invalid. Received: " + tag);
            }
            case  114: {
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
            // The tag and binding class used here are the ones written in this case, which is what
            // id 149 resolves to.
            case  149: {
                if ("layout/item_mellatra_promise_0".equals(tag)) {
                    return new ItemMellatraPromiseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mellatra_promise is invalid. Received: " + tag);
            }
            // Last case of this helper; (150 - 1) / 50 = 2 keeps id 150 here.
            case  150: {
                if ("layout/item_no_pal_location_0".equals(tag)) {
                    return new ItemNoPalLocationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_no_pal_location is invalid. Received: " + tag);
            }
        }
        // Reached only for an id outside 101 to 150.
        return null;
    }

  /**
   * Handles internal ids 151 to 200, the fourth block; each case requires its exact layout tag,
   * throws IllegalArgumentException on any other tag, and the method returns null for ids outside
   * the block.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 151 to 200 arrive here because (id - 1) / 50 = 3 for all of them.
    switch(internalId) {
      // First id of the fourth block; (151 - 1) / 50 = 3.
      case  151: {
        // The tag must match this layout exactly; nothing else is accepted.
        if ("layout/item_of_three_item_layout_0".equals(tag)) {
          return new ItemOfThreeItemLayoutBindingImpl(component, view);
        }
        // Any other tag is reported with the value that was received.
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
      // Last case of this helper; (200 - 1) / 50 = 3 keeps id 200 here, while 201 goes to
      // internalGetViewDataBinding4.
      case  200: {
        if ("layout/item_voucher_info_0".equals(tag)) {
          return new ItemVoucherInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 200.
    return null;
  }

  /**
   * For internal layout ids 201 to 250, checks the view's layout tag and returns the matching
   * binding implementation; returns null for other ids.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent
      bindingComponent, View view, int internalId, Object tag) {
    // getDataBinder sends ids 201 to 250 here, since (id - 1) / 50 = 4 for each of them.
    switch(internalId) {
      // First id of the fifth block; (201 - 1) / 50 = 4.
      case 201: {
        // Only this exact tag builds the binding.
        if ("layout/landing_teaser_v2_0".equals(tag)) {
          return new LandingTeaserV2BindingImpl(bindingComponent, view);
        }
        // A different tag throws with the received value, so no binding of the wrong type is
        // built.
        throw new IllegalArgumentException("The tag for landing_teaser_v2 is invalid. Received: " + tag);
      }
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
          return new LayoutInfoActionV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_action_v2 is invalid. Received: " + tag);
      }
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
      // Last case of this helper; (250 - 1) / 50 = 4.
      case 250: {
        if ("layout/layout_popup_timings_0".equals(tag)) {
          return new LayoutPopupTimingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_popup_timings is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 201 to 250.
    return null;
  }

  /**
   * Maps a layout ID and the tag found on the layout's root view to the binding class for that
   * layout, so the two must agree before a binding is built.
   */
  // Maps internal layout IDs 251 through 300 to their binding implementations, checking each layout tag.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids 251 to 300 arrive here because (id - 1) / 50 = 5 for each of them.
    switch(internalId) {
      // First id of the sixth block; (251 - 1) / 50 = 5.
      case 251: {
        // The tag must equal this exact string for the binding to be built.
        if ("layout/layout_redemption_steps_0".equals(tag)) {
          return new LayoutRedemptionStepsBindingImpl(component, view);
        }
        // Anything else, including a tag of some other type, reaches this throw.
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
      case 256: {
        if ("layout/layout_saved_card_section_0".equals(tag)) {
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
      case 288: {
        if ("layout/new_empty_layout_0".equals(tag)) {
          return new NewEmptyLayoutBindingImpl(component, view);
        }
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
      // Last case of this helper; (300 - 1) / 50 = 5, while 301 moves to
      // internalGetViewDataBinding6.
      case 300: {
        if ("layout/os_additional_options_item_0".equals(tag)) {
          return new OsAdditionalOptionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for os_additional_options_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 251 to 300.
    return null;
  }


  // Maps internal layout ids 301 to 329 to their bindings after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId, Object tag) {
    // The last block holds only 29 ids, 301 to 329, since the table stops at 329.
    switch(internalId) {
      // First id of the seventh block; (301 - 1) / 50 = 6.
      case 301: {
        // Only this exact tag builds the binding.
        if ("layout/os_bank_offers_item_0".equals(tag)) {
          return new OsBankOffersItemBindingImpl(component, view);
        }
        // Any other tag throws with the received value.
        throw new IllegalArgumentException("The tag for os_bank_offers_item is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/os_credits_info_item_0".equals(tag)) {
          return new OsCreditsInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for os_credits_info_item is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/os_header_item_0".equals(tag)) {
          return new OsHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for os_header_item is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/os_merchant_info_item_0".equals(tag)) {
          return new OsMerchantInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for os_merchant_info_item is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/os_option_extra_info_item_0".equals(tag)) {
          return new OsOptionExtraInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for os_option_extra_info_item is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/os_option_info_item_0".equals(tag)) {
          return new OsOptionInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for os_option_info_item is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/os_promo_offers_item_0".equals(tag)) {
          return new OsPromoOffersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for os_promo_offers_item is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/os_radio_option_item_0".equals(tag)) {
          return new OsRadioOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for os_radio_option_item is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/os_summary_item_0".equals(tag)) {
          return new OsSummaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for os_summary_item is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/parallel_bullets_layout_0".equals(tag)) {
          return new ParallelBulletsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parallel_bullets_layout is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/payment_page_saved_cards_layout_0".equals(tag)) {
          return new PaymentPageSavedCardsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_page_saved_cards_layout is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/progress_animation_otp_0".equals(tag)) {
          return new ProgressAnimationOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_animation_otp is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/promo_item_0".equals(tag)) {
          return new PromoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promo_item is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/sf_footer_item_0".equals(tag)) {
          return new SfFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_footer_item is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/sf_view_pager_0".equals(tag)) {
          return new SfViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_view_pager is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/signup_enter_number_0".equals(tag)) {
          return new SignupEnterNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signup_enter_number is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/signup_enter_otp_0".equals(tag)) {
          return new SignupEnterOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signup_enter_otp is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/similar_merchant_item_0".equals(tag)) {
          return new SimilarMerchantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_merchant_item is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/similar_merchant_item_v2_0".equals(tag)) {
          return new SimilarMerchantItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_merchant_item_v2 is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/similar_merchant_layout_0".equals(tag)) {
          return new SimilarMerchantLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_merchant_layout is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/small_merchant_marker_selected_0".equals(tag)) {
          return new SmallMerchantMarkerSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for small_merchant_marker_selected is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/small_merchant_marker_unselected_0".equals(tag)) {
          return new SmallMerchantMarkerUnselectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for small_merchant_marker_unselected is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/theme_dialog_layout_with_image_0".equals(tag)) {
          return new ThemeDialogLayoutWithImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theme_dialog_layout_with_image is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/toolbar_sf_home_0".equals(tag)) {
          return new ToolbarSfHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_sf_home is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/toolbar_sf_pal_0".equals(tag)) {
          return new ToolbarSfPalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_sf_pal is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/toolbar_sf_travel_0".equals(tag)) {
          return new ToolbarSfTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_sf_travel is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/ud_merchant_list_card_0".equals(tag)) {
          return new UdMerchantListCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ud_merchant_list_card is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/unified_merchant_v2_0".equals(tag)) {
          return new UnifiedMerchantV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unified_merchant_v2 is invalid. Received: " + tag);
      }
      // The highest internal id; a layout added after it would take 330 and still belong in this
      // switch.
      case 329: {
        if ("layout/unified_merchant_v5_0".equals(tag)) {
          return new UnifiedMerchantV5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unified_merchant_v5 is invalid. Received: " + tag);
      }
      // Unlike the other helpers this one returns null through an explicit default; the effect is
      // the same, and getDataBinder never passes an id that reaches it.
      default:
        return null;
    }
  }

  /**
   * Builds the binding for a single root view: the resource id becomes an internal id, a null tag
   * throws, and the quotient (id - 1) / 50 picks the helper. For example, an internal id of 51
   * gives 50 / 50 = 1, so internalGetViewDataBinding1 checks for layout/activity_voting_0. A
   * layout this mapper does not know gives null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, so an unknown resource id comes
    // back as 0 rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored internal id is 1 or more, so this test alone separates this mapper's layouts
    // from all others.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of this mapper's, so views of
      // other layouts are never asked for a tag here.
      final Object tag = view.getTag();
      // Without a tag the helpers could not confirm which layout the view came from, so a missing
      // tag fails at once with a RuntimeException rather than reaching a helper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100: 50 / 50 = 1 and 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150: 100 / 50 = 2 and 149 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200: 150 / 50 = 3 and 199 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Ids 201 to 250: 200 / 50 = 4 and 249 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Ids 251 to 300: 250 / 50 = 5 and 299 / 50 = 5.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Ids 301 to 329: 300 / 50 = 6 and 328 / 50 = 6; a quotient of 7 or more has no case,
        // since no stored id exceeds 329.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, meaning this mapper has no
    // binding for that resource.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It returns null for a null or empty array;
   * otherwise it checks only the first view's tag and throws when that tag is missing. Every path
   * that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null test comes first, so views.length is never read on a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal lookup as the single-view overload, with 0 for unknown layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A missing tag on the first view throws here, the same message as the single-view
        // overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown layout and for a known one whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout resource id, read from
   * InnerLayoutIdLookup. For example, "layout/item_cta_0" gives R.layout.item_cta; an unknown tag
   * or null gives 0, and since 0 is never a valid Android resource id, callers can treat it as
   * "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so a null tag returns 0 straight away; tag strings are the
    // only keys the map holds.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup here triggers its class initialisation, so the tag table is
    // built only when some caller first needs it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is mapped to 0
    // before the value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup; ids 0 to 55 are filled, so 8
   * gives "clickHandler" and 0 gives "_all". Any other id returns null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First use of InnerBrLookup here triggers its class initialisation, building the 56-entry
    // table once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call holding two other mappers, so the data binding runtime can
   * also resolve layouts and variable ids that live in those packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from androidx.databinding's base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A second mapper named by its fully qualified class, from the other library package this app
    // links against.
    result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initialises it only on first access, which happens inside getLayoutId,
   * so the tag map costs nothing until then.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 329 makes HashMap allocate a 512-slot table with a resize threshold of 512 * 0.75 =
     * 384, so the 329 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(329);

    static {
      // Keys are the exact tag strings the helper switches compare against; a key spelled
      // differently here would make getLayoutId return 0 while getDataBinder still accepted the
      // tag.
      sKeys.put("layout/activity_add_ons_0", R.layout.activity_add_ons);
      // Values are the same R.layout ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP, so a tag can
      // be taken to its resource id and then to its internal id.
      sKeys.put("layout/activity_amenities_0", R.layout.activity_amenities);
      sKeys.put("layout/activity_booking_cancellation_0", R.layout.activity_booking_cancellation);
      sKeys.put("layout/activity_booking_details_0", R.layout.activity_booking_details);
      sKeys.put("layout/activity_booking_status_0", R.layout.activity_booking_status);
      sKeys.put("layout/activity_coach_mark_0", R.layout.activity_coach_mark);
      sKeys.put("layout/activity_credit_history_0", R.layout.activity_credit_history);
      sKeys.put("layout/activity_deep_link_web_view_0", R.layout.activity_deep_link_web_view);
      sKeys.put("layout/activity_demographics_0", R.layout.activity_demographics);
      sKeys.put("layout/activity_detail_description_0", R.layout.activity_detail_description);
      sKeys.put("layout/activity_dialog_0", R.layout.activity_dialog);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_enter_card_detail_0", R.layout.activity_enter_card_detail);
      sKeys.put("layout/activity_enter_post_paid_amount_0", R.layout.activity_enter_post_paid_amount);
      sKeys.put("layout/activity_filters_0", R.layout.activity_filters);
      sKeys.put("layout/activity_guest_detail_0", R.layout.activity_guest_detail);
      sKeys.put("layout/activity_how_credit_works_0", R.layout.activity_how_credit_works);
      sKeys.put("layout/activity_how_it_work_0", R.layout.activity_how_it_work);
      sKeys.put("layout/activity_in_app_notification_0", R.layout.activity_in_app_notification);
      sKeys.put("layout/activity_landing_0", R.layout.activity_landing);
      sKeys.put("layout/activity_location_0", R.layout.activity_location);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_menu_details_0", R.layout.activity_menu_details);
      sKeys.put("layout/activity_menu_show_0", R.layout.activity_menu_show);
      sKeys.put("layout/activity_merchant_call_0", R.layout.activity_merchant_call);
      sKeys.put("layout/activity_merchant_description_0", R.layout.activity_merchant_description);
      sKeys.put("layout/activity_merchant_detail_0", R.layout.activity_merchant_detail);
      sKeys.put("layout/activity_merchant_detail_full_image_0", R.layout.activity_merchant_detail_full_image);
      sKeys.put("layout/activity_merchant_list_0", R.layout.activity_merchant_list);
      sKeys.put("layout/activity_mlp_0", R.layout.activity_mlp);
      sKeys.put("layout/activity_my_profile_0", R.layout.activity_my_profile);
      sKeys.put("layout/activity_my_purchases_0", R.layout.activity_my_purchases);
      sKeys.put("layout/activity_net_banking_0", R.layout.activity_net_banking);
      sKeys.put("layout/activity_net_banking_all_banks_0", R.layout.activity_net_banking_all_banks);
      sKeys.put("layout/activity_offer_response_0", R.layout.activity_offer_response);
      sKeys.put("layout/activity_on_boarding_0", R.layout.activity_on_boarding);
      sKeys.put("layout/activity_order_summary_0", R.layout.activity_order_summary);
      sKeys.put("layout/activity_payment_old_0", R.layout.activity_payment_old);
      sKeys.put("layout/activity_promo_0", R.layout.activity_promo);
      sKeys.put("layout/activity_redemption_location_0", R.layout.activity_redemption_location);
      sKeys.put("layout/activity_redemption_location_list_0", R.layout.activity_redemption_location_list);
      sKeys.put("layout/activity_referral_0", R.layout.activity_referral);
      sKeys.put("layout/activity_room_selection_0", R.layout.activity_room_selection);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_storefront_0", R.layout.activity_storefront);
      sKeys.put("layout/activity_ticket_calendar_new_0", R.layout.activity_ticket_calendar_new);
      sKeys.put("layout/activity_transaction_0", R.layout.activity_transaction);
      sKeys.put("layout/activity_travel_calendar_0", R.layout.activity_travel_calendar);
      sKeys.put("layout/activity_travel_guest_detail_0", R.layout.activity_travel_guest_detail);
      sKeys.put("layout/activity_trip_advisor_rating_0", R.layout.activity_trip_advisor_rating);
      sKeys.put("layout/activity_voting_0", R.layout.activity_voting);
      sKeys.put("layout/activity_voucher_detail_0", R.layout.activity_voucher_detail);
      sKeys.put("layout/activity_wallet_add_monet_0", R.layout.activity_wallet_add_monet);
      sKeys.put("layout/activity_wallet_link_0", R.layout.activity_wallet_link);
      sKeys.put("layout/activity_wallet_verify_otp_0", R.layout.activity_wallet_verify_otp);
      sKeys.put("layout/activity_whatis_feature_0", R.layout.activity_whatis_feature);
      sKeys.put("layout/activity_zomato_launcher_0", R.layout.activity_zomato_launcher);
      sKeys.put("layout/adapter_trip_advisor_header_0", R.layout.adapter_trip_advisor_header);
      sKeys.put("layout/adapter_trip_advisor_list_0", R.layout.adapter_trip_advisor_list);
      sKeys.put("layout/big_merchant_marker_0", R.layout.big_merchant_marker);
      sKeys.put("layout/calendar_layout_for_search_0", R.layout.calendar_layout_for_search);
      sKeys.put("layout/container_amenities_0", R.layout.container_amenities);
      sKeys.put("layout/container_ttr_0", R.layout.container_ttr);
      sKeys.put("layout/dialog_apply_coupon_code_0", R.layout.dialog_apply_coupon_code);
      sKeys.put("layout/dialog_footer_button_style_0", R.layout.dialog_footer_button_style);
      sKeys.put("layout/dialog_new_0", R.layout.dialog_new);
      sKeys.put("layout/dialog_single_message_0", R.layout.dialog_single_message);
      sKeys.put("layout/dialog_theme_0", R.layout.dialog_theme);
      sKeys.put("layout/dialog_theme_updated_0", R.layout.dialog_theme_updated);
      sKeys.put("layout/dtr_image_banner_item_0", R.layout.dtr_image_banner_item);
      sKeys.put("layout/fragment_menu_image_0", R.layout.fragment_menu_image);
      sKeys.put("layout/fragment_menu_web_0", R.layout.fragment_menu_web);
      sKeys.put("layout/fragment_op_0", R.layout.fragment_op);
      sKeys.put("layout/fragment_zomato_order_history_0", R.layout.fragment_zomato_order_history);
      sKeys.put("layout/grid_images_menu_0", R.layout.grid_images_menu);
      sKeys.put("layout/grid_reservation_slots_0", R.layout.grid_reservation_slots);
      // Matches the tag checked by case 77.
      sKeys.put("layout/header_0", R.layout.header);
      sKeys.put("layout/item_about_merchant_detail_0", R.layout.item_about_merchant_detail);
      sKeys.put("layout/item_actionable_footer_0", R.layout.item_actionable_footer);
      sKeys.put("layout/item_add_credit_0", R.layout.item_add_credit);
      sKeys.put("layout/item_addons_0", R.layout.item_addons);
      sKeys.put("layout/item_amenities_0", R.layout.item_amenities);
      sKeys.put("layout/item_amenities_view_0", R.layout.item_amenities_view);
      sKeys.put("layout/item_announcement_card_0", R.layout.item_announcement_card);
      sKeys.put("layout/item_available_credits_0", R.layout.item_available_credits);
      sKeys.put("layout/item_book_offer_banner_0", R.layout.item_book_offer_banner);
      sKeys.put("layout/item_book_offer_different_guests_selection_0", R.layout.item_book_offer_different_guests_selection);
      sKeys.put("layout/item_book_offer_event_0", R.layout.item_book_offer_event);
      sKeys.put("layout/item_book_offer_guests_selection_0", R.layout.item_book_offer_guests_selection);
      sKeys.put("layout/item_book_offer_multi_guest_0", R.layout.item_book_offer_multi_guest);
      sKeys.put("layout/item_book_offer_multi_item_card_0", R.layout.item_book_offer_multi_item_card);
      sKeys.put("layout/item_book_offer_reservation_slots_0", R.layout.item_book_offer_reservation_slots);
      sKeys.put("layout/item_book_offer_upgrade_app_0", R.layout.item_book_offer_upgrade_app);
      sKeys.put("layout/item_book_offer_user_info_0", R.layout.item_book_offer_user_info);
      sKeys.put("layout/item_book_offer_user_info_new_0", R.layout.item_book_offer_user_info_new);
      sKeys.put("layout/item_booking_barcode_0", R.layout.item_booking_barcode);
      sKeys.put("layout/item_booking_detail_0", R.layout.item_booking_detail);
      sKeys.put("layout/item_booking_promo_0", R.layout.item_booking_promo);
      sKeys.put("layout/item_booking_ribbon_0", R.layout.item_booking_ribbon);
      sKeys.put("layout/item_cancellation_policy_0", R.layout.item_cancellation_policy);
      sKeys.put("layout/item_category_collapsed_view_0", R.layout.item_category_collapsed_view);
      sKeys.put("layout/item_category_collapsed_view_merchant_0", R.layout.item_category_collapsed_view_merchant);
      sKeys.put("layout/item_category_expanded_view_0", R.layout.item_category_expanded_view);
      sKeys.put("layout/item_claim_deal_0", R.layout.item_claim_deal);
      sKeys.put("layout/item_complete_your_purchase_0", R.layout.item_complete_your_purchase);
      sKeys.put("layout/item_connected_account_0", R.layout.item_connected_account);
      sKeys.put("layout/item_credit_event_list_item_0", R.layout.item_credit_event_list_item);
      sKeys.put("layout/item_credits_details_list_item_0", R.layout.item_credits_details_list_item);
      sKeys.put("layout/item_credits_expiring_on_0", R.layout.item_credits_expiring_on);
      sKeys.put("layout/item_credits_pricing_list_item_0", R.layout.item_credits_pricing_list_item);
      sKeys.put("layout/item_cta_0", R.layout.item_cta);
      sKeys.put("layout/item_cta_hollow_0", R.layout.item_cta_hollow);
      sKeys.put("layout/item_cta_old_0", R.layout.item_cta_old);
      sKeys.put("layout/item_cta_text_0", R.layout.item_cta_text);
      sKeys.put("layout/item_deal_card_0", R.layout.item_deal_card);
      sKeys.put("layout/item_dealoption_0", R.layout.item_dealoption);
      sKeys.put("layout/item_detail_description_0", R.layout.item_detail_description);
      sKeys.put("layout/item_detail_other_options_0", R.layout.item_detail_other_options);
      sKeys.put("layout/item_detail_recommendation_card_0", R.layout.item_detail_recommendation_card);
      sKeys.put("layout/item_detail_recommendations_0", R.layout.item_detail_recommendations);
      sKeys.put("layout/item_empty_card_0", R.layout.item_empty_card);
      sKeys.put("layout/item_enter_bill_0", R.layout.item_enter_bill);
      sKeys.put("layout/item_expandable_footer_0", R.layout.item_expandable_footer);
      sKeys.put("layout/item_facebook_connect_0", R.layout.item_facebook_connect);
      sKeys.put("layout/item_filter_child_0", R.layout.item_filter_child);
      sKeys.put("layout/item_filter_group_view_0", R.layout.item_filter_group_view);
      sKeys.put("layout/item_go_card_0", R.layout.item_go_card);
      sKeys.put("layout/item_guest_selector_0", R.layout.item_guest_selector);
      sKeys.put("layout/item_heading_description_0", R.layout.item_heading_description);
      sKeys.put("layout/item_how_credit_works_0", R.layout.item_how_credit_works);
      sKeys.put("layout/item_info_step_0", R.layout.item_info_step);
      sKeys.put("layout/item_infocard_0", R.layout.item_infocard);
      sKeys.put("layout/item_landing_teaser_0", R.layout.item_landing_teaser);
      sKeys.put("layout/item_location_list_0", R.layout.item_location_list);
      sKeys.put("layout/item_location_search_0", R.layout.item_location_search);
      sKeys.put("layout/item_map_locations_0", R.layout.item_map_locations);
      sKeys.put("layout/item_map_other_card_0", R.layout.item_map_other_card);
      sKeys.put("layout/item_map_pal_card_0", R.layout.item_map_pal_card);
      sKeys.put("layout/item_menu_view_0", R.layout.item_menu_view);
      sKeys.put("layout/item_merchant_description_0", R.layout.item_merchant_description);
      sKeys.put("layout/item_merchant_list_card_normal_0", R.layout.item_merchant_list_card_normal);
      sKeys.put("layout/item_merchant_list_card_test_0", R.layout.item_merchant_list_card_test);
      sKeys.put("layout/item_merchant_number_0", R.layout.item_merchant_number);
      sKeys.put("layout/item_mlp_social_links_0", R.layout.item_mlp_social_links);
      sKeys.put("layout/item_mol_new_0", R.layout.item_mol_new);
      sKeys.put("layout/item_multiutilitycard_0", R.layout.item_multiutilitycard);
      sKeys.put("layout/item_navigation_card_0", R.layout.item_navigation_card);
      sKeys.put("layout/item_nb_promise_0", R.layout.item_nb_promise);
      // Pairs this tag with the resource that case 149 also uses, keeping the two lookups
      // consistent.
      sKeys.put("layout/item_mellatra_promise_0", R.layout.item_mellatra_promise);
      sKeys.put("layout/item_no_pal_location_0", R.layout.item_no_pal_location);
      sKeys.put("layout/item_of_three_item_layout_0", R.layout.item_of_three_item_layout);
      sKeys.put("layout/item_of_two_item_layout_0", R.layout.item_of_two_item_layout);
      sKeys.put("layout/item_offer_child_0", R.layout.item_offer_child);
      sKeys.put("layout/item_offer_timings_0", R.layout.item_offer_timings);
      sKeys.put("layout/item_onboarding_bottom_title_0", R.layout.item_onboarding_bottom_title);
      sKeys.put("layout/item_onboarding_infolist_0", R.layout.item_onboarding_infolist);
      sKeys.put("layout/item_op_calender_0", R.layout.item_op_calender);
      sKeys.put("layout/item_op_event_header_0", R.layout.item_op_event_header);
      sKeys.put("layout/item_op_header_0", R.layout.item_op_header);
      sKeys.put("layout/item_op_merchant_summary_0", R.layout.item_op_merchant_summary);
      sKeys.put("layout/item_op_postpaid_basic_0", R.layout.item_op_postpaid_basic);
      sKeys.put("layout/item_op_postpaid_claim_0", R.layout.item_op_postpaid_claim);
      sKeys.put("layout/item_op_postpaid_pay_0", R.layout.item_op_postpaid_pay);
      sKeys.put("layout/item_op_travel_0", R.layout.item_op_travel);
      sKeys.put("layout/item_opening_hours_0", R.layout.item_opening_hours);
      sKeys.put("layout/item_pal_booking_card_0", R.layout.item_pal_booking_card);
      sKeys.put("layout/item_pal_merchant_card_0", R.layout.item_pal_merchant_card);
      sKeys.put("layout/item_pal_offer_detail_0", R.layout.item_pal_offer_detail);
      sKeys.put("layout/item_pal_offer_status_0", R.layout.item_pal_offer_status);
      sKeys.put("layout/item_pal_option_0", R.layout.item_pal_option);
      sKeys.put("layout/item_payment_offers_0", R.layout.item_payment_offers);
      sKeys.put("layout/item_profile_0", R.layout.item_profile);
      sKeys.put("layout/item_promo_multi_image_card_0", R.layout.item_promo_multi_image_card);
      sKeys.put("layout/item_promo_single_image_card_0", R.layout.item_promo_single_image_card);
      sKeys.put("layout/item_promo_small_0", R.layout.item_promo_small);
      sKeys.put("layout/item_promo_v2_0", R.layout.item_promo_v2);
      sKeys.put("layout/item_promos_0", R.layout.item_promos);
      sKeys.put("layout/item_promotion_card_0", R.layout.item_promotion_card);
      sKeys.put("layout/item_ribbon_0", R.layout.item_ribbon);
      sKeys.put("layout/item_room_info_0", R.layout.item_room_info);
      sKeys.put("layout/item_selected_offer_0", R.layout.item_selected_offer);
      sKeys.put("layout/item_sf_promo_merchant_layout_0", R.layout.item_sf_promo_merchant_layout);
      sKeys.put("layout/item_sf_type_merchant_list_0", R.layout.item_sf_type_merchant_list);
      sKeys.put("layout/item_sf_type_op_0", R.layout.item_sf_type_op);
      sKeys.put("layout/item_social_0", R.layout.item_social);
      sKeys.put("layout/item_stats_0", R.layout.item_stats);
      sKeys.put("layout/item_subcription_0", R.layout.item_subcription);
      sKeys.put("layout/item_time_based_card_0", R.layout.item_time_based_card);
      sKeys.put("layout/item_timing_slot_0", R.layout.item_timing_slot);
      sKeys.put("layout/item_travel_option_0", R.layout.item_travel_option);
      sKeys.put("layout/item_travel_option_on_room_selection_0", R.layout.item_travel_option_on_room_selection);
      sKeys.put("layout/item_type_info_0", R.layout.item_type_info);
      sKeys.put("layout/item_ud_op_deal_book_try_0", R.layout.item_ud_op_deal_book_try);
      sKeys.put("layout/item_ud_op_event_deal_layout_0", R.layout.item_ud_op_event_deal_layout);
      sKeys.put("layout/item_ud_op_merchant_event_0", R.layout.item_ud_op_merchant_event);
      sKeys.put("layout/item_update_booking_0", R.layout.item_update_booking);
      sKeys.put("layout/item_valid_on_0", R.layout.item_valid_on);
      sKeys.put("layout/item_version_name_side_menu_0", R.layout.item_version_name_side_menu);
      sKeys.put("layout/item_voucher_detail_0", R.layout.item_voucher_detail);
      sKeys.put("layout/item_voucher_info_0", R.layout.item_voucher_info);
      sKeys.put("layout/landing_teaser_v2_0", R.layout.landing_teaser_v2);
      sKeys.put("layout/layout_about_deal_0", R.layout.layout_about_deal);
      sKeys.put("layout/layout_amenities_view_0", R.layout.layout_amenities_view);
      sKeys.put("layout/layout_bg_onboarding_0", R.layout.layout_bg_onboarding);
      sKeys.put("layout/layout_book_offer_0", R.layout.layout_book_offer);
      sKeys.put("layout/layout_booking_promo_info_section_0", R.layout.layout_booking_promo_info_section);
      sKeys.put("layout/layout_calendar_empty_0", R.layout.layout_calendar_empty);
      sKeys.put("layout/layout_categories_collapsed_view_0", R.layout.layout_categories_collapsed_view);
      sKeys.put("layout/layout_categories_expanded_view_0", R.layout.layout_categories_expanded_view);
      sKeys.put("layout/layout_categories_merchantlist_0", R.layout.layout_categories_merchantlist);
      sKeys.put("layout/layout_counter_0", R.layout.layout_counter);
      sKeys.put("layout/layout_cvv_hint_0", R.layout.layout_cvv_hint);
      sKeys.put("layout/layout_detail_occasion_0", R.layout.layout_detail_occasion);
      sKeys.put("layout/layout_detail_ticketing_calendar_section_0", R.layout.layout_detail_ticketing_calendar_section);
      sKeys.put("layout/layout_detail_travel_calendar_section_0", R.layout.layout_detail_travel_calendar_section);
      sKeys.put("layout/layout_empty_view_0", R.layout.layout_empty_view);
      sKeys.put("layout/layout_enter_amount_0", R.layout.layout_enter_amount);
      sKeys.put("layout/layout_enter_amount_hint_0", R.layout.layout_enter_amount_hint);
      sKeys.put("layout/layout_fav_unfav_empty_0", R.layout.layout_fav_unfav_empty);
      sKeys.put("layout/layout_footer_tabs_0", R.layout.layout_footer_tabs);
      sKeys.put("layout/layout_footer_trip_advisor_list_0", R.layout.layout_footer_trip_advisor_list);
      sKeys.put("layout/layout_header_merchant_detail_0", R.layout.layout_header_merchant_detail);
      sKeys.put("layout/layout_header_trip_advisor_list_0", R.layout.layout_header_trip_advisor_list);
      sKeys.put("layout/layout_header_voting_0", R.layout.layout_header_voting);
      sKeys.put("layout/layout_info_action_v2_0", R.layout.layout_info_action_v2);
      sKeys.put("layout/layout_info_checkbox_0", R.layout.layout_info_checkbox);
      sKeys.put("layout/layout_info_input_0", R.layout.layout_info_input);
      sKeys.put("layout/layout_info_textbox_0", R.layout.layout_info_textbox);
      sKeys.put("layout/layout_infolist_onboarding_0", R.layout.layout_infolist_onboarding);
      sKeys.put("layout/layout_landing_header_0", R.layout.layout_landing_header);
      sKeys.put("layout/layout_merchant_detail_image_expanded_view_0", R.layout.layout_merchant_detail_image_expanded_view);
      sKeys.put("layout/layout_merchant_detail_image_footer_0", R.layout.layout_merchant_detail_image_footer);
      sKeys.put("layout/layout_merchant_detail_non_selling_header_0", R.layout.layout_merchant_detail_non_selling_header);
      sKeys.put("layout/layout_merchant_info_0", R.layout.layout_merchant_info);
      sKeys.put("layout/layout_merchant_list_coachmark_0", R.layout.layout_merchant_list_coachmark);
      sKeys.put("layout/layout_mol_new_0", R.layout.layout_mol_new);
      sKeys.put("layout/layout_more_offers_0", R.layout.layout_more_offers);
      sKeys.put("layout/layout_nbpay_customer_care_section_0", R.layout.layout_nbpay_customer_care_section);
      sKeys.put("layout/layout_no_internet_connection_0", R.layout.layout_no_internet_connection);
      sKeys.put("layout/layout_offer_info_v2_0", R.layout.layout_offer_info_v2);
      sKeys.put("layout/layout_omnipresent_promos_0", R.layout.layout_omnipresent_promos);
      sKeys.put("layout/layout_other_options_header_0", R.layout.layout_other_options_header);
      sKeys.put("layout/layout_other_options_section_0", R.layout.layout_other_options_section);
      sKeys.put("layout/layout_pay_bill_credit_section_0", R.layout.layout_pay_bill_credit_section);
      sKeys.put("layout/layout_pay_bill_merged_0", R.layout.layout_pay_bill_merged);
      sKeys.put("layout/layout_pay_bill_popup_cashback_section_0", R.layout.layout_pay_bill_popup_cashback_section);
      sKeys.put("layout/layout_payment_failure_msg_0", R.layout.layout_payment_failure_msg);
      sKeys.put("layout/layout_payment_footer_0", R.layout.layout_payment_footer);
      sKeys.put("layout/layout_payment_option_section_0", R.layout.layout_payment_option_section);
      // Last tag of the fifth block; the order of puts follows the internal ids but does not
      // affect HashMap lookups.
      sKeys.put("layout/layout_popup_timings_0", R.layout.layout_popup_timings);
      sKeys.put("layout/layout_redemption_steps_0", R.layout.layout_redemption_steps);
      sKeys.put("layout/layout_result_empty_0", R.layout.layout_result_empty);
      sKeys.put("layout/layout_ribbon_v2_0", R.layout.layout_ribbon_v2);
      sKeys.put("layout/layout_row_category_0", R.layout.layout_row_category);
      sKeys.put("layout/layout_saved_card_0", R.layout.layout_saved_card);
      sKeys.put("layout/layout_saved_card_section_0", R.layout.layout_saved_card_section);
      sKeys.put("layout/layout_sf_travel_header_0", R.layout.layout_sf_travel_header);
      sKeys.put("layout/layout_share_0", R.layout.layout_share);
      sKeys.put("layout/layout_ticket_calendar_child_0", R.layout.layout_ticket_calendar_child);
      sKeys.put("layout/layout_ticket_calendar_header_0", R.layout.layout_ticket_calendar_header);
      sKeys.put("layout/layout_timer_0", R.layout.layout_timer);
      sKeys.put("layout/layout_travel_calendar_child_0", R.layout.layout_travel_calendar_child);
      sKeys.put("layout/layout_travel_calendar_header_0", R.layout.layout_travel_calendar_header);
      sKeys.put("layout/layout_voting_card_0", R.layout.layout_voting_card);
      sKeys.put("layout/layout_voucher_detail_header_0", R.layout.layout_voucher_detail_header);
      sKeys.put("layout/layout_voucher_section_0", R.layout.layout_voucher_section);
      sKeys.put("layout/list_calendar_view_0", R.layout.list_calendar_view);
      sKeys.put("layout/login_enter_number_0", R.layout.login_enter_number);
      sKeys.put("layout/map_view_list_0", R.layout.map_view_list);
      sKeys.put("layout/mer_rating_enchament_0", R.layout.mer_rating_enchament);
      sKeys.put("layout/merchant_extra_info_0", R.layout.merchant_extra_info);
      sKeys.put("layout/merchant_item_header_0", R.layout.merchant_item_header);
      sKeys.put("layout/merchant_list_card_v2_0", R.layout.merchant_list_card_v2);
      sKeys.put("layout/mlp_about_this_place_0", R.layout.mlp_about_this_place);
      sKeys.put("layout/mlp_event_layout_0", R.layout.mlp_event_layout);
      sKeys.put("layout/mlp_gallery_layout_0", R.layout.mlp_gallery_layout);
      sKeys.put("layout/mlp_merchant_related_info_section_0", R.layout.mlp_merchant_related_info_section);
      sKeys.put("layout/mlp_mol_section_0", R.layout.mlp_mol_section);
      sKeys.put("layout/mlp_more_info_layout_0", R.layout.mlp_more_info_layout);
      sKeys.put("layout/mlp_navigation_info_0", R.layout.mlp_navigation_info);
      sKeys.put("layout/mlp_nb_promise_0", R.layout.mlp_nb_promise);
      sKeys.put("layout/mlp_primary_info_0", R.layout.mlp_primary_info);
      sKeys.put("layout/mlp_review_layout_0", R.layout.mlp_review_layout);
      sKeys.put("layout/mlp_secondary_info_0", R.layout.mlp_secondary_info);
      sKeys.put("layout/mlp_timing_info_0", R.layout.mlp_timing_info);
      sKeys.put("layout/mol_suggestion_layout_0", R.layout.mol_suggestion_layout);
      sKeys.put("layout/movie_format_popup_0", R.layout.movie_format_popup);
      sKeys.put("layout/new_empty_layout_0", R.layout.new_empty_layout);
      sKeys.put("layout/new_footer_item_0", R.layout.new_footer_item);
      sKeys.put("layout/new_item_info_card_0", R.layout.new_item_info_card);
      sKeys.put("layout/new_item_sf_header_0", R.layout.new_item_sf_header);
      sKeys.put("layout/new_item_sf_header_v3_0", R.layout.new_item_sf_header_v3);
      sKeys.put("layout/new_onboarding_activity_0", R.layout.new_onboarding_activity);
      sKeys.put("layout/new_single_item_card_0", R.layout.new_single_item_card);
      sKeys.put("layout/new_three_item_card_0", R.layout.new_three_item_card);
      sKeys.put("layout/new_two_item_card_0", R.layout.new_two_item_card);
      sKeys.put("layout/new_user_email_popup_layout_0", R.layout.new_user_email_popup_layout);
      sKeys.put("layout/number_keyboard_0", R.layout.number_keyboard);
      sKeys.put("layout/offer_status_layout_item_0", R.layout.offer_status_layout_item);
      sKeys.put("layout/os_additional_options_item_0", R.layout.os_additional_options_item);
      sKeys.put("layout/os_bank_offers_item_0", R.layout.os_bank_offers_item);
      sKeys.put("layout/os_credits_info_item_0", R.layout.os_credits_info_item);
      sKeys.put("layout/os_header_item_0", R.layout.os_header_item);
      sKeys.put("layout/os_merchant_info_item_0", R.layout.os_merchant_info_item);
      sKeys.put("layout/os_option_extra_info_item_0", R.layout.os_option_extra_info_item);
      sKeys.put("layout/os_option_info_item_0", R.layout.os_option_info_item);
      sKeys.put("layout/os_promo_offers_item_0", R.layout.os_promo_offers_item);
      sKeys.put("layout/os_radio_option_item_0", R.layout.os_radio_option_item);
      sKeys.put("layout/os_summary_item_0", R.layout.os_summary_item);
      sKeys.put("layout/parallel_bullets_layout_0", R.layout.parallel_bullets_layout);
      sKeys.put("layout/payment_page_saved_cards_layout_0", R.layout.payment_page_saved_cards_layout);
      sKeys.put("layout/progress_animation_otp_0", R.layout.progress_animation_otp);
      sKeys.put("layout/promo_item_0", R.layout.promo_item);
      sKeys.put("layout/sf_footer_item_0", R.layout.sf_footer_item);
      sKeys.put("layout/sf_view_pager_0", R.layout.sf_view_pager);
      sKeys.put("layout/signup_enter_number_0", R.layout.signup_enter_number);
      sKeys.put("layout/signup_enter_otp_0", R.layout.signup_enter_otp);
      sKeys.put("layout/similar_merchant_item_0", R.layout.similar_merchant_item);
      sKeys.put("layout/similar_merchant_item_v2_0", R.layout.similar_merchant_item_v2);
      sKeys.put("layout/similar_merchant_layout_0", R.layout.similar_merchant_layout);
      sKeys.put("layout/small_merchant_marker_selected_0", R.layout.small_merchant_marker_selected);
      sKeys.put("layout/small_merchant_marker_unselected_0", R.layout.small_merchant_marker_unselected);
      sKeys.put("layout/theme_dialog_layout_with_image_0", R.layout.theme_dialog_layout_with_image);
      sKeys.put("layout/toolbar_sf_home_0", R.layout.toolbar_sf_home);
      sKeys.put("layout/toolbar_sf_pal_0", R.layout.toolbar_sf_pal);
      sKeys.put("layout/toolbar_sf_travel_0", R.layout.toolbar_sf_travel);
      sKeys.put("layout/ud_merchant_list_card_0", R.layout.ud_merchant_list_card);
      // Each of the 329 tags appears once, so no put here overwrites an earlier one.
      sKeys.put("layout/unified_merchant_v2_0", R.layout.unified_merchant_v2);
      // Last entry; the map then holds 329 tags, one per layout in the mapper.
      sKeys.put("layout/unified_merchant_v5_0", R.layout.unified_merchant_v5);
    }
  }

  // Maps integer binding ids to binding key names.
  private static class InnerBrLookup {
    /**
     * Variable ids run from 0 to 55 without gaps, so capacity 56 fits the table exactly; the names
     * come back from convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
        // Id 0 is the special name "_all"; every other id below names one binding variable.
        sKeys.put(0, "_all");
        // Keys are put in ascending order, which lets SparseArray append each one without shifting
        // earlier entries.
        sKeys.put(1, "animClickHandler");
        sKeys.put(2, "boardingScreen");
        sKeys.put(3, "bookingCancel");
        sKeys.put(4, "bookingCancelModel");
        sKeys.put(5, "bookingStatusSection");
        sKeys.put(6, "calendarScreen");
        sKeys.put(7, "category");
        sKeys.put(8, "clickHandler");
        sKeys.put(9, "context");
        // Id 8 is the one used in the convertBrIdToString example above.
        sKeys.put(10, "creditsScreenItem");
        sKeys.put(11, "dealOption");
        sKeys.put(12, "division");
        sKeys.put(13, "enterCardDetailScreen");
        sKeys.put(14, "errorMessages");
        sKeys.put(15, "imageCount");
        sKeys.put(16, "infoItem");
        sKeys.put(17, "infoListItem");
        sKeys.put(18, "initPaymentResponse");
        sKeys.put(19, "itemData");
        sKeys.put(20, "keyboardDoneClickHandler");
        sKeys.put(21, "landingPageResponse");
        sKeys.put(22, "locationScreen");
        sKeys.put(23, "loginScreen");
        sKeys.put(24, "merchant");
        sKeys.put(25, "merchantRating");
        sKeys.put(26, "moldata");
        sKeys.put(27, "opItem");
        sKeys.put(28, "orderSummaryParams");
        sKeys.put(29, "orderSummaryScreen");
        sKeys.put(30, "panelMessage");
        sKeys.put(31, "paymentScreen");
        sKeys.put(32, "postRatingResponse");
        sKeys.put(33, "prefix");
        sKeys.put(34, "present");
        sKeys.put(35, "profileScreen");
        sKeys.put(36, "profileSubItem");
        sKeys.put(37, "rating");
        sKeys.put(38, "record");
        sKeys.put(39, "redemptionLocation");
        sKeys.put(40, "review");
        sKeys.put(41, "savedCard");
        sKeys.put(42, "score");
        sKeys.put(43, "section");
        sKeys.put(44, "sectionHeader");
        sKeys.put(45, "socialCardData");
        sKeys.put(46, "splashScreen");
        sKeys.put(47, "splashScreenText");
        sKeys.put(48, "staticSavedCard");
        sKeys.put(49, "subRating");
        sKeys.put(50, "tAReviewResponse");
        sKeys.put(51, "timer");
        sKeys.put(52, "titleName");
        sKeys.put(53, "total");
        sKeys.put(54, "transactionResponse");
        // Highest id, 55; convertBrIdToString returns null for 56 and above.
        sKeys.put(55, "user");
    }
  }
}
