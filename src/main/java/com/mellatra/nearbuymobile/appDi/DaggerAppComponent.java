/*
 * Builds the app-wide dependency graph for one MainApplication and hands out a per-activity
 * injector for each of 26 activity classes. The Builder checks that the application was supplied,
 * then calls the private constructor, which runs initialize once to create every provider field in
 * dependency order. inject(MainApplication) gives the application a cached CleverTap and a
 * DispatchingAndroidInjector, whose class-keyed map sends each listed activity class to a factory
 * for that activity's subcomponent. Each subcomponent injects its activity with one cached
 * ViewModelFactory, built over a map of 26 ViewModel providers. The MDPActivity subcomponent also
 * supplies a zoom animation and a view pool that it caches for itself.
 */
package com.mellatra.nearbuymobile.appDi;

import android.view.animation.Animation;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableMap;
import com.mellatra.nearbuymobile.ExternalWebViewActivity;
import com.mellatra.nearbuymobile.ExternalWebViewActivity_MembersInjector;
import com.mellatra.nearbuymobile.ExternalWebViewModel;
import com.mellatra.nearbuymobile.ExternalWebViewModel_Factory;
import com.mellatra.nearbuymobile.MainApplication;
import com.mellatra.nearbuymobile.MainApplication_MembersInjector;
import com.mellatra.nearbuymobile.feature.nbloyalty.LoyaltyRepository_Factory;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardBillPaymentActivity;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardBillPaymentActivity_MembersInjector;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardBillPaymentViewModel;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardBillPaymentViewModel_Factory;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardDetailActivity;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardDetailActivity_MembersInjector;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardDetailViewModel;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardDetailViewModel_Factory;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardGiftSuccessActivity;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardGiftSuccessActivity_MembersInjector;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardGiftSuccessViewModel;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardGiftSuccessViewModel_Factory;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardSendCashBackActivity;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardSendCashBackActivity_MembersInjector;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardSendCashBackViewModel;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardSendCashBackViewModel_Factory;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardTokenInfoActivity;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardTokenInfoActivity_MembersInjector;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardTokenInfoViewModel;
import com.mellatra.nearbuymobile.feature.nbloyalty.RewardTokenInfoViewModel_Factory;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity_MembersInjector;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryViewModel;
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryViewModel_Factory;
import com.mellatra.nearbuymobile.feature.transaction.payment.EnterPostPaidAmountActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.EnterPostPaidAmountActivity_MembersInjector;
import com.mellatra.nearbuymobile.feature.transaction.payment.EnterPostPaidAmountViewModel;
import com.mellatra.nearbuymobile.feature.transaction.payment.EnterPostPaidAmountViewModel_Factory;
import com.mellatra.nearbuymobile.manager.CleverTap;
import com.mellatra.nearbuymobile.manager.CleverTap_Factory;
import com.mellatra.nearbuymobile.modules.buzz.story_detail.StoryDetailActivity;
import com.mellatra.nearbuymobile.modules.buzz.story_detail.StoryDetailActivity_MembersInjector;
import com.mellatra.nearbuymobile.modules.buzz.story_detail.StoryDetailViewModel;
import com.mellatra.nearbuymobile.modules.buzz.story_detail.StoryDetailViewModel_Factory;
import com.mellatra.nearbuymobile.modules.buzz.story_list.StoryListActivity;
import com.mellatra.nearbuymobile.modules.buzz.story_list.StoryListActivity_MembersInjector;
import com.mellatra.nearbuymobile.modules.buzz.story_list.StoryListViewModel;
import com.mellatra.nearbuymobile.modules.buzz.story_list.StoryListViewModel_Factory;
import com.mellatra.nearbuymobile.modules.gift_card_module.ParnerCreditsViewModel;
import com.mellatra.nearbuymobile.modules.gift_card_module.ParnerCreditsViewModel_Factory;
import com.mellatra.nearbuymobile.modules.gift_card_module.PartnerCreditsActivity;
import com.mellatra.nearbuymobile.modules.gift_card_module.PartnerCreditsActivity_MembersInjector;
import com.mellatra.nearbuymobile.modules.home_services.AddAddressActivity;
import com.mellatra.nearbuymobile.modules.home_services.AddAddressActivity_MembersInjector;
import com.mellatra.nearbuymobile.modules.home_services.AddAddressViewModel;
import com.mellatra.nearbuymobile.modules.home_services.AddAddressViewModel_Factory;
import com.mellatra.nearbuymobile.modules.home_services.AddressListingActivity;
import com.mellatra.nearbuymobile.modules.home_services.AddressListingActivity_MembersInjector;
import com.mellatra.nearbuymobile.modules.home_services.AddressListingViewModel;
import com.mellatra.nearbuymobile.modules.home_services.AddressListingViewModel_Factory;
import com.mellatra.nearbuymobile.modules.home_services.HomeServicesMerchantListingActivity;
import com.mellatra.nearbuymobile.modules.home_services.HomeServicesMerchantListingActivity_MembersInjector;
import com.mellatra.nearbuymobile.modules.home_services.HomeServicesMerchantListingViewModel;
import com.mellatra.nearbuymobile.modules.home_services.HomeServicesMerchantListingViewModel_Factory;
import com.mellatra.nearbuymobile.modules.mdp_module.MDPActivity;
import com.mellatra.nearbuymobile.modules.mdp_module.MDPActivity_MembersInjector;
import com.mellatra.nearbuymobile.modules.mdp_module.MDPViewModel;
import com.mellatra.nearbuymobile.modules.mdp_module.MDPViewModel_Factory;
import com.mellatra.nearbuymobile.modules.mdp_module.activities.ReviewListActivity;
import com.mellatra.nearbuymobile.modules.mdp_module.activities.ReviewListActivity_MembersInjector;
import com.mellatra.nearbuymobile.modules.mdp_module.activities.ReviewListViewModel;
import com.mellatra.nearbuymobile.modules.mdp_module.activities.ReviewListViewModel_Factory;
import com.mellatra.nearbuymobile.modules.mdp_module.di.MDPModule_ProvideMDPViewPoolFactory;
import com.mellatra.nearbuymobile.modules.mdp_module.di.MDPModule_ProvideZoomInOutAnimationFactory;
import com.mellatra.nearbuymobile.modules.payment.OtherUPIIdActivity;
import com.mellatra.nearbuymobile.modules.payment.OtherUPIIdActivity_MembersInjector;
import com.mellatra.nearbuymobile.modules.payment.OtherUPIIdViewModel;
import com.mellatra.nearbuymobile.modules.payment.OtherUPIIdViewModel_Factory;
import com.mellatra.nearbuymobile.modules.payment.PaymentActivity;
import com.mellatra.nearbuymobile.modules.payment.PaymentActivity_MembersInjector;
import com.mellatra.nearbuymobile.modules.payment.PaymentViewModel;
import com.mellatra.nearbuymobile.modules.payment.PaymentViewModel_Factory;
import com.mellatra.nearbuymobile.modules.payment.UPIPaymentActivity;
import com.mellatra.nearbuymobile.modules.payment.UPIPaymentActivity_MembersInjector;
import com.mellatra.nearbuymobile.modules.payment.UPIPaymentViewModel;
import com.mellatra.nearbuymobile.modules.payment.UPIPaymentViewModel_Factory;
import com.mellatra.nearbuymobile.modules.payment.UPISavedAppsActivity;
import com.mellatra.nearbuymobile.modules.payment.UPISavedAppsActivity_MembersInjector;
import com.mellatra.nearbuymobile.modules.payment.UPISavedAppsViewModel;
import com.mellatra.nearbuymobile.modules.payment.UPISavedAppsViewModel_Factory;
import com.mellatra.nearbuymobile.modules.rating_module.RatingMerchantActivity;
import com.mellatra.nearbuymobile.modules.rating_module.RatingMerchantActivity_MembersInjector;
import com.mellatra.nearbuymobile.modules.rating_module.RatingMerchantViewModel;
import com.mellatra.nearbuymobile.modules.rating_module.RatingMerchantViewModel_Factory;
import com.mellatra.nearbuymobile.modules.reservations_module.reservation_listing.ReservationListActivity;
import com.mellatra.nearbuymobile.modules.reservations_module.reservation_listing.ReservationListActivity_MembersInjector;
import com.mellatra.nearbuymobile.modules.reservations_module.reservation_listing.ReservationListingViewModel;
import com.mellatra.nearbuymobile.modules.reservations_module.reservation_listing.ReservationListingViewModel_Factory;
import com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary.ReservationSummaryActivity;
import com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary.ReservationSummaryActivity_MembersInjector;
import com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary.ReservationSummaryViewModel;
import com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary.ReservationSummaryViewModel_Factory;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity_MembersInjector;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFViewModel;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFViewModel_Factory;
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.HomeServicesListingActivity;
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.HomeServicesListingActivity_MembersInjector;
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.HomeServicesListingViewModel;
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.HomeServicesListingViewModel_Factory;
import com.mellatra.nearbuymobile.modules.smart_filter_module.SmartFilterActivity;
import com.mellatra.nearbuymobile.modules.smart_filter_module.SmartFilterActivity_MembersInjector;
import com.mellatra.nearbuymobile.modules.smart_filter_module.SmartFilterViewModel;
import com.mellatra.nearbuymobile.modules.smart_filter_module.SmartFilterViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Can only be created through builder(). Every provider field is assigned once, inside initialize,
 * and nothing in this class reassigns one later. After construction the component is only read, by
 * inject(MainApplication) and by the inner subcomponents, which reach these fields through the
 * enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the application given to the Builder. The CleverTap provider and every ViewModel
   * provider are built from this one, so initialize must assign it before any of them.
   */
  private Provider<MainApplication> appBaseApplicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the CleverTap and every later get() returns
   * that same object for the life of this component. That includes repeated calls to
   * inject(MainApplication).
   */
  private Provider<CleverTap> cleverTapProvider;

  /**
   * This field and the next 25 hold providers of subcomponent factories, one per activity class,
   * and are used only as values in mapOfClassOfAndProviderOfAndroidInjectorFactoryOf. Each get()
   * returns a newly allocated factory. The factory classes have no fields, so nothing is cached or
   * shared at this level.
   */
  private Provider<AppActivityModule_ContributesReservationSummaryActivity.ReservationSummaryActivitySubcomponent.Factory> reservationSummaryActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesReservationListActivity.ReservationListActivitySubcomponent.Factory> reservationListActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesRatingMerchantActivity.RatingMerchantActivitySubcomponent.Factory> ratingMerchantActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesSFActivity.SFActivitySubcomponent.Factory> sFActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesRewardBillPaymentActivity.RewardBillPaymentActivitySubcomponent.Factory> rewardBillPaymentActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesRewardTokenInfoActivity.RewardTokenInfoActivitySubcomponent.Factory> rewardTokenInfoActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesUPIPaymentActivity.UPIPaymentActivitySubcomponent.Factory> uPIPaymentActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesOtherUPIIdActivity.OtherUPIIdActivitySubcomponent.Factory> otherUPIIdActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesUPISavedAppsActivity.UPISavedAppsActivitySubcomponent.Factory> uPISavedAppsActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesPartnerCreditsActivity.PartnerCreditsActivitySubcomponent.Factory> partnerCreditsActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesAddAddressActivity.AddAddressActivitySubcomponent.Factory> addAddressActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesHomeServicesListingActivity.HomeServicesListingActivitySubcomponent.Factory> homeServicesListingActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesAddressListingActivity.AddressListingActivitySubcomponent.Factory> addressListingActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesRewardSendCashBackActivity.RewardSendCashBackActivitySubcomponent.Factory> rewardSendCashBackActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesRewardGiftSuccessActivity.RewardGiftSuccessActivitySubcomponent.Factory> rewardGiftSuccessActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesRewardDetailActivity.RewardDetailActivitySubcomponent.Factory> rewardDetailActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesSmartFilterActivity.SmartFilterActivitySubcomponent.Factory> smartFilterActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesPaymentActivity.PaymentActivitySubcomponent.Factory> paymentActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesExternalWebViewActivity.ExternalWebViewActivitySubcomponent.Factory> externalWebViewActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesStoryDetailActivity.StoryDetailActivitySubcomponent.Factory> storyDetailActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesStoryListActivity.StoryListActivitySubcomponent.Factory> storyListActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesHomeServicesMerchantListingActivity.HomeServicesMerchantListingActivitySubcomponent.Factory> homeServicesMerchantListingActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesOrderSummaryActivity.OrderSummaryActivitySubcomponent.Factory> orderSummaryActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesEnterPostPaidAmountActivity.EnterPostPaidAmountActivitySubcomponent.Factory> enterPostPaidAmountActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesMDPActivity.MDPActivitySubcomponent.Factory> mDPActivitySubcomponentFactoryProvider;

  private Provider<AppActivityModule_ContributesReviewListActivity.ReviewListActivitySubcomponent.Factory> reviewListActivitySubcomponentFactoryProvider;

  /**
   * This field and the ViewModel provider fields after it are not wrapped in DoubleCheck, so each
   * get() builds a fresh ViewModel. Within this class they are read only when the map below is
   * built, so ViewModels are reached only through that map and the ViewModelFactory made from it.
   */
  private Provider<ReservationSummaryViewModel> reservationSummaryViewModelProvider;

  private Provider<ReservationListingViewModel> reservationListingViewModelProvider;

  private Provider<RatingMerchantViewModel> ratingMerchantViewModelProvider;

  private Provider<SFViewModel> sFViewModelProvider;

  private Provider<UPIPaymentViewModel> uPIPaymentViewModelProvider;

  private Provider<OtherUPIIdViewModel> otherUPIIdViewModelProvider;

  private Provider<UPISavedAppsViewModel> uPISavedAppsViewModelProvider;

  /**
   * Uses the ParnerCreditsViewModel type, which sits in the same module as PartnerCreditsActivity.
   * Keep the spelling exactly as it is when searching or adding references.
   */
  private Provider<ParnerCreditsViewModel> parnerCreditsViewModelProvider;

  private Provider<RewardBillPaymentViewModel> rewardBillPaymentViewModelProvider;

  private Provider<RewardTokenInfoViewModel> rewardTokenInfoViewModelProvider;

  private Provider<RewardSendCashBackViewModel> rewardSendCashBackViewModelProvider;

  private Provider<RewardDetailViewModel> rewardDetailViewModelProvider;

  private Provider<RewardGiftSuccessViewModel> rewardGiftSuccessViewModelProvider;

  private Provider<AddAddressViewModel> addAddressViewModelProvider;

  private Provider<AddressListingViewModel> addressListingViewModelProvider;

  private Provider<SmartFilterViewModel> smartFilterViewModelProvider;

  private Provider<HomeServicesListingViewModel> homeServicesListingViewModelProvider;

  private Provider<PaymentViewModel> paymentViewModelProvider;

  private Provider<ExternalWebViewModel> externalWebViewModelProvider;

  private Provider<StoryDetailViewModel> storyDetailViewModelProvider;

  private Provider<StoryListViewModel> storyListViewModelProvider;

  private Provider<HomeServicesMerchantListingViewModel> homeServicesMerchantListingViewModelProvider;

  private Provider<MDPViewModel> mDPViewModelProvider;

  private Provider<OrderSummaryViewModel> orderSummaryViewModelProvider;

  private Provider<EnterPostPaidAmountViewModel> enterPostPaidAmountViewModelProvider;

  private Provider<ReviewListViewModel> reviewListViewModelProvider;

  /**
   * Maps each ViewModel class to the provider that builds it. It is the only input given to
   * ViewModelFactory_Factory, so a ViewModel class missing from it cannot be served by that
   * factory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Cached through DoubleCheck. All 26 activity subcomponents call get() on this same field, so
   * every injected screen receives the identical ViewModelFactory object, built lazily on the
   * first injection.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Private, so it is reached only from Builder.build, which has already rejected a null or
   * missing application. All wiring finishes in initialize before the constructor returns, so no
   * inject call can see a half-built graph.
   */
  private DaggerAppComponent(MainApplication appBaseApplicationParam) {

    initialize(appBaseApplicationParam);

  }

  /**
   * Entry point. Call appBaseApplication with the application, then build(). Calling build()
   * without the setter throws IllegalStateException, and passing null to the setter throws
   * NullPointerException at once.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new immutable map from activity class to the provider of that activity's subcomponent
   * factory, on every call. The raw (Provider) casts let a provider of one specific Factory type
   * sit under the wildcard value type. Guava rejects duplicate keys in build(), so registering one
   * activity class twice would throw IllegalArgumentException when MainApplication is injected.
   * The expected size 26 is only a capacity hint: a 27th entry still works, it just may resize.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    ImmutableMap.Builder<Class<?>, Provider<AndroidInjector.Factory<?>>> builderWithExpectedSize = ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26);
    builderWithExpectedSize.put(ReservationSummaryActivity.class, (Provider) reservationSummaryActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(ReservationListActivity.class, (Provider) reservationListActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(RatingMerchantActivity.class, (Provider) ratingMerchantActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(SFActivity.class, (Provider) sFActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(RewardBillPaymentActivity.class, (Provider) rewardBillPaymentActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(RewardTokenInfoActivity.class, (Provider) rewardTokenInfoActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(UPIPaymentActivity.class, (Provider) uPIPaymentActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(OtherUPIIdActivity.class, (Provider) otherUPIIdActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(UPISavedAppsActivity.class, (Provider) uPISavedAppsActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(PartnerCreditsActivity.class, (Provider) partnerCreditsActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(AddAddressActivity.class, (Provider) addAddressActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(HomeServicesListingActivity.class, (Provider) homeServicesListingActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(AddressListingActivity.class, (Provider) addressListingActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(RewardSendCashBackActivity.class, (Provider) rewardSendCashBackActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(RewardGiftSuccessActivity.class, (Provider) rewardGiftSuccessActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(RewardDetailActivity.class, (Provider) rewardDetailActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(SmartFilterActivity.class, (Provider) smartFilterActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(PaymentActivity.class, (Provider) paymentActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(ExternalWebViewActivity.class, (Provider) externalWebViewActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(StoryDetailActivity.class, (Provider) storyDetailActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(StoryListActivity.class, (Provider) storyListActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(HomeServicesMerchantListingActivity.class, (Provider) homeServicesMerchantListingActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(OrderSummaryActivity.class, (Provider) orderSummaryActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(EnterPostPaidAmountActivity.class, (Provider) enterPostPaidAmountActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(MDPActivity.class, (Provider) mDPActivitySubcomponentFactoryProvider);
    builderWithExpectedSize.put(ReviewListActivity.class, (Provider) reviewListActivitySubcomponentFactoryProvider);
    return builderWithExpectedSize.build();
  }

  /**
   * Creates a new DispatchingAndroidInjector from the class-keyed map and an empty string-keyed
   * map, so lookup depends only on the exact Class of the object being injected. In
   * dagger.android, injecting an object whose class is not a key makes the dispatching injector
   * throw IllegalArgumentException.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Assigns every provider field exactly once. Order matters only where a provider is built from
   * another one: the application provider comes first, the ViewModel providers come before the map
   * that captures them, and the map comes before ViewModelFactory. The anonymous subcomponent
   * factory providers capture nothing when created and read viewModelFactoryProvider only later,
   * inside inject, so their place in the sequence does not matter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MainApplication appBaseApplicationParam) {
    // InstanceFactory returns the same given application object on every get(). The Builder has
    // already ensured it is non-null.
    this.appBaseApplicationProvider = InstanceFactory.create(appBaseApplicationParam);
    // DoubleCheck puts off building CleverTap until the first get() and then keeps the result,
    // with locking so concurrent first calls still produce one instance.
    this.cleverTapProvider = DoubleCheck.provider(CleverTap_Factory.create(appBaseApplicationProvider));
    // Each get() allocates a new factory, and the 25 anonymous providers below follow the same
    // pattern for their own activity. Because the factory classes hold no state, separate
    // instances behave the same. Changing one of these to return a different factory type would
    // make the raw cast in the map builder fail only at injection time.
    this.reservationSummaryActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesReservationSummaryActivity.ReservationSummaryActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesReservationSummaryActivity.ReservationSummaryActivitySubcomponent.Factory get(
          ) {
        return new ReservationSummaryActivitySubcomponentFactory();
      }
    };
    this.reservationListActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesReservationListActivity.ReservationListActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesReservationListActivity.ReservationListActivitySubcomponent.Factory get(
          ) {
        return new ReservationListActivitySubcomponentFactory();
      }
    };
    this.ratingMerchantActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesRatingMerchantActivity.RatingMerchantActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesRatingMerchantActivity.RatingMerchantActivitySubcomponent.Factory get(
          ) {
        return new RatingMerchantActivitySubcomponentFactory();
      }
    };
    // Same pattern as the other providers. The factory it returns has a create method taking
    // Object, so the cast to SFActivity happens inside the factory.
    this.sFActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesSFActivity.SFActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesSFActivity.SFActivitySubcomponent.Factory get() {
        return new SFActivitySubcomponentFactory();
      }
    };
    this.rewardBillPaymentActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesRewardBillPaymentActivity.RewardBillPaymentActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesRewardBillPaymentActivity.RewardBillPaymentActivitySubcomponent.Factory get(
          ) {
        return new RewardBillPaymentActivitySubcomponentFactory();
      }
    };
    this.rewardTokenInfoActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesRewardTokenInfoActivity.RewardTokenInfoActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesRewardTokenInfoActivity.RewardTokenInfoActivitySubcomponent.Factory get(
          ) {
        return new RewardTokenInfoActivitySubcomponentFactory();
      }
    };
    // Returns a factory whose create method takes UPIPaymentActivity directly rather than Object,
    // unlike most factories here.
    this.uPIPaymentActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesUPIPaymentActivity.UPIPaymentActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesUPIPaymentActivity.UPIPaymentActivitySubcomponent.Factory get(
          ) {
        return new UPIPaymentActivitySubcomponentFactory();
      }
    };
    this.otherUPIIdActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesOtherUPIIdActivity.OtherUPIIdActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesOtherUPIIdActivity.OtherUPIIdActivitySubcomponent.Factory get(
          ) {
        return new OtherUPIIdActivitySubcomponentFactory();
      }
    };
    this.uPISavedAppsActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesUPISavedAppsActivity.UPISavedAppsActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesUPISavedAppsActivity.UPISavedAppsActivitySubcomponent.Factory get(
          ) {
        return new UPISavedAppsActivitySubcomponentFactory();
      }
    };
    this.partnerCreditsActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesPartnerCreditsActivity.PartnerCreditsActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesPartnerCreditsActivity.PartnerCreditsActivitySubcomponent.Factory get(
          ) {
        return new PartnerCreditsActivitySubcomponentFactory();
      }
    };
    this.addAddressActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesAddAddressActivity.AddAddressActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesAddAddressActivity.AddAddressActivitySubcomponent.Factory get(
          ) {
        return new AddAddressActivitySubcomponentFactory();
      }
    };
    this.homeServicesListingActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesHomeServicesListingActivity.HomeServicesListingActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesHomeServicesListingActivity.HomeServicesListingActivitySubcomponent.Factory get(
          ) {
        return new HomeServicesListingActivitySubcomponentFactory();
      }
    };
    this.addressListingActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesAddressListingActivity.AddressListingActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesAddressListingActivity.AddressListingActivitySubcomponent.Factory get(
          ) {
        return new AddressListingActivitySubcomponentFactory();
      }
    };
    this.rewardSendCashBackActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesRewardSendCashBackActivity.RewardSendCashBackActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesRewardSendCashBackActivity.RewardSendCashBackActivitySubcomponent.Factory get(
          ) {
        return new RewardSendCashBackActivitySubcomponentFactory();
      }
    };
    this.rewardGiftSuccessActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesRewardGiftSuccessActivity.RewardGiftSuccessActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesRewardGiftSuccessActivity.RewardGiftSuccessActivitySubcomponent.Factory get(
          ) {
        return new RewardGiftSuccessActivitySubcomponentFactory();
      }
    };
    this.rewardDetailActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesRewardDetailActivity.RewardDetailActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesRewardDetailActivity.RewardDetailActivitySubcomponent.Factory get(
          ) {
        return new RewardDetailActivitySubcomponentFactory();
      }
    };
    this.smartFilterActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesSmartFilterActivity.SmartFilterActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesSmartFilterActivity.SmartFilterActivitySubcomponent.Factory get(
          ) {
        return new SmartFilterActivitySubcomponentFactory();
      }
    };
    this.paymentActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesPaymentActivity.PaymentActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesPaymentActivity.PaymentActivitySubcomponent.Factory get(
          ) {
        return new PaymentActivitySubcomponentFactory();
      }
    };
    this.externalWebViewActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesExternalWebViewActivity.ExternalWebViewActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesExternalWebViewActivity.ExternalWebViewActivitySubcomponent.Factory get(
          ) {
        return new ExternalWebViewActivitySubcomponentFactory();
      }
    };
    this.storyDetailActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesStoryDetailActivity.StoryDetailActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesStoryDetailActivity.StoryDetailActivitySubcomponent.Factory get(
          ) {
        return new StoryDetailActivitySubcomponentFactory();
      }
    };
    this.storyListActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesStoryListActivity.StoryListActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesStoryListActivity.StoryListActivitySubcomponent.Factory get(
          ) {
        return new StoryListActivitySubcomponentFactory();
      }
    };
    this.homeServicesMerchantListingActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesHomeServicesMerchantListingActivity.HomeServicesMerchantListingActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesHomeServicesMerchantListingActivity.HomeServicesMerchantListingActivitySubcomponent.Factory get(
          ) {
        return new HomeServicesMerchantListingActivitySubcomponentFactory();
      }
    };
    this.orderSummaryActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesOrderSummaryActivity.OrderSummaryActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesOrderSummaryActivity.OrderSummaryActivitySubcomponent.Factory get(
          ) {
        return new OrderSummaryActivitySubcomponentFactory();
      }
    };
    this.enterPostPaidAmountActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesEnterPostPaidAmountActivity.EnterPostPaidAmountActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesEnterPostPaidAmountActivity.EnterPostPaidAmountActivitySubcomponent.Factory get(
          ) {
        return new EnterPostPaidAmountActivitySubcomponentFactory();
      }
    };
    // Unlike the other providers, the factory this returns leads to a subcomponent that keeps
    // state: the activity and a view pool provider of its own.
    this.mDPActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesMDPActivity.MDPActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesMDPActivity.MDPActivitySubcomponent.Factory get() {
        return new MDPActivitySubcomponentFactory();
      }
    };
    this.reviewListActivitySubcomponentFactoryProvider = new Provider<AppActivityModule_ContributesReviewListActivity.ReviewListActivitySubcomponent.Factory>() {
      @Override
      public AppActivityModule_ContributesReviewListActivity.ReviewListActivitySubcomponent.Factory get(
          ) {
        return new ReviewListActivitySubcomponentFactory();
      }
    };
    // These ViewModel providers receive only the application provider. None is cached, so each
    // request that passes through the map builds a new ViewModel object.
    this.reservationSummaryViewModelProvider = ReservationSummaryViewModel_Factory.create(appBaseApplicationProvider);
    this.reservationListingViewModelProvider = ReservationListingViewModel_Factory.create(appBaseApplicationProvider);
    this.ratingMerchantViewModelProvider = RatingMerchantViewModel_Factory.create(appBaseApplicationProvider);
    this.sFViewModelProvider = SFViewModel_Factory.create(appBaseApplicationProvider);
    this.uPIPaymentViewModelProvider = UPIPaymentViewModel_Factory.create(appBaseApplicationProvider);
    this.otherUPIIdViewModelProvider = OtherUPIIdViewModel_Factory.create(appBaseApplicationProvider);
    this.uPISavedAppsViewModelProvider = UPISavedAppsViewModel_Factory.create(appBaseApplicationProvider);
    this.parnerCreditsViewModelProvider = ParnerCreditsViewModel_Factory.create(appBaseApplicationProvider);
    // The five reward ViewModel providers starting here also receive the result of
    // LoyaltyRepository_Factory.create(), called once per ViewModel. That result is not wrapped in
    // DoubleCheck, so this class does not cache a repository across these ViewModels.
    this.rewardBillPaymentViewModelProvider = RewardBillPaymentViewModel_Factory.create(appBaseApplicationProvider, LoyaltyRepository_Factory.create());
    this.rewardTokenInfoViewModelProvider = RewardTokenInfoViewModel_Factory.create(appBaseApplicationProvider, LoyaltyRepository_Factory.create());
    this.rewardSendCashBackViewModelProvider = RewardSendCashBackViewModel_Factory.create(appBaseApplicationProvider, LoyaltyRepository_Factory.create());
    this.rewardDetailViewModelProvider = RewardDetailViewModel_Factory.create(appBaseApplicationProvider, LoyaltyRepository_Factory.create());
    this.rewardGiftSuccessViewModelProvider = RewardGiftSuccessViewModel_Factory.create(appBaseApplicationProvider, LoyaltyRepository_Factory.create());
    this.addAddressViewModelProvider = AddAddressViewModel_Factory.create(appBaseApplicationProvider);
    this.addressListingViewModelProvider = AddressListingViewModel_Factory.create(appBaseApplicationProvider);
    this.smartFilterViewModelProvider = SmartFilterViewModel_Factory.create(appBaseApplicationProvider);
    this.homeServicesListingViewModelProvider = HomeServicesListingViewModel_Factory.create(appBaseApplicationProvider);
    this.paymentViewModelProvider = PaymentViewModel_Factory.create(appBaseApplicationProvider);
    this.externalWebViewModelProvider = ExternalWebViewModel_Factory.create(appBaseApplicationProvider);
    this.storyDetailViewModelProvider = StoryDetailViewModel_Factory.create(appBaseApplicationProvider);
    this.storyListViewModelProvider = StoryListViewModel_Factory.create(appBaseApplicationProvider);
    this.homeServicesMerchantListingViewModelProvider = HomeServicesMerchantListingViewModel_Factory.create(appBaseApplicationProvider);
    this.mDPViewModelProvider = MDPViewModel_Factory.create(appBaseApplicationProvider);
    this.orderSummaryViewModelProvider = OrderSummaryViewModel_Factory.create(appBaseApplicationProvider);
    this.enterPostPaidAmountViewModelProvider = EnterPostPaidAmountViewModel_Factory.create(appBaseApplicationProvider);
    this.reviewListViewModelProvider = ReviewListViewModel_Factory.create(appBaseApplicationProvider);
    // Registers 26 entries, matching the capacity passed to builder. To add a ViewModel, it needs
    // a provider field, an assignment above and a put here; without the put, the ViewModelFactory
    // built from this map has no provider for that class. The raw (Provider) casts fit each
    // specific provider under the shared ViewModel value type.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(26)
        .put(ReservationSummaryViewModel.class, (Provider) reservationSummaryViewModelProvider)
        .put(ReservationListingViewModel.class, (Provider) reservationListingViewModelProvider)
        .put(RatingMerchantViewModel.class, (Provider) ratingMerchantViewModelProvider)
        .put(SFViewModel.class, (Provider) sFViewModelProvider)
        .put(UPIPaymentViewModel.class, (Provider) uPIPaymentViewModelProvider)
        .put(OtherUPIIdViewModel.class, (Provider) otherUPIIdViewModelProvider)
        .put(UPISavedAppsViewModel.class, (Provider) uPISavedAppsViewModelProvider)
        .put(ParnerCreditsViewModel.class, (Provider) parnerCreditsViewModelProvider)
        .put(RewardBillPaymentViewModel.class, (Provider) rewardBillPaymentViewModelProvider)
        .put(RewardTokenInfoViewModel.class, (Provider) rewardTokenInfoViewModelProvider)
        .put(RewardSendCashBackViewModel.class, (Provider) rewardSendCashBackViewModelProvider)
        .put(RewardDetailViewModel.class, (Provider) rewardDetailViewModelProvider)
        .put(RewardGiftSuccessViewModel.class, (Provider) rewardGiftSuccessViewModelProvider)
        .put(AddAddressViewModel.class, (Provider) addAddressViewModelProvider)
        .put(AddressListingViewModel.class, (Provider) addressListingViewModelProvider)
        .put(SmartFilterViewModel.class, (Provider) smartFilterViewModelProvider)
        .put(HomeServicesListingViewModel.class, (Provider) homeServicesListingViewModelProvider)
        .put(PaymentViewModel.class, (Provider) paymentViewModelProvider)
        .put(ExternalWebViewModel.class, (Provider) externalWebViewModelProvider)
        .put(StoryDetailViewModel.class, (Provider) storyDetailViewModelProvider)
        .put(StoryListViewModel.class, (Provider) storyListViewModelProvider)
        .put(HomeServicesMerchantListingViewModel.class, (Provider) homeServicesMerchantListingViewModelProvider)
        .put(MDPViewModel.class, (Provider) mDPViewModelProvider)
        .put(OrderSummaryViewModel.class, (Provider) orderSummaryViewModelProvider)
        .put(EnterPostPaidAmountViewModel.class, (Provider) enterPostPaidAmountViewModelProvider)
        .put(ReviewListViewModel.class, (Provider) reviewListViewModelProvider)
        .build();

    // Cached, so every activity subcomponent shares one ViewModelFactory. It is built from the map
    // provider rather than from ViewModel instances, and since the ViewModel providers themselves
    // are uncached, creating a ViewModel still builds a new object each time.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Called with the application object. Each call sets CleverTap again, to the same cached object,
   * and sets a newly built dispatching injector.
   */
  @Override
  public void inject(MainApplication baseApplication) {
    injectMainApplication(baseApplication);
  }

  /**
   * Sets CleverTap first, then the dispatching injector, using MainApplication_MembersInjector
   * setters. Building the injector here rebuilds the 26-entry activity map on each call. The
   * returned instance is ignored by inject.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    MainApplication_MembersInjector.injectCleverTap(instance, cleverTapProvider.get());
    MainApplication_MembersInjector.injectInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Checks for null, throwing NullPointerException, before casting the Object argument to
   * ReservationSummaryActivity. Passing any other type fails with ClassCastException, which is why
   * the class-keyed map must pair each class with its own factory.
   */
  private final class ReservationSummaryActivitySubcomponentFactory implements AppActivityModule_ContributesReservationSummaryActivity.ReservationSummaryActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesReservationSummaryActivity.ReservationSummaryActivitySubcomponent create(
        Object activity) {
      Preconditions.checkNotNull(activity);
      return new ReservationSummaryActivitySubcomponentImpl((ReservationSummaryActivity) activity);
    }
  }

  /**
   * Same contract for ReservationListActivity: null is rejected first, then the Object is cast.
   * The subcomponent it returns keeps no reference to the activity.
   */
  private final class ReservationListActivitySubcomponentFactory implements AppActivityModule_ContributesReservationListActivity.ReservationListActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesReservationListActivity.ReservationListActivitySubcomponent create(
        Object activity) {
      Preconditions.checkNotNull(activity);
      return new ReservationListActivitySubcomponentImpl((ReservationListActivity) activity);
    }
  }

  /**
   * Rejects null, then casts to RatingMerchantActivity. Each call returns a new subcomponent,
   * which matters only for subcomponents that keep state, and this one keeps none.
   */
  private final class RatingMerchantActivitySubcomponentFactory implements AppActivityModule_ContributesRatingMerchantActivity.RatingMerchantActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesRatingMerchantActivity.RatingMerchantActivitySubcomponent create(
        Object activity) {
      Preconditions.checkNotNull(activity);
      return new RatingMerchantActivitySubcomponentImpl((RatingMerchantActivity) activity);
    }
  }

  /**
   * Rejects null and casts to SFActivity. Like most factories here, the Object parameter means the
   * type is checked only at runtime.
   */
  private final class SFActivitySubcomponentFactory implements AppActivityModule_ContributesSFActivity.SFActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesSFActivity.SFActivitySubcomponent create(Object activity) {
      Preconditions.checkNotNull(activity);
      return new SFActivitySubcomponentImpl((SFActivity) activity);
    }
  }

  /**
   * Rejects null and casts to RewardBillPaymentActivity. The subcomponent created ignores the
   * activity until inject is called.
   */
  private final class RewardBillPaymentActivitySubcomponentFactory implements AppActivityModule_ContributesRewardBillPaymentActivity.RewardBillPaymentActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesRewardBillPaymentActivity.RewardBillPaymentActivitySubcomponent create(
        Object activity) {
      Preconditions.checkNotNull(activity);
      return new RewardBillPaymentActivitySubcomponentImpl((RewardBillPaymentActivity) activity);
    }
  }

  /**
   * Rejects null and casts to RewardTokenInfoActivity before building a subcomponent that keeps no
   * state.
   */
  private final class RewardTokenInfoActivitySubcomponentFactory implements AppActivityModule_ContributesRewardTokenInfoActivity.RewardTokenInfoActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesRewardTokenInfoActivity.RewardTokenInfoActivitySubcomponent create(
        Object activity) {
      Preconditions.checkNotNull(activity);
      return new RewardTokenInfoActivitySubcomponentImpl((RewardTokenInfoActivity) activity);
    }
  }

  /**
   * The create parameter is typed as UPIPaymentActivity, so no cast is needed and a wrong type
   * cannot compile. Null is still rejected with NullPointerException before the subcomponent is
   * built.
   */
  private final class UPIPaymentActivitySubcomponentFactory implements AppActivityModule_ContributesUPIPaymentActivity.UPIPaymentActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesUPIPaymentActivity.UPIPaymentActivitySubcomponent create(
        UPIPaymentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UPIPaymentActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Rejects null, then casts the Object argument to OtherUPIIdActivity. A mismatch throws
   * ClassCastException.
   */
  private final class OtherUPIIdActivitySubcomponentFactory implements AppActivityModule_ContributesOtherUPIIdActivity.OtherUPIIdActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesOtherUPIIdActivity.OtherUPIIdActivitySubcomponent create(
        Object activity) {
      Preconditions.checkNotNull(activity);
      return new OtherUPIIdActivitySubcomponentImpl((OtherUPIIdActivity) activity);
    }
  }

  /**
   * Takes UPISavedAppsActivity directly, like the UPIPayment factory, so only the null check runs
   * at runtime.
   */
  private final class UPISavedAppsActivitySubcomponentFactory implements AppActivityModule_ContributesUPISavedAppsActivity.UPISavedAppsActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesUPISavedAppsActivity.UPISavedAppsActivitySubcomponent create(
        UPISavedAppsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UPISavedAppsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Rejects null and casts to PartnerCreditsActivity. The subcomponent it builds injects through
   * PartnerCreditsActivity_MembersInjector.
   */
  private final class PartnerCreditsActivitySubcomponentFactory implements AppActivityModule_ContributesPartnerCreditsActivity.PartnerCreditsActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesPartnerCreditsActivity.PartnerCreditsActivitySubcomponent create(
        Object activity) {
      Preconditions.checkNotNull(activity);
      return new PartnerCreditsActivitySubcomponentImpl((PartnerCreditsActivity) activity);
    }
  }

  /**
   * Rejects null and casts to AddAddressActivity before building a subcomponent that keeps no
   * state.
   */
  private final class AddAddressActivitySubcomponentFactory implements AppActivityModule_ContributesAddAddressActivity.AddAddressActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesAddAddressActivity.AddAddressActivitySubcomponent create(
        Object activity) {
      Preconditions.checkNotNull(activity);
      return new AddAddressActivitySubcomponentImpl((AddAddressActivity) activity);
    }
  }

  /**
   * Rejects null and casts to HomeServicesListingActivity, which lives under the sf_cards package
   * rather than home_services.
   */
  private final class HomeServicesListingActivitySubcomponentFactory implements AppActivityModule_ContributesHomeServicesListingActivity.HomeServicesListingActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesHomeServicesListingActivity.HomeServicesListingActivitySubcomponent create(
        Object activity) {
      Preconditions.checkNotNull(activity);
      return new HomeServicesListingActivitySubcomponentImpl((HomeServicesListingActivity) activity);
    }
  }

  /**
   * Rejects null and casts to AddressListingActivity. A wrong type fails here with
   * ClassCastException.
   */
  private final class AddressListingActivitySubcomponentFactory implements AppActivityModule_ContributesAddressListingActivity.AddressListingActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesAddressListingActivity.AddressListingActivitySubcomponent create(
        Object activity) {
      Preconditions.checkNotNull(activity);
      return new AddressListingActivitySubcomponentImpl((AddressListingActivity) activity);
    }
  }

  /**
   * Rejects null and casts to RewardSendCashBackActivity. The subcomponent it returns uses a
   * differently named setter, shown below.
   */
  private final class RewardSendCashBackActivitySubcomponentFactory implements AppActivityModule_ContributesRewardSendCashBackActivity.RewardSendCashBackActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesRewardSendCashBackActivity.RewardSendCashBackActivitySubcomponent create(
        Object activity) {
      Preconditions.checkNotNull(activity);
      return new RewardSendCashBackActivitySubcomponentImpl((RewardSendCashBackActivity) activity);
    }
  }

  /**
   * Rejects null and casts to RewardGiftSuccessActivity before creating its subcomponent.
   */
  private final class RewardGiftSuccessActivitySubcomponentFactory implements AppActivityModule_ContributesRewardGiftSuccessActivity.RewardGiftSuccessActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesRewardGiftSuccessActivity.RewardGiftSuccessActivitySubcomponent create(
        Object activity) {
      Preconditions.checkNotNull(activity);
      return new RewardGiftSuccessActivitySubcomponentImpl((RewardGiftSuccessActivity) activity);
    }
  }

  /**
   * Rejects null and casts to RewardDetailActivity. Like the cash-back screen, its subcomponent
   * calls injectViewModeFactory.
   */
  private final class RewardDetailActivitySubcomponentFactory implements AppActivityModule_ContributesRewardDetailActivity.RewardDetailActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesRewardDetailActivity.RewardDetailActivitySubcomponent create(
        Object activity) {
      Preconditions.checkNotNull(activity);
      return new RewardDetailActivitySubcomponentImpl((RewardDetailActivity) activity);
    }
  }

  /**
   * The create parameter is typed as SmartFilterActivity, so only the null check runs before
   * construction.
   */
  private final class SmartFilterActivitySubcomponentFactory implements AppActivityModule_ContributesSmartFilterActivity.SmartFilterActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesSmartFilterActivity.SmartFilterActivitySubcomponent create(
        SmartFilterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SmartFilterActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Rejects null and casts to PaymentActivity, which is separate from the UPI payment screens and
   * has its own factory.
   */
  private final class PaymentActivitySubcomponentFactory implements AppActivityModule_ContributesPaymentActivity.PaymentActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesPaymentActivity.PaymentActivitySubcomponent create(
        Object activity) {
      Preconditions.checkNotNull(activity);
      return new PaymentActivitySubcomponentImpl((PaymentActivity) activity);
    }
  }

  /**
   * Rejects null and casts to ExternalWebViewActivity, whose class is in the root package rather
   * than a feature module.
   */
  private final class ExternalWebViewActivitySubcomponentFactory implements AppActivityModule_ContributesExternalWebViewActivity.ExternalWebViewActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesExternalWebViewActivity.ExternalWebViewActivitySubcomponent create(
        Object activity) {
      Preconditions.checkNotNull(activity);
      return new ExternalWebViewActivitySubcomponentImpl((ExternalWebViewActivity) activity);
    }
  }

  /**
   * Takes StoryDetailActivity directly, so no cast is needed. Null is still rejected first.
   */
  private final class StoryDetailActivitySubcomponentFactory implements AppActivityModule_ContributesStoryDetailActivity.StoryDetailActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesStoryDetailActivity.StoryDetailActivitySubcomponent create(
        StoryDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StoryDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Takes StoryListActivity directly, like StoryDetail, so only null is checked at runtime.
   */
  private final class StoryListActivitySubcomponentFactory implements AppActivityModule_ContributesStoryListActivity.StoryListActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesStoryListActivity.StoryListActivitySubcomponent create(
        StoryListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StoryListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Rejects null and casts to HomeServicesMerchantListingActivity before building a subcomponent
   * that keeps no state.
   */
  private final class HomeServicesMerchantListingActivitySubcomponentFactory implements AppActivityModule_ContributesHomeServicesMerchantListingActivity.HomeServicesMerchantListingActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesHomeServicesMerchantListingActivity.HomeServicesMerchantListingActivitySubcomponent create(
        Object activity) {
      Preconditions.checkNotNull(activity);
      return new HomeServicesMerchantListingActivitySubcomponentImpl((HomeServicesMerchantListingActivity) activity);
    }
  }

  /**
   * Rejects null and casts to OrderSummaryActivity. A mismatched type throws ClassCastException.
   */
  private final class OrderSummaryActivitySubcomponentFactory implements AppActivityModule_ContributesOrderSummaryActivity.OrderSummaryActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesOrderSummaryActivity.OrderSummaryActivitySubcomponent create(
        Object activity) {
      Preconditions.checkNotNull(activity);
      return new OrderSummaryActivitySubcomponentImpl((OrderSummaryActivity) activity);
    }
  }

  /**
   * Rejects null and casts to EnterPostPaidAmountActivity before creating its subcomponent.
   */
  private final class EnterPostPaidAmountActivitySubcomponentFactory implements AppActivityModule_ContributesEnterPostPaidAmountActivity.EnterPostPaidAmountActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesEnterPostPaidAmountActivity.EnterPostPaidAmountActivitySubcomponent create(
        Object activity) {
      Preconditions.checkNotNull(activity);
      return new EnterPostPaidAmountActivitySubcomponentImpl((EnterPostPaidAmountActivity) activity);
    }
  }

  /**
   * Rejects null and casts to MDPActivity. Unlike the other factories, the subcomponent built here
   * stores the activity and creates a view pool provider of its own, so each call yields separate
   * cached state.
   */
  private final class MDPActivitySubcomponentFactory implements AppActivityModule_ContributesMDPActivity.MDPActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesMDPActivity.MDPActivitySubcomponent create(Object activity) {
      Preconditions.checkNotNull(activity);
      return new MDPActivitySubcomponentImpl((MDPActivity) activity);
    }
  }

  /**
   * Rejects null and casts to ReviewListActivity. The subcomponent keeps no reference to the
   * activity.
   */
  private final class ReviewListActivitySubcomponentFactory implements AppActivityModule_ContributesReviewListActivity.ReviewListActivitySubcomponent.Factory {
    @Override
    public AppActivityModule_ContributesReviewListActivity.ReviewListActivitySubcomponent create(
        Object activity) {
      Preconditions.checkNotNull(activity);
      return new ReviewListActivitySubcomponentImpl((ReviewListActivity) activity);
    }
  }

  /**
   * The constructor ignores the activity and the class keeps no fields. inject casts its Object
   * argument, so a wrong type throws ClassCastException, and then sets the shared cached
   * ViewModelFactory.
   */
  private final class ReservationSummaryActivitySubcomponentImpl implements AppActivityModule_ContributesReservationSummaryActivity.ReservationSummaryActivitySubcomponent {
    private ReservationSummaryActivitySubcomponentImpl(ReservationSummaryActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectReservationSummaryActivity((ReservationSummaryActivity) activity);
    }

    private ReservationSummaryActivity injectReservationSummaryActivity(
        ReservationSummaryActivity instance) {
      ReservationSummaryActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Keeps no state. inject casts to ReservationListActivity and hands it the one ViewModelFactory
   * shared across the component.
   */
  private final class ReservationListActivitySubcomponentImpl implements AppActivityModule_ContributesReservationListActivity.ReservationListActivitySubcomponent {
    private ReservationListActivitySubcomponentImpl(ReservationListActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectReservationListActivity((ReservationListActivity) activity);
    }

    private ReservationListActivity injectReservationListActivity(ReservationListActivity instance) {
      ReservationListActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Keeps no state. inject casts to RatingMerchantActivity and sets only the ViewModelFactory.
   */
  private final class RatingMerchantActivitySubcomponentImpl implements AppActivityModule_ContributesRatingMerchantActivity.RatingMerchantActivitySubcomponent {
    private RatingMerchantActivitySubcomponentImpl(RatingMerchantActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectRatingMerchantActivity((RatingMerchantActivity) activity);
    }

    private RatingMerchantActivity injectRatingMerchantActivity(RatingMerchantActivity instance) {
      RatingMerchantActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Keeps no state. inject casts to SFActivity and sets the shared ViewModelFactory through
   * SFActivity_MembersInjector.
   */
  private final class SFActivitySubcomponentImpl implements AppActivityModule_ContributesSFActivity.SFActivitySubcomponent {
    private SFActivitySubcomponentImpl(SFActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectSFActivity((SFActivity) activity);
    }

    private SFActivity injectSFActivity(SFActivity instance) {
      SFActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Keeps no state. inject casts to RewardBillPaymentActivity and sets the same ViewModelFactory
   * used by every other screen.
   */
  private final class RewardBillPaymentActivitySubcomponentImpl implements AppActivityModule_ContributesRewardBillPaymentActivity.RewardBillPaymentActivitySubcomponent {
    private RewardBillPaymentActivitySubcomponentImpl(RewardBillPaymentActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectRewardBillPaymentActivity((RewardBillPaymentActivity) activity);
    }

    private RewardBillPaymentActivity injectRewardBillPaymentActivity(
        RewardBillPaymentActivity instance) {
      RewardBillPaymentActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Keeps no state. inject casts to RewardTokenInfoActivity and sets only the shared
   * ViewModelFactory.
   */
  private final class RewardTokenInfoActivitySubcomponentImpl implements AppActivityModule_ContributesRewardTokenInfoActivity.RewardTokenInfoActivitySubcomponent {
    private RewardTokenInfoActivitySubcomponentImpl(RewardTokenInfoActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectRewardTokenInfoActivity((RewardTokenInfoActivity) activity);
    }

    private RewardTokenInfoActivity injectRewardTokenInfoActivity(RewardTokenInfoActivity instance) {
      RewardTokenInfoActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Its inject method takes UPIPaymentActivity directly, matching the typed factory above, so no
   * cast happens on this path.
   */
  private final class UPIPaymentActivitySubcomponentImpl implements AppActivityModule_ContributesUPIPaymentActivity.UPIPaymentActivitySubcomponent {
    private UPIPaymentActivitySubcomponentImpl(UPIPaymentActivity activity) {
    }

    @Override
    public void inject(UPIPaymentActivity activity) {
      injectUPIPaymentActivity(activity);
    }

    private UPIPaymentActivity injectUPIPaymentActivity(UPIPaymentActivity instance) {
      UPIPaymentActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Keeps no state. inject casts the Object to OtherUPIIdActivity before setting the shared
   * ViewModelFactory.
   */
  private final class OtherUPIIdActivitySubcomponentImpl implements AppActivityModule_ContributesOtherUPIIdActivity.OtherUPIIdActivitySubcomponent {
    private OtherUPIIdActivitySubcomponentImpl(OtherUPIIdActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectOtherUPIIdActivity((OtherUPIIdActivity) activity);
    }

    private OtherUPIIdActivity injectOtherUPIIdActivity(OtherUPIIdActivity instance) {
      OtherUPIIdActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Typed inject with no cast, like the UPIPayment subcomponent. It sets only the shared
   * ViewModelFactory.
   */
  private final class UPISavedAppsActivitySubcomponentImpl implements AppActivityModule_ContributesUPISavedAppsActivity.UPISavedAppsActivitySubcomponent {
    private UPISavedAppsActivitySubcomponentImpl(UPISavedAppsActivity activity) {
    }

    @Override
    public void inject(UPISavedAppsActivity activity) {
      injectUPISavedAppsActivity(activity);
    }

    private UPISavedAppsActivity injectUPISavedAppsActivity(UPISavedAppsActivity instance) {
      UPISavedAppsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Keeps no state. inject casts to PartnerCreditsActivity and sets the shared ViewModelFactory.
   */
  private final class PartnerCreditsActivitySubcomponentImpl implements AppActivityModule_ContributesPartnerCreditsActivity.PartnerCreditsActivitySubcomponent {
    private PartnerCreditsActivitySubcomponentImpl(PartnerCreditsActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectPartnerCreditsActivity((PartnerCreditsActivity) activity);
    }

    private PartnerCreditsActivity injectPartnerCreditsActivity(PartnerCreditsActivity instance) {
      PartnerCreditsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Keeps no state. inject casts to AddAddressActivity and sets only the ViewModelFactory.
   */
  private final class AddAddressActivitySubcomponentImpl implements AppActivityModule_ContributesAddAddressActivity.AddAddressActivitySubcomponent {
    private AddAddressActivitySubcomponentImpl(AddAddressActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectAddAddressActivity((AddAddressActivity) activity);
    }

    private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
      AddAddressActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Keeps no state. inject casts to HomeServicesListingActivity and sets the shared
   * ViewModelFactory.
   */
  private final class HomeServicesListingActivitySubcomponentImpl implements AppActivityModule_ContributesHomeServicesListingActivity.HomeServicesListingActivitySubcomponent {
    private HomeServicesListingActivitySubcomponentImpl(HomeServicesListingActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectHomeServicesListingActivity((HomeServicesListingActivity) activity);
    }

    private HomeServicesListingActivity injectHomeServicesListingActivity(
        HomeServicesListingActivity instance) {
      HomeServicesListingActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Keeps no state. inject casts to AddressListingActivity and sets the shared ViewModelFactory.
   */
  private final class AddressListingActivitySubcomponentImpl implements AppActivityModule_ContributesAddressListingActivity.AddressListingActivitySubcomponent {
    private AddressListingActivitySubcomponentImpl(AddressListingActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectAddressListingActivity((AddressListingActivity) activity);
    }

    private AddressListingActivity injectAddressListingActivity(AddressListingActivity instance) {
      AddressListingActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Keeps no state. inject casts to RewardSendCashBackActivity before setting the factory.
   */
  private final class RewardSendCashBackActivitySubcomponentImpl implements AppActivityModule_ContributesRewardSendCashBackActivity.RewardSendCashBackActivitySubcomponent {
    private RewardSendCashBackActivitySubcomponentImpl(RewardSendCashBackActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectRewardSendCashBackActivity((RewardSendCashBackActivity) activity);
    }

    private RewardSendCashBackActivity injectRewardSendCashBackActivity(
        RewardSendCashBackActivity instance) {
      // The setter here is injectViewModeFactory, not the injectViewModelFactory used by most
      // screens, so a search for the usual name misses this call. It receives the same shared
      // factory.
      RewardSendCashBackActivity_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Keeps no state. inject casts to RewardGiftSuccessActivity and sets the shared
   * ViewModelFactory.
   */
  private final class RewardGiftSuccessActivitySubcomponentImpl implements AppActivityModule_ContributesRewardGiftSuccessActivity.RewardGiftSuccessActivitySubcomponent {
    private RewardGiftSuccessActivitySubcomponentImpl(RewardGiftSuccessActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectRewardGiftSuccessActivity((RewardGiftSuccessActivity) activity);
    }

    private RewardGiftSuccessActivity injectRewardGiftSuccessActivity(
        RewardGiftSuccessActivity instance) {
      RewardGiftSuccessActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Keeps no state. inject casts to RewardDetailActivity.
   */
  private final class RewardDetailActivitySubcomponentImpl implements AppActivityModule_ContributesRewardDetailActivity.RewardDetailActivitySubcomponent {
    private RewardDetailActivitySubcomponentImpl(RewardDetailActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectRewardDetailActivity((RewardDetailActivity) activity);
    }

    private RewardDetailActivity injectRewardDetailActivity(RewardDetailActivity instance) {
      // Uses the injectViewModeFactory setter name, like the cash-back screen, and passes the same
      // shared factory.
      RewardDetailActivity_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Typed inject with no cast. The factory above also takes SmartFilterActivity, so neither step
   * casts.
   */
  private final class SmartFilterActivitySubcomponentImpl implements AppActivityModule_ContributesSmartFilterActivity.SmartFilterActivitySubcomponent {
    private SmartFilterActivitySubcomponentImpl(SmartFilterActivity activity) {
    }

    @Override
    public void inject(SmartFilterActivity activity) {
      injectSmartFilterActivity(activity);
    }

    private SmartFilterActivity injectSmartFilterActivity(SmartFilterActivity instance) {
      SmartFilterActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Keeps no state. inject casts to PaymentActivity and sets the shared ViewModelFactory.
   */
  private final class PaymentActivitySubcomponentImpl implements AppActivityModule_ContributesPaymentActivity.PaymentActivitySubcomponent {
    private PaymentActivitySubcomponentImpl(PaymentActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectPaymentActivity((PaymentActivity) activity);
    }

    private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
      PaymentActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Keeps no state. inject casts to ExternalWebViewActivity and sets the shared ViewModelFactory.
   */
  private final class ExternalWebViewActivitySubcomponentImpl implements AppActivityModule_ContributesExternalWebViewActivity.ExternalWebViewActivitySubcomponent {
    private ExternalWebViewActivitySubcomponentImpl(ExternalWebViewActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectExternalWebViewActivity((ExternalWebViewActivity) activity);
    }

    private ExternalWebViewActivity injectExternalWebViewActivity(ExternalWebViewActivity instance) {
      ExternalWebViewActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Typed inject for StoryDetailActivity. It sets only the shared ViewModelFactory.
   */
  private final class StoryDetailActivitySubcomponentImpl implements AppActivityModule_ContributesStoryDetailActivity.StoryDetailActivitySubcomponent {
    private StoryDetailActivitySubcomponentImpl(StoryDetailActivity activity) {
    }

    @Override
    public void inject(StoryDetailActivity activity) {
      injectStoryDetailActivity(activity);
    }

    private StoryDetailActivity injectStoryDetailActivity(StoryDetailActivity instance) {
      StoryDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Typed inject for StoryListActivity, with no cast. It sets only the shared ViewModelFactory.
   */
  private final class StoryListActivitySubcomponentImpl implements AppActivityModule_ContributesStoryListActivity.StoryListActivitySubcomponent {
    private StoryListActivitySubcomponentImpl(StoryListActivity activity) {
    }

    @Override
    public void inject(StoryListActivity activity) {
      injectStoryListActivity(activity);
    }

    private StoryListActivity injectStoryListActivity(StoryListActivity instance) {
      StoryListActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Keeps no state. inject casts to HomeServicesMerchantListingActivity and sets the shared
   * ViewModelFactory.
   */
  private final class HomeServicesMerchantListingActivitySubcomponentImpl implements AppActivityModule_ContributesHomeServicesMerchantListingActivity.HomeServicesMerchantListingActivitySubcomponent {
    private HomeServicesMerchantListingActivitySubcomponentImpl(
        HomeServicesMerchantListingActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectHomeServicesMerchantListingActivity((HomeServicesMerchantListingActivity) activity);
    }

    private HomeServicesMerchantListingActivity injectHomeServicesMerchantListingActivity(
        HomeServicesMerchantListingActivity instance) {
      HomeServicesMerchantListingActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Keeps no state. inject casts to OrderSummaryActivity and sets the shared ViewModelFactory.
   */
  private final class OrderSummaryActivitySubcomponentImpl implements AppActivityModule_ContributesOrderSummaryActivity.OrderSummaryActivitySubcomponent {
    private OrderSummaryActivitySubcomponentImpl(OrderSummaryActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectOrderSummaryActivity((OrderSummaryActivity) activity);
    }

    private OrderSummaryActivity injectOrderSummaryActivity(OrderSummaryActivity instance) {
      OrderSummaryActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Keeps no state. inject casts to EnterPostPaidAmountActivity and sets the shared
   * ViewModelFactory.
   */
  private final class EnterPostPaidAmountActivitySubcomponentImpl implements AppActivityModule_ContributesEnterPostPaidAmountActivity.EnterPostPaidAmountActivitySubcomponent {
    private EnterPostPaidAmountActivitySubcomponentImpl(EnterPostPaidAmountActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectEnterPostPaidAmountActivity((EnterPostPaidAmountActivity) activity);
    }

    private EnterPostPaidAmountActivity injectEnterPostPaidAmountActivity(
        EnterPostPaidAmountActivity instance) {
      EnterPostPaidAmountActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The only subcomponent here with state. It stores the activity because the animation is built
   * from it, and it caches one view pool per subcomponent instance. Because its factory builds a
   * new subcomponent on each create, separate MDPActivity instances get separate pools.
   */
  private final class MDPActivitySubcomponentImpl implements AppActivityModule_ContributesMDPActivity.MDPActivitySubcomponent {
    private final MDPActivity activity;

    private Provider<RecyclerView.RecycledViewPool> provideMDPViewPoolProvider;

    private MDPActivitySubcomponentImpl(MDPActivity activity) {
      this.activity = activity;
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private Animation namedAnimation() {
      // Builds the animation from the stored activity, not from the argument to inject. Through
      // dagger.android both are the same object, since the dispatching injector creates the
      // subcomponent with the instance it then injects. It is not cached, so each injection asks
      // the module again.
      return MDPModule_ProvideZoomInOutAnimationFactory.provideZoomInOutAnimation(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MDPActivity activity) {
      // DoubleCheck here caches the pool only within this subcomponent. Repeated injects through
      // one subcomponent share the pool, while a new subcomponent gets a new one.
      this.provideMDPViewPoolProvider = DoubleCheck.provider(MDPModule_ProvideMDPViewPoolFactory.create());
    }

    @Override
    public void inject(Object activity) {
      injectMDPActivity((MDPActivity) activity);
    }

    /**
     * Sets three members in order: the shared ViewModelFactory, the zoom animation (fetched on
     * each call), and the view pool (cached per subcomponent).
     */
    private MDPActivity injectMDPActivity(MDPActivity instance) {
      MDPActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MDPActivity_MembersInjector.injectZoomInOutAnim(instance, namedAnimation());
      MDPActivity_MembersInjector.injectMdpViewPool(instance, provideMDPViewPoolProvider.get());
      return instance;
    }
  }

  /**
   * Keeps no state. inject casts to ReviewListActivity and sets the shared ViewModelFactory.
   */
  private final class ReviewListActivitySubcomponentImpl implements AppActivityModule_ContributesReviewListActivity.ReviewListActivitySubcomponent {
    private ReviewListActivitySubcomponentImpl(ReviewListActivity activity) {
    }

    @Override
    public void inject(Object activity) {
      injectReviewListActivity((ReviewListActivity) activity);
    }

    private ReviewListActivity injectReviewListActivity(ReviewListActivity instance) {
      ReviewListActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Collects the single required input. Each build() makes a separate component, with its own
   * CleverTap and ViewModelFactory caches.
   */
  private static final class Builder implements AppComponent.Builder {
    private MainApplication appBaseApplication;

    @Override
    public Builder appBaseApplication(MainApplication application) {
      // Rejects null at once with NullPointerException, so build() only has to check that the
      // setter was called.
      this.appBaseApplication = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException, naming MainApplication, if appBaseApplication was never
      // called.
      Preconditions.checkBuilderRequirement(appBaseApplication, MainApplication.class);
      // Constructing the component runs initialize, so the returned component is fully wired.
      // Calling build() again creates a new graph rather than returning this one.
      return new DaggerAppComponent(appBaseApplication);
    }
  }
}
