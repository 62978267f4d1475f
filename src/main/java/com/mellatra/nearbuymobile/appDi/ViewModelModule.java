/*
 * Gathers the app's ViewModel classes into one Dagger multibound map and names ViewModelFactory as
 * the app's ViewModelProvider.Factory. Every entry pairs a ViewModelKey class with an abstract
 * Binds method whose parameter is that same class. Dagger builds the instance however that class
 * is provided and files it under the class. Dagger exposes the result both as Map<Class<? extends
 * ViewModel>, ViewModel> and as a map of Providers, so instances can be created on demand. The
 * module is package-private and absent from AppComponent's module list, so its bindings count only
 * when another installed module includes it.
 */
package com.mellatra.nearbuymobile.appDi;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.mellatra.nearbuymobile.ExternalWebViewModel;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardBillPaymentViewModel;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardDetailViewModel;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardGiftSuccessViewModel;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardSendCashBackViewModel;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardTokenInfoViewModel;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryViewModel;
import com.mellatra.nearbuymobile.feature.transaction.payment.EnterPostPaidAmountViewModel;
import com.mellatra.nearbuymobile.modules.buzz.story_detail.StoryDetailViewModel;
import com.mellatra.nearbuymobile.modules.buzz.story_list.StoryListViewModel;
import com.mellatra.nearbuymobile.modules.gift_card_module.ParnerCreditsViewModel;
import com.mellatra.nearbuymobile.modules.home_services.AddAddressViewModel;
import com.mellatra.nearbuymobile.modules.home_services.AddressListingViewModel;
import com.mellatra.nearbuymobile.modules.home_services.HomeServicesMerchantListingViewModel;
import com.mellatra.nearbuymobile.modules.mdp_module.MDPViewModel;
import com.mellatra.nearbuymobile.modules.mdp_module.activities.ReviewListViewModel;
import com.mellatra.nearbuymobile.modules.payment.OtherUPIIdViewModel;
import com.mellatra.nearbuymobile.modules.payment.PaymentViewModel;
import com.mellatra.nearbuymobile.modules.payment.UPIPaymentViewModel;
import com.mellatra.nearbuymobile.modules.payment.UPISavedAppsViewModel;
import com.mellatra.nearbuymobile.modules.rating_module.RatingMerchantViewModel;
import com.mellatra.nearbuymobile.modules.reservations_module.reservation_listing.ReservationListingViewModel;
import com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary.ReservationSummaryViewModel;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFViewModel;
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.HomeServicesListingViewModel;
import com.mellatra.nearbuymobile.modules.smart_filter_module.SmartFilterViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
abstract class ViewModelModule {

    /**
     * Method names play no part in the lookup; only the key class does, so the bindX and bindsX
     * spellings below are interchangeable.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddAddressViewModel.class)
    abstract ViewModel bindsAddAddressViewModel(AddAddressViewModel addAddressViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AddressListingViewModel.class)
    abstract ViewModel bindsAddressListingViewModel(AddressListingViewModel addressListingViewModel);

    /**
     * This class and HomeServicesListingViewModel below come from different packages and each need
     * their own key. A key registered twice stops the Dagger build with a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeServicesMerchantListingViewModel.class)
    abstract ViewModel bindHomeServicesMerchantListingViewModel(HomeServicesMerchantListingViewModel homeServicesMerchantListingViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(HomeServicesListingViewModel.class)
    abstract ViewModel bindHomeServicesListingViewModel(HomeServicesListingViewModel homeServicesListingViewModel);

    /**
     * The parameter must be a ViewModel subtype Dagger can build, for example through an Inject
     * constructor or a provider in an installed module. Otherwise the graph fails to compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SmartFilterViewModel.class)
    abstract ViewModel bindsSmartFilterViewModel(SmartFilterViewModel smartFilterViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ReservationListingViewModel.class)
    abstract ViewModel bindsReservationListingViewModel(ReservationListingViewModel reservationListingViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ReservationSummaryViewModel.class)
    abstract ViewModel bindsReservationSummaryViewModel(ReservationSummaryViewModel reservationSummaryViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SFViewModel.class)
    abstract ViewModel bindsSFViewModel(SFViewModel sfViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PaymentViewModel.class)
    abstract ViewModel bindPaymentViewModel(PaymentViewModel paymentViewModel);

    /**
     * The key names ParnerCreditsViewModel exactly as its class is spelled. A request for any
     * other class finds no entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ParnerCreditsViewModel.class)
    abstract ViewModel bindsParnerCreditsViewModel(ParnerCreditsViewModel parnerCreditsViewModel);

    /**
     * The five ViewModels from the nbloyalty package follow, each as a separate entry. A new
     * screen there needs a new method here too.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RewardDetailViewModel.class)
    abstract ViewModel bindsRewardDetailViewModel(RewardDetailViewModel rewardDetailViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RewardSendCashBackViewModel.class)
    abstract ViewModel bindsRewardSendCashBackViewModel(RewardSendCashBackViewModel rewardSendCashBackViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RewardBillPaymentViewModel.class)
    abstract ViewModel bindsRewardBillPaymentViewModel(RewardBillPaymentViewModel rewardBillPaymentViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RewardGiftSuccessViewModel.class)
    abstract ViewModel bindsRewardGiftSuccessViewModel(RewardGiftSuccessViewModel rewardGiftSuccessViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RewardTokenInfoViewModel.class)
    abstract ViewModel bindsRewardTokenInfoViewModel(RewardTokenInfoViewModel rewardTokenInfoViewModel);

    /**
     * Key and parameter must stay the same class. If they differed, the entry under one class
     * would hold an instance of another.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OtherUPIIdViewModel.class)
    abstract ViewModel bindsOtherUPIIdViewModel(OtherUPIIdViewModel otherUPIIdViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(UPIPaymentViewModel.class)
    abstract ViewModel bindsUPIPaymentViewModel(UPIPaymentViewModel upiPaymentViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(UPISavedAppsViewModel.class)
    abstract ViewModel bindsUPISavedAppsViewModel(UPISavedAppsViewModel upiSavedAppsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RatingMerchantViewModel.class)
    abstract ViewModel bindsRatingMerchantViewModel(RatingMerchantViewModel ratingMerchantViewModel);

    /**
     * These two come from the feature.transaction packages rather than modules.*, which makes no
     * difference to how they are bound.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EnterPostPaidAmountViewModel.class)
    abstract ViewModel bindEnterPostPaidAmountViewModel(EnterPostPaidAmountViewModel enterPostPaidAmountViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(OrderSummaryViewModel.class)
    abstract ViewModel bindOrderSummaryViewModel(OrderSummaryViewModel orderSummaryViewModel);

    /**
     * Deleting a binding still compiles but leaves that class without an entry, so a runtime
     * request for it finds nothing in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MDPViewModel.class)
    abstract ViewModel bindMDPViewModel(MDPViewModel mdpViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ReviewListViewModel.class)
    abstract ViewModel bindReviewListViewModel(ReviewListViewModel reviewListViewModel);

    /**
     * All entries land in the same map, and the order of these methods has no effect.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StoryListViewModel.class)
    abstract ViewModel bindStoryListViewModel(StoryListViewModel storyListViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(StoryDetailViewModel.class)
    abstract ViewModel bindStoryDetailViewModel(StoryDetailViewModel storyDetailViewModel);

    /**
     * This is the last map entry. The factory binding below is a plain Binds without IntoMap, so
     * it supplies the single ViewModelProvider.Factory rather than a map entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ExternalWebViewModel.class)
    abstract ViewModel bindExternalWebViewModel(ExternalWebViewModel externalWebViewModel);


    /**
     * Binds the [ViewModelFactory] as the [ViewModelProvider.Factory].
     */
    @Binds
    abstract ViewModelProvider.Factory bindsViewModelFactory(ViewModelFactory factory);


}
