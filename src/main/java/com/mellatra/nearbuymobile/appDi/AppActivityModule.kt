/*
 * Registers activities with dagger-android. For each abstract method marked
 * @ContributesAndroidInjector, Dagger generates a subcomponent and an injector for the returned
 * activity class at build time, and adds its factory to a map keyed by that class. Injection looks
 * an activity up in that map, so an activity with no entry here cannot be injected this way. The
 * methods are never called; only their annotations and return types matter.
 */
package com.mellatra.nearbuymobile.appDi

import com.mellatra.nearbuymobile.ExternalWebViewActivity
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardBillPaymentActivity
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardDetailActivity
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardGiftSuccessActivity
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardSendCashBackActivity
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardTokenInfoActivity
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity
import com.mellatra.nearbuymobile.feature.transaction.payment.EnterPostPaidAmountActivity
import com.mellatra.nearbuymobile.modules.buzz.story_detail.StoryDetailActivity
import com.mellatra.nearbuymobile.modules.buzz.story_list.StoryListActivity
import com.mellatra.nearbuymobile.modules.gift_card_module.PartnerCreditsActivity
import com.mellatra.nearbuymobile.modules.home_services.AddAddressActivity
import com.mellatra.nearbuymobile.modules.home_services.AddressListingActivity
import com.mellatra.nearbuymobile.modules.home_services.HomeServicesMerchantListingActivity
import com.mellatra.nearbuymobile.modules.mdp_module.MDPActivity
import com.mellatra.nearbuymobile.modules.mdp_module.activities.ReviewListActivity
import com.mellatra.nearbuymobile.modules.payment.OtherUPIIdActivity
import com.mellatra.nearbuymobile.modules.payment.PaymentActivity
import com.mellatra.nearbuymobile.modules.payment.UPIPaymentActivity
import com.mellatra.nearbuymobile.modules.payment.UPISavedAppsActivity
import com.mellatra.nearbuymobile.modules.rating_module.RatingMerchantActivity
import com.mellatra.nearbuymobile.modules.reservations_module.reservation_listing.ReservationListActivity
import com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary.ReservationSummaryActivity
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.HomeServicesListingActivity
import com.mellatra.nearbuymobile.modules.smart_filter_module.SmartFilterActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The module has no bodies and no bindings of its own, and it has effect only when a component
 * includes it.
 */
@Module
abstract class AppActivityModule {
    /**
     * The method name is free but must be unique in the class. The return type is the key, matched
     * against the exact runtime class, so a subclass of one of these activities needs its own
     * entry. Listing the same activity twice would give duplicate map keys, which Dagger rejects
     * at build time.
     */
    @ContributesAndroidInjector
    abstract fun contributesPartnerCreditsActivity(): PartnerCreditsActivity

    @ContributesAndroidInjector
    abstract fun contributesExternalWebViewActivity(): ExternalWebViewActivity

    @ContributesAndroidInjector
    abstract fun contributesRatingMerchantActivity(): RatingMerchantActivity

    @ContributesAndroidInjector
    abstract fun contributesOrderSummaryActivity(): OrderSummaryActivity

    @ContributesAndroidInjector
    abstract fun contributesReservationListActivity(): ReservationListActivity

    @ContributesAndroidInjector
    abstract fun contributesReservationSummaryActivity(): ReservationSummaryActivity

    @ContributesAndroidInjector
    abstract fun contributesHomeServicesListingActivity(): HomeServicesListingActivity

    @ContributesAndroidInjector
    abstract fun contributesReviewListActivity(): ReviewListActivity

    @ContributesAndroidInjector
    abstract fun contributesPaymentActivity(): PaymentActivity

    @ContributesAndroidInjector
    abstract fun contributesUPISavedAppsActivity(): UPISavedAppsActivity

    @ContributesAndroidInjector
    abstract fun contributesUPIPaymentActivity(): UPIPaymentActivity

    @ContributesAndroidInjector
    abstract fun contributesOtherUPIIdActivity(): OtherUPIIdActivity

    @ContributesAndroidInjector
    abstract fun contributesHomeServicesMerchantListingActivity(): HomeServicesMerchantListingActivity

    @ContributesAndroidInjector
    abstract fun contributesAddAddressActivity(): AddAddressActivity

    @ContributesAndroidInjector
    abstract fun contributesSFActivity(): SFActivity

    @ContributesAndroidInjector
    abstract fun contributesEnterPostPaidAmountActivity(): EnterPostPaidAmountActivity

    @ContributesAndroidInjector
    abstract fun contributesAddressListingActivity(): AddressListingActivity

    @ContributesAndroidInjector
    abstract fun contributesStoryListActivity(): StoryListActivity

    @ContributesAndroidInjector
    abstract fun contributesStoryDetailActivity(): StoryDetailActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributesMDPActivity(): MDPActivity

    @ContributesAndroidInjector
    abstract fun contributesSmartFilterActivity(): SmartFilterActivity


    /**
     * No entry passes modules to the annotation, so each generated subcomponent sees the activity
     * instance plus what its parent component provides.
     */
    @ContributesAndroidInjector
    abstract fun contributesRewardDetailActivity():RewardDetailActivity

    @ContributesAndroidInjector
    abstract fun contributesRewardTokenInfoActivity():RewardTokenInfoActivity

    @ContributesAndroidInjector
    abstract fun contributesRewardSendCashBackActivity():RewardSendCashBackActivity

    @ContributesAndroidInjector
    abstract fun contributesRewardBillPaymentActivity():RewardBillPaymentActivity

    /**
     * A new injectable activity needs a method like these, and the activity must still request
     * injection itself.
     */
    @ContributesAndroidInjector
    abstract fun contributesRewardGiftSuccessActivity():RewardGiftSuccessActivity

}
